/*
 * Builds a new PlaylistDataSource on each create() call for the paging library, keeps the latest
 * one for clearJob(), and publishes it through LiveData so observers reach the current source.
 */
package com.alralio.ou.data.data_source.play_list

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource
import com.alralio.ou.data.model.PlaylistItemData
import com.alralio.ou.data.network.ApiServices

class PlaylistDataSourceFactory(private val apiServices: ApiServices, val categoryId: Int, val isHome: Boolean) : DataSource.Factory<Int, PlaylistItemData>() {
     lateinit var playListDataSource: PlaylistDataSource
    private val _playlistLiveData = MutableLiveData<PlaylistDataSource>()
    fun getPlaylistLiveData(): LiveData<PlaylistDataSource> = _playlistLiveData

    override fun create(): DataSource<Int, PlaylistItemData> {
        playListDataSource =
            PlaylistDataSource(apiServices, categoryId, isHome)

        // postValue lets create() run off the main thread, and observers get the source once the
        // main thread dispatches it.
        _playlistLiveData.postValue(playListDataSource)
        return playListDataSource
    }

    /**
     * Throws UninitializedPropertyAccessException if create() has not run yet.
     */
    fun clearJob() {
        playListDataSource.clearJob()
    }

}
