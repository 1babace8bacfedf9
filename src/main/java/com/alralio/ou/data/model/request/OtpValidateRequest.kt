/*
 * Gson request body that pairs a phone number with a numeric OTP code.
 */
package com.alralio.ou.data.model.request

import com.google.gson.annotations.SerializedName

data class OtpValidateRequest(
    @SerializedName("phone_no")
    val phoneNo: String,
    @SerializedName("otp_code")
    val otpCode: Int
)
