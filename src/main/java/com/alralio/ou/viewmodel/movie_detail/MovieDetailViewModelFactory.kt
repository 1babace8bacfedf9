package com.alralio.ou.viewmodel.movie_detail

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.alralio.ou.data.repository.movie_detail.MovieDetailRepository

/**
 * Hands the repository to MovieDetailViewModel, which has no no-argument constructor for the default
 * factory to call.
 */
class MovieDetailViewModelFactory(private val repository: MovieDetailRepository) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Matches MovieDetailViewModel or a supertype of it. Any other requested class fails with
        // an exception.
        if (modelClass.isAssignableFrom(MovieDetailViewModel::class.java)) {
            return MovieDetailViewModel(repository) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class: ${modelClass.name}")
    }
}
