package com.alralio.ou.viewmodel.notification

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.alralio.ou.data.repository.notification.NotificationRepository

/**
 * Hands the repository to NotificationViewModel, which has no no-argument constructor for the default
 * factory to call.
 */
class NotificationViewModelFactory(private val repository: NotificationRepository) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Matches NotificationViewModel or a supertype of it. Any other requested class fails with
        // an exception.
        if (modelClass.isAssignableFrom(NotificationViewModel::class.java)) {
            return NotificationViewModel(repository) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class: ${modelClass.name}")
    }
}
