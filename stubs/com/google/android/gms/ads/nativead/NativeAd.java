/*
 * Stand-in for Google Mobile Ads, which is not served here (see README). An ad service is not
 * rebuilt: loads answer later on the main looper, an empty ad unit id fails and any other id
 * loads a blank ad.
 */
package com.google.android.gms.ads.nativead;

/** A blank native ad: it has no assets. */
public class NativeAd {
    public String getHeadline() {
        return null;
    }

    public String getAdvertiser() {
        return null;
    }

    public String getCallToAction() {
        return null;
    }

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }
}
