/*
 * Mutable static switches shared by every class in the process.
 */
package com.fenrotor.guide5.tpohs;

public class SettingsClasse {

    public static boolean supportRTL = false;

    public static boolean EnableStartApp = true;
    public static String startAppID = "000000000";
}
