/*
 * Holds one remote ad switch, read as "on" or "off".
 */
package com.garnelio.bengalikeyboard.utils

import com.google.gson.annotations.SerializedName

data class RemoteAdDetails(
    @SerializedName("value")
    var value: String = "off"
)
