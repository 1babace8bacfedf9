/*
 * Gson request body for a profile update, in which the name and the photo both default to null.
 */
package com.alralio.ou.data.model.request

import com.google.gson.annotations.SerializedName

data class ProfileUpdateRequest(
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("profile_photo")
    val profilePhoto: String? = null
)
