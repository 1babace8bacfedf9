/*
 * Gson model for a version check reply: the version, a message, a force download flag and a
 * download link.
 */
package com.alralio.ou.data.model.response

import com.google.gson.annotations.SerializedName

data class VersionCheckResponse(
    @SerializedName("version")
    val version: String? = null,
    @SerializedName("message")
    val message: String? = null,
    @SerializedName("force_download")
    val forceDownload: Int = 0,
    @SerializedName("download_link")
    val downloadLink: String? = null
)
