/*
 * Exposes MainRepository's four streams to MainActivity and starts their loads. Each load call
 * launches a coroutine in uiScope and returns at once, and its result reaches observers only
 * through the matching stream. Each stream is read from the repository once, on first access, so
 * repeated getter calls hand back the same LiveData.
 */
package com.alralio.ou.viewmodel.main

import androidx.lifecycle.LiveData

import com.alralio.ou.data.model.response.PopUpResponse
import com.alralio.ou.data.model.response.ProfileDataResponse
import com.alralio.ou.data.model.response.TrendingSearchResponse
import com.alralio.ou.data.model.response.VersionCheckResponse
import com.alralio.ou.data.repository.main.MainRepository
import com.alralio.ou.viewmodel.BaseViewModel

import kotlinx.coroutines.launch

class MainViewModel(val repository: MainRepository) : BaseViewModel() {
    /**
     * MainActivity reads these through getter functions, so the cached streams keep names of their
     * own that do not clash with those functions.
     */
    private val trendingSearch: LiveData<TrendingSearchResponse> by lazy { repository.items }
    private val update: LiveData<VersionCheckResponse> by lazy { repository.updateResponse }
    private val popUps: LiveData<PopUpResponse> by lazy { repository.popUpItems }
    private val profile: LiveData<ProfileDataResponse> by lazy { repository.profile }

    fun getItems(): LiveData<TrendingSearchResponse> = trendingSearch

    fun getUpdateResponse(): LiveData<VersionCheckResponse> = update

    fun getPopUpItems(): LiveData<PopUpResponse> = popUps

    fun getProfileData(): LiveData<ProfileDataResponse> = profile

    /**
     * Each call starts a separate coroutine, and nothing here cancels an earlier one still
     * running; any left when the view model is cleared are cancelled with viewModelJob.
     */
    fun loadTrendingSearch() {
        uiScope.launch {
            repository.loadTrendingSearch()
        }
    }

    fun loadProfile() {
        uiScope.launch {
            repository.loadProfile()
        }
    }

    fun checkUpdate() {
        uiScope.launch {
            repository.checkUpdate()
        }
    }

    fun loadPopUp() {
        uiScope.launch {
            repository.loadPopUp()
        }
    }
}
