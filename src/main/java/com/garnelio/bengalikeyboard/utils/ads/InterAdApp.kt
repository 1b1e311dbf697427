/*
 * Keeps one app-wide interstitial ad in companion state. loadInterstitialAd fills mInterstitialAd
 * when an ad unit id is configured, and showInterExt shows that ad, then reports back through a
 * listener. After a dismissal, the next ad is requested at once. A failed load and a failed show
 * each get a delayed retry, but only while their counters are still zero. Callers load first;
 * showing with nothing held just calls the listener.
 */
package com.garnelio.bengalikeyboard.utils.ads

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.util.Log
import com.garnelio.bengalikeyboard.extensions.afterDelay
import com.garnelio.bengalikeyboard.utils.RemoteDataConfig
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd
import com.google.android.gms.ads.admanager.AdManagerInterstitialAdLoadCallback

class InterAdApp {

    companion object{

        /**
         * Counts delayed reloads after load failures. It is capped at one, and nothing here sets
         * it back to zero, so later failures get no retry.
         */
        internal var retryAttemptCount = 0
        /**
         * Same cap as retryAttemptCount, but for reloads after an ad fails to show.
         */
        internal var retryAttemptFailedShow = 0
        var mInterstitialAd: AdManagerInterstitialAd? = null
        var mAdIsLoading = false
        var mAdIsLoaded = false
        /**
         * True from the moment a show is requested until dismissal or failure. Impression and show
         * callbacks set it again.
         */
        var interstitialAdShowing = false
        var isAppOpen = false

        @SuppressLint("SuspiciousIndentation")
        fun loadInterstitialAd(context: Context) {
            // Skips the request while an ad is held, so a second call never replaces an unused ad.
            if(mInterstitialAd == null) {
                // An empty configured id clears the load state instead of making a request.
                if (RemoteDataConfig.remoteAdSettings.app_inter_id.value != "" ) {

                    val adRequest = AdManagerAdRequest.Builder().build()
                    AdManagerInterstitialAd.load(
                        context,
                        RemoteDataConfig.remoteAdSettings.app_inter_id.value,
                        adRequest,
                        object : AdManagerInterstitialAdLoadCallback() {
                            override fun onAdFailedToLoad(adError: LoadAdError) {
                                mInterstitialAd = null
                                mAdIsLoading = false
                                mAdIsLoaded = false
                                interstitialAdShowing = false
                                isAppOpen = false

                                // Logic to handle when the inter fail to load.
                                if (retryAttemptCount < 1) {
                                    // Only the first failure schedules a retry 5000 ms later. For
                                    // example: fail, retry, fail again leaves the count at 1 and
                                    // no further load happens.
                                    retryAttemptCount++
                                    afterDelay(5000) {
                                        loadInterstitialAd(context)
                                    }
                                }
                            }

                            override fun onAdLoaded(interstitialAd: AdManagerInterstitialAd) {
                                Log.d("AdStatus***", "Ad was loaded.")
                                mInterstitialAd = interstitialAd
                                mAdIsLoading = false
                                mAdIsLoaded = true
                            }
                        }
                    )
                } else {
                    mInterstitialAd = null
                    mAdIsLoading = false
                    mAdIsLoaded = false
                }
            }
        }

        fun showInterExt(context: Activity, dismissListener: () -> Unit) {

            if (mInterstitialAd != null) {

                // Set before show() is called, so the flag is already true while the SDK presents
                // the ad.
                interstitialAdShowing = true

                mInterstitialAd?.fullScreenContentCallback =
                    object : FullScreenContentCallback() {
                        override fun onAdDismissedFullScreenContent() {
                            // An interstitial is used only once. Clearing it lets the following
                            // loadInterstitialAd pass its null guard and fetch a replacement right
                            // away.
                            mInterstitialAd = null
                            loadInterstitialAd(context)
                            interstitialAdShowing = false
                            isAppOpen = false
                            dismissListener()

                        }

                        override fun onAdFailedToShowFullScreenContent(adError: AdError) {

                            // Don't forget to set the ad reference to null so you
                            // don't show the ad a second time.
                            mInterstitialAd = null

                            // One reload after 3000 ms for the first show failure only. Any later
                            // show failure just clears the ad.
                            if (retryAttemptFailedShow < 1) {
                                retryAttemptFailedShow++
                                afterDelay(3000) {
                                    loadInterstitialAd(context)
                                }
                            }

                            interstitialAdShowing = false
                            // The listener still runs on failure, so the caller continues exactly
                            // as it would after a dismissal.
                            dismissListener()
                        }

                        override fun onAdShowedFullScreenContent() {
                            // Called when ad is shown.

                            interstitialAdShowing = true
                        }

                        override fun onAdImpression() {
                            interstitialAdShowing = true
                            super.onAdImpression()
                        }
                    }
                mInterstitialAd?.show(context)
            } else {
                // With no ad held, the state is reset and the caller continues immediately without
                // waiting for any load.
                interstitialAdShowing = false
                isAppOpen = false
                dismissListener()
            }
        }

    }
}
