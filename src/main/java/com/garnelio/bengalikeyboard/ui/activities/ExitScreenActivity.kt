/*
 * Asks the user to confirm leaving the app. Yes closes the task's activities. No, the toolbar icon
 * and system back all go through onBackPressed, which closes only this screen and may ask the
 * launching screen to show an interstitial. A remote setting chooses between loading a native ad
 * into the frame and hiding the frame along with its shimmer. The rating bar sends high ratings to
 * the store page, and isFrom, read in initFun, picks whose showInter hook runs.
 */
package com.garnelio.bengalikeyboard.ui.activities

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.RatingBar
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.garnelio.bengalikeyboard.R
import com.garnelio.bengalikeyboard.databinding.ActivityExitScreenBinding
import com.garnelio.bengalikeyboard.extensions.beGone
import com.garnelio.bengalikeyboard.utils.RemoteDataConfig
import com.garnelio.bengalikeyboard.utils.ads.NativeAdClass
import com.google.android.gms.ads.nativead.NativeAdView

class ExitScreenActivity : AppCompatActivity() {
    private var isFrom: String = ""
    lateinit var binding: ActivityExitScreenBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityExitScreenBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initFun()
        setClicks()
        nativeFun()
        rateUsFun()
    }

    private fun initFun() {
        binding.constToolbar.imgMenu.setImageResource(R.drawable.back_ic_s)
        binding.constToolbar.txtName.text = getString(R.string.exit)
        // getStringExtra gives null when the extra is missing, and toString turns that into the
        // text "null", so such launches take the Dashboard branch in onBackPressed.
        isFrom = intent.getStringExtra("isFrom").toString()
    }

    private fun setClicks() {
        binding.constToolbar.imgMenu.setOnClickListener {
            onBackPressed()
        }
        binding.btnYes.setOnClickListener {
            // finishAffinity closes this activity and those below it in the task that share its
            // affinity.
            finishAffinity()
        }
        binding.btnNo.setOnClickListener {
            onBackPressed()
        }
    }

    private fun nativeFun() {
        // Only the exact value "on" loads an ad; anything else hides both views.
        if (RemoteDataConfig.remoteAdSettings.exit_screen_native.value == "on")
            NativeAdClass.loadNativeAd(
                this, binding.shimmerExit, binding.frameExit,
                {
                    val nativeAdView = layoutInflater.inflate(
                        R.layout.native_layout, null
                    ) as NativeAdView
                    // The !! requires nativeAdComp to be set before this success block runs; a
                    // null there throws.
                    NativeAdClass.populateNativeAdView(NativeAdClass.nativeAdComp!!, nativeAdView)
                    binding.frameExit.removeAllViews()
                    binding.frameExit.addView(nativeAdView)
                },
                {
                    binding.frameExit.beGone()
                    binding.shimmerExit.beGone()
                })
        else {
            binding.frameExit.beGone()
            binding.shimmerExit.beGone()
        }

    }

    private fun rateUsFun() {
        // Ratings are compared strictly: 4.5 or 5.0 opens the store, while 4.0 and below only show
        // the thank-you toast.
        binding.ratingExit.onRatingBarChangeListener =
            RatingBar.OnRatingBarChangeListener { _, rating, _ ->
                if (rating > 4.0) {
                    val uri =
                        Uri.parse("http://play.google.com/store/apps/details?id=com.example.keyboard")
                    val intent = Intent(Intent.ACTION_VIEW, uri)
                    intent.addFlags(
                        Intent.FLAG_ACTIVITY_NO_HISTORY or Intent.FLAG_ACTIVITY_MULTIPLE_TASK or Intent.FLAG_ACTIVITY_NEW_DOCUMENT
                    )
                    try {
                        startActivity(intent)
                    } catch (e: ActivityNotFoundException) {
                        // Retries with an unflagged view intent before falling back to the toast.
                        try {
                            startActivity(
                                Intent(
                                    Intent.ACTION_VIEW,
                                    Uri.parse("http://play.google.com/store/apps/details?id=com.example.keyboard")
                                )
                            )
                        } catch (e: ActivityNotFoundException) {
                            // No app opens the store link at all.
                            Toast.makeText(this, "Thank You For Your Feedback", Toast.LENGTH_SHORT).show()
                        }
                    }
                } else {
                    Toast.makeText(this, "Thank You For Your Feedback", Toast.LENGTH_SHORT).show()
                }
            }

    }

    override fun onBackPressed() {
        // finish runs first, so the hook is invoked while this screen is already closing; the
        // value passed here is always "on".
        finish()
        if (RemoteDataConfig.remoteAdSettings.exit_no_inter.value == "on") {

            if (isFrom == "Splash") {
                SplashActivity.showInter?.invoke(RemoteDataConfig.remoteAdSettings.exit_no_inter.value)
            } else {
                DashboardActivity.showInter?.invoke(RemoteDataConfig.remoteAdSettings.exit_no_inter.value)
            }
        }
    }
}
