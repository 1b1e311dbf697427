/*
 * Setup screen that leads the user to enable this keyboard in system settings and then pick it as
 * the current input method. The screen has three states: if the keyboard is not enabled, only
 * Enable works. If it is enabled but not the default, only Select works. If it is both, the screen
 * opens DashboardActivity and finishes. onCreate builds the view, wires the buttons, loads the
 * splash interstitial, applies the button state and loads the banner. The state is checked again
 * each time the window gets focus back.
 */
package com.garnelio.bengalikeyboard.ui.activities

import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.AppCompatActivity
import com.garnelio.bengalikeyboard.R
import com.garnelio.bengalikeyboard.databinding.EnableMainActivityBinding
import com.garnelio.bengalikeyboard.extensions.loadInterSplash
import com.garnelio.bengalikeyboard.extensions.showSmartBanner
import com.garnelio.bengalikeyboard.utils.RemoteDataConfig
import com.garnelio.bengalikeyboard.utils.ads.InterAdApp
import com.garnelio.bengalikeyboard.utils.ads.SmartBannerAd

class EnableMainActivity : AppCompatActivity() {

    lateinit var binding: EnableMainActivityBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The lateinit binding must be set here before initFun and setClicks read it, or they
        // throw.
        binding = EnableMainActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initFun()
        setClicks()
        interLoadFun()
        manageButtonStates()
        // The first callback puts the loaded banner into its container through showSmartBanner;
        // the second does nothing.
        SmartBannerAd.loadSmartBannerAd(
            this,
            binding.bannerAdView.adViewBanner,
            RemoteDataConfig.remoteAdSettings.smart_banner_id.value,
            RemoteDataConfig.remoteAdSettings.smart_banner_on.value,
            {
                showSmartBanner( binding.bannerAdView.adViewBanner, this)
            },
            {
            }
        )
    }

    private fun initFun() {
        binding.btnSelect.isEnabled = true

    }

    private fun interLoadFun(){
        // When the flag is "on", the app's interstitial is loaded through InterAdApp only after
        // the splash ad's callback runs.
        if (RemoteDataConfig.remoteAdSettings.splash_dash_inter.value == "on")
        loadInterSplash(
            this,
            RemoteDataConfig.remoteAdSettings.splash_dash_inter.value,
            RemoteDataConfig.remoteAdSettings.splash_inter_id.value,
            {
                InterAdApp.loadInterstitialAd(this)
            }
        )
    }


    private fun setClicks() {

        binding.btnSelect.setOnClickListener {
            val imeManager = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
            // The picker only opens a system dialog; the result is read when focus returns.
            imeManager.showInputMethodPicker()
        }

        binding.btnEnable.setOnClickListener {
            startActivityForResult(Intent(Settings.ACTION_INPUT_METHOD_SETTINGS), 0)
            // The button is greyed as soon as settings open, before the user acts;
            // manageButtonStates sets the real state once focus returns.
            binding.btnEnable.setBackgroundResource(R.drawable.disabled_button_ic)
        }
    }

    /**
     * super is not called, so Back leaves this screen open and shows ExitScreenActivity on top of
     * it.
     */
    override fun onBackPressed() {
        val intent = Intent(this@EnableMainActivity, ExitScreenActivity::class.java)
        startActivity(intent)
    }


    private fun manageButtonStates() {
        if (checkIsEnabled()) {
            binding.btnEnable.setBackgroundResource(R.drawable.disabled_button_ic)
            binding.btnEnable.isEnabled = false
            binding.btnSelect.isEnabled = true
            if (checkIsDefault()) {
                binding.btnSelect.setBackgroundResource(R.drawable.enable_buttons_ic)
                binding.btnSelect.isEnabled = false
                // finish removes this screen, so Back from the dashboard cannot return to setup.
                startActivity(Intent(this@EnableMainActivity, DashboardActivity::class.java))
                finish()
            } else {
                binding.btnSelect.background?.clearColorFilter()
            }

        } else {
            binding.btnSelect.isEnabled = false
            binding.btnEnable.isEnabled = true
            binding.btnSelect.background?.clearColorFilter()
            binding.btnEnable.background?.clearColorFilter()
        }
    }

    // The current default keyboard is this app's when its id names both package parts.
    private fun checkIsDefault(): Boolean {
        val value = Settings.Secure.getString(
            contentResolver,
            Settings.Secure.DEFAULT_INPUT_METHOD
        )
        return value.contains("bengalikeyboard") && value.contains("garnelio")
    }

    private fun checkIsEnabled(): Boolean {
        val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        // The check runs on the text of the whole enabled list, so the two words can match across
        // different entries.
        val value = imm.enabledInputMethodList.toString()
        return value.contains("garnelio") && value.contains("bengalikeyboard")
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        // Focus returns after the settings screen or the input method picker closes, which is when
        // the keyboard state may have changed. Losing focus, as when the dashboard opens, does not.
        if (hasFocus) manageButtonStates()
    }

}
