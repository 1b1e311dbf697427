/*
 * Starts Firebase when the process starts and registers one app-open ad manager, kept in a
 * companion field so other code can reach it, as a listener on every activity's lifecycle. The
 * manager counts started activities. When that count rises from zero and the last stop was not a
 * configuration change, it shows its held ad, unless InterAdApp reports that an interstitial or
 * app-open ad is already up. While the ad shows, InterAdApp.isAppOpen stays set. Dismissing the ad
 * clears the flag and loads a replacement. A failure to show only clears state. Nothing in
 * onCreate loads the first ad, so an ad can appear only after loadAd has succeeded.
 */
package com.garnelio.bengalikeyboard.ui.base

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import com.garnelio.bengalikeyboard.utils.RemoteDataConfig
import com.garnelio.bengalikeyboard.utils.ads.InterAdApp
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd
import com.google.firebase.FirebaseApp

class MyApp : Application() {
    companion object {
        /**
         * Assigned in onCreate, so reading it before the Application is created throws
         * UninitializedPropertyAccessException.
         */
        lateinit var appOpenAdManager: AppOpenAdManager
    }

    override fun onCreate() {
        super.onCreate()
        FirebaseApp.initializeApp(this)
        appOpenAdManager = AppOpenAdManager()
        // Registering here lets the manager see every activity start and stop from the first
        // activity on, which its counter depends on.
        registerActivityLifecycleCallbacks(appOpenAdManager)
    }

    /**
     * Holds one app-open ad and shows it when the app comes back to the foreground, unless an
     * interstitial or another app-open ad is showing. A shown ad is replaced by a new load.
     */
    class AppOpenAdManager : Application.ActivityLifecycleCallbacks {
        /**
         * The ad waiting to be shown. It is null until a load succeeds, and again after a failed
         * load, a dismissal or a failure to show.
         */
        private var appOpenAd: AppOpenAd? = null
        /**
         * The number of activities between start and stop; 0 means no activity is visible.
         */
        private var startedActivities = 0
        /**
         * Whether the last activity to stop was being recreated. The next start clears it,
         * whatever that start decides.
         */
        private var recreating = false

        /**
         * Loads asynchronously with the unit id read from the remote settings at call time. The
         * callback replaces whatever ad is held.
         */
        fun loadAd(context: Context) {
            AppOpenAd.load(
                context,
                RemoteDataConfig.remoteAdSettings.app_open_id.value,
                AdRequest.Builder().build(),
                object : AppOpenAd.AppOpenAdLoadCallback() {
                    override fun onAdLoaded(ad: AppOpenAd) {
                        appOpenAd = ad
                    }

                    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                        // A failed load is not retried here. The next load comes only after a
                        // dismissed ad or another outside call.
                        appOpenAd = null
                    }
                }
            )
        }

        private fun showAdIfAvailable(activity: Activity) {
            val ad = appOpenAd ?: return
            // Either flag means a full-screen ad already covers the screen, so this chance is
            // skipped and the ad stays held for the next return.
            if (InterAdApp.interstitialAdShowing || InterAdApp.isAppOpen) return
            // Set before show, so another qualifying start while the ad is up cannot show a second
            // one.
            InterAdApp.isAppOpen = true
            ad.fullScreenContentCallback = object : FullScreenContentCallback() {
                override fun onAdDismissedFullScreenContent() {
                    appOpenAd = null
                    InterAdApp.isAppOpen = false
                    // A dismissed ad cannot be shown again, so a fresh one is loaded for the next
                    // return to the foreground.
                    loadAd(activity)
                }

                override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                    appOpenAd = null
                    // Unlike dismissal, a failure to show starts no new load.
                    InterAdApp.isAppOpen = false
                }
            }
            ad.show(activity)
        }

        // The first activity to start after none were started means the app came to the front,
        // unless the one that stopped was only being recreated, as on a rotation.
        override fun onActivityStarted(activity: Activity) {
            // The post-increment compares the old count. For example, when one activity rotates,
            // its stop takes the count from 1 to 0 with recreating true, and the new instance's
            // start sees 0 but skips the ad.
            if (startedActivities++ == 0 && !recreating) showAdIfAvailable(activity)
            recreating = false
        }

        override fun onActivityStopped(activity: Activity) {
            // Read at stop time, because only then does the activity report whether it is being
            // recreated.
            recreating = activity.isChangingConfigurations
            startedActivities--
        }

        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
        override fun onActivityResumed(activity: Activity) {}
        override fun onActivityPaused(activity: Activity) {}
        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
        override fun onActivityDestroyed(activity: Activity) {}
    }
}
