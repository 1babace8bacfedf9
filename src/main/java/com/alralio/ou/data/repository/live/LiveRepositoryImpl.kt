/*
 * Pages live videos through LivePagedListBuilder over a data source factory, fetching on a pool of
 * five threads owned by the repository. The four state and message getters switch to whichever
 * data source the factory's getVideos LiveData currently holds, and refreshData invalidates that
 * source so paging builds a new one.
 */
package com.alralio.ou.data.repository.live

import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList

import com.alralio.ou.data.data_source.live.LiveDataSource
import com.alralio.ou.data.data_source.live.LiveDataSourceFactory
import com.alralio.ou.data.model.LivesResponse
import com.alralio.ou.data.network.ApiServices
import com.alralio.ou.data.network.Message
import com.alralio.ou.data.network.STATE

import java.util.concurrent.Executors

class LiveRepositoryImpl(val apiServices: ApiServices) :
    LiveRepository {

    private var videos: LiveData<PagedList<LivesResponse.LiveData.LiveVideo>>? = null
    private val liveDataSourceFactory: LiveDataSourceFactory
    private val pagedListConfig: PagedList.Config
    // The fetch pool lives with this repository and is shut down in clear.
    private val fetchExecutor = Executors.newFixedThreadPool(5)

    init {
        liveDataSourceFactory = LiveDataSourceFactory(apiServices)
        pagedListConfig = PagedList.Config.Builder()
            .setEnablePlaceholders(true)
            .setInitialLoadSizeHint(5)
            .setPageSize(3)
            .build()
        // Created once, on the repository's fetch pool of 5 threads.
        setVideos(LivePagedListBuilder(liveDataSourceFactory, pagedListConfig)
            .setFetchExecutor(fetchExecutor)
            .build())
    }


    /**
     * Stops the factory's outstanding work and the fetch pool; the videos LiveData is not reset.
     */
    override fun clear() {
        liveDataSourceFactory.clearJob()
        fetchExecutor.shutdown()
    }

    override fun getVideos(): LiveData<PagedList<LivesResponse.LiveData.LiveVideo>>? {
        return videos
    }

    /**
     * Replacing the list here does not change the factory or the state and message streams, which
     * read from the factory.
     */
    fun setVideos(videos: LiveData<PagedList<LivesResponse.LiveData.LiveVideo>>?) {
        this.videos = videos
    }

    override fun getMessage(): LiveData<Message> {
        // A fresh LiveData on every call that relays messages from the current LiveDataSource and
        // re-subscribes when the factory publishes a new one.
        return Transformations.switchMap(
            liveDataSourceFactory.getVideos(),
            LiveDataSource::message
        )
    }

    override fun getLiveLoadMoreMessage(): LiveData<Message> {
        return Transformations.switchMap(
            liveDataSourceFactory.getVideos(),
            LiveDataSource::loadMoreMessage
        )
    }

    override fun getLiveLoadMoreState(): LiveData<STATE> {
        return Transformations.switchMap(
            liveDataSourceFactory.getVideos(),
            LiveDataSource::loadMoreState
        )
    }

    override fun getState(): LiveData<STATE> {
        return Transformations.switchMap(
            liveDataSourceFactory.getVideos(),
            LiveDataSource::state
        )
    }

    override fun refreshData() {
        // No-op when the factory has no source yet; refresh is only useful before clear, since
        // clear shuts the fetch pool the new source would load on.
        liveDataSourceFactory.getVideos().value?.invalidate()
    }
}
