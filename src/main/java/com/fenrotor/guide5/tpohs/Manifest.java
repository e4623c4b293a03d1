/*
 * Holds the app-specific C2D_MESSAGE permission name as a string constant.
 */
package com.fenrotor.guide5.tpohs;

public final class Manifest {

    public static final class permission {
        public static final String C2D_MESSAGE = "com.fenrotor.guide5.tpohs.permission.C2D_MESSAGE";
    }
}
