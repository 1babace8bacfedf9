package com.alralio.ou.data.model.response

import com.google.gson.annotations.SerializedName

/**
 * Every login call answers with this; a null accessToken means the sign-in gave no session.
 */
data class LoginResponse(
    @SerializedName("access_token")
    val accessToken: String? = null
)
