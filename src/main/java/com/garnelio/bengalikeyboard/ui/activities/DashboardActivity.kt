/*
 * Shows the dashboard screen: tiles that open other activities, plus native, interstitial and
 * banner ads controlled by remote config. onCreate inflates the view binding, then runs initFun,
 * setClicks, loadNativeAdFun and loadInterFun in that order. initFun must run before loadInterFun
 * because it fills isFrom, which loadInterFun reads to pick its ad path, and it also installs the
 * showInter hook. Each ad slot turns on only when its RemoteDataConfig string equals "on". Both
 * the system back action and the toolbar menu icon open ExitScreenActivity instead of closing this
 * screen.
 */
package com.garnelio.bengalikeyboard.ui.activities

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.garnelio.bengalikeyboard.Main
import com.garnelio.bengalikeyboard.R
import com.garnelio.bengalikeyboard.databinding.ActivityDashboardBinding
import com.garnelio.bengalikeyboard.extensions.beGone
import com.garnelio.bengalikeyboard.extensions.callForPermissionsExt
import com.garnelio.bengalikeyboard.extensions.loadInterSplash
import com.garnelio.bengalikeyboard.extensions.setSafeOnClickListener
import com.garnelio.bengalikeyboard.extensions.showInterAppsFun
import com.garnelio.bengalikeyboard.extensions.showSmartBanner
import com.garnelio.bengalikeyboard.utils.RemoteDataConfig
import com.garnelio.bengalikeyboard.utils.ads.InterAdApp
import com.garnelio.bengalikeyboard.utils.ads.NativeAdClass
import com.garnelio.bengalikeyboard.utils.ads.SmartBannerAd
import com.google.android.gms.ads.nativead.NativeAdView

class DashboardActivity : AppCompatActivity() {
    private lateinit var binding: ActivityDashboardBinding
    companion object {
        /**
         * Static hook that lets other screens trigger an interstitial. Each onCreate replaces it,
         * so it always targets the most recently created dashboard, and onDestroy clears it.
         */
        var showInter: ((String) -> Unit)? = null
    }
    /**
     * Launch source taken from the "isFrom" intent extra; it holds its empty default only until
     * initFun runs.
     */
    private var isFrom : String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDashboardBinding.inflate(layoutInflater)
        setContentView(binding.root)

