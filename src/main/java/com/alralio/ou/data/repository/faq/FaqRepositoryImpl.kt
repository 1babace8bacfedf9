/*
 * Loads FAQs from the API on the IO dispatcher and publishes them through LiveData with a state
 * and a message. loadFaq posts LOADING, then passes the call result to checkState. The first
 * callback receives the response. It either marks the result EMPTY or drops entries with no answer
 * and publishes the rest with SUCCESS. The second callback posts a message built from the given
 * state and its error text, then posts that state.
 */
package com.alralio.ou.data.repository.faq

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.alralio.ou.data.model.response.FaqResponse
import com.alralio.ou.data.network.ApiCallController
import com.alralio.ou.data.network.ApiServices
import com.alralio.ou.data.network.Message
import com.alralio.ou.data.network.STATE
import com.alralio.ou.data.network.checkState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FaqRepositoryImpl(val apiServices: ApiServices) : FaqRepository {

    private val _state = MutableLiveData<STATE>()
    private val _message = MutableLiveData<Message>()
    private val _faqs = MutableLiveData<FaqResponse>()

    override val faqs: LiveData<FaqResponse>
        get() = _faqs
    override val message: LiveData<Message>
        get() = _message
    override val state: LiveData<STATE>
        get() = _state

    override suspend fun loadFaq() {
        _state.postValue(STATE.LOADING)
        withContext(Dispatchers.IO) {
            ApiCallController.load {
                apiServices.loadFaqs()
            }.checkState({ response ->
                when {
                    // An empty list from the server is posted as EMPTY. A null list skips this
                    // branch and is later published as null with SUCCESS.
                    response.faqs != null && response.faqs!!.isEmpty() ->
                        _state.postValue(STATE.EMPTY)
                    else -> {
                        val faqs = response.faqs?.filter {
                            !it.answer.isNullOrEmpty()
                        }
                        when {
                            faqs != null && faqs.isEmpty() -> {
                                _state.postValue(STATE.EMPTY)
                            }
                            else -> {
                                // Overwrites the list in the response object before posting it.
                                // For example, three FAQs with one blank answer leave two.
                                response.faqs = faqs
                                _faqs.postValue(response)
                                _state.postValue(STATE.SUCCESS)
                            }
                        }
                    }
                }
            }, { state, message ->
                _message.postValue(Message(state, message.error ?: ""))
                _state.postValue(state)
            })
        }
    }
}
