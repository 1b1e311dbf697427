/*
 * Collects a star rating and sends ratings above 4 to the store page. The rating bar listener
 * records the value in ratingValue and also reacts at once, and the Rate button repeats the same
 * check on the stored value. A high rating can therefore open the store on the change and again on
 * the tap. An interstitial is requested during creation when rate_inter is "on", and the banner is
 * requested on every resume.
 */
package com.garnelio.bengalikeyboard.ui.activities

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.RatingBar
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.garnelio.bengalikeyboard.databinding.ActivityRateUsBinding
import com.garnelio.bengalikeyboard.extensions.setSafeOnClickListener
import com.garnelio.bengalikeyboard.extensions.showInterAppsFun
import com.garnelio.bengalikeyboard.extensions.showSmartBanner
import com.garnelio.bengalikeyboard.utils.RemoteDataConfig

class RateUsActivity : AppCompatActivity() {
    private lateinit var binding: ActivityRateUsBinding
    /**
     * Starts at 0.0, so tapping Rate before touching the stars shows only the thank-you toast.
     */
    private var ratingValue = 0.0


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityRateUsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initFun()
        setClicks()
        rateFun()
    }

    private fun initFun() {
        binding.constToolbar.txtName.text = "Rate Us"
        if (RemoteDataConfig.remoteAdSettings.rate_inter.value == "on")
            // The value passed is the same rate_inter setting used as the gate, so it is "on"
            // whenever this call runs.
            showInterAppsFun(
                this,
                this,
                RemoteDataConfig.remoteAdSettings.rate_inter.value
            ) { }
    }

    private fun setClicks() {
        binding.constToolbar.imgMenu.setSafeOnClickListener {
            onBackPressed()
        }
        binding.btnRate.setSafeOnClickListener {
            rateValueFun()
        }
    }

    private fun rateValueFun() {
        // Strict comparison: 4.5 or 5.0 opens the store, while exactly 4.0 counts as low.
        if (ratingValue > 4.0) {
            val uri =
                Uri.parse("http://play.google.com/store/apps/details?id=com.example.keyboard")
            val intent = Intent(Intent.ACTION_VIEW, uri)
            // NO_HISTORY keeps the store screen off the back stack; MULTIPLE_TASK with
            // NEW_DOCUMENT start it in its own task.
            intent.addFlags(
                Intent.FLAG_ACTIVITY_NO_HISTORY or Intent.FLAG_ACTIVITY_MULTIPLE_TASK or Intent.FLAG_ACTIVITY_NEW_DOCUMENT
            )
            try {
                startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                // Falls back to an unflagged view intent; the toast is shown only when that also
                // finds no handler.
                try {
                    startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("http://play.google.com/store/apps/details?id=com.example.keyboard")
                        )
                    )
                } catch (e: ActivityNotFoundException) {
                    // No app opens the store link at all.
                    Toast.makeText(this, "Thank You For your Feedback", Toast.LENGTH_SHORT).show()
                }
            }
        } else {
            Toast.makeText(this, "Thank You For your Feedback", Toast.LENGTH_SHORT).show()
        }
    }

    private fun rateFun() {
        // Each new rating is stored in ratingValue before the listener's own check, so a later
        // Rate tap sees the latest value. fromUser is ignored, so changes made in code count as
        // well as touches.
        binding.rating.onRatingBarChangeListener =
            RatingBar.OnRatingBarChangeListener { _, rating, _ ->
                ratingValue = rating.toDouble()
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
                        try {
                            startActivity(
                                Intent(
                                    Intent.ACTION_VIEW,
                                    Uri.parse("http://play.google.com/store/apps/details?id=com.example.keyboard")
                                )
                            )
                        } catch (e: ActivityNotFoundException) {
                            // No app opens the store link at all.
                            Toast.makeText(this, "Thank You For your Feedback", Toast.LENGTH_SHORT).show()
                        }
                    }
                } else {
                    Toast.makeText(this, "Thank You For your Feedback", Toast.LENGTH_SHORT).show()
                }
            }
    }


    override fun onBackPressed() {
        // Only defers to the default back handling.
        super.onBackPressed()
    }

    override fun onResume() {
        super.onResume()
        // Requesting the banner in onResume repeats the request each time the screen returns to
        // the foreground.
        bannerFun()
    }

    private fun bannerFun() {
        showSmartBanner(binding.bannerAdView.adViewBanner, this)
    }
}
