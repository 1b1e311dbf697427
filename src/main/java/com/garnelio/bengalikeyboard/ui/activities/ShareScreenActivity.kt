/*
 * Shows a screen of share buttons that each send the same fixed recommendation text and store link
 * to another app. onCreate inflates the view binding, may show an interstitial, and wires the
 * buttons. onResume requests the banner again every time the screen comes back to the front. Three
 * of the share methods pin their intent to one app package. Every share except the generic one
 * catches ActivityNotFoundException and shows a short toast in its place.
 */
package com.garnelio.bengalikeyboard.ui.activities

import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.garnelio.bengalikeyboard.R
import com.garnelio.bengalikeyboard.databinding.ActivityShareScreenBinding
import com.garnelio.bengalikeyboard.extensions.setSafeOnClickListener
import com.garnelio.bengalikeyboard.extensions.showInterAppsFun
import com.garnelio.bengalikeyboard.extensions.showSmartBanner
import com.garnelio.bengalikeyboard.utils.RemoteDataConfig

class ShareScreenActivity : AppCompatActivity() {
    /**
     * Assigned in onCreate before initFun and setClicks run. Every other method reads it, so
     * reading it before onCreate would throw UninitializedPropertyAccessException.
     */
    private lateinit var binding: ActivityShareScreenBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityShareScreenBinding.inflate(layoutInflater)
        setContentView(binding.root)

        initFun()
        setClicks()
    }

    private fun initFun() {
        // Only the exact string "on" shows the interstitial; any other value skips it. That same
        // "on" string is what gets passed on, and the completion callback does nothing.
        if (RemoteDataConfig.remoteAdSettings.share_inter.value=="on"){
            showInterAppsFun(this, this, RemoteDataConfig.remoteAdSettings.share_inter.value) {

            }
        }
    }

    private fun setClicks() {
        binding.apply {
            shareOther.setSafeOnClickListener {
                otherShareFun()
            }
            gmailOther.setSafeOnClickListener {
                gmailShareFun()
            }
            instaOther.setSafeOnClickListener {
                instaShareFun()
            }
            fbOther.setSafeOnClickListener {
                fbShareFun()
            }
            imgWhats.setSafeOnClickListener {
                whatsappFun()
            }
            // The toolbar's menu icon acts as a back button here. It goes through onBackPressed,
            // which only defers to the superclass.
            constToolbar.imgMenu.setSafeOnClickListener {
                onBackPressed()
            }
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }

    /**
     * Opens a composer through ACTION_VIEW with the mms-sms MIME type and puts the message in the
     * sms_body extra. No package is pinned. If no activity handles that type, the toast points the
     * user to the generic share button.
     */
    private fun fbShareFun() {
        try {
            val shareIntent =
                Intent(Intent.ACTION_VIEW)
            shareIntent.putExtra(
                "sms_body",
                "Let me Suggest you this Keyboard App\n \nhttps://play.google.com/store/apps/details?id=com.color.apps.bengali.keyboard.bengali.language.app.bangla"
            )
            shareIntent.type = "vnd.android-dir/mms-sms"
            startActivity(shareIntent)
        } catch (_: ActivityNotFoundException) {
            Toast.makeText(this,"Upgrade play services to share Directly Via Sms or share by Other Button",Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Sends with ACTION_SEND to the Gmail package, using the message/rfc822 type and the app name
     * as the subject. If that package is absent or cannot take the intent, startActivity throws
     * ActivityNotFoundException and the toast asks for a newer version.
     */
    private fun gmailShareFun() {
        try {
            val intent = Intent()
                .setAction(Intent.ACTION_SEND)
                .putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name))
                .putExtra(
                    Intent.EXTRA_TEXT,
                    "Let me Suggest you this Keyboard App\n \nhttps://play.google.com/store/apps/details?id=com.color.apps.bengali.keyboard.bengali.language.app.bangla"
                )
                .setPackage("com.google.android.gm")
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                .putExtra(
                    Intent.EXTRA_STREAM,
                    "https://play.google.com/store/apps/details?id=com.color.apps.bengali.keyboard.bengali.language.app.bangla"
                )
                .setType("message/rfc822")
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(this, "Install Latest Gmail Version to share", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Sends plain text straight to the WhatsApp package with no chooser. A missing app raises
     * ActivityNotFoundException, which is caught here to show a toast.
     */
    private fun whatsappFun() {
        try {
            val whatsIntent = Intent(Intent.ACTION_SEND)
                .setType("text/plain")
                .setPackage("com.whatsapp")
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                .putExtra(
                    Intent.EXTRA_TEXT,
                    "Let me Suggest you this Keyboard App\n \nhttps://play.google.com/store/apps/details?id=com.color.apps.bengali.keyboard.bengali.language.app.bangla"
                )
                .setType("text/plain")
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            startActivity(whatsIntent)
        } catch (_: ActivityNotFoundException) {
            Toast.makeText(this, "Install Whatsapp to Share or Share Via other Button", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Generic share: createChooser with a null title lets the system list every app that accepts
     * text/plain. Unlike the other share methods, this one has no catch block.
     */
    private fun otherShareFun() {
        val sendIntent = Intent()
        sendIntent.action = Intent.ACTION_SEND
        sendIntent.putExtra(
            Intent.EXTRA_TEXT,
            "Let me Suggest you this Keyboard App\n \nhttps://play.google.com/store/apps/details?id=com.color.apps.bengali.keyboard.bengali.language.app.bangla"
        )
        sendIntent.type = "text/plain"
        startActivity(Intent.createChooser(sendIntent, null))
    }

    /**
     * Pins the intent to the Instagram package but still wraps it in a chooser titled "Share to".
     * The catch handles the case where startActivity finds no activity to handle the intent.
     */
    private fun instaShareFun() {
        try {
            val intent = Intent(Intent.ACTION_SEND)
                .setType("text/plain")
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                .setPackage("com.instagram.android")
                .putExtra(
                    Intent.EXTRA_TEXT,
                    "Let me Suggest you this Keyboard App\n \nhttps://play.google.com/store/apps/details?id=com.color.apps.bengali.keyboard.bengali.language.app.bangla"
                )
                .putExtra(
                    Intent.EXTRA_STREAM,
                    "https://play.google.com/store/apps/details?id=com.color.apps.bengali.keyboard.bengali.language.app.bangla"
                )
            startActivity(
                Intent.createChooser(
                    intent, "Share to"
                )
            )
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(this, "Install Instagram to Continue Share", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Runs on every return to the foreground, not only after onCreate, so the banner is requested
     * again each time.
     */
    override fun onResume() {
        super.onResume()
        bannerFun()
    }

    private fun bannerFun() {
        showSmartBanner(binding.bannerAdView.adViewBanner, this)
    }
}
