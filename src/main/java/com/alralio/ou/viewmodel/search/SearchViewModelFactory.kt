package com.alralio.ou.viewmodel.search

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.alralio.ou.data.repository.search.SearchRepository

/**
 * Hands the repository to SearchViewModel, which has no no-argument constructor for the default
 * factory to call.
 */
class SearchViewModelFactory(private val repository: SearchRepository) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Matches SearchViewModel or a supertype of it. Any other requested class is rejected with
        // an exception.
        if (modelClass.isAssignableFrom(SearchViewModel::class.java)) {
            return SearchViewModel(repository) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class: ${modelClass.name}")
    }
}
