/*
 * Exposes the login repository's observable results to the UI and forwards each login, OTP and
 * token request to it as a coroutine launched in uiScope. None of these calls returns a value;
 * callers observe the LiveData properties, which are read from the repository itself. loginPhone
 * is the one value held here, and resendOtp reads it.
 */
package com.alralio.ou.viewmodel.login

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.alralio.ou.data.model.response.LoginResponse
import com.alralio.ou.data.network.Message
import com.alralio.ou.data.network.STATE
import com.alralio.ou.data.repository.login.LoginRepository
import com.alralio.ou.uty.single_livedata.SingleLiveData
import com.alralio.ou.viewmodel.BaseViewModel

import kotlinx.coroutines.launch

class LoginViewModel(val repository: LoginRepository) : BaseViewModel() {
    /**
     * Each lazy delegate reads its repository field on first access and keeps that same reference
     * afterwards, so later reassignment of the repository field is not seen.
     */
    val state: SingleLiveData<STATE> by lazy { repository.state }
    val refreshTokenState: LiveData<STATE> by lazy { repository.refreshTokenState }
    val message: SingleLiveData<Message> by lazy { repository.message }
    val deviceTokenState: LiveData<STATE> by lazy { repository.deviceTokenState }
    val backgroundImageUrl: LiveData<String> by lazy { repository.backgroundImageUrl }
    val refreshToken: LiveData<String> by lazy { repository.refreshToken }
    val loginResult: LiveData<LoginResponse> by lazy { repository.loginResult }
    /**
     * Written by the UI; resendOtp sends its current value.
     */
    val loginPhone = MutableLiveData<String>()

    fun checkPhoneNumber(phoneNumber: String, token: String) {

    }

    fun loadBackgroundImage() {
        uiScope.launch {
            repository.getLoginBackground()
        }
    }

    fun loadRefreshToken() {
        uiScope.launch {
            repository.getRefreshToken()
        }
    }

    fun loginWithFacebook(token: String) {
        uiScope.launch {
            repository.facebookLogin(token)
        }
    }

    fun loginWithGoogle(token: String) {
        uiScope.launch {
            repository.googleLogin(token)
        }
    }

    fun loginWithPhone(token: String) {
        uiScope.launch {
            repository.phoneLogin(token)
        }
    }

    fun resendOtp() {
        // When loginPhone is still null, nothing is launched; otherwise the value is captured
        // before the coroutine starts.
        loginPhone.value?.let {
            uiScope.launch {
                repository.resendOtp(it)
            }
        }
    }

    fun sendDeviceToken(token: String) {
        uiScope.launch {
            repository.sendDeviceToken(token)
        }
    }
}
