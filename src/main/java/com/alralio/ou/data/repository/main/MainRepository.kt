/*
 * Declares four suspend loaders that return nothing, each matched by response type to one
 * read-only LiveData member (trending search, version check, pop-up and profile) that callers
 * observe for the results.
 */
package com.alralio.ou.data.repository.main

import androidx.lifecycle.LiveData
import com.alralio.ou.data.model.response.PopUpResponse
import com.alralio.ou.data.model.response.ProfileDataResponse
import com.alralio.ou.data.model.response.TrendingSearchResponse
import com.alralio.ou.data.model.response.VersionCheckResponse

interface MainRepository {

    val items: LiveData<TrendingSearchResponse>
    val updateResponse: LiveData<VersionCheckResponse>
    val popUpItems: LiveData<PopUpResponse>
    val profile: LiveData<ProfileDataResponse>
    suspend fun loadTrendingSearch()
    suspend fun checkUpdate()
    suspend fun loadPopUp()
    suspend fun loadProfile()

}
