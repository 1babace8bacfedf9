/*
 * Runs a keyword search through ApiServices and publishes the outcome on three LiveData streams.
 * loadSearch posts LOADING, then on the IO dispatcher passes the call to ApiCallController and
 * branches with checkState: a non-empty content list goes to items and then SUCCESS, while an
 * error posts a Message and the error's state.
 */
package com.alralio.ou.data.repository.search

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.alralio.ou.data.model.MovieData
import com.alralio.ou.data.network.ApiCallController
import com.alralio.ou.data.network.ApiServices
import com.alralio.ou.data.network.Message
import com.alralio.ou.data.network.STATE
import com.alralio.ou.data.network.checkState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SearchRepositoryImpl(
    val apiServices: ApiServices,
) : SearchRepository {
    private val _state: MutableLiveData<STATE> = MutableLiveData()
    private val _message: MutableLiveData<Message> = MutableLiveData()
    private val _items: MutableLiveData<List<MovieData>> = MutableLiveData()

    override val items: LiveData<List<MovieData>>
        get() = _items
    override val message: LiveData<Message>
        get() = _message

    override val state: LiveData<STATE>
        get() = _state


    override suspend fun loadSearch(keyword:String) {
        // Posted from the caller's thread before the switch; postValue keeps only the latest
        // pending value, so observers may skip LOADING.
        _state.postValue(STATE.LOADING)
        withContext(Dispatchers.IO) {
            ApiCallController.load {
                apiServices.loadSearch(keyword)
            }.checkState(
                success = {
                    val data = it.data?.content ?: listOf()
                    if (data.isEmpty()) {
                        // Null data or content also ends here, and items keeps its previous list.
                        _state.postValue(STATE.EMPTY)
                        return@checkState
                    }
                    _items.postValue(data)
                    _state.postValue(STATE.SUCCESS)
                },
                error = { state, errorResponse ->
                    _message.postValue(Message(state, errorResponse.error ?: ""))
                    _state.postValue(state)
                }
            )
        }
    }
}
