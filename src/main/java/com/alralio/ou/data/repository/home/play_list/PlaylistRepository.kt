/*
 * Declares the contract for a paged playlist of one category: the paged list, initial and
 * load-more state and message streams, a refresh that reloads pages, and a clear that ends
 * background work.
 */
package com.alralio.ou.data.repository.home.play_list

import androidx.lifecycle.LiveData
import androidx.paging.PagedList

import com.alralio.ou.data.model.PlaylistItemData
import com.alralio.ou.data.network.ApiServices
import com.alralio.ou.data.network.Message
import com.alralio.ou.data.network.STATE

interface PlaylistRepository {
    fun getState(): LiveData<STATE>
    fun getMessage(): LiveData<Message>
    fun getPlaylistLoadMoreState(): LiveData<STATE>
    fun getPlaylistLoadMoreMessage(): LiveData<Message>
    fun getApiServices(): ApiServices
    fun getPlaylist(): LiveData<PagedList<PlaylistItemData>>?
    fun clear()
    fun getCategoryId(): Int
    fun isHome(): Boolean
    fun refreshData()
}
