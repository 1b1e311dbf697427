/*
 * Creates Ad Manager banner views and keeps the latest one in a shared field that callers use
 * after the load callback. loadAdmobBannerAd uses the fixed banner size and the unit id from the
 * remote ad settings, which hold defaults until a fetch succeeds. loadSmartBannerAd requires an
 * "on" switch and sizes an adaptive banner to its container's width. Neither method adds the view
 * to a container.
 */
package com.garnelio.bengalikeyboard.utils.ads

import android.app.Activity
import android.util.DisplayMetrics
import android.widget.FrameLayout
import com.garnelio.bengalikeyboard.utils.RemoteDataConfig
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.admanager.AdManagerAdView

object SmartBannerAd {
    /**
     * Each load call replaces this reference with a newly created view.
     */
    var bannerAdView: AdManagerAdView? = null

    fun loadAdmobBannerAd(
        activity: Activity,
        loadListener: () -> Unit,
        failListener: () -> Unit
    ) {
        bannerAdView = AdManagerAdView(activity)
        bannerAdView?.adUnitId = RemoteDataConfig.remoteAdSettings.main_banner_id.value
        bannerAdView?.setAdSize(AdSize.BANNER)
        val adRequest: AdRequest = AdRequest.Builder().build()
        bannerAdView?.loadAd(adRequest)
        // Only load success and failure are forwarded; the other callbacks do nothing.
        bannerAdView?.adListener = object : AdListener() {
            override fun onAdLoaded() {
                loadListener()
            }
            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                failListener()
            }
            override fun onAdOpened() {
            }
            override fun onAdClicked() {
            }
            override fun onAdClosed() {
            }
            override fun onAdImpression() {
            }
        }
    }
    /**
     * Loads an adaptive banner for smartBannerId into bannerAdView when adValue is "on"; otherwise
     * reports failure at once.
     */
    fun loadSmartBannerAd(
        context: Activity,
        bannerContainer: FrameLayout,
        smartBannerId: String,
        adValue: String,
        onLoaded: () -> Unit,
        onFailed: () -> Unit
    ) {
        // Any value other than exactly "on", including "ON" or an empty string, skips loading and
        // calls onFailed synchronously.
        if (adValue != "on") {
            onFailed()
            return
        }
        bannerAdView = AdManagerAdView(context)
        bannerAdView?.adUnitId = smartBannerId
        bannerAdView?.setAdSize(getAdSize(context, bannerContainer))
        bannerAdView?.adListener = object : AdListener() {
            override fun onAdLoaded() {
                onLoaded()
            }
            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                onFailed()
            }
        }
        bannerAdView?.loadAd(AdRequest.Builder().build())
    }

    /**
     * Converts the container width from pixels to dp. If the container has not been laid out yet
     * (width 0), it uses the full screen width instead. Example: 1080 px at density 2.75 gives
     * 392.7, which toInt truncates to 392 dp.
     */
    fun getAdSize(activity: Activity, adContainer: FrameLayout): AdSize {
        val display = activity.windowManager.defaultDisplay
        val outMetrics = DisplayMetrics()
        display.getMetrics(outMetrics)
        val density = outMetrics.density
        var adWidthPixels = adContainer.width.toFloat()
        if (adWidthPixels == 0.0f) adWidthPixels = outMetrics.widthPixels.toFloat()
        val adWidth = (adWidthPixels / density).toInt()
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, adWidth)
    }
}
