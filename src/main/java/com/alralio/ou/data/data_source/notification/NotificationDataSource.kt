/*
 * Pages notifications from the API for the Android Paging library, using page numbers as keys.
 * Each load posts LOADING, runs the request in a coroutine on the default dispatcher, then passes
 * the list to Paging and posts SUCCESS, EMPTY or the failed state. The first page and later pages
 * report through separate state and message streams, and clearJob stops every request still
 * running.
 */
package com.alralio.ou.data.data_source.notification

import androidx.paging.PageKeyedDataSource

import com.alralio.ou.data.model.response.NotificationResponse
import com.alralio.ou.data.network.ApiCallController
import com.alralio.ou.data.network.ApiServices
import com.alralio.ou.data.network.Message
import com.alralio.ou.data.network.STATE
import com.alralio.ou.data.network.checkState
import com.alralio.ou.uty.single_livedata.SingleLiveData
import com.alralio.ou.uty.single_livedata.SingleMutableLiveData

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class NotificationDataSource(
    private val apiServices: ApiServices
) : PageKeyedDataSource<Int, NotificationResponse.Notification>(), CoroutineScope {

    /**
     * Parent of every coroutine launched here, so cancelling it in clearJob cancels all pending
     * loads, and later launches in this scope start already cancelled.
     */
    private val mJob = Job()

    fun clearJob() {
        mJob.cancel()
    }

    override val coroutineContext: CoroutineContext
        get() = mJob + Dispatchers.Default

    /**
     * Status of the first-page load, kept apart from the load-more pair below so a screen can tell
     * a full load from a footer load.
     */
    private val _state = SingleMutableLiveData<STATE>()
    private val _message = SingleMutableLiveData<Message>()

    private val _loadMoreState = SingleMutableLiveData<STATE>()
    private val _loadMoreMessage = SingleMutableLiveData<Message>()

    val loadMoreMessage: SingleLiveData<Message> = _loadMoreMessage
    val loadMoreState: SingleLiveData<STATE> = _loadMoreState
    val message: SingleLiveData<Message> = _message
    val state: SingleLiveData<STATE> = _state

    override fun loadAfter(
        params: LoadParams<Int>,
        callback: LoadCallback<Int, NotificationResponse.Notification>
    ) {
        // postValue is used here and inside the coroutines because the work runs off the main
        // thread.
        _loadMoreState.postValue(STATE.LOADING)
        launch {
            ApiCallController.load { apiServices.loadNotification(params.key) }.checkState(
                { response ->
                    val list = response.notifications ?: listOf()
                    when {
                        list.isEmpty() -> {
                            _loadMoreState.postValue(STATE.EMPTY)
                        }
                        else -> {
                            // No next page once the last page is reached or the last page is 0
                            callback.onResult(
                                list,
                                if (response.meta?.lastPage == null || response.meta.lastPage != 0) {
                                    // With lastPage 5, key 3 gives next key 4 and key 5 gives
                                    // null. A missing lastPage always gives key + 1, and a
                                    // lastPage of 0 always ends paging.
                                    if (params.key == response.meta?.lastPage) null
                                    else params.key + 1
                                } else null
                            )
                            _loadMoreState.postValue(STATE.SUCCESS)
                        }
                    }
                },
                { state, message ->
                    _loadMoreMessage.postValue(Message(state, message.error ?: ""))
                    // The failed state from checkState is posted after its message, whose null
                    // error becomes an empty string.
                    _loadMoreState.postValue(state)
                })
        }
    }

    override fun loadInitial(
        params: LoadInitialParams<Int>,
        callback: LoadInitialCallback<Int, NotificationResponse.Notification>
    ) {
        _state.postValue(STATE.LOADING)
        launch {
            // The first request sends no page number.
            ApiCallController.load { apiServices.loadNotification() }.checkState(
                { response ->
                    val list = response.notifications ?: listOf()
                    when {
                        list.isEmpty() -> {
                            _state.postValue(STATE.EMPTY)
                        }
                        else -> {
                            // A null previous key means Paging never asks for an earlier page, and
                            // next key 2 makes loadAfter fetch page 2.
                            callback.onResult(list, null, 2)
                            _state.postValue(STATE.SUCCESS)
                        }
                    }
                },
                { state, message ->
                    _message.postValue(Message(state, message.error ?: ""))
                    _state.postValue(state)
                })
        }
    }

    override fun loadBefore(
        params: LoadParams<Int>,
        callback: LoadCallback<Int, NotificationResponse.Notification>
    ) {

    }
}
