/*
 * Creates a new PlaylistDetailDataSource for the given playlist each time paging requests one,
 * keeps the latest as playListDetailDataSource and posts it to playlistLiveData for observers.
 */
package com.alralio.ou.data.data_source.play_list_detail

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource

import com.alralio.ou.data.model.MovieData
import com.alralio.ou.data.network.ApiServices

class PlaylistDetailDataSourceFactory(
    private val apiServices: ApiServices,
    private val playlistId: Int,
) :
    DataSource.Factory<Int, MovieData>() {

    private val _playlistLiveData =
        MutableLiveData<PlaylistDetailDataSource>()
    lateinit var playListDetailDataSource: PlaylistDetailDataSource

    val playlistLiveData: LiveData<PlaylistDetailDataSource> = _playlistLiveData

    fun clearJob() {
        // Needs create to have run first, or the lateinit property throws.
        playListDetailDataSource.clearJob()
    }

    override fun create(): DataSource<Int, MovieData> {

        playListDetailDataSource = PlaylistDetailDataSource(
            apiServices, playlistId
        )

        // postValue lets create run off the main thread.
        _playlistLiveData.postValue(playListDetailDataSource)

        return playListDetailDataSource

    }
}
