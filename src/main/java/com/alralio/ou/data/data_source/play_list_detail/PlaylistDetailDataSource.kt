/*
 * Loads a playlist's movies page by page for the Android paging library, on coroutines tied to a
 * single Job. The first page comes from loadInitial and later pages from loadAfter, with the page
 * number as the key. Each load posts LOADING, runs the request through ApiCallController and
 * checkState, then posts SUCCESS, EMPTY or the error state. Initial loads report through state and
 * message, and later pages report through loadMoreState and loadMoreMessage, so the UI can show
 * them apart. clearJob cancels every request still running.
 */
package com.alralio.ou.data.data_source.play_list_detail

import androidx.paging.PageKeyedDataSource
import com.alralio.ou.data.model.MovieData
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

class PlaylistDetailDataSource(
    private val apiServices: ApiServices,
    private val playlistId: Int
): PageKeyedDataSource<Int, MovieData>(), CoroutineScope {


    /**
     * Parent of every coroutine launched here, so one cancel stops all pending page loads.
     */
    private val mJob = Job()

    fun clearJob() {
        mJob.cancel()
    }

    /**
     * Requests run off the main thread on Dispatchers.Default, which is why every LiveData update
     * uses postValue.
     */
    override val coroutineContext: CoroutineContext
        get() = mJob + Dispatchers.Default

    private val _state = SingleMutableLiveData<STATE>()
    val state: SingleLiveData<STATE>
        get() = _state

    private val _message = SingleMutableLiveData<Message>()
    val message: SingleLiveData<Message>
        get() = _message

    private val _loadMoreState = SingleMutableLiveData<STATE>()
    val loadMoreState: SingleLiveData<STATE>
        get() = _loadMoreState

    private val _loadMoreMessage = SingleMutableLiveData<Message>()
    val loadMoreMessage: SingleLiveData<Message>
        get() = _loadMoreMessage

    override fun loadInitial(params: LoadInitialParams<Int>, callback: LoadInitialCallback<Int, MovieData>) {
        // Posted before launching, so observers see LOADING before any result or error.
        _state.postValue(STATE.LOADING)
        launch {
            val response = ApiCallController.load {
                apiServices.loadPlaylistDetail(playlistId)
            }
            response.checkState(
                success = {
                    val result = it.data?.content?.movies ?: listOf()
                    if (result.isEmpty())
                        _state.postValue(STATE.EMPTY)
                    else {
                        // No previous key is given, and the next key is 2, so the first loadAfter
                        // asks for page 2.
                        callback.onResult(result, null, 2)
                        _state.postValue(STATE.SUCCESS)
                    }
                },
                error = { state, error ->
                    _message.postValue(Message(state, error.error ?: ""))
                    _state.postValue(state)
                }
            )
        }
    }

    override fun loadBefore(params: LoadParams<Int>, callback: LoadCallback<Int, MovieData>) {

    }

    override fun loadAfter(params: LoadParams<Int>, callback: LoadCallback<Int, MovieData>) {
        _loadMoreState.postValue(STATE.LOADING)
        launch {
            val response = ApiCallController.load {
                // params.key is the page number passed to the previous onResult call.
                apiServices.loadPlaylistDetail(playlistId, params.key)
            }
            response.checkState(
                success = {
                    val result = it.data?.content?.movies ?: listOf()
                    if (result.isEmpty())
                        _loadMoreState.postValue(STATE.EMPTY)
                    else {
                        // No next page when the last page is 0 or the current page is the last one
                        var key = if (it.data?.content?.lastPage == 0 || params.key == it.data?.content?.lastPage) null else params.key + 1

                        // With lastPage 5, key 4 gives next key 5, and key 5 gives null, which
                        // ends paging; with lastPage 0, paging stops after this page.
                        callback.onResult(result, key)
                        _loadMoreState.postValue(STATE.SUCCESS)
                    }
                },
                error = { state, error ->
                    _loadMoreMessage.postValue(Message(state, error.error ?: ""))
                    _loadMoreState.postValue(state)
                }
            )
        }
    }
}
