/*
 * Builds a paged playlist for one category by handing a data source factory to
 * LivePagedListBuilder, which fetches pages on the repository's own thread pool. State and message
 * streams follow whichever data source the factory currently holds, so refreshData's invalidation
 * moves them to the replacement source; clear ends the pool, so no fetch runs after it.
 */
package com.alralio.ou.data.repository.home.play_list

import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList

import com.alralio.ou.data.data_source.play_list.PlaylistDataSource
import com.alralio.ou.data.data_source.play_list.PlaylistDataSourceFactory
import com.alralio.ou.data.model.PlaylistItemData
import com.alralio.ou.data.network.ApiServices
import com.alralio.ou.data.network.Message
import com.alralio.ou.data.network.STATE

import java.util.concurrent.Executors

class PlaylistRepositoryImpl(private val apiServices: ApiServices,categoryId:Int,private val isHome:Boolean) :
    PlaylistRepository {

    private val categoryId: Int
    private var playlist: LiveData<PagedList<PlaylistItemData>>? = null
    private val playlistDataSourceFactory: PlaylistDataSourceFactory
    private val pagedListConfig: PagedList.Config
    // The fetch pool lives with this repository and is shut down in clear.
    private val fetchExecutor = Executors.newFixedThreadPool(5)

    init {
        // Assigned before the factory is built because getCategoryId() is read below; called
        // earlier, it would return the JVM default 0 instead of the passed id.
        this.categoryId=categoryId
        playlistDataSourceFactory = PlaylistDataSourceFactory(getApiServices(),getCategoryId(),isHome())
        // The first load asks for about 5 items and each later load for 3, e.g. items 0–4, then
        // 5–7, then 8–10, if the source honours the hints.
        pagedListConfig = PagedList.Config.Builder()
            .setEnablePlaceholders(true)
            .setInitialLoadSizeHint(5)
            .setPageSize(3)
            .build()

        setPlaylist(LivePagedListBuilder(playlistDataSourceFactory, pagedListConfig)
            .setFetchExecutor(fetchExecutor)
            .build())
    }

    override fun getCategoryId(): Int {
     return categoryId
    }

    override fun isHome(): Boolean {
        return isHome
    }

    /**
     * Delegates cancellation of the factory's pending work and stops the fetch pool; the paged
     * list itself is left in place.
     */
    override fun clear() {
        playlistDataSourceFactory.clearJob()
        fetchExecutor.shutdown()
    }

    override fun getApiServices(): ApiServices {
        return apiServices
    }

    override fun getPlaylist(): LiveData<PagedList<PlaylistItemData>>? {
        return playlist
    }

    fun setPlaylist(playlist: LiveData<PagedList<PlaylistItemData>>?) {
        this.playlist = playlist
    }

    override fun getMessage(): LiveData<Message> {
        // Each call builds a new switchMap LiveData, so callers should keep one instance; its
        // value comes from the message LiveData of the latest data source the factory holds.
        return Transformations.switchMap(
            playlistDataSourceFactory.getPlaylistLiveData(),
            PlaylistDataSource::message
        )
    }

    override fun getPlaylistLoadMoreMessage(): LiveData<Message> {
        return Transformations.switchMap(
            playlistDataSourceFactory.getPlaylistLiveData(),
            PlaylistDataSource::loadMoreMessage
        )
    }

    override fun getPlaylistLoadMoreState(): LiveData<STATE> {
        return Transformations.switchMap(
            playlistDataSourceFactory.getPlaylistLiveData(),
            PlaylistDataSource::loadMoreState
        )
    }

    override fun getState(): LiveData<STATE> {
        return Transformations.switchMap(
            playlistDataSourceFactory.getPlaylistLiveData(),
            PlaylistDataSource::state
        )
    }

    override fun refreshData() {
        // Does nothing if the factory holds no data source yet; otherwise invalidation makes the
        // paging library ask the factory for a new source and build a new PagedList.
        playlistDataSourceFactory.getPlaylistLiveData().value?.invalidate()
    }
}
