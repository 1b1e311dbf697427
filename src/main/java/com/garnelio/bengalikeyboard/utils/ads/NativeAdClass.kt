/*
 * Loads native ads with the dashboard unit id from the remote settings and fills a native ad view
 * from one. On delivery, the ad is stored in the shared nativeAdComp, the shimmer placeholder is
 * hidden and the frame shown, and only then is onLoaded called, so the callback can read the ad
 * from nativeAdComp. On failure, only onFailed runs, and the shimmer and frame keep their
 * visibility for the caller to settle.
 */
package com.garnelio.bengalikeyboard.utils.ads

import android.content.Context
import android.widget.Button
import android.widget.FrameLayout
import android.widget.TextView
import com.facebook.shimmer.ShimmerFrameLayout
import com.garnelio.bengalikeyboard.R
import com.garnelio.bengalikeyboard.extensions.beGone
import com.garnelio.bengalikeyboard.extensions.beVisible
import com.garnelio.bengalikeyboard.utils.RemoteDataConfig
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView

/**
 * Native ads for the dashboard and exit screens. The last loaded ad is kept in nativeAdComp for
 * the onLoaded callback to show.
 */
object NativeAdClass {
    /**
     * Overwritten by each delivered ad and shared by every caller, so it holds the ad from the
     * most recent delivery.
     */
    var nativeAdComp: NativeAd? = null

    fun loadNativeAd(
        context: Context,
        shimmer: ShimmerFrameLayout,
        frameLayout: FrameLayout,
        onLoaded: () -> Unit,
        onFailed: () -> Unit
    ) {
        // The unit id is read at call time, so remote settings fetched later apply to the next
        // load.
        AdLoader.Builder(context, RemoteDataConfig.remoteAdSettings.dashboard_native_id.value)
            .forNativeAd { nativeAd ->
                nativeAdComp = nativeAd
                // The views are switched before onLoaded, so the callback finds the frame already
                // visible.
                shimmer.beGone()
                frameLayout.beVisible()
                onLoaded()
            }
            .withAdListener(object : AdListener() {
                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    // Visibility is left untouched here; the caller chooses what to hide.
                    onFailed()
                }
            })
            .build()
            .loadAd(AdRequest.Builder().build())
    }

    /**
     * Puts the ad's assets into native_layout's views, hiding those whose asset is missing, and
     * registers the ad on the view.
     */
    fun populateNativeAdView(nativeAd: NativeAd, adView: NativeAdView) {
        // Binding the asset views lets setNativeAd tie them to the ad. The layout must have these
        // ids: a TextView for the headline and advertiser, and a Button for the call to action.
        adView.headlineView = adView.findViewById(R.id.head)
        adView.advertiserView = adView.findViewById(R.id.ad_advertiser)
        adView.callToActionView = adView.findViewById(R.id.cta)
        (adView.headlineView as TextView).text = nativeAd.headline
        // A missing advertiser or call to action hides its view instead of showing empty text. The
        // headline is always set.
        if (nativeAd.advertiser == null) adView.advertiserView?.beGone()
        else (adView.advertiserView as TextView).text = nativeAd.advertiser
        if (nativeAd.callToAction == null) adView.callToActionView?.beGone()
        else (adView.callToActionView as Button).text = nativeAd.callToAction
        // Called last, after every asset view is assigned and filled.
        adView.setNativeAd(nativeAd)
    }
}
