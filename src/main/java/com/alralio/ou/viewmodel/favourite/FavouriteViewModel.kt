package com.alralio.ou.viewmodel.favourite

import androidx.lifecycle.LiveData
import androidx.paging.PagedList

import com.alralio.ou.data.model.response.FavouriteListResponse
import com.alralio.ou.data.network.STATE
import com.alralio.ou.data.repository.favourite.FavouriteRepository
import com.alralio.ou.viewmodel.BaseViewModel

class FavouriteViewModel(val repository: FavouriteRepository) : BaseViewModel() {
    /**
     * The repository's state getter builds a new switchMap on each read, so it is cached here for
     * the binding to keep one stream.
     */
    val state: LiveData<STATE> by lazy { repository.state }
    /**
     * Nullable because the repository's stream is. It is read once, so the screen keeps observing
     * the same PagedList stream.
     */
    val movies: LiveData<PagedList<FavouriteListResponse.FavouriteMovie>>? by lazy { repository.movies }

    /**
     * The repository decides how a refresh restarts paging. Observers see the change through the
     * cached streams.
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
