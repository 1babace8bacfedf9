/*
 * Runs login-related network calls and publishes their outcomes through LiveData holders instead
 * of return values. Each suspend method sends its request through ApiCallController.load on
 * Dispatchers.IO. It then splits the resulting NetworkState with checkState into a success branch
 * and an error branch. The Google, Facebook, phone and device-token flows all write the shared
 * _state and _message holders, so calls made at the same time mix their LOADING, SUCCESS and error
 * values. Refresh-token progress has its own holder.
 */
package com.alralio.ou.data.repository.login

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.alralio.ou.data.model.request.DeviceTokenRequest
import com.alralio.ou.data.model.request.FacebookLoginRequest
import com.alralio.ou.data.model.request.GoogleLoginRequest
import com.alralio.ou.data.model.request.PhoneLoginRequest
import com.alralio.ou.data.model.response.LoginResponse
import com.alralio.ou.data.network.ApiCallController
import com.alralio.ou.data.network.ApiServices
import com.alralio.ou.data.network.Message
import com.alralio.ou.data.network.NetworkState
import com.alralio.ou.data.network.STATE
import com.alralio.ou.data.network.checkState
import com.alralio.ou.uty.single_livedata.SingleLiveData
import com.alralio.ou.uty.single_livedata.SingleMutableLiveData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LoginRepositoryImpl(val apiServices: ApiServices) : LoginRepository {

    /**
     * Shared progress for the login and device-token requests; getLoginBackground and
     * getRefreshToken do not write it.
     */
    private val _state = SingleMutableLiveData<STATE>()
    private val _refreshTokenState = SingleMutableLiveData<STATE>()
    private val _message = SingleMutableLiveData<Message>()
    private val _backgroundImageUrl = SingleMutableLiveData<String>()
    private val _refreshToken = SingleMutableLiveData<String>()
    /**
     * This is plain LiveData, so a newly attached observer receives the last login response.
     */
    private val _loginResult = MutableLiveData<LoginResponse>()
    private val _deviceTokenState = MutableLiveData<STATE>()

    /**
     * Shared result handler for the three login flows. On success it posts the response before
     * SUCCESS. On failure it posts a Message, using an empty text when the server error is null,
     * and then posts the failing state.
     */
    private fun checkLoginState(state: NetworkState<LoginResponse>) {
        state.checkState({
            _loginResult.postValue(it)
            _state.postValue(STATE.SUCCESS)
        }, { errorState, errorMessage ->
            _message.postValue(Message(errorState, errorMessage.error ?: ""))
            _state.postValue(errorState)
        })
    }

    override val backgroundImageUrl: SingleLiveData<String>
        get() = _backgroundImageUrl

    /**
     * Failures are reported only through message, and no state is posted, so a failed background
     * fetch never shows up on state. A null image is posted as an empty string.
     */
    override suspend fun getLoginBackground() {
        withContext(Dispatchers.IO) {
            val state = ApiCallController.load { apiServices.loadLoginImage() }
            state.checkState({
                _backgroundImageUrl.postValue(it.image ?: "")
            }, { errorState, errorMessage ->
                _message.postValue(Message(errorState, errorMessage.error ?: ""))
            })
        }
    }

    override val refreshToken: SingleLiveData<String>
        get() = _refreshToken

    override suspend fun checkPhoneNumber(phoneNumber: String, token: String) {

    }

    override suspend fun googleLogin(token: String) {
        // LOADING is posted before the switch to IO, so observers see progress while the request
        // runs. checkLoginState then runs back on the caller's dispatcher.
        _state.postValue(STATE.LOADING)
        val result = withContext(Dispatchers.IO) {
            ApiCallController.load { apiServices.googleLogin(GoogleLoginRequest(token)) }
        }
        checkLoginState(result)
    }

    override suspend fun facebookLogin(token: String) {
        _state.postValue(STATE.LOADING)
        val result = withContext(Dispatchers.IO) {
            ApiCallController.load { apiServices.facebookLogin(FacebookLoginRequest(token)) }
        }
        checkLoginState(result)
    }

    override suspend fun phoneLogin(token: String) {
        _state.postValue(STATE.LOADING)
        val result = withContext(Dispatchers.IO) {
            ApiCallController.load { apiServices.loginPhone(PhoneLoginRequest(token)) }
        }
        checkLoginState(result)
    }


    /**
     * Progress is reported on refreshTokenState, but a success appears only as a value on
     * refreshToken. A response without a token counts as ERROR, and failures post no message.
     */
    override suspend fun getRefreshToken() {
        _refreshTokenState.postValue(STATE.LOADING)
        val result = withContext(Dispatchers.IO) {
            ApiCallController.load { apiServices.loadRefreshToken() }
        }
        result.checkState({
            if (it.refreshToken == null) {
                _refreshTokenState.postValue(STATE.ERROR)
            } else {
                _refreshToken.postValue(it.refreshToken)
            }
        }, { errorState, _ ->
            _refreshTokenState.postValue(errorState)
        })
    }


    override suspend fun resendOtp(phoneNumber: String) {

    }

    override val loginResult: LiveData<LoginResponse>
        get() = _loginResult

    override val state: SingleLiveData<STATE>
        get() = _state

    override val message: SingleLiveData<Message>
        get() = _message

    override val refreshTokenState: SingleLiveData<STATE>
        get() = _refreshTokenState

    override val deviceTokenState: LiveData<STATE> = _deviceTokenState

    override suspend fun sendDeviceToken(token: String) {
        // Uses the same state holder as the login flows, so a device-token send during a login
        // overwrites that login's progress.
        _state.postValue(STATE.LOADING)
        val result = withContext(Dispatchers.IO) {
            ApiCallController.load { apiServices.postDeviceToken(DeviceTokenRequest(token)) }
        }
        result.checkState({
            _deviceTokenState.postValue(STATE.SUCCESS)
            _state.postValue(STATE.SUCCESS)
        }, { errorState, errorMessage ->
            _message.postValue(Message(errorState, errorMessage.error ?: ""))
            _state.postValue(errorState)
            _deviceTokenState.postValue(STATE.SUCCESS)
        })
    }
}
