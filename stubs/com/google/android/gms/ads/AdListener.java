/*
 * Stand-in for Google Mobile Ads, which is not served here (see README). An ad service is not
 * rebuilt: loads answer later on the main looper, an empty ad unit id fails and any other id
 * loads a blank ad.
 */
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdLoaded() {}

    public void onAdFailedToLoad(LoadAdError loadAdError) {}

    public void onAdOpened() {}

    public void onAdClicked() {}

    public void onAdClosed() {}

    public void onAdImpression() {}
}
