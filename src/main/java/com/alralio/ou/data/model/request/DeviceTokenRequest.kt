/*
 * Gson request body that pairs a device token with default values for the device model and OS
 * type.
 */
package com.alralio.ou.data.model.request

import android.os.Build
import com.google.gson.annotations.SerializedName

data class DeviceTokenRequest(
    @SerializedName("token")
    var token: String? = null,
    @SerializedName("model")
    val model: String = Build.MODEL,
    @SerializedName("os_type")
    val osType: String = "android"
)
