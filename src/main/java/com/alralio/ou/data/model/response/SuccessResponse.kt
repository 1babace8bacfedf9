/*
 * Gson model holding only the "message" text of a success reply.
 */
package com.alralio.ou.data.model.response

import com.google.gson.annotations.SerializedName

data class SuccessResponse(
    @SerializedName("message")
    val message: String? = ""
)
