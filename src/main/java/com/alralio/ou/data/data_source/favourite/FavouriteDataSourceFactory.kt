/*
 * Creates a new FavouriteDataSource for the Paging library each time create is called and keeps
 * the newest one. It holds it in a field and also publishes it through LiveData, so observers can
 * reach its state and message streams.
 */
package com.alralio.ou.data.data_source.favourite

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource

import com.alralio.ou.data.model.response.FavouriteListResponse
import com.alralio.ou.data.network.ApiServices

class FavouriteDataSourceFactory(private val apiServices: ApiServices) :
    DataSource.Factory<Int, FavouriteListResponse.FavouriteMovie>() {

    lateinit var favouriteDataSource: FavouriteDataSource

    private val _favouriteLiveData = MutableLiveData<FavouriteDataSource>()
    val favouriteLiveData: LiveData<FavouriteDataSource> = _favouriteLiveData

    /**
     * create must have run first, otherwise reading the lateinit field throws.
     */
    fun clearJob() {
        favouriteDataSource.clearJob()
    }

    override fun create(): DataSource<Int, FavouriteListResponse.FavouriteMovie> {
        favouriteDataSource = FavouriteDataSource(apiServices)
        _favouriteLiveData.postValue(favouriteDataSource)
        return favouriteDataSource
    }

}
