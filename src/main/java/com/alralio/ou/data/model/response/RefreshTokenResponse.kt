/*
 * Gson holder for the "refresh_token" string, null when the key is absent.
 */
package com.alralio.ou.data.model.response

import com.google.gson.annotations.SerializedName

data class RefreshTokenResponse(
    @SerializedName("refresh_token")
    val refreshToken: String? = null
)
