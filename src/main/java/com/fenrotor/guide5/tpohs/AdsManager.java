/*
 * Loads a banner and an interstitial ad for one activity and shows the interstitial once it is
 * loaded. The interstitial field is shared between the methods, so LoadInterstitial must run
 * before ShowInterstitial has anything to show.
 */
package com.fenrotor.guide5.tpohs;

import android.app.Activity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class AdsManager {

    private Activity activity;
    private InterstitialAd interstitial;

    public AdsManager(Activity activity) {
        this.activity = activity;
    }

    /**
     * Each call replaces the previous interstitial with a new one that has not loaded yet.
     */
    public void LoadInterstitial() {
        interstitial = new InterstitialAd(activity);
        interstitial.loadAd(new AdRequest.Builder().build());
    }

    public void ShowInterstitial() {
        if (interstitial != null && interstitial.isLoaded()) {
            interstitial.show();
        }
    }

    public void LoadAdsBannerWithInterstitial(AdView banner) {
        banner.loadAd(new AdRequest.Builder().build());
        LoadInterstitial();
    }
}
