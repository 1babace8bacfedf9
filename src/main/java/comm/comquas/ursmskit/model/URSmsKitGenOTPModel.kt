/*
 * Carries an OTP generation result, with each property bound to its snake_case JSON key through
 * Gson's SerializedName annotations.
 */
package comm.comquas.ursmskit.model

import com.google.gson.annotations.SerializedName

/**
 * Constructed without arguments, accountId and resendTimeInterval start at 0, while otpCode starts
 * at null.
 */
data class URSmsKitGenOTPModel(
    @SerializedName("account_id")
    val accountId: Int? = 0,
    @SerializedName("otp_code")
    val otpCode: Int? = null,
    @SerializedName("resend_time_interval")
    val resendTimeInterval: Int? = 0
) {
    // The labels differ from the property names on purpose.
    override fun toString(): String {
        return "URSmsKitGenOTPModel(acIzV257P=$accountId, otCoT5TkHJ=$otpCode, rePtLY9z=$resendTimeInterval)"
    }
}
