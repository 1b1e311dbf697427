/*
 * Starts each screen through Robolectric and checks navigation by reading the intents it starts,
 * along with toasts, dialogs, visibility and stored preferences. Setup-related tests call
 * AppTest.setKeyboard to make this keyboard enabled, chosen or neither before the screen reacts,
 * and count picker requests through the shared shadow. next consumes the intent it returns, so
 * each assertion checks the start that followed the step before it.
 */
package com.garnelio.bengalikeyboard

import android.content.Intent
import android.preference.PreferenceManager
import android.provider.Settings
import android.view.View
import android.widget.Button
import android.widget.RatingBar
import com.garnelio.bengalikeyboard.ui.activities.DashboardActivity
import com.garnelio.bengalikeyboard.ui.activities.EnableMainActivity
import com.garnelio.bengalikeyboard.ui.activities.ExitScreenActivity
import com.garnelio.bengalikeyboard.ui.activities.PreviewActivity
import com.garnelio.bengalikeyboard.ui.activities.PrivacyActivity
import com.garnelio.bengalikeyboard.ui.activities.RateUsActivity
import com.garnelio.bengalikeyboard.ui.activities.ShareScreenActivity
import com.garnelio.bengalikeyboard.ui.activities.SplashActivity
import com.garnelio.bengalikeyboard.ui.activities.ThemesActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

class ScreensTest : AppTest() {
    /**
     * Runs the activity through create, start, resume and visible, and returns it.
     */
    private inline fun <reified T : android.app.Activity> start(intent: Intent? = null): T =
        Robolectric.buildActivity(T::class.java, intent).setup().get()

    @Test
    fun launcherStartsSplashWhoseStartAppearsWithTheFullBar() {
        // Resolves the launcher from the manifest instead of naming it, so the cast checks that it
        // is the splash.
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val launcher = Class.forName(intent.component!!.className).asSubclass(android.app.Activity::class.java)
        val splash = Robolectric.buildActivity(launcher, intent).setup().get() as SplashActivity
        // 6.5 s of looper time lets progress reach 100, and the start button then replaces the
        // bar.
        idle(6500)
        assertEquals(100, splash.binding.progressSplash.progress)
        assertEquals(View.VISIBLE, splash.binding.btnStart.visibility)
        assertEquals(View.GONE, splash.binding.progressSplash.visibility)
    }

    @Test
    fun splashStartGoesToSetupUntilThisKeyboardIsChosenThenToDashboard() {
        // Without this keyboard chosen, start leads to setup and the splash finishes.
        setKeyboard(chosen = false)
        val first = start<SplashActivity>()
        tap(first.binding.btnStart)
        assertEquals(EnableMainActivity::class.java.name, next(first)!!.component!!.className)
        assertTrue(first.isFinishing)

        setKeyboard(chosen = true)
        val second = start<SplashActivity>()
        tap(second.binding.btnStart)
        val dashboard = next(second)!!
        assertEquals(DashboardActivity::class.java.name, dashboard.component!!.className)
        // This extra is what AdsTest passes to mark a dashboard opened from the splash.
        assertEquals("SplashScreen", dashboard.getStringExtra("isFrom"))
    }

    @Test
    fun setupScreenEnablesSelectsAndOpensExitOnBack() {
        val setup = start<EnableMainActivity>()
        assertFalse(setup.binding.btnSelect.isEnabled)
        setup.binding.btnEnable.performClick()
        // Enable sends the user to the system input method settings, started for a result.
        assertEquals(Settings.ACTION_INPUT_METHOD_SETTINGS, shadowOf(setup).nextStartedActivityForResult.intent.action)

        setKeyboard(chosen = false)
        // Regaining focus makes the screen re-read the keyboard state: enabled but not chosen
        // disables Enable and enables Select.
        setup.onWindowFocusChanged(true)
        assertFalse(setup.binding.btnEnable.isEnabled)
        assertTrue(setup.binding.btnSelect.isEnabled)
        setup.binding.btnSelect.performClick()
        assertEquals(1, PickerShadow.pickers)

        setup.onBackPressed()
        assertEquals(ExitScreenActivity::class.java.name, next(setup)!!.component!!.className)
    }

