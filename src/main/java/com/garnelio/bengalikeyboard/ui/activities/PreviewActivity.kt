/*
 * Shows the keyboard check screen with a fixed title. When the themes_inter setting is "on", it
 * calls showInterAppsFun once during creation, and back from the toolbar or system just finishes.
 */
package com.garnelio.bengalikeyboard.ui.activities

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.garnelio.bengalikeyboard.databinding.ActivityPreviewBinding
import com.garnelio.bengalikeyboard.extensions.showInterAppsFun
import com.garnelio.bengalikeyboard.utils.RemoteDataConfig

class PreviewActivity : AppCompatActivity() {
    lateinit var binding: ActivityPreviewBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPreviewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initFun()
        setClicks()
    }


    private fun initFun() {
        binding.constToolbar.txtName.text = "Check Keyboard"
        if (RemoteDataConfig.remoteAdSettings.themes_inter.value == "on")
            // The gate reads themes_inter but the value passed on comes from show_themes_inter,
            // and the completion block is empty, so nothing waits on the ad.
            showInterAppsFun(
                this,
                this,
                RemoteDataConfig.remoteAdSettings.show_themes_inter.value
            ) { }
    }


    private fun setClicks() {
        binding.constToolbar.imgMenu.setOnClickListener {
            onBackPressed()
        }
    }

    override fun onBackPressed() {
        finish()
    }
}
