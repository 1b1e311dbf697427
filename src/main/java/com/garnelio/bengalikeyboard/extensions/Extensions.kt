/*
 * Top-level helpers shared by the app's screens. They show ads only when a remote setting is the
 * exact string "on", and otherwise run the caller's callback at once. They also run work on the
 * main thread after a delay and turn a notification permission result into one of two callbacks.
 * One module-level timestamp, mLastClickTime, is shared by every debounced click, so an accepted
 * click on one view also blocks clicks on every other view for the same window.
 */
package com.garnelio.bengalikeyboard.extensions

import android.Manifest
import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.garnelio.bengalikeyboard.utils.RemoteDataConfig
import com.garnelio.bengalikeyboard.utils.SharedPrefs
import com.garnelio.bengalikeyboard.utils.ads.InterAdApp
import com.garnelio.bengalikeyboard.utils.ads.InterAdsSplash
import com.garnelio.bengalikeyboard.utils.ads.SmartBannerAd
import com.nabinbhandari.android.permissions.PermissionHandler
import com.nabinbhandari.android.permissions.Permissions
import java.util.ArrayList

/**
 * Holds the elapsed-realtime time of the last accepted click, starting at zero; each view and each
 * call of shouldAllowClick reads and writes it.
 */
var mLastClickTime: Long = 0

fun showSmartBanner(bannerContainer: FrameLayout, activity: Activity) {
    if (RemoteDataConfig.remoteAdSettings.smart_banner_on.value == "on") {
        if (SmartBannerAd.bannerAdView != null) {
            SmartBannerAd.bannerAdView!!.layoutParams =
                FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    Gravity.BOTTOM
                )
            bannerContainer.setBackgroundColor(Color.WHITE)
            // A view can have only one parent, so the shared banner is first detached from any
            // container that already holds it; addView would throw otherwise.
            if (SmartBannerAd.bannerAdView!!.parent != null) {
                (SmartBannerAd.bannerAdView!!.parent as ViewGroup).removeView(SmartBannerAd.bannerAdView)
            }
            bannerContainer.addView(SmartBannerAd.bannerAdView)
        } else {
            bannerContainer.beGone()
        }
    } else {
        bannerContainer.beGone()
    }
}

/**
 * When adValue is "on", the ad dialog is set up on this activity and showListener runs inside the
 * ad callback, before the dialog is dismissed; for any other value it runs at once.
 */
fun Activity.loadInterSplash(
    context: Context,
    adValue: String,
    adId: String,
    showListener: () -> Unit
) {
    if (adValue == "on") {
        SharedPrefs(this).dialogInitFun(this)
        InterAdsSplash.loadSplashInter(this, adId) {
            showListener()
            SharedPrefs(context).dismissAdDialog(context)
        }
    } else {
        showListener()
    }
}


fun showInterAppsFun(
    activity: Activity,
    context: Context,
    type: String,
    action: () -> Unit
) {
    if (type == "on") {
        SharedPrefs(activity).dialogInitFun(activity)
        // The dialog stays up for 1500 ms, is dismissed, and only then is the interstitial shown;
        // action runs from that ad's callback.
        afterDelay(1500) {
            SharedPrefs(context).dismissAdDialog(context)
            InterAdApp.showInterExt(activity) {
                action()
            }
        }
    } else {
        action()
    }
}

fun afterDelay(delayMillis: Long, action: () -> Unit) {
    // Posting to the main looper runs action on the UI thread whatever thread calls this; no
    // reference to the Handler is kept, so the posted action cannot be cancelled.
    Handler(Looper.getMainLooper())
        .postDelayed(action, delayMillis)
}

fun View.setSafeOnClickListener(delay: Long = 1000 , func: (view: View) -> Unit) {
    setOnClickListener {
        if (shouldAllowClick(delay)) {
            func(this)
        }
    }
}

/**
 * Example with delay 600: last accepted at 10,000 ms, a click at 10,400 gives 400 < 600 and is
 * rejected without touching the timestamp; a click at 10,700 is accepted and stored.
 */
fun shouldAllowClick(delay: Long = 600): Boolean = if (SystemClock.elapsedRealtime() - mLastClickTime < delay) {
    false
} else{
    mLastClickTime = SystemClock.elapsedRealtime()
    true
}


fun View.beVisible() {
    visibility = View.VISIBLE
}

fun View.beInVisible() {
    visibility = View.INVISIBLE
}

fun View.beGone() {
    visibility = View.GONE
}


fun callForPermissionsExt(
    context: Context,
    onPermissionsGranted: () -> Unit,
    onPermissionsDenied: () -> Unit

) {
    // Only Android 13 and later request POST_NOTIFICATIONS; on earlier versions neither callback
    // runs.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        Permissions.check(
            context,
            arrayOf(Manifest.permission.POST_NOTIFICATIONS),
            null,
            null,
            object : PermissionHandler() {
                override fun onGranted() {
                    onPermissionsGranted()
                }

                override fun onDenied(
                    context: Context?,
                    deniedPermissions: ArrayList<String?>?
                ) {
                    onPermissionsDenied()
                }
            }
        )
    }
}
