/*
 * Builds a paged favourite-movie list over a data source factory and fetches pages on a private
 * thread pool. It exposes the current source's message and state for the first load and for later
 * pages. The status getters use switchMap over the factory's favouriteLiveData, so they follow
 * whichever source it holds. refreshData invalidates that source, and clear shuts the pool down,
 * so no paging should run after it.
 */
package com.alralio.ou.data.repository.favourite

import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList

import com.alralio.ou.data.data_source.favourite.FavouriteDataSourceFactory
import com.alralio.ou.data.model.response.FavouriteListResponse
import com.alralio.ou.data.network.ApiServices
import com.alralio.ou.data.network.Message
import com.alralio.ou.data.network.STATE

import java.util.concurrent.Executors

class FavouriteRepositoryImpl(val apiServices: ApiServices) : FavouriteRepository {

    override var movies: LiveData<PagedList<FavouriteListResponse.FavouriteMovie>>? = null
    private val watchItLaterDataSourceFactory = FavouriteDataSourceFactory(apiServices)
    /**
     * The first load asks for about 5 items and each later load for 3, and placeholders let the
     * list reserve room for items not yet loaded.
     */
    private val pagedListConfig = with(PagedList.Config.Builder()) {
        setEnablePlaceholders(true)
        setInitialLoadSizeHint(5)
        setPageSize(3)
        build()
    }
    // The fetch pool lives with this repository and is shut down in clear.
    private val fetchExecutor = Executors.newFixedThreadPool(5)

    init {
        movies = LivePagedListBuilder(watchItLaterDataSourceFactory, pagedListConfig)
            .setFetchExecutor(fetchExecutor)
            .build()
    }
    
    /**
     * Each read of this getter builds a new switchMap LiveData, so callers should keep and observe
     * one instance rather than read it again.
     */
    override val message: LiveData<Message>
        get() = Transformations.switchMap(watchItLaterDataSourceFactory.favouriteLiveData) {
            it.message
        }

    override val playlistLoadMoreMessage: LiveData<Message>
        get() = Transformations.switchMap(watchItLaterDataSourceFactory.favouriteLiveData) {
            it.loadMoreMessage
        }

    override val playlistLoadMoreState: LiveData<STATE>
        get() = Transformations.switchMap(watchItLaterDataSourceFactory.favouriteLiveData) {
            it.loadMoreState
        }

    override val state: LiveData<STATE>
        get() = Transformations.switchMap(watchItLaterDataSourceFactory.favouriteLiveData) {
            it.state
        }

    /**
     * Delegates cancellation to the factory's clearJob and stops the fetch pool.
     */
    override fun clear() {
        watchItLaterDataSourceFactory.clearJob()
        fetchExecutor.shutdown()
    }

    override fun refreshData() {
        // A null value means no source has been created yet, so nothing is invalidated.
        watchItLaterDataSourceFactory.favouriteLiveData.value?.invalidate()
    }
}
