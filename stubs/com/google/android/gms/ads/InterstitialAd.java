// Stand-in for the ad service's InterstitialAd (no ad service is rebuilt here). There is no ad
// server: a request is filled at once with an empty ad, which stays loaded until show() uses it
// up and reports it closed, as a user closing it would.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {
    private AdListener adListener = new AdListener() {
    };
    private boolean loaded;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener listener) {
        adListener = listener;
    }

    public void loadAd(AdRequest request) {
        loaded = true;
        adListener.onAdLoaded();
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show() {
        if (loaded) {
            loaded = false;
            adListener.onAdClosed();
        }
    }
}
