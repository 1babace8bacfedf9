package com.alralio.ou.data.model.response

import com.google.gson.annotations.SerializedName

/**
 * image is the URL of the login screen's background; null when the server has none.
 */
data class LoginBackgroundImageResponse(
    @SerializedName("image")
    val image: String? = null
)
