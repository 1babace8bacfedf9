/*
 * Declares the contract for a paged list of live videos with initial and load-more state and
 * message streams, a refresh and a clear.
 */
package com.alralio.ou.data.repository.live

import androidx.lifecycle.LiveData
import androidx.paging.PagedList

import com.alralio.ou.data.model.LivesResponse
import com.alralio.ou.data.network.Message
import com.alralio.ou.data.network.STATE

interface LiveRepository {
    fun getState(): LiveData<STATE>
    fun getMessage(): LiveData<Message>
    fun getLiveLoadMoreState(): LiveData<STATE>
    fun getLiveLoadMoreMessage(): LiveData<Message>
    fun getVideos(): LiveData<PagedList<LivesResponse.LiveData.LiveVideo>>?
    fun clear()
    fun refreshData()
}
