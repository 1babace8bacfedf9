/*
 * Fetches version-check, trending-search, profile and pop-up data from ApiServices and publishes
 * each result to its own LiveData. Each suspend loader switches to Dispatchers.IO, calls one
 * ApiServices method and posts the outcome, so callers observe the read-only properties rather
 * than a return value. Only the private MutableLiveData fields are written. The loaders share no
 * state and can run in any order.
 */
package com.alralio.ou.data.repository.main

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.alralio.ou.data.model.response.PopUpResponse
import com.alralio.ou.data.model.response.ProfileDataResponse
import com.alralio.ou.data.model.response.TrendingSearchResponse
import com.alralio.ou.data.model.response.VersionCheckResponse
import com.alralio.ou.data.network.ApiCallController
import com.alralio.ou.data.network.ApiServices
import com.alralio.ou.data.network.checkState

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class MainRepositoryImpl(val apiServices: ApiServices) : MainRepository {

    private val _updateResponse = MutableLiveData<VersionCheckResponse>()
    override val updateResponse: LiveData<VersionCheckResponse>
        get() = _updateResponse

    /**
     * Observable Search items.
     */
    private val _items = MutableLiveData<TrendingSearchResponse>()
    override val items: LiveData<TrendingSearchResponse>
        get() = _items

    private val _profile = MutableLiveData<ProfileDataResponse>()
    override val profile: LiveData<ProfileDataResponse>
        get() = _profile

    private val _popUpItems = MutableLiveData<PopUpResponse>()
    override val popUpItems: LiveData<PopUpResponse>
        get() = _popUpItems


    override suspend fun checkUpdate() = withContext(Dispatchers.IO) {
        try {
            // postValue is needed because this runs on an IO thread, where setValue would throw;
            // it hands the value to the main thread, and if several posts land before that runs,
            // observers see only the last.
            _updateResponse.postValue(apiServices.checkVersion())
        } catch (ex: Exception) {
            // On failure an empty response with default values is posted.
            _updateResponse.postValue(VersionCheckResponse())
        }
    }

    /**
     * Load trending search content.
     */
    override suspend fun loadTrendingSearch() = withContext(Dispatchers.IO) {
        val result = ApiCallController.load { apiServices.loadTrendingSearch() }
        // checkState gets a callback that posts the result and a two-argument callback left empty,
        // so that second path posts nothing and items keeps its previous value; the profile and
        // pop-up loaders follow the same pattern.
        result.checkState({
            _items.postValue(it)
        }, { _, _ ->

        })
    }

    /**
     * Load profile data.
     */
    override suspend fun loadProfile() = withContext(Dispatchers.IO) {
        val result = ApiCallController.load {
            apiServices.loadProfileData()
        }
        result.checkState({
            _profile.postValue(it)
        }, { _, _ ->

        })
    }

    override suspend fun loadPopUp() = withContext(Dispatchers.IO) {
        val result = ApiCallController.load {
            apiServices.loadPopUp()
        }
        result.checkState({
            _popUpItems.postValue(it)
        }, { _, _ ->

        })
    }


}
