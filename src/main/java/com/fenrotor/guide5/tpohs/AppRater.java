/*
 * Sends the user to the app's store page, either directly or from a dialog that offers a choice
 * between rating and leaving the activity.
 */
package com.fenrotor.guide5.tpohs;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.app.AlertDialog;

public class AppRater {

    public static void rateLink(Activity activity) {
        // The page is chosen by the running package name, so renaming the package changes the
        // link.
        activity.startActivity(new Intent(Intent.ACTION_VIEW,
                Uri.parse("https://play.google.com/store/apps/details?id=" + activity.getPackageName())));
    }

    /**
     * Rate opens the store and leaves the activity running, while Leave finishes the activity.
     */
    public static void app_launched(final Activity activity) {
        new AlertDialog.Builder(activity)
                .setTitle("Rate this app")
                .setPositiveButton("Rate", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        rateLink(activity);
                    }
                })
                .setNegativeButton("Leave", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        activity.finish();
                    }
                })
                .show();
    }
}
