/*
 * Fetches ad settings stored as one JSON string under a remote-config key and keeps the parsed
 * result in a shared companion field. getSplashRemoteConfig sets up the instance on first use,
 * then fetches, activates and parses the string with Gson. Only after that does it call the
 * listener; other classes read the companion field.
 */
package com.garnelio.bengalikeyboard.utils

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.google.gson.Gson

class RemoteDataConfig {
    companion object {
        /**
         * Starts as default settings, so anything read before a successful fetch sees the
         * defaults.
         */
        var remoteAdSettings: RemoteAdSettings = RemoteAdSettings()
    }
    private var remoteConfig: FirebaseRemoteConfig? = null
    /**
     * At most one fetch per hour.
     */
    private val minimumFetchIntervalSeconds: Long = 3600L
    private val remoteTopic = "banglai_keyboard"

    //Obtain a FirebaseRemoteConfig instance
    private fun getInstance(): FirebaseRemoteConfig? {
        if (remoteConfig != null) {
            return remoteConfig
        }
        // Settings and defaults are applied asynchronously, and the instance is returned without
        // waiting for them to finish.
        remoteConfig = FirebaseRemoteConfig.getInstance()
        val configSettings =
            FirebaseRemoteConfigSettings.Builder().setMinimumFetchIntervalInSeconds(minimumFetchIntervalSeconds)
                .build()
        remoteConfig?.setConfigSettingsAsync(configSettings)
        remoteConfig?.setDefaultsAsync(
            mapOf(
                remoteTopic to Gson().toJson(RemoteAdSettings())
            )
        )
        return remoteConfig
    }

    private fun getRemoteConfig(): RemoteAdSettings? =
        Gson().fromJson(getInstance()?.getString(remoteTopic), RemoteAdSettings::class.java)
    fun getSplashRemoteConfig(listener: (RemoteAdSettings) -> Unit, failureListener: () -> Unit) {
        getInstance()?.fetchAndActivate()?.addOnCompleteListener {
            if (it.isSuccessful) {
                // Parses the activated value, or the default JSON when no remote value exists.
                remoteAdSettings = getRemoteConfig()!!
                listener(remoteAdSettings)
            } else failureListener()
        }
    }
}
