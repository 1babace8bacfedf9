/*
 * Gson request body that carries a Google access token, which defaults to an empty string.
 */
package com.alralio.ou.data.model.request

import com.google.gson.annotations.SerializedName

data class GoogleLoginRequest (
    @SerializedName("google_access_token")
    var googleAccessToken: String? = ""
)