    @Test
    fun setupScreenGoesOnToDashboardOnceThisKeyboardIsChosen() {
        setKeyboard(chosen = true)
        val setup = start<EnableMainActivity>()
        // Already chosen, setup moves on to the dashboard as soon as it starts, and finishes.
        assertEquals(DashboardActivity::class.java.name, next(setup)!!.component!!.className)
        assertTrue(setup.isFinishing)
        // A later focus change must not start the dashboard again.
        setup.onWindowFocusChanged(false)
        assertNull(next(setup))
    }

    @Test
    fun dashboardCardsOpenTheirScreensAndBackOrMenuOpensExit() {
        val dashboard = start<DashboardActivity>()
        val cards = mapOf(
            R.id.constThemesDash to ThemesActivity::class.java, R.id.constPreviewDash to PreviewActivity::class.java,
            R.id.constSettingsDash to Main::class.java, R.id.constShareDash to ShareScreenActivity::class.java,
            R.id.constRateUsDash to RateUsActivity::class.java, R.id.constPrivacyDash to PrivacyActivity::class.java)
        for ((card, screen) in cards) {
            // tap resets the click guard, so six taps in a row are not refused.
            tap(dashboard, card)
            assertEquals(screen.name, next(dashboard)!!.component!!.className)
        }
        dashboard.onBackPressed()
        assertEquals(ExitScreenActivity::class.java.name, next(dashboard)!!.component!!.className)
        tap(dashboard, R.id.imgMenu)
        assertEquals(ExitScreenActivity::class.java.name, next(dashboard)!!.component!!.className)
        // Opening the exit screen leaves the dashboard running.
        assertFalse(dashboard.isFinishing)
    }

    @Test
    fun themeTapStoresItsPositionAndOpensPreview() {
        val themes = start<ThemesActivity>()
        assertEquals(27, themes.binding.simpleListView.adapter.count)
        themes.binding.simpleListView.performItemClick(null, 3, 3)
        // The tapped position is saved under "theme" in the default shared preferences.
        assertEquals(3, PreferenceManager.getDefaultSharedPreferences(app).getInt("theme", -1))
        assertEquals(app.getString(R.string.change_theme), ShadowToast.getTextOfLatestToast())
        assertEquals(PreviewActivity::class.java.name, next(themes)!!.component!!.className)
        assertTrue(themes.isFinishing)
    }

    @Test
    fun previewHasAnEditorAndItsMenuCloses() {
        val preview = start<PreviewActivity>()
        assertEquals("Check Keyboard", preview.binding.constToolbar.txtName.text.toString())
        preview.binding.constToolbar.imgMenu.performClick()
        assertTrue(preview.isFinishing)
    }

    @Test
    fun settingsScreenSendsToSystemSettingsThenPickerThenThemes() {
        val settings = start<Main>()
        settings.findViewById<Button>(R.id.configure_imes_setup_btn)!!.performClick()
        assertEquals(Settings.ACTION_INPUT_METHOD_SETTINGS, shadowOf(settings).nextStartedActivityForResult.intent.action)
        // The language button stays disabled until the keyboard is enabled.
        assertFalse(settings.findViewById<Button>(R.id.setup_input_lang)!!.isEnabled)

        setKeyboard(chosen = false)
        settings.onWindowFocusChanged(true)
        settings.findViewById<Button>(R.id.setup_input_lang)!!.performClick()
        assertEquals(1, PickerShadow.pickers)

        setKeyboard(chosen = true)
        // Once chosen, regaining focus moves on to themes and finishes the screen.
        settings.onWindowFocusChanged(true)
        assertEquals(ThemesActivity::class.java.name, next(settings)!!.component!!.className)
        assertTrue(settings.isFinishing)
        // Cleared so any intent seen next comes from the focus loss.
        shadowOf(settings).clearNextStartedActivities()
        settings.onWindowFocusChanged(false)
        assertNull(next(settings))
    }

