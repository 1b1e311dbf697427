/*
 * Runs the launch screen: a 6500 ms progress bar, then a start button that routes by whether this
 * app's keyboard is the default input method. onCreate sets the static interstitial hook first,
 * then starts the progress timer and fetches remote splash settings. One callback of that fetch
 * loads the banner and possibly an app-open ad. onCreate then sets the click and subscribes to a
 * messaging topic. The start button is revealed only by the delay that onResume schedules, whose
 * length matches the timer's.
 */
package com.garnelio.bengalikeyboard.ui.activities

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.CountDownTimer
import android.provider.Settings
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import com.garnelio.bengalikeyboard.databinding.ActivitySplashBinding
import com.garnelio.bengalikeyboard.extensions.afterDelay
import com.garnelio.bengalikeyboard.extensions.beGone
import com.garnelio.bengalikeyboard.extensions.beVisible
import com.garnelio.bengalikeyboard.extensions.setSafeOnClickListener
import com.garnelio.bengalikeyboard.extensions.showInterAppsFun
import com.garnelio.bengalikeyboard.ui.base.MyApp
import com.garnelio.bengalikeyboard.utils.RemoteDataConfig
import com.garnelio.bengalikeyboard.utils.ads.SmartBannerAd
import com.google.firebase.messaging.FirebaseMessaging
import kotlin.math.roundToInt

class SplashActivity : AppCompatActivity() {
    /**
     * Assigned in onCreate before any helper runs. The delayed reveal and the banner callbacks
     * read it later.
     */
    lateinit var binding: ActivitySplashBinding

    companion object {
        /**
         * Static hook for showing an interstitial from this splash. It stays null until onCreate
         * runs initFun, and onDestroy clears it.
         */
        var showInter: ((String) -> Unit)? = null
    }


    /**
     * Created in setupRemoteFun and null until then, hence the safe call there.
     */
    private var remoteConfig: RemoteDataConfig? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySplashBinding.inflate(layoutInflater)
        setContentView(binding.root)

        initFun()
        progressFun()
        setupRemoteFun()
        setClicks()
        notificationsFun()
    }

    /**
     * The lambda captures this activity, so other code can show an interstitial with it while the
     * screen exists. The string goes straight to showInterAppsFun, and the completion callback is
     * empty.
     */
    private fun initFun() {
        showInter = {
            showInterAppsFun(this, this, it) {

            }
        }
    }

    private fun setupRemoteFun() {
        remoteConfig = RemoteDataConfig()
        // The first callback loads the splash banner. It also asks MyApp's app-open manager to
        // load an ad, but only when app_open_on is exactly "on". The second callback is empty, so
        // on that path neither the banner nor the ad is requested.
        remoteConfig?.getSplashRemoteConfig({
            loadSmartBanner()
            if (RemoteDataConfig.remoteAdSettings.app_open_on.value == "on") {
                MyApp.appOpenAdManager.loadAd(this)
            }
        }, {

        })
    }

    private fun notificationsFun() {
        // The listener body is empty, so the result of the topic subscription is ignored.
        FirebaseMessaging.getInstance().subscribeToTopic("com.color.apps.bengali.keyboard.bengali.language.app.bangla")
            .addOnCompleteListener { task ->
            }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so each return to the screen schedules another 6500 ms reveal.
        buttonDelayFun()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The hook holds this screen, so it must not outlive it.
        showInter = null
    }

    private fun buttonDelayFun() {
        afterDelay(6500) {
            binding.apply {
                btnStart.beVisible()
                progressSplash.beGone()
                txtActionStart.beVisible()
            }
        }
    }

    private fun progressFun() {
        val counter = 6500
        binding.progressSplash.setProgress(1)
        object : CountDownTimer(counter.toLong(), 10) {
            override fun onTick(millisUntilFinished: Long) {
                // Elapsed time as a percentage of 6500 ms. For example, with 3250 ms left, (6500 -
                // 3250) / 6500 × 100 = 50. Ticks are requested every 10 ms.
                val progress = ((counter - millisUntilFinished) / counter.toFloat()) * 100
                binding.progressSplash.setProgress(progress.roundToInt())
            }

            override fun onFinish() {
                cancel()
                // The final onTick can fire with time still remaining, so the bar is set to
                // exactly 100 here.
                binding.progressSplash.setProgress(100)
            }
        }.start()
        binding.progressSplash.animateProgress(counter, 1, 100)
    }

    private fun setClicks() {
        binding.btnStart.setSafeOnClickListener {
            // Default keyboard goes to the dashboard, otherwise to the enable screen. Both
            // branches call finish so that back does not return to the splash.
            if (checkIsDefault()) {
                val intent = Intent(this, DashboardActivity::class.java)
                intent.putExtra("isFrom", "SplashScreen")
                startActivity(intent)
                finish()
            } else {
                val intent = Intent(this, EnableMainActivity::class.java)
                startActivity(intent)
                finish()
            }
        }
    }

    private fun loadSmartBanner() {
        SmartBannerAd.loadSmartBannerAd(
            this@SplashActivity,
            binding.bannerAdView.adViewBanner,
            RemoteDataConfig.remoteAdSettings.smart_banner_splash_id.value,
            RemoteDataConfig.remoteAdSettings.smart_banner_splash_on.value,
            {
                // The banner view is a static field on SmartBannerAd. It is sized to fill the
                // container, pinned to the bottom, and moved into this screen's container.
                if (SmartBannerAd.bannerAdView != null) {
                    SmartBannerAd.bannerAdView!!.layoutParams =
                        FrameLayout.LayoutParams(
                            FrameLayout.LayoutParams.MATCH_PARENT,
                            FrameLayout.LayoutParams.MATCH_PARENT,
                            Gravity.BOTTOM
                        )
                    binding.bannerAdView.adViewBanner.setBackgroundColor(Color.WHITE)
                    // A view can have only one parent. Without detaching it from an earlier
                    // container, addView would throw IllegalStateException.
                    if (SmartBannerAd.bannerAdView!!.parent != null) {
                        (SmartBannerAd.bannerAdView!!.parent as ViewGroup).removeView(SmartBannerAd.bannerAdView)
                    }
                    binding.bannerAdView.adViewBanner.addView(SmartBannerAd.bannerAdView)
                } else {
                    binding.bannerAdView.adViewBanner.beGone()
                }
            },
            {
                // On failure the container is hidden so no empty white area stays on screen.
                binding.bannerAdView.adViewBanner.beGone()
            }
        )
    }

    // True when this app's keyboard is the selected default input method.
    private fun checkIsDefault(): Boolean {
        // Reads the secure setting that names the current input method. The !! assumes a value is
        // set.
        val defaultIme: String = Settings.Secure.getString(contentResolver, Settings.Secure.DEFAULT_INPUT_METHOD)!!
        // Both substrings must appear; an input method id that contains only one of them counts as
        // not default.
        return defaultIme.contains("bengalikeyboard") && defaultIme.contains("garnelio")

    }
}
