/*
 * Base class of the tests. It runs each one in the manifest's app with a shadow that counts input
 * method picker requests. After each test, it puts back the statics that ads, the dictionary, the
 * click guard and activities keep across tests in one process. Its helpers advance the main
 * looper, tap views past the click guard, pop the next started activity, and fake the input method
 * settings so this keyboard looks enabled, chosen or neither.
 */
package com.garnelio.bengalikeyboard

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.inputmethod.InputMethodInfo
import android.view.inputmethod.InputMethodManager
import com.garnelio.bengalikeyboard.extensions.mLastClickTime
import com.garnelio.bengalikeyboard.ui.activities.DashboardActivity
import com.garnelio.bengalikeyboard.ui.activities.SplashActivity
import com.garnelio.bengalikeyboard.utils.RemoteAdSettings
import com.garnelio.bengalikeyboard.utils.RemoteDataConfig
import com.garnelio.bengalikeyboard.utils.ads.InterAdApp
import com.garnelio.bengalikeyboard.utils.ads.NativeAdClass
import com.garnelio.bengalikeyboard.utils.ads.SmartBannerAd
import com.google.firebase.FirebaseApp
import org.junit.After
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowInputMethodManager
import org.robolectric.shadows.ShadowSystemClock
import org.robolectric.util.ReflectionHelpers
import java.time.Duration

/** Runs each test in the app that the manifest names, and resets what outlives an app. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [AppTest.PickerShadow::class])
abstract class AppTest {
    /**
     * Robolectric's Application for the running test.
     */
    val app: Application get() = RuntimeEnvironment.getApplication()

    /** Counts the input method pickers shown, which Robolectric does not record. */
    @Implements(InputMethodManager::class)
    class PickerShadow : ShadowInputMethodManager() {
        @Implementation
        protected fun showInputMethodPicker() {
            // Reset to 0 after each test, since tests assert exact counts.
            pickers++
        }

        companion object {
            var pickers = 0
        }
    }

    @After
    fun resetProcessState() {
        // Cleared so each test's Application starts Firebase from scratch.
        FirebaseApp.clearInstancesForTest()
        // Drops the Dictionary singleton so words loaded in one test do not carry into the next.
        ReflectionHelpers.setStaticField(Dictionary::class.java, "instance", null)
        // These statics outlive the Application, so each one the tests touch goes back to its
        // starting value.
        RemoteDataConfig.remoteAdSettings = RemoteAdSettings()
        InterAdApp.mInterstitialAd = null
        InterAdApp.interstitialAdShowing = false
        InterAdApp.isAppOpen = false
        SmartBannerAd.bannerAdView = null
        NativeAdClass.nativeAdComp = null
        SplashActivity.showInter = null
        DashboardActivity.showInter = null
        PickerShadow.pickers = 0
    }

    /**
     * Advances the main looper's clock by millis and runs whatever falls due. With 0, it runs only
     * tasks already due.
     */
    fun idle(millis: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    /** A tap after the click guard's window has passed. */
    fun tap(view: View) {
        // Zeroing the last click time and moving the clock 2 s on puts the tap outside the guard
        // window, whatever came before.
        mLastClickTime = 0
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2))
        view.performClick()
        // Lets work posted by the click run before the caller checks results.
        idle()
    }

    fun tap(activity: Activity, id: Int) = tap(activity.findViewById<View>(id)!!)

    /**
     * Pops the intent, so repeated calls return later starts, then null.
     */
    fun next(activity: Activity): Intent? = shadowOf(activity).nextStartedActivity

    /** Makes this app's keyboard enabled and, when asked, the chosen one. */
    fun setKeyboard(chosen: Boolean) {
        // The enabled list holds only this keyboard; its id is built from the package and the
        // service class.
        val info = InputMethodInfo(app.packageName, SoftKeyboard::class.java.name, "Bengali", null)
        val imm = app.getSystemService(InputMethodManager::class.java)
        shadowOf(imm).setEnabledInputMethodInfoList(listOf(info))
        // When not chosen, another input method's id is the default, so the app sees itself
        // enabled but not selected.
        Settings.Secure.putString(app.contentResolver, Settings.Secure.DEFAULT_INPUT_METHOD,
            if (chosen) info.id else "com.android.inputmethod.latin/.LatinIME")
    }
}
