/*
 * Robolectric tests for the ad flow. Each test switches every remote ad flag on with named unit
 * ids through adsOn, then drives a screen or an ad helper and checks which ad objects and views
 * end up in place. AppTest resets the statics these touch after each test. Most timing comes from
 * idling the main looper's clock. The remote config test instead polls, sleeping in real time and
 * idling, for up to 30 seconds until its failure callback has run.
 */
package com.garnelio.bengalikeyboard

import android.content.Intent
import android.view.View
import android.widget.FrameLayout
import com.garnelio.bengalikeyboard.ui.activities.DashboardActivity
import com.garnelio.bengalikeyboard.ui.activities.ExitScreenActivity
import com.garnelio.bengalikeyboard.ui.activities.PreviewActivity
import com.garnelio.bengalikeyboard.ui.base.MyApp
import com.garnelio.bengalikeyboard.utils.RemoteAdDetails
import com.garnelio.bengalikeyboard.utils.RemoteAdSettings
import com.garnelio.bengalikeyboard.utils.RemoteDataConfig
import com.garnelio.bengalikeyboard.utils.ads.InterAdApp
import com.garnelio.bengalikeyboard.utils.ads.InterAdsSplash
import com.garnelio.bengalikeyboard.utils.ads.SmartBannerAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowDialog

class AdsTest : AppTest() {
    /**
     * The switch value; the same type carries the unit ids in adsOn.
     */
    private val on = RemoteAdDetails("on")

    /**
     * The defaults are non-empty ids. The failure test passes empty ones so that those loads fail.
     */
    private fun adsOn(nativeId: String = "native-unit", bannerId: String = "banner-unit") {
        RemoteDataConfig.remoteAdSettings = RemoteAdSettings(
            all_inter = on, splash_dash_inter = on, themes_inter = on, show_themes_inter = on,
            dash_native = on, exit_screen_native = on, smart_banner_on = on,
            splash_inter_id = RemoteAdDetails("splash-unit"), app_inter_id = RemoteAdDetails("inter-unit"),
            dashboard_native_id = RemoteAdDetails(nativeId), smart_banner_id = RemoteAdDetails(bannerId),
            app_open_id = RemoteAdDetails("open-unit"))
    }

    @Test
    fun dashboardFromSplashShowsTheSplashInterstitialThenLoadsTheAppOneAndShowsBannerAndNativeAd() {
        adsOn()
        // The isFrom extra marks the dashboard as opened from the splash screen.
        val dashboard = Robolectric.buildActivity(DashboardActivity::class.java,
            Intent().putExtra("isFrom", "SplashScreen")).setup().get()
        idle(100)
        // A dialog was shown and has closed again within the 100 ms idled.
        assertFalse(ShadowDialog.getLatestDialog()!!.isShowing)
        assertNotNull(InterAdApp.mInterstitialAd)
        // The container must hold the very view object SmartBannerAd keeps.
        assertSame(SmartBannerAd.bannerAdView, dashboard.findViewById<FrameLayout>(R.id.adViewBanner)!!.getChildAt(0))
        assertTrue(dashboard.findViewById<FrameLayout>(R.id.frameDash)!!.getChildAt(0) is NativeAdView)
        assertEquals(View.GONE, dashboard.findViewById<View>(R.id.shimmerDash)!!.visibility)

        var continued = 0
        // Called directly: with 8 s of idle, it must report completion exactly once.
        InterAdsSplash.loadSplashInter(dashboard, "splash-unit") { continued++ }
        idle(8000)
        assertEquals(1, continued)
    }

    @Test
    fun aScreenShowsTheLoadedInterstitialWhichIsReplacedOnceDismissed() {
        adsOn()
        InterAdApp.loadInterstitialAd(app)
        idle()
        val loaded = InterAdApp.mInterstitialAd!!
        Robolectric.buildActivity(PreviewActivity::class.java).setup()
        idle(1500)
        assertFalse(InterAdApp.interstitialAdShowing)
        // Dismissing the shown interstitial starts a new load, so the held ad becomes a different
        // object.
        assertNotSame(loaded, InterAdApp.mInterstitialAd)
        assertNotNull(InterAdApp.mInterstitialAd)
    }

    @Test
    fun adsThatFailToLoadLeaveTheirPlacesHidden() {
        adsOn(nativeId = "", bannerId = "")
        val exit = Robolectric.buildActivity(ExitScreenActivity::class.java).setup().get()
        var failed = false
        // The detached container has width 0, so getAdSize falls back to the screen width. Only
        // the failure callback may run.
        SmartBannerAd.loadSmartBannerAd(exit, FrameLayout(exit), "", "on", { fail("loaded") }, { failed = true })
        idle()
        assertTrue(failed)
        // The exit screen hides both the native frame and its shimmer when the native load fails.
        assertEquals(View.GONE, exit.findViewById<View>(R.id.frameExit)!!.visibility)
        assertEquals(View.GONE, exit.findViewById<View>(R.id.shimmerExit)!!.visibility)
    }

    @Test
    fun appOpenAdShowsWhenTheAppComesBackUnlessAnInterstitialIsShowing() {
        adsOn()
        val preview = Robolectric.buildActivity(PreviewActivity::class.java).setup().get()
        val manager = MyApp.appOpenAdManager
        // Loaded by the test, since MyApp.onCreate loads no ad.
        manager.loadAd(preview)
        idle()
        InterAdApp.interstitialAdShowing = true
        // Setup left the count at 1. Stop takes it to 0 and start back to 1 with no recreation,
        // which counts as a return to the front. The interstitial flag must still block the show.
        manager.onActivityStopped(preview)
        manager.onActivityStarted(preview)
        assertFalse(InterAdApp.isAppOpen)

        InterAdApp.interstitialAdShowing = false
        manager.onActivityStopped(preview)
        manager.onActivityStarted(preview)
        // With the flag cleared, the same sequence shows the ad and sets isAppOpen before show
        // returns.
        assertTrue(InterAdApp.isAppOpen)
        idle()
        // Idling lets the dismissal or show-failure callback run, and both clear the flag.
        assertFalse(InterAdApp.isAppOpen)
    }

    @Test
    fun remoteConfigFetchFailsOfflineAndLeavesTheDefaults() {
        var failed = false
        // With no network the fetch must end in the failure callback.
        RemoteDataConfig().getSplashRemoteConfig({ fail("fetched") }, { failed = true })
        val fetchStarted = System.currentTimeMillis()
        while (!failed && System.currentTimeMillis() - fetchStarted < 30000) {
            Thread.sleep(20)
            idle()
        }
        assertTrue(failed)
        // On failure the settings stay at their defaults, and the JSON default stored under the
        // key must parse to the same value.
        assertEquals(RemoteAdSettings(), RemoteDataConfig.remoteAdSettings)
        val defaults = FirebaseRemoteConfig.getInstance().getString("banglai_keyboard")
        assertEquals(RemoteAdSettings(), Gson().fromJson(defaults, RemoteAdSettings::class.java))
    }
}
