/*
 * Gson model of a user profile, with each JSON key mapped to one field and a missing key keeping
 * its default.
 */
package com.alralio.ou.data.model.response

import com.google.gson.annotations.SerializedName

/**
 * The four Any? fields accept any JSON type, so Gson may hand back a String, Double or map and
 * callers must check; isPremiumUser is an Int, not a Boolean.
 */
data class ProfileDataResponse(
    @SerializedName("id")
    val id: Int? = 0,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("email")
    val email: String? = "",
    @SerializedName("phone")
    val phone: String? = "",
    @SerializedName("profile_photo")
    val profilePhoto: String? = "",
    @SerializedName("date_of_birth")
    val dateOfBirth: Any? = Any(),
    @SerializedName("is_premium_user")
    val isPremiumUser: Int? = 0,
    @SerializedName("gender")
    val gender: Any? = Any(),
    @SerializedName("address")
    val address: Any? = Any(),
    @SerializedName("fb_name")
    val fbName: Any? = Any()
)
