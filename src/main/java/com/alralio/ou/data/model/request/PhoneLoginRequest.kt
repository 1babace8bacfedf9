/*
 * Gson request body that holds one required token under the JSON key "token".
 */
package com.alralio.ou.data.model.request

import com.google.gson.annotations.SerializedName

data class PhoneLoginRequest(
    @SerializedName("token")
    val token: String
)
