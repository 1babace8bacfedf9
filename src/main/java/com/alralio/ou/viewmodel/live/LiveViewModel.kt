package com.alralio.ou.viewmodel.live

import androidx.lifecycle.LiveData
import androidx.paging.PagedList

import com.alralio.ou.data.model.LivesResponse
import com.alralio.ou.data.network.STATE
import com.alralio.ou.data.repository.live.LiveRepository
import com.alralio.ou.viewmodel.BaseViewModel

class LiveViewModel(val repository: LiveRepository) : BaseViewModel() {
    /**
     * getState builds a new switchMap on every call, so it is read once and shared by the
     * fragment and the binding.
     */
    val state: LiveData<STATE> by lazy { repository.getState() }
    /**
     * Nullable as getVideos returns it. Caching it keeps one PagedList stream across configuration
     * changes.
     */
    val videos: LiveData<PagedList<LivesResponse.LiveData.LiveVideo>>? by lazy { repository.getVideos() }

    /**
     * The refreshed pages and states arrive through the cached streams.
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
