package com.alralio.ou.viewmodel.playlist_detail

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.alralio.ou.data.repository.playlist_detail.PlaylistDetailRepository

/**
 * Hands the repository to PlaylistDetailViewModel, which has no no-argument constructor for the default
 * factory to call.
 */
class PlaylistDetailViewModelFactory(private val repository: PlaylistDetailRepository) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Matches PlaylistDetailViewModel or a supertype of it. Any other requested class fails
        // loudly with an exception.
        if (modelClass.isAssignableFrom(PlaylistDetailViewModel::class.java)) {
            return PlaylistDetailViewModel(repository) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class: ${modelClass.name}")
    }
}
