/*
 * Describes remote ad configuration read with Gson: each JSON key named in a SerializedName
 * annotation fills one RemoteAdDetails property, which callers then read by name.
 */
package com.garnelio.bengalikeyboard.utils

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor that Gson can
 * use; a key missing from the JSON then keeps a fresh RemoteAdDetails(). A key sent as an explicit
 * null still leaves a null in that property despite its non-null type, because Gson sets fields by
 * reflection.
 */
data class RemoteAdSettings(
    @SerializedName("splash_inter_id") val splash_inter_id: RemoteAdDetails = RemoteAdDetails(),
    @SerializedName("all_inter") val all_inter: RemoteAdDetails = RemoteAdDetails(),
    @SerializedName("app_inter_id") val app_inter_id: RemoteAdDetails = RemoteAdDetails(),
    @SerializedName("main_banner_id") val main_banner_id: RemoteAdDetails = RemoteAdDetails(),
    @SerializedName("dashboard_native_id") val dashboard_native_id: RemoteAdDetails = RemoteAdDetails(),
    @SerializedName("splash_dash_inter") val splash_dash_inter: RemoteAdDetails = RemoteAdDetails(),
    @SerializedName("themes_inter") val themes_inter: RemoteAdDetails = RemoteAdDetails(),
    @SerializedName("settings_inter") val settings_inter: RemoteAdDetails = RemoteAdDetails(),
    @SerializedName("show_themes_inter") val show_themes_inter: RemoteAdDetails = RemoteAdDetails(),
    @SerializedName("share_inter") val share_inter: RemoteAdDetails = RemoteAdDetails(),
    @SerializedName("rate_inter") val rate_inter: RemoteAdDetails = RemoteAdDetails(),
    @SerializedName("dash_native") val dash_native: RemoteAdDetails = RemoteAdDetails(),
    @SerializedName("cleaner_native") val cleaner_native: RemoteAdDetails = RemoteAdDetails(),
    // Banner ads categories
    @SerializedName("smart_banner_id") val smart_banner_id: RemoteAdDetails = RemoteAdDetails(),
    @SerializedName("smart_banner_on") val smart_banner_on: RemoteAdDetails = RemoteAdDetails(),
    @SerializedName("smart_banner_splash_id") val smart_banner_splash_id: RemoteAdDetails = RemoteAdDetails(),
    @SerializedName("smart_banner_splash_on") val smart_banner_splash_on: RemoteAdDetails = RemoteAdDetails(),
    @SerializedName("exit_no_inter") val exit_no_inter: RemoteAdDetails = RemoteAdDetails(),
    @SerializedName("exit_screen_native") val exit_screen_native: RemoteAdDetails = RemoteAdDetails(),
    @SerializedName("app_open_id") val app_open_id: RemoteAdDetails = RemoteAdDetails(),
    @SerializedName("app_open_on") val app_open_on: RemoteAdDetails = RemoteAdDetails()
) {
    // This replaces the data class text that would list all twenty-one properties, so logging a
    // settings object shows only splash_inter_id's details. The generated equals and hashCode
    // still compare every property.
    override fun toString(): String {
        return splash_inter_id.toString()
    }
}
