package com.alralio.ou.viewmodel.home

import androidx.lifecycle.LiveData

import com.alralio.ou.data.model.response.CategoryResponse
import com.alralio.ou.data.network.Message
import com.alralio.ou.data.network.STATE
import com.alralio.ou.data.repository.home.HomeRepository
import com.alralio.ou.viewmodel.BaseViewModel

import kotlinx.coroutines.launch

/**
 * Shared by HomeFragment and its PlaylistItemFragment pages, which reach it through the parent
 * fragment's store.
 */
class HomeViewModel(val repository: HomeRepository) : BaseViewModel() {
    /**
     * Read once and cached, so HomeFragment and every PlaylistItemFragment page observe the same
     * streams.
     */
    val categories: LiveData<List<CategoryResponse.Category>> by lazy { repository.categories }
    val state: LiveData<STATE> by lazy { repository.state }
    val message: LiveData<Message> by lazy { repository.message }

    fun loadCategories() {
        // Runs on the main thread in uiScope. The load is cancelled if the view model is cleared
        // first.
        uiScope.launch {
            repository.loadCategories()
        }
    }

    /**
     * Loading categories never posts SUCCESS; the home page posts it once its first playlist page
     * has arrived.
     */
    fun postSuccess() {
        repository.postSuccess()
    }
}
