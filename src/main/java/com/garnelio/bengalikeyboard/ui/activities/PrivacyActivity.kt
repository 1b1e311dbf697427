/*
 * Shows the privacy policy screen, whose start button opens the policy link from string resources
 * in a browser; a toast asks for a browser when no app can handle it.
 */
package com.garnelio.bengalikeyboard.ui.activities

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.garnelio.bengalikeyboard.R
import com.garnelio.bengalikeyboard.databinding.ActivityPrivacyBinding
import com.garnelio.bengalikeyboard.extensions.setSafeOnClickListener

class PrivacyActivity : AppCompatActivity() {
    private lateinit var binding: ActivityPrivacyBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPrivacyBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initFun()
        setClicks()
    }


    private fun initFun() {
        binding.constToolbar.txtName.text = "Privacy Policy"
    }


    private fun setClicks() {
        binding.constToolbar.imgMenu.setSafeOnClickListener {
            onBackPressed()
        }
        binding.btnStart.setSafeOnClickListener {
            // The try covers building the intent as well as starting it, but only
            // ActivityNotFoundException is caught.
            try {
                val uri: Uri =
                    Uri.parse(getString(R.string.privacy_link))
                val intent = Intent(Intent.ACTION_VIEW, uri)
                // CATEGORY_BROWSABLE limits the match to activities that accept links from a
                // browser; if none match, startActivity throws ActivityNotFoundException and the
                // catch shows the toast instead of crashing.
                intent.addCategory(Intent.CATEGORY_BROWSABLE)
                startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                Toast.makeText(
                    this,
                    "Install Browser to Continue",
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }

}
