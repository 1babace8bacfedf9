/*
 * Declares the contract for one playlist's paged movie list, with load and load-more status
 * streams and calls to reload or release it.
 */
package com.alralio.ou.data.repository.playlist_detail

import androidx.lifecycle.LiveData
import androidx.paging.PagedList

import com.alralio.ou.data.model.MovieData
import com.alralio.ou.data.network.Message
import com.alralio.ou.data.network.STATE

interface PlaylistDetailRepository {

    val state:LiveData<STATE>
    val message:LiveData<Message>
    val movies:LiveData<PagedList<MovieData>>?
    val playlistId:Int

    val playlistLoadMoreState:LiveData<STATE>
    val playlistLoadMoreMessage:LiveData<Message>

    fun refreshData()
    fun clear()

}
