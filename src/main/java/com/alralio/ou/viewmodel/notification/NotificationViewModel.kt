package com.alralio.ou.viewmodel.notification

import androidx.lifecycle.LiveData
import androidx.paging.PagedList

import com.alralio.ou.data.model.response.NotificationResponse
import com.alralio.ou.data.network.STATE
import com.alralio.ou.data.repository.notification.NotificationRepository
import com.alralio.ou.viewmodel.BaseViewModel

class NotificationViewModel(val repository: NotificationRepository) : BaseViewModel() {
    /**
     * The repository's state getter builds a new switchMap on each read, so it is cached here for
     * the binding to keep one stream.
     */
    val state: LiveData<STATE> by lazy { repository.state }
    /**
     * Named movies, as NotificationActivity reads it; the repository calls the list notifications.
     */
    val movies: LiveData<PagedList<NotificationResponse.Notification>>? by lazy { repository.notifications }

    /**
     * Refreshed notification pages and states arrive through the cached movies and state streams.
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
