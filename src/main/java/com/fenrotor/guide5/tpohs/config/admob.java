/*
 * Adds a new banner view at the end of the given layout and requests an ad for it, so each call
 * adds one more view.
 */
package com.fenrotor.guide5.tpohs.config;

import android.app.Activity;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class admob {

    public static void admobNative(Activity activity, LinearLayout layout) {
        AdView adView = new AdView(activity);
        layout.addView(adView);
        adView.loadAd(new AdRequest.Builder().build());
    }
}
