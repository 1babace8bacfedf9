/*
 * Loads categories from the API on the IO dispatcher and reports the outcome through separate
 * LiveData streams for state, message and the list. Every value is set with postValue, so the
 * method can run off the main thread.
 */
package com.alralio.ou.data.repository.home

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.alralio.ou.data.model.response.CategoryResponse
import com.alralio.ou.data.network.ApiCallController
import com.alralio.ou.data.network.ApiServices
import com.alralio.ou.data.network.Message
import com.alralio.ou.data.network.STATE
import com.alralio.ou.data.network.checkState

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class HomeRepositoryImpl(
    val apiServices: ApiServices
) : HomeRepository {
    private val _state = MutableLiveData<STATE>()
    private val _message = MutableLiveData<Message>()
    private val _categories = MutableLiveData<List<CategoryResponse.Category>>()
    override val state: LiveData<STATE>
        get() = _state

    override fun postSuccess() {
        _state.postValue(STATE.SUCCESS)
    }

    override val message: LiveData<Message>
        get() = _message

    override val categories: LiveData<List<CategoryResponse.Category>>
        get() = _categories

    override suspend fun loadCategories() {
        // LOADING is queued before the switch to IO, so it is set before the request starts.
        _state.postValue(STATE.LOADING)
        withContext(Dispatchers.IO) {
            ApiCallController.load { apiServices.loadCategories() }.checkState({
                // A null category list is handled like an empty one and posts EMPTY.
                val categories = it.categories ?: listOf()
                if (categories.isEmpty()) {
                    _state.postValue(STATE.EMPTY)
                } else {
                    // A non-empty list leaves state at LOADING here; postSuccess is the separate
                    // call that sets SUCCESS.
                    _categories.postValue(categories)
                }
            }, { state, error ->
                _message.postValue(Message(state, error.error ?: ""))
                _state.postValue(state)
            })
        }
    }
}
