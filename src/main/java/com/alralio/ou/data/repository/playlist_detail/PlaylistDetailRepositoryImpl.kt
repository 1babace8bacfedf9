/*
 * Builds one playlist's movies as a paged LiveData list from a data-source factory, fetching pages
 * on a five-thread pool. The four status streams each switchMap over the factory's
 * playlistLiveData, so they follow whichever data source it currently holds, including the one
 * created after a refresh. refreshData invalidates that source so paging asks the factory for a
 * new one. clear cancels the factory's job and shuts the pool down.
 */
package com.alralio.ou.data.repository.playlist_detail

import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList

import com.alralio.ou.data.data_source.play_list_detail.PlaylistDetailDataSource
import com.alralio.ou.data.data_source.play_list_detail.PlaylistDetailDataSourceFactory
import com.alralio.ou.data.model.MovieData
import com.alralio.ou.data.network.ApiServices
import com.alralio.ou.data.network.Message
import com.alralio.ou.data.network.STATE

import java.util.concurrent.Executors

class PlaylistDetailRepositoryImpl(val apiServices: ApiServices,private val _playlistId:Int):PlaylistDetailRepository {

    override var movies: LiveData<PagedList<MovieData>>? = null
    override val playlistId: Int
    get() = _playlistId

    private val playlistDetailDataSourceFactory:PlaylistDetailDataSourceFactory
    private val pagedListConfig:PagedList.Config
    // The fetch pool lives with this repository and is shut down in clear.
    private val fetchExecutor = Executors.newFixedThreadPool(5)
    init{

        playlistDetailDataSourceFactory = PlaylistDetailDataSourceFactory(apiServices,_playlistId)

        // Placeholders are on, the first load hints 5 items and later loads fetch 3, so scrolling
        // past the first 5 items brings in pages of 3.
        pagedListConfig = (PagedList.Config.Builder())
            .setEnablePlaceholders(true)
            .setInitialLoadSizeHint(5)
            .setPageSize(3).build()

        // Built once here, so every observer shares one LiveData whose pages load on fetchExecutor
        // instead of the builder's default executor.
        movies = LivePagedListBuilder(playlistDetailDataSourceFactory, pagedListConfig)
            .setFetchExecutor(fetchExecutor)
            .build()

    }

    /**
     * Each read of these getters creates a new switchMap LiveData, so two reads return different
     * objects.
     */
    override val playlistLoadMoreState: LiveData<STATE>
        get() = Transformations.switchMap<PlaylistDetailDataSource,STATE>(playlistDetailDataSourceFactory.playlistLiveData,PlaylistDetailDataSource::loadMoreState)

    override val playlistLoadMoreMessage: LiveData<Message>
        get() = Transformations.switchMap<PlaylistDetailDataSource,Message>(playlistDetailDataSourceFactory.playlistLiveData,PlaylistDetailDataSource::loadMoreMessage)

    override val state: LiveData<STATE>
        get() = Transformations.switchMap<PlaylistDetailDataSource,STATE>(playlistDetailDataSourceFactory.playlistLiveData,PlaylistDetailDataSource::state)

    override val message: LiveData<Message>
        get() = Transformations.switchMap<PlaylistDetailDataSource,Message>(playlistDetailDataSourceFactory.playlistLiveData,PlaylistDetailDataSource::message)


    override fun refreshData() {
        // Does nothing if the factory holds no data source yet.
        playlistDetailDataSourceFactory.playlistLiveData.value?.invalidate()
    }

    override fun clear() {
        // Cancels the factory's job and stops the fetch pool; movies stays set.
        playlistDetailDataSourceFactory.clearJob()
        fetchExecutor.shutdown()
    }
}
