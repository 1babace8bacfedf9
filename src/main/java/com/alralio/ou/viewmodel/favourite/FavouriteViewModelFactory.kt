package com.alralio.ou.viewmodel.favourite

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.alralio.ou.data.repository.favourite.FavouriteRepository

/**
 * Hands the repository to FavouriteViewModel, which has no no-argument constructor for the default
 * factory to call.
 */
class FavouriteViewModelFactory(private val repository: FavouriteRepository) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Matches FavouriteViewModel or a supertype of it. Any other class is a wiring mistake and
        // fails at once.
        if (modelClass.isAssignableFrom(FavouriteViewModel::class.java)) {
            return FavouriteViewModel(repository) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class: ${modelClass.name}")
    }
}
