package com.alralio.ou.viewmodel

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job

/**
 * Base of the app's view models: their loads run in uiScope, on the main thread (repositories
 * switch to IO themselves), and end with the view model.
 */
abstract class BaseViewModel : ViewModel() {

    /**
     * One job is parent of every launch in uiScope, so a single cancel in onCleared ends them all.
     */
    private val viewModelJob = Job()

    protected val uiScope = CoroutineScope(Dispatchers.Main + viewModelJob)

    override fun onCleared() {
        super.onCleared()
        // Cancels every load still running, so none posts to a screen that is gone.
        viewModelJob.cancel()
    }
}
