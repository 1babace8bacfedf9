/*
 * Gson model for the terms text, with its id and its created and updated timestamps kept as raw
 * strings.
 */
package com.alralio.ou.data.model.response

import com.google.gson.annotations.SerializedName

data class TermsAndConditionsResponse(
    @SerializedName("id")
    val id: Int? = 0,
    @SerializedName("created_at")
    val createdAt: String? = "",
    @SerializedName("updated_at")
    val updatedAt: String? = "",
    @SerializedName("text")
    val text: String? = ""
)
