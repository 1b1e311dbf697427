/*
 * Stand-in for Google Mobile Ads, which is not served here (see README). An ad service is not
 * rebuilt: loads answer later on the main looper, an empty ad unit id fails and any other id
 * loads a blank ad.
 */
package com.google.android.gms.ads.admanager;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.StandInAds;

public class AdManagerInterstitialAd {
    private FullScreenContentCallback fullScreenContentCallback;

    public static void load(Context context, String adUnitId, AdManagerAdRequest request,
            AdManagerInterstitialAdLoadCallback callback) {
        StandInAds.answer(adUnitId, () -> callback.onAdLoaded(new AdManagerInterstitialAd()),
                callback::onAdFailedToLoad);
    }

    public FullScreenContentCallback getFullScreenContentCallback() {
        return fullScreenContentCallback;
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        fullScreenContentCallback = callback;
    }

    public void show(Activity activity) {
        StandInAds.show(fullScreenContentCallback);
    }
}
