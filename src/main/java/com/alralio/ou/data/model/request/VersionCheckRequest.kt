/*
 * Gson request body for a version check, with the OS type defaulting to "android" and the version
 * defaulting to "27".
 */
package com.alralio.ou.data.model.request

import com.google.gson.annotations.SerializedName

data class VersionCheckRequest(
    @SerializedName("os_type")
    val osType: String = "android",
    @SerializedName("version")
    val version: String = "27"
)
