/*
 * Creates a new LiveDataSource each time Paging asks for one and publishes it through getVideos,
 * so observers can follow its state streams. liveDataSource holds the instance from the latest
 * create call.
 */
package com.alralio.ou.data.data_source.live

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource
import com.alralio.ou.data.model.LivesResponse
import com.alralio.ou.data.network.ApiServices

class LiveDataSourceFactory(private val apiServices: ApiServices) :
    DataSource.Factory<Int, LivesResponse.LiveData.LiveVideo>() {

    lateinit var liveDataSource: LiveDataSource

    private val _videos = MutableLiveData<LiveDataSource>()

    fun getVideos(): LiveData<LiveDataSource> = _videos

    /**
     * This throws if it is called before create has run, because liveDataSource is lateinit.
     */
    fun clearJob() {
        liveDataSource.clearJob()
    }

    override fun create(): DataSource<Int, LivesResponse.LiveData.LiveVideo> {
        liveDataSource = LiveDataSource(apiServices)
        _videos.postValue(liveDataSource)
        return liveDataSource
    }
}
