/*
 * Declares the sign-in contract as suspend calls that return nothing: one per login provider, plus
 * OTP resend, device-token upload, refresh-token fetch, phone check and background loading.
 * Callers read the outcomes from the exposed read-only LiveData members instead.
 */
package com.alralio.ou.data.repository.login

import androidx.lifecycle.LiveData
import com.alralio.ou.data.model.response.LoginResponse
import com.alralio.ou.data.network.Message
import com.alralio.ou.data.network.STATE
import com.alralio.ou.uty.single_livedata.SingleLiveData

interface LoginRepository {
    val state: SingleLiveData<STATE>
    val message: SingleLiveData<Message>
    val loginResult: LiveData<LoginResponse>
    val deviceTokenState: LiveData<STATE>
    val refreshToken: LiveData<String>
    val refreshTokenState: LiveData<STATE>
    val backgroundImageUrl: LiveData<String>

    suspend fun phoneLogin(
        token: String,
    )

    suspend fun facebookLogin(
        token: String,
    )

    suspend fun googleLogin(
        token: String,
    )

    suspend fun resendOtp(
        phoneNumber: String
    )

    suspend fun sendDeviceToken(
        token: String
    )

    /**
     * Takes no arguments, so any credential this call needs must come from the implementation
     * itself.
     */
    suspend fun getRefreshToken()

    suspend fun checkPhoneNumber(
        phoneNumber: String,
        token: String
    )

    suspend fun getLoginBackground()
}
