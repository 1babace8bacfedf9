package com.alralio.ou.viewmodel.playlist_detail

import androidx.lifecycle.LiveData
import androidx.paging.PagedList

import com.alralio.ou.data.model.MovieData
import com.alralio.ou.data.network.STATE
import com.alralio.ou.data.repository.playlist_detail.PlaylistDetailRepository
import com.alralio.ou.viewmodel.BaseViewModel

class PlaylistDetailViewModel(val repository: PlaylistDetailRepository) : BaseViewModel() {
    /**
     * The repository's state getter builds a new switchMap on each read, so it is cached here for
     * the binding to keep one stream.
     */
    val state: LiveData<STATE> by lazy { repository.state }
    /**
     * Nullable as the repository gives it. It is read once, so the screen keeps one PagedList
     * stream.
     */
    val movies: LiveData<PagedList<MovieData>>? by lazy { repository.movies }

    /**
     * The refreshed pages reach the screen through the cached movies and state streams.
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
