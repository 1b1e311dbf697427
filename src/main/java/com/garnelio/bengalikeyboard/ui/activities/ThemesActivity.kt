/*
 * Shows a list of keyboard background thumbnails and saves the tapped row's index as the "theme"
 * int in the default shared preferences. onCreate inflates the view binding, sets the toolbar
 * title and back action, builds the list, then may show an interstitial ad if a remote setting
 * allows it. A tap writes the index, shows a toast, opens PreviewActivity and closes this screen.
 * A banner ad is requested again on every resume.
 */
package com.garnelio.bengalikeyboard.ui.activities

import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.preference.PreferenceManager
import android.widget.AdapterView
import android.widget.SimpleAdapter
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.garnelio.bengalikeyboard.R
import com.garnelio.bengalikeyboard.databinding.ActivityThemesBinding
import com.garnelio.bengalikeyboard.extensions.showInterAppsFun
import com.garnelio.bengalikeyboard.extensions.showSmartBanner
import com.garnelio.bengalikeyboard.utils.RemoteDataConfig

class ThemesActivity : AppCompatActivity() {
    /**
     * Set in setAdapter before the click listener is attached, so a tap always finds it non-null.
     */
    private var mSharedPreferences: SharedPreferences? = null
    lateinit var binding: ActivityThemesBinding
    /**
     * Created fresh on each tap, right before applyTheme, which dereferences it with !! and so
     * must run after it.
     */
    private var editor: SharedPreferences.Editor? = null
    companion object {
        /**
         * The row position doubles as the stored theme id, so this order decides which id each
         * thumbnail saves. a11 is at index 0 and a1 is at index 10. The keyboard service draws its
         * background from this same list.
         */
        var listviewImage = intArrayOf(R.drawable.a11, R.drawable.a2, R.drawable.a3, R.drawable.a4, R.drawable.a5, R.drawable.a6, R.drawable.a7, R.drawable.a8, R.drawable.a9, R.drawable.a10, R.drawable.a1, R.drawable.a12, R.drawable.a13, R.drawable.a14, R.drawable.a15, R.drawable.a16, R.drawable.a17, R.drawable.a18, R.drawable.a19, R.drawable.a20, R.drawable.a21, R.drawable.a22, R.drawable.a23, R.drawable.a24, R.drawable.a25, R.drawable.a26, R.drawable.a27)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityThemesBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // initFun and setClicks only touch the toolbar, so their order is free; setAdapter must
        // run before any tap can reach the preferences.
        initFun()
        setClicks()
        setAdapter()
        showInterFun()
    }

    private fun showInterFun() {
        // The ad runs only when the remote value is exactly "on"; the "off" default in
        // RemoteAdDetails keeps it hidden until a config says otherwise.
        if (RemoteDataConfig.remoteAdSettings.themes_inter.value == "on") {
            showInterAppsFun(
                this,
                this,
                RemoteDataConfig.remoteAdSettings.themes_inter.value
            ) {}
        }
    }

    private fun initFun() {
        // The toolbar is nullable in the binding, so !! throws if a layout variant lacks it.
        binding.constToolbar!!.txtName.text = "Themes"

    }

    private fun setAdapter() {
        val list = ArrayList<HashMap<String, String>>()
        for (i in listviewImage.indices) {
            val hm: HashMap<String, String> = HashMap()
            // The drawable id is stored as text, because SimpleAdapter binds String data to an
            // ImageView by parsing it as a resource id, falling back to a URI.
            hm["listview_image"] = listviewImage[i].toString()
            list.add(hm)
        }
        val from = arrayOf("listview_image")
        val to = intArrayOf(R.id.icon)
        mSharedPreferences = PreferenceManager.getDefaultSharedPreferences(this)
        val adapter = SimpleAdapter(baseContext, list, R.layout.activity_listview, from, to)
        binding.simpleListView.adapter = adapter

        binding.simpleListView.onItemClickListener =
            AdapterView.OnItemClickListener { parent, view, position, id ->
                editor = mSharedPreferences!!.edit()
                // Any exception is printed and swallowed, which leaves this screen open with no
                // toast.
                try {
                    applyTheme(position)
                    Toast.makeText(this, getString(R.string.change_theme), Toast.LENGTH_SHORT)
                        .show()
                    startActivity(Intent(this, PreviewActivity::class.java))
                    // Closing here means Back from the preview does not return to this list.
                    finish()
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }
            }

    }

    /**
     * Saves the row position itself as the theme id, e.g. tapping the third row stores 2, which
     * shows a3. A position with no matching branch writes nothing. apply() updates memory at once
     * and writes to disk in the background.
     */
    private fun applyTheme(position: Int) {
        when (position) {
            0 -> {
                editor!!.putInt("theme", 0).apply()
            }
            1 -> {
                editor!!.putInt("theme", 1).apply()
            }

            2 -> {
                editor!!.putInt("theme", 2).apply()
            }

            3 -> {
                editor!!.putInt("theme", 3).apply()
            }

            4 -> {
                editor!!.putInt("theme", 4).apply()
            }

            5 -> {
                editor!!.putInt("theme", 5).apply()
            }

            6 -> {
                editor!!.putInt("theme", 6).apply()
            }

            7 -> {
                editor!!.putInt("theme", 7).apply()
            }

            8 -> {
                editor!!.putInt("theme", 8).apply()
            }

            9 -> {
                editor!!.putInt("theme", 9).apply()
            }

            10 -> {
                editor!!.putInt("theme", 10).apply()
            }
            11 -> {
                editor!!.putInt("theme", 11).apply()
            }
            12 -> {
                editor!!.putInt("theme", 12).apply()
            }
            13 -> {
                editor!!.putInt("theme", 13).apply()
            }
            14 -> {
                editor!!.putInt("theme", 14).apply()
            }
            15 -> {
                editor!!.putInt("theme", 15).apply()
            }
            16 -> {
                editor!!.putInt("theme", 16).apply()
            }
            17 -> {
                editor!!.putInt("theme", 17).apply()
            }
            18 -> {
                editor!!.putInt("theme", 18).apply()
            }
            19 -> {
                editor!!.putInt("theme", 19).apply()
            }

            20 -> {
                editor!!.putInt("theme", 20).apply()
            }

            21 -> {
                editor!!.putInt("theme", 21).apply()
            }

            22 -> {
                editor!!.putInt("theme", 22).apply()
            }

            23 -> {
                editor!!.putInt("theme", 23).apply()
            }

            24 -> {
                editor!!.putInt("theme", 24).apply()
            }

            25 -> {
                editor!!.putInt("theme", 25).apply()
            }
            26 -> {
                editor!!.putInt("theme", 26).apply()
            }
            27 -> {
                editor!!.putInt("theme", 27).apply()
            }

        }
    }

    private fun setClicks() {
        // The menu icon acts as a back button.
        binding.constToolbar!!.imgMenu.setOnClickListener {
            onBackPressed()
        }

    }

    override fun onResume() {
        super.onResume()
        // Called on every resume, so a banner is requested again after returning from another
        // screen.
        bannerFun()
    }

    private fun bannerFun() {
        showSmartBanner(binding.bannerAdView!!.adViewBanner, this)
    }

    /**
     * Closes the screen directly and skips the default back handling.
     */
    override fun onBackPressed() {
        finish()
    }
}
