package com.alralio.ou.viewmodel.live

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.alralio.ou.data.repository.live.LiveRepository

/**
 * Hands the repository to LiveViewModel, which has no no-argument constructor for the default
 * factory to call.
 */
class LiveViewModelFactory(private val repository: LiveRepository) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Matches LiveViewModel or a supertype of it. Any other requested class is rejected with
        // an exception.
        if (modelClass.isAssignableFrom(LiveViewModel::class.java)) {
            return LiveViewModel(repository) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class: ${modelClass.name}")
    }
}
