package com.alralio.ou.viewmodel.main

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.alralio.ou.data.repository.main.MainRepository

/**
 * Hands the repository to MainViewModel, which has no no-argument constructor for the default
 * factory to call.
 */
class MainViewModelFactory(private val repository: MainRepository) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Matches MainViewModel or a supertype of it. Any other requested class is rejected with
        // an exception.
        if (modelClass.isAssignableFrom(MainViewModel::class.java)) {
            return MainViewModel(repository) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class: ${modelClass.name}")
    }
}
