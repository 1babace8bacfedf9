/*
 * Pages playlist rows for one category from ApiServices into the Paging library, running each
 * request as a coroutine under one Job on the Default dispatcher. loadInitial fetches the first
 * page, and for the home screen it first fetches recently-watched data to merge in; loadAfter
 * fetches later pages by key. Both keep only playlists that have movies, wrap them as
 * PlaylistItemData and pass them through addAdsData before handing them to the callback.
 * Initial-load progress goes out through state and message, and later pages through loadMoreState
 * and loadMoreMessage. Calling clearJob cancels in-flight requests.
 */
package com.alralio.ou.data.data_source.play_list

import androidx.paging.PageKeyedDataSource

import com.alralio.ou.data.model.PlaylistItemData
import com.alralio.ou.data.model.RecentlyWatchResponse
import com.alralio.ou.data.network.ApiCallController
import com.alralio.ou.data.network.ApiServices
import com.alralio.ou.data.network.Message
import com.alralio.ou.data.network.STATE
import com.alralio.ou.data.network.checkState
import com.alralio.ou.uty.single_livedata.SingleLiveData
import com.alralio.ou.uty.single_livedata.SingleMutableLiveData

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PlaylistDataSource(
    private val apiServices: ApiServices,
    private val categoryId: Int,
    private val isHome: Boolean
) : PageKeyedDataSource<Int, PlaylistItemData>(), CoroutineScope {
    /**
     * Parent of every coroutine launched here, so cancelling it stops all pending loads together.
     */
    private val mJob: CompletableJob = Job()
    private val _state = SingleMutableLiveData<STATE>()
    private val _message = SingleMutableLiveData<Message>()

    private val _loadMoreState = SingleMutableLiveData<STATE>()
    private val _loadMoreMessage = SingleMutableLiveData<Message>()

    val message: SingleLiveData<Message>
        get() = _message
    val state: SingleLiveData<STATE>
        get() = _state

    val loadMoreMessage: SingleLiveData<Message>
        get() = _loadMoreMessage
    val loadMoreState: SingleLiveData<STATE>
        get() = _loadMoreState

    override val coroutineContext: CoroutineContext
        get() = mJob + Dispatchers.Default

    override fun loadBefore(
        params: LoadParams<Int>,
        callback: LoadCallback<Int, PlaylistItemData>
    ) {
        // can't load before
    }

    override fun loadAfter(
        params: LoadParams<Int>,
        callback: LoadCallback<Int, PlaylistItemData>
    ) {
        // Posted before launch, so observers see LOADING before the request starts.
        _loadMoreState.postValue(STATE.LOADING)
        launch {
            ApiCallController.load {
                apiServices.loadPlaylistByCategory(
                    categoryId,
                    params.key
                )
            }.checkState({ result ->
                val items = result.items ?: emptyList()
                // An empty page reports EMPTY and returns from the success lambda before onResult
                // is called.
                if (items.isEmpty()) {
                    _loadMoreState.postValue(STATE.EMPTY)
                    return@checkState
                }
                // Playlists whose movies list is null or empty are dropped, so a page can yield
                // fewer rows than the response holds.
                val resultData = items.asSequence().filter {
                    it.movies?.isNotEmpty() == true
                }.map {
                    PlaylistItemData(it, null)
                }.toMutableList()
                // Next key: key 3 with lastPage 5 gives 4, while key 5 with lastPage 5 gives null
                // and ends paging. A lastPage of 0 also gives null. A missing meta makes lastPage
                // null, which passes both checks, so paging continues.
                callback.onResult(
                    addAdsData(resultData),
                    if (result.meta?.lastPage != 0 && params.key != result.meta?.lastPage)
                        params.key + 1 else null
                )
                _loadMoreState.postValue(STATE.SUCCESS)
            }, { state, result ->
                _loadMoreMessage.postValue(Message(state, result.error ?: ""))
                _loadMoreState.postValue(state)
            })
        }
    }

    override fun loadInitial(
        params: LoadInitialParams<Int>,
        callback: LoadInitialCallback<Int, PlaylistItemData>
    ) {
        _state.postValue(STATE.LOADING)
        launch {
            // Starts as an empty response when not on home, so the later checks see no
            // recently-watched items.
            var recentlyWatchResponse = RecentlyWatchResponse()
            if (isHome) {
                // Runs to completion before the playlist request, so the two calls are sequential.
                recentlyWatchResponse = loadRecentlyWatch()
            }
            ApiCallController.load { apiServices.loadPlaylistByCategory(categoryId) }
                .checkState({ result ->
                    val resultData = (result.items ?: emptyList()).asSequence().filter {
                        it.movies?.isNotEmpty() == true
                    }.map {
                        PlaylistItemData(it, null)
                    }.toMutableList()

                    // EMPTY is reported only when both playlists and recently-watched items are
                    // empty.
                    if (resultData.isEmpty() && recentlyWatchResponse.items.isEmpty()) {
                        _state.postValue(STATE.EMPTY)
                        return@checkState
                    }

                    if (!recentlyWatchResponse.items.isNullOrEmpty()) {
                        // The recently-watched row goes after the first playlist. It goes first if
                        // no playlist survived filtering.
                        resultData.add(
                            if (resultData.isNotEmpty()) 1 else 0,
                            PlaylistItemData(null, recentlyWatchResponse)
                        )

                        // The previous key is null because nothing loads before, and the first
                        // loadAfter then asks for page 2.
                        callback.onResult(
                            addAdsData(resultData),
                            null,
                            2 // next page key
                        )
                        _state.postValue(STATE.SUCCESS)
                        return@checkState
                    }

                    callback.onResult(addAdsData(resultData), null, 2)
                    _state.postValue(STATE.SUCCESS)
                }, { state, result ->
                    _message.postValue(Message(state, result.error ?: ""))
                    _state.postValue(state)
                })
        }
    }

    /**
     * Runs on the IO dispatcher. Any exception yields an empty response, so the initial load goes
     * on without the recently-watched row.
     */
    suspend fun loadRecentlyWatch(): RecentlyWatchResponse = withContext(Dispatchers.IO) {
        try {
            apiServices.loadRecentlyWatch()
        } catch (e: Exception) {
            RecentlyWatchResponse()
        }
    }

    /*
    * this function adds ads view for every 2 rows of data
    * */
    private fun addAdsData(list: List<PlaylistItemData>): List<PlaylistItemData> {
        // An empty list stays empty, with no ad rows added.
        if (list.isEmpty()) return emptyList()
        val result = arrayListOf<PlaylistItemData>()
        // Adds an ad row after every second item. Five items A to E become A B ad C D ad E. A
        // recently-watched row counts as an item here.
        list.forEachIndexed { index, playlistItemData ->
            if ((index + 1) % 2 == 0) {
                result.add(playlistItemData)
                result.add(PlaylistItemData(null, null, true))
            } else {
                result.add(playlistItemData)
            }
        }
        return result
    }

    fun clearJob() {
        // Once cancelled, any later launch on this scope is cancelled at once, so the source
        // cannot load again.
        mJob.cancel()
    }
}