    @Test
    fun settingsBackAsksBeforeQuitting() {
        val settings = start<Main>()
        // Back shows a confirmation dialog instead of finishing; its positive button finishes.
        settings.onBackPressed()
        assertFalse(settings.isFinishing)
        val dialog = ShadowDialog.getLatestDialog() as android.app.AlertDialog
        tap(dialog.getButton(android.app.AlertDialog.BUTTON_POSITIVE))
        assertTrue(settings.isFinishing)
    }

    @Test
    fun shareButtonsSendTheLinkToTheirApps() {
        val share = start<ShareScreenActivity>()
        // The share buttons target fixed app packages, and the first carries the store link in
        // EXTRA_TEXT.
        tap(share, R.id.imgWhats)
        next(share)!!.let {
            assertEquals("com.whatsapp", it.`package`)
            assertTrue(it.getStringExtra(Intent.EXTRA_TEXT)!!.contains("play.google.com"))
        }
        tap(share, R.id.gmailOther)
        assertEquals("com.google.android.gm", next(share)!!.`package`)
        tap(share, R.id.fbOther)
        // This button sends by MIME type instead of package.
        assertEquals("vnd.android-dir/mms-sms", next(share)!!.type)
        tap(share, R.id.instaOther)
        // This button wraps the targeted intent in EXTRA_INTENT, so the package is read from the
        // inner intent.
        assertEquals("com.instagram.android",
            next(share)!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.`package`)
        tap(share, R.id.shareOther)
        assertEquals(Intent.ACTION_CHOOSER, next(share)!!.action)
    }

    @Test
    fun shareToAMissingAppToasts() {
        val share = start<ShareScreenActivity>()
        // With activity checking on, an intent that no installed activity handles fails to start,
        // so the screen toasts instead.
        shadowOf(app).checkActivities(true)
        tap(share, R.id.imgWhats)
        assertEquals("Install Whatsapp to Share or Share Via other Button", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun fiveStarsOpenTheStoreAndFewerThank() {
        val rate = start<RateUsActivity>()
        val stars = rate.findViewById<RatingBar>(R.id.rating)!!
        // Fewer than five stars only thank the user and start nothing.
        stars.rating = 3f
        assertEquals("Thank You For your Feedback", ShadowToast.getTextOfLatestToast())
        assertEquals(null, next(rate))
        // Five stars open the store page at once, before the rate button is used.
        stars.rating = 5f
        assertTrue(next(rate)!!.data.toString().contains("play.google.com/store/apps/details"))
        tap(rate, R.id.btnRate)
        assertEquals(Intent.ACTION_VIEW, next(rate)!!.action)

        val exit = start<ExitScreenActivity>()
        // The exit screen follows the same rating rule, with a toast whose text differs in case.
        exit.binding.ratingExit.rating = 5f
        assertTrue(next(exit)!!.data.toString().contains("play.google.com/store/apps/details"))
        exit.binding.ratingExit.rating = 2f
        assertEquals("Thank You For Your Feedback", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun exitYesClosesTheTaskAndNoJustTheScreen() {
        val exit = start<ExitScreenActivity>()
        assertEquals(app.getString(R.string.exit), exit.binding.constToolbar.txtName.text.toString())
        exit.binding.btnYes.performClick()
        assertTrue(exit.isFinishing)

        val other = start<ExitScreenActivity>()
        other.binding.btnNo.performClick()
        assertTrue(other.isFinishing)
    }

    @Test
    fun privacyOpensThePolicyOrToastsWithoutABrowser() {
        val privacy = start<PrivacyActivity>()
        // Opens the policy link as a browsable view intent.
        tap(privacy, R.id.btnStart)
        next(privacy)!!.let {
            assertEquals(app.getString(R.string.privacy_link), it.dataString)
            assertTrue(it.hasCategory(Intent.CATEGORY_BROWSABLE))
        }
        // Without a handler, the same tap toasts instead.
        shadowOf(app).checkActivities(true)
        tap(privacy, R.id.btnStart)
        assertEquals("Install Browser to Continue", ShadowToast.getTextOfLatestToast())
    }
}
