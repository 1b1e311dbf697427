package com.garnelio.bengalikeyboard.utils.ads

import android.app.Activity
import android.util.Log
import com.garnelio.bengalikeyboard.extensions.afterDelay
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd
import com.google.android.gms.ads.admanager.AdManagerInterstitialAdLoadCallback

/**
 * Splash interstitial that is shown as soon as it loads instead of being cached for later.
 */
class InterAdsSplash {

    companion object{

        var mInterstitialAd: AdManagerInterstitialAd? = null
        var mAdIsLoading = false
        var mAdIsLoaded = false

        /**
         * An empty adId makes no request and does not call dismissListener. Otherwise
         * dismissListener runs once: on a failed load, when the ad appears, or at the timeout.
         */
        fun loadSplashInter(
            context: Activity,
            adId: String, dismissListener: () -> Unit
        ) {
            if (adId != "") {
                val adRequest = AdManagerAdRequest.Builder().build()
                mAdIsLoading = true
                var continued = false
                val continueOnce = {
                    if (!continued) {
                        continued = true
                        dismissListener()
                    }
                }
                AdManagerInterstitialAd.load(
                    context,
                    adId,
                    adRequest,
                    object : AdManagerInterstitialAdLoadCallback() {

                        override fun onAdFailedToLoad(adError: LoadAdError) {
                            Log.d("InterAd***", adError.message)
                            mInterstitialAd = null
                            mAdIsLoading = false

                            continueOnce()

                        }

                        override fun onAdLoaded(interstitialAd: AdManagerInterstitialAd) {
                            Log.d("InterAd***", "Ad was loaded.")
                            // Too late: the timeout has moved the app on, so it is not shown.
                            if (continued) return
                            mInterstitialAd = interstitialAd
                            mAdIsLoading = false
                            // Shown straight away, so the splash screen waits on this ad only
                            // until it appears.
                            adCloseFun(context, continueOnce)
                        }
                    }
                )
                // Gives up after 8 seconds so the splash can continue if no ad has arrived by
                // then.
                afterDelay(8000) {
                    if (!mAdIsLoaded && mInterstitialAd == null) {
                        continueOnce()
                        mAdIsLoading = false
                    }
                }
            }
        }
        /**
         * Shows the held ad, or calls dismissListener at once when none is held. A shown ad calls
         * it both when it appears and when it goes, so loadSplashInter hands it one that runs once.
         */
        fun adCloseFun(
            context: Activity,
            dismissListener: () -> Unit
        ) {
            if (mInterstitialAd != null) {
                mInterstitialAd?.fullScreenContentCallback =
                    object : FullScreenContentCallback() {
                        override fun onAdDismissedFullScreenContent() {
                            dismissListener()
                            mInterstitialAd = null
                            mAdIsLoading = false

                        }

                        override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                            dismissListener()
                            mInterstitialAd = null
                            mAdIsLoading = false

                        }

                        override fun onAdShowedFullScreenContent() {
                            // The listener runs as soon as the ad appears, so the next screen is
                            // set up behind it.
                            dismissListener()
                        }
                    }
                mInterstitialAd?.show(context)
            } else {
                mInterstitialAd = null
                mAdIsLoading = false
                mAdIsLoaded = false
                dismissListener()
            }
        }
    }

}
