/*
 * Fetches the terms and conditions through ApiServices and exposes the whole response, error
 * messages and load state as LiveData. loadTermsAndConditions posts LOADING, switches to the IO
 * dispatcher and lets ApiCallController make the call; checkState then routes a usable response to
 * termsAndConditions before SUCCESS, and an error to message plus the error's own state.
 */
package com.alralio.ou.data.repository.terms_and_conditions

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.alralio.ou.data.model.response.TermsAndConditionsResponse
import com.alralio.ou.data.network.ApiCallController
import com.alralio.ou.data.network.ApiServices
import com.alralio.ou.data.network.Message
import com.alralio.ou.data.network.STATE
import com.alralio.ou.data.network.checkState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class TermsAndConditionsRepositoryImpl(
    val apiServices: ApiServices,
) : TermsAndConditionsRepository {
    private val _state: MutableLiveData<STATE> = MutableLiveData()
    private val _message: MutableLiveData<Message> = MutableLiveData()
    private val _termsAndConditions: MutableLiveData<TermsAndConditionsResponse> = MutableLiveData()

    override val message: LiveData<Message>
        get() = _message
    override val state: LiveData<STATE>
        get() = _state


    override suspend fun loadTermsAndConditions() {
        // Posted before the IO switch; postValue delivers only the newest pending value, so a fast
        // reply can hide LOADING.
        _state.postValue(STATE.LOADING)
        withContext(Dispatchers.IO) {
            ApiCallController.load {
                apiServices.loadTermsAndConditions()
            }.checkState(
                success = {
                    val data = it.text
                    // Only an empty text counts as empty; a missing text is still posted
                    if (data != null && data.isEmpty()) {
                        // Leaves termsAndConditions holding whatever it held before, so only state
                        // signals the empty result.
                        _state.postValue(STATE.EMPTY)
                        return@checkState
                    }
                    _termsAndConditions.postValue(it)
                    _state.postValue(STATE.SUCCESS)
                },
                error = { state, errorResponse ->
                    _message.postValue(Message(state, errorResponse.error ?: ""))
                    _state.postValue(state)
                }
            )
        }
    }

    override val termsAndConditions: LiveData<TermsAndConditionsResponse>
        get() = _termsAndConditions

}
