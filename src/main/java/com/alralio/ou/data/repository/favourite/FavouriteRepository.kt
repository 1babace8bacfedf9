/*
 * Describes a source of paged favourite movies that callers observe through LiveData, with message
 * and state streams for first and later loads, plus refresh and teardown.
 */
package com.alralio.ou.data.repository.favourite

import androidx.lifecycle.LiveData
import androidx.paging.PagedList

import com.alralio.ou.data.model.response.FavouriteListResponse
import com.alralio.ou.data.network.Message
import com.alralio.ou.data.network.STATE

interface FavouriteRepository {
    val movies: LiveData<PagedList<FavouriteListResponse.FavouriteMovie>>?
    fun refreshData()
    val message: LiveData<Message>
    val state: LiveData<STATE>
    val playlistLoadMoreMessage: LiveData<Message>
    val playlistLoadMoreState: LiveData<STATE>
    fun clear()
}