        initFun()
        setClicks()
        loadNativeAdFun()
        loadInterFun()
    }

    private fun initFun() {
        // Calling toString on a missing extra gives the text "null", so a launch without the extra
        // takes the non-splash branch of loadInterFun.
        isFrom = intent.getStringExtra("isFrom").toString()
        binding.constToolbar.txtName.text = "Dashboard"
        // The lambda captures this activity and forwards the caller's string to showInterAppsFun
        // as the type, with an empty completion action.
        showInter = { source ->
            showInterAppsFun(
                activity = this,
                context = this,
                type = source
            ) {
            }
        }
    }

    private fun setClicks() {
        binding.constThemesDash.setSafeOnClickListener {
            Intent(this@DashboardActivity, ThemesActivity::class.java).apply {
                startActivity(this)
            }
        }

        binding.constPreviewDash.setSafeOnClickListener {
            Intent(this@DashboardActivity, PreviewActivity::class.java).apply {
                startActivity(this)
            }
        }

        binding.constSettingsDash.setSafeOnClickListener {
            // Main is started with FLAG_ACTIVITY_NEW_TASK, while the other tiles open in this
            // activity's task.
            Intent(this@DashboardActivity, Main::class.java).apply {
                this.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                startActivity(this)
            }
        }

        binding.constShareDash.setSafeOnClickListener {
            Intent(this@DashboardActivity, ShareScreenActivity::class.java).apply {
                startActivity(this)
            }
        }

        binding.constRateUsDash.setSafeOnClickListener {
            Intent(this@DashboardActivity, RateUsActivity::class.java).apply {
                startActivity(this)
            }
        }

        binding.constPrivacyDash.setSafeOnClickListener {
            Intent(this@DashboardActivity, PrivacyActivity::class.java).apply {
                startActivity(this)
            }
        }

        // The menu icon goes through onBackPressed, so it also leads to the exit screen.
        binding.constToolbar.imgMenu.setSafeOnClickListener {
            onBackPressed()
        }
    }

    private fun loadNativeAdFun() {
        // Any value other than exactly "on" hides both the shimmer placeholder and the frame, so
        // no empty slot stays on screen.
        if (RemoteDataConfig.remoteAdSettings.dash_native.value == "on") {
            NativeAdClass.loadNativeAd(
                context = this,
                shimmer = binding.shimmerDash,
                frameLayout = binding.frameDash, {
                    // Success callback: it inflates native_layout with no parent, fills it from
                    // NativeAdClass.nativeAdComp and puts it in the frame. removeAllViews runs
                    // first so the frame holds only one ad view.
                    val adView = layoutInflater.inflate(
                        R.layout.native_layout,
                        null
                    ) as NativeAdView
                    val nativeAd = NativeAdClass.nativeAdComp
                    NativeAdClass.populateNativeAdView(nativeAd!!, adView)
                    binding.frameDash.removeAllViews()
                    binding.frameDash.addView(adView)

                }, {
                    // Failure callback: it hides the slot in the same way as the "off" case.
                    binding.frameDash.beGone()
                    binding.shimmerDash.beGone()
                }
            )
        } else {
            binding.frameDash.beGone()
            binding.shimmerDash.beGone()
        }
    }

    private fun loadInterFun() {
        // After a splash launch, the interstitial is loaded with the splash ad id, and its show
        // listener preloads the app-wide interstitial through InterAdApp. Any other launch shows
        // an interstitial through showInterAppsFun instead.
        if (isFrom == "SplashScreen") {
            if (RemoteDataConfig.remoteAdSettings.splash_dash_inter.value == "on") {
                loadInterSplash(
                    context = this,
                    adValue = RemoteDataConfig.remoteAdSettings.all_inter.value,
                    adId = RemoteDataConfig.remoteAdSettings.splash_inter_id.value,
                    showListener = {
                        InterAdApp.loadInterstitialAd(this)
                    },
                )

                // On the splash path, permissions are requested whether or not the splash
                // interstitial is enabled.
                callForPermissionsExt(
                    context = this,
                    onPermissionsGranted = {
                    },
                    onPermissionsDenied = {
                    }
                )
            } else {
                callForPermissionsExt(
                    context = this,
                    onPermissionsGranted = {
                    },
                    onPermissionsDenied = {
                    }
                )
            }

            // Only the splash path loads a new smart banner; the other path calls showSmartBanner
            // directly.
            loadSmartBanner()
        } else {
            if (RemoteDataConfig.remoteAdSettings.splash_dash_inter.value == "on") {
                showInterAppsFun(
                    activity = this,
                    context = this,
                    type = RemoteDataConfig.remoteAdSettings.splash_dash_inter.value,
                    action = {
                    }
                )
            } else {
                // On the non-splash path, permissions are requested only when the interstitial is
                // off.
                callForPermissionsExt(
                    context = this,
                    onPermissionsGranted = {
                    },
                    onPermissionsDenied = {
                    }
                )
            }

            showSmartBanner(binding.bannerAdView.adViewBanner, this)
        }
    }

    /**
     * It loads a banner into adViewBanner using the remote banner id and on/off value, and calls
     * showSmartBanner only in the success callback.
     */
    private fun loadSmartBanner() {
        SmartBannerAd.loadSmartBannerAd(
            context = this,
            bannerContainer = binding.bannerAdView.adViewBanner,
            smartBannerId = RemoteDataConfig.remoteAdSettings.smart_banner_id.value,
            adValue = RemoteDataConfig.remoteAdSettings.smart_banner_on.value, {
                showSmartBanner(binding.bannerAdView.adViewBanner, this)

            }, {
            }
        )
    }

    override fun onResume() {
        super.onResume()
        // It shows the banner again each time the screen returns to the foreground, for example
        // after coming back from ThemesActivity.
        showSmartBanner(binding.bannerAdView.adViewBanner, this)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The hook holds this screen, so it must not outlive it.
        showInter = null
    }

    /**
     * Because super is not called, this activity is not finished and stays in the back stack under
     * ExitScreenActivity.
     */
    override fun onBackPressed() {
        startActivity(Intent(this@DashboardActivity, ExitScreenActivity::class.java))
    }
}
