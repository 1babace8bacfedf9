package com.alralio.ou.viewmodel.home.play_list

import androidx.lifecycle.LiveData
import androidx.paging.PagedList

import com.alralio.ou.data.model.PlaylistItemData
import com.alralio.ou.data.network.STATE
import com.alralio.ou.data.repository.home.play_list.PlaylistRepository
import com.alralio.ou.viewmodel.BaseViewModel

class PlaylistViewModel(val repository: PlaylistRepository) : BaseViewModel() {
    /**
     * The repository builds a new switchMap on each getState call, so it is read once here and the
     * fragment and the binding observe the same stream.
     */
    val state: LiveData<STATE> by lazy { repository.getState() }
    /**
     * Nullable as the repository returns it. It is read once, so the fragment keeps a single
     * PagedList stream.
     */
    val playlist: LiveData<PagedList<PlaylistItemData>>? by lazy { repository.getPlaylist() }

    /**
     * The new data reaches the fragment through the cached playlist and state streams.
     */
    fun refreshData() {
        repository.refreshData()
    }

    override fun onCleared() {
        // Stops the data source's pending page loads along with the view model.
        repository.clear()
        super.onCleared()
    }
}
