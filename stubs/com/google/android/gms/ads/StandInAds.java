/*
 * Stand-in for Google Mobile Ads, which is not served here (see README). An ad service is not
 * rebuilt: loads answer later on the main looper, an empty ad unit id fails and any other id
 * loads a blank ad.
 */
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

import java.util.function.Consumer;

/** What the stand-in's loads and full-screen shows share. Not part of the real SDK. */
public final class StandInAds {
    private StandInAds() {}

    public static void answer(String adUnitId, Runnable onLoaded, Consumer<LoadAdError> onFailed) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (adUnitId == null || adUnitId.isEmpty()) {
                onFailed.accept(new LoadAdError("No ad unit id"));
            } else {
                onLoaded.run();
            }
        });
    }

    /** A full-screen ad reports that it was shown, then that the user dismissed it. */
    public static void show(FullScreenContentCallback callback) {
        Handler handler = new Handler(Looper.getMainLooper());
        if (callback != null) {
            handler.post(callback::onAdShowedFullScreenContent);
            handler.post(callback::onAdDismissedFullScreenContent);
        }
    }
}
