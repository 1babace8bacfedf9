/*
 * Loads the favourite-movie list page by page for the Android Paging library, running each request
 * as a coroutine under one job on a background dispatcher. loadInitial fetches the first page and
 * loadAfter fetches the pages after it. Each wraps its call in ApiCallController.load and splits
 * the outcome with checkState. Page data goes to the paging callbacks. Progress and errors go to
 * two separate pairs of single-event LiveData, one pair for the first load and one for load-more,
 * so a screen can tell them apart.
 */
package com.alralio.ou.data.data_source.favourite

import androidx.paging.PageKeyedDataSource

import com.alralio.ou.data.model.response.FavouriteListResponse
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

class FavouriteDataSource(private val apiServices: ApiServices) :
    PageKeyedDataSource<Int, FavouriteListResponse.FavouriteMovie>(), CoroutineScope {

    /**
     * Parent of every coroutine this source launches, so cancelling it in clearJob stops all loads
     * still running.
     */
    private val mJob = Job()

    fun clearJob() {
        mJob.cancel()

    }

    /**
     * The Default dispatcher keeps network calls off the main thread, which is why each LiveData
     * update below uses postValue.
     */
    override val coroutineContext: CoroutineContext get() = mJob + Dispatchers.Default


    private val _state = SingleMutableLiveData<STATE>()
    val state: SingleLiveData<STATE> = _state

    private val _message = SingleMutableLiveData<Message>()
    val message: SingleLiveData<Message> = _message

    private val _loadMoreState = SingleMutableLiveData<STATE>()
    val loadMoreState: SingleLiveData<STATE> = _loadMoreState

    private val _loadMoreMessage = SingleMutableLiveData<Message>()
    val loadMoreMessage: SingleLiveData<Message> = _loadMoreMessage

    /**
     * Requests the first page without a page number and gives the callback 2 as the next key, so
     * loadAfter starts at page 2; no previous key is given.
     */
    override fun loadInitial(
        params: LoadInitialParams<Int>,
        callback: LoadInitialCallback<Int, FavouriteListResponse.FavouriteMovie>
    ) {
        _state.postValue(STATE.LOADING)

        launch {

            val response = ApiCallController.load {
                apiServices.loadFavouriteMovies()
            }

            response.checkState({ data ->
                val model = data.favouriteMovie ?: emptyList()
                // An empty list posts EMPTY and leaves the success branch before the callback is
                // reached.
                if (model.isEmpty()) return@checkState _state.postValue(STATE.EMPTY)
                callback.onResult(model, null, 2)
                _state.postValue(STATE.SUCCESS)

            }, { requestState, errorMessage ->
                _message.postValue(Message(requestState, errorMessage.error ?: ""))
                // The failure's own state is republished so observers can tell which kind of error
                // occurred; a missing error text becomes an empty string.
                _state.postValue(requestState)
            })

        }
    }

    override fun loadAfter(
        params: LoadParams<Int>,
        callback: LoadCallback<Int, FavouriteListResponse.FavouriteMovie>
    ) {
        _loadMoreState.postValue(STATE.LOADING)
        launch {

            val response = ApiCallController.load {
                apiServices.loadFavouriteMovies(params.key)
            }

            response.checkState({ data ->

                val model = data.favouriteMovie ?: emptyList()
                if (model.isEmpty()) return@checkState _loadMoreState.postValue(STATE.EMPTY)

                // No next page when the last page is 0 or the current key is the last page
                val key = if (data.meta?.lastPage == 0) null
                else if (params.key == data.meta?.lastPage) null else (params.key + 1)

                // With lastPage 5, key 3 gives next key 4 and key 5 gives null, which ends paging.
                callback.onResult(model, key)
                _loadMoreState.postValue(STATE.SUCCESS)

            }, { requestState, errorMessage ->
                _loadMoreMessage.postValue(Message(requestState, errorMessage.error ?: ""))
                _loadMoreState.postValue(requestState)
            })

        }
    }

    /**
     * Pages are only appended; this does nothing, so no earlier page is loaded.
     */
    override fun loadBefore(
        params: LoadParams<Int>,
        callback: LoadCallback<Int, FavouriteListResponse.FavouriteMovie>
    ) {
    }
}
