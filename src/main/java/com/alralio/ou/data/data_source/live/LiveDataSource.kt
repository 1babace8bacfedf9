/*
 * Loads live videos page by page for the Paging library, fetching each page in a coroutine on the
 * default dispatcher through ApiCallController. loadInitial fetches the first page and gives
 * Paging 2 as the next key, and loadAfter then requests params.key and works out the following key
 * from lastPage. The first load reports through state and message, and later pages report through
 * loadMoreState and loadMoreMessage, so a full-screen load can be told apart from a load-more. All
 * launches share mJob, so clearJob stops any request still in flight.
 */
package com.alralio.ou.data.data_source.live

import androidx.paging.PageKeyedDataSource
import com.alralio.ou.data.model.LivesResponse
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

class LiveDataSource(private val apiServices: ApiServices) :
    PageKeyedDataSource<Int, LivesResponse.LiveData.LiveVideo>(), CoroutineScope {

    /**
     * Parent of every load coroutine; once it is cancelled, later launches in this scope start
     * already cancelled.
     */
    private val mJob = Job()

    override val coroutineContext: CoroutineContext
        get() = mJob + Dispatchers.Default

    private val _state = SingleMutableLiveData<STATE>()

    private val _message = SingleMutableLiveData<Message>()

    private val _loadMoreState = SingleMutableLiveData<STATE>()

    private val _loadMoreMessage = SingleMutableLiveData<Message>()

    val state: SingleLiveData<STATE>
        get() = _state

    val message: SingleLiveData<Message>
        get() = _message

    val loadMoreState: SingleLiveData<STATE>
        get() = _loadMoreState

    val loadMoreMessage: SingleLiveData<Message>
        get() = _loadMoreMessage

    fun clearJob() {
        mJob.cancel()
    }

    override fun loadInitial(
        params: LoadInitialParams<Int>,
        callback: LoadInitialCallback<Int, LivesResponse.LiveData.LiveVideo>
    ) {
        // postValue is used throughout because results arrive off the main thread, and LOADING is
        // posted before the request is launched.
        _state.postValue(STATE.LOADING)
        launch {
            val result = ApiCallController.load {
                apiServices.loadLivesVideos()
            }

            result.checkState({
                if (it.data.videos.isEmpty())
                    _state.postValue(STATE.EMPTY)
                else {
                    // There is no previous key because loadBefore does nothing, and 2 is the first
                    // key that loadAfter receives.
                    callback.onResult(it.data.videos, null, 2)
                    _state.postValue(STATE.SUCCESS)
                }
            }, { state, error ->
                _message.postValue(Message(state, error.error ?: ""))
                // A null error text becomes an empty message, and the state handed over by
                // checkState is then posted unchanged.
                _state.postValue(state)
            })
        }
    }

    override fun loadAfter(
        params: LoadParams<Int>,
        callback: LoadCallback<Int, LivesResponse.LiveData.LiveVideo>
    ) {
        _loadMoreState.postValue(STATE.LOADING)
        launch {
            val result = ApiCallController.load {
                apiServices.loadLivesVideos(params.key)
            }

            result.checkState({
                if (it.data.videos.isEmpty())
                    _loadMoreState.postValue(STATE.EMPTY)
                else {

                    // Next page key, or null once the last page has been reached
                    val key =
                        if ((it.data.lastPage == null || it.data.lastPage != 0) && params.key != it.data.lastPage)
                            // For example, key 3 with lastPage 5 gives 4, while key 5 with
                            // lastPage 5, or any key with lastPage 0, gives null, and Paging
                            // treats null as the end of the list.
                            params.key + 1
                        else
                            null

                    callback.onResult(it.data.videos, key)
                    _loadMoreState.postValue(STATE.SUCCESS)
                }
            }, { state, error ->
                _loadMoreMessage.postValue(Message(state, error.error ?: ""))
                _loadMoreState.postValue(state)
            })
        }
    }

    override fun loadBefore(
        params: LoadParams<Int>,
        callback: LoadCallback<Int, LivesResponse.LiveData.LiveVideo>
    ) {
    }
}
