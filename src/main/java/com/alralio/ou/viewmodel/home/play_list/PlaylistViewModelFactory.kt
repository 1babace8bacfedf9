package com.alralio.ou.viewmodel.home.play_list

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.alralio.ou.data.repository.home.play_list.PlaylistRepository

/**
 * Hands the repository to PlaylistViewModel, which has no no-argument constructor for the default
 * factory to call.
 */
class PlaylistViewModelFactory(private val repository: PlaylistRepository) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Matches PlaylistViewModel or a supertype of it. Asking this factory for another class
        // throws.
        if (modelClass.isAssignableFrom(PlaylistViewModel::class.java)) {
            return PlaylistViewModel(repository) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class: ${modelClass.name}")
    }
}
