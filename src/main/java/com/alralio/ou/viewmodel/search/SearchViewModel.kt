/*
 * Runs keyword searches in uiScope and exposes the repository's state and result list, each read
 * from the repository once, on first access.
 */
package com.alralio.ou.viewmodel.search

import androidx.lifecycle.LiveData

import com.alralio.ou.data.model.MovieData
import com.alralio.ou.data.network.STATE
import com.alralio.ou.data.repository.search.SearchRepository
import com.alralio.ou.viewmodel.BaseViewModel

import kotlinx.coroutines.launch

class SearchViewModel(val repository: SearchRepository) : BaseViewModel() {
    val state: LiveData<STATE> by lazy { repository.state }
    val items: LiveData<List<MovieData>> by lazy { repository.items }

    /**
     * Each call starts its own search, and its results arrive through items.
     */
    fun loadSearch(keyword: String) {
        uiScope.launch {
            repository.loadSearch(keyword)
        }
    }
}
