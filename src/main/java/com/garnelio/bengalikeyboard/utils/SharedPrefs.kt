/*
 * Mixes stored flags with UI helpers. A purchase status and a privacy-policy acceptance flag are
 * kept in a private preferences file and default to false. The other methods show toasts or
 * snackbars and control one loading dialog. That dialog lives in the companion object, so every
 * SharedPrefs instance shares it. dialogInitFun creates and shows the dialog, and the dismiss
 * methods close it later.
 */
package com.garnelio.bengalikeyboard.utils

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.SharedPreferences
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.Window
import android.view.WindowManager
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import com.garnelio.bengalikeyboard.databinding.LayoutLoadingBinding
import com.google.android.material.snackbar.Snackbar

class SharedPrefs(context: Context) {
    private val sharedPref: SharedPreferences =
        context.getSharedPreferences("key", Context.MODE_PRIVATE)
    companion object {
        private var adDialog: Dialog? = null
    }
    /**
     * Returns true only when the installer package reported by the package manager is one of the
     * two listed names; a null installer gives false.
     */
    fun verifyInstallerId(context: Context): Boolean {
        // A list with valid installers package name
        val validInstallers = listOf("com.android.vending", "com.google.android.feedback")
        // The package name of the app that has installed your app
        val installer: String? = context.packageManager.getInstallerPackageName(context.packageName)
        // true if your app has been downloaded from Play Store
        return installer != null && validInstallers.contains(installer)
    }
    fun isBillPayed(): Boolean {
        return sharedPref.getBoolean("BillPayEM", false)
    }
    fun setPurchase(billStatus: Boolean) {
        val edit: SharedPreferences.Editor = sharedPref.edit()
        edit.putBoolean("BillPayEM", billStatus)
        edit.apply()
    }

    fun isPrivacyPolicyAccepted(): Boolean {
        return sharedPref.getBoolean("privacyPolicyStatusEm", false)
    }

    fun setPrivacyPolicyAccepted(status: Boolean) {
        val edit: SharedPreferences.Editor = sharedPref.edit()
        edit.putBoolean("privacyPolicyStatusEm", status)
        edit.apply()
    }

    /**
     * Holds the last toast so that a new call cancels it at once instead of queueing behind it.
     */
    var mToast: Toast? = null
    fun showAToast(context: Context, toastString: String) {
        mToast?.cancel()
        mToast = Toast.makeText(context, toastString, Toast.LENGTH_SHORT)
        mToast!!.setGravity(Gravity.CENTER, 0, 0)
        mToast?.show()
    }
    /**
     * context is not used; the message is shown as a short snackbar anchored to root.
     */
    fun showAToast(context: Context, toastString: String, root: ConstraintLayout) {
        val showSnack = Snackbar.make(
            root, toastString,
            Snackbar.LENGTH_SHORT
        )
        showSnack.show()
    }
    /**
     * Overwrites the shared dialog reference. Because neither back nor an outside touch can cancel
     * this dialog, one of the dismiss methods must close it.
     */
    fun dialogInitFun(context: Context) {
        adDialog = Dialog(context)
        adDialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        adDialog?.setCancelable(false)
        adDialog?.setCanceledOnTouchOutside(false)
        val binding = LayoutLoadingBinding.inflate(LayoutInflater.from(context))
        adDialog?.setContentView(binding.root)
        adDialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        adDialog?.window?.setLayout(
            WindowManager.LayoutParams.WRAP_CONTENT,
            WindowManager.LayoutParams.WRAP_CONTENT
        )
        adDialog?.show()
    }
    /**
     * Runs on the main looper after 1000 ms. It dismisses only if the dialog exists and context is
     * an Activity that is not finishing. Clearing the reference makes later dismiss calls do
     * nothing.
     */
    fun dismissDialog(context: Context) {
        Handler(Looper.getMainLooper()).postDelayed({
            if (adDialog != null && context is Activity && !context.isFinishing) {
                adDialog?.dismiss()
                adDialog = null
            }
        }, 1000)
    }
    /**
     * Same checks as dismissDialog, but it waits 2500 ms before closing.
     */
    fun dismissCameraDialog(context: Context) {
        Handler(Looper.getMainLooper()).postDelayed({
            if (adDialog != null && context is Activity && !context.isFinishing) {
                adDialog?.dismiss()
                adDialog = null
            }
        }, 2500)
    }
    /**
     * Dismisses at once but keeps the reference, so a later delayed dismiss still finds a non-null
     * dialog.
     */
    fun dismissAdDialog(context: Context) {
        if (adDialog != null && context is Activity && !context.isFinishing) {
            adDialog?.dismiss()
        }
    }
}
