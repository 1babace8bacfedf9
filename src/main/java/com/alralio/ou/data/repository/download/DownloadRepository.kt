/*
 * Contract for the lists of downloaded and in-progress videos plus a load state, with a refresh
 * for each list and a setter for the empty state.
 */
package com.alralio.ou.data.repository.download

import androidx.lifecycle.LiveData
import com.alralio.ou.data.model.VideoData
import com.alralio.ou.data.network.STATE

interface DownloadRepository {

    val downloadedVideos: LiveData<List<VideoData>>
    val downloadingVideos: LiveData<List<VideoData>>
    val state: LiveData<STATE>

    suspend fun loadData()

    suspend fun refreshDownloadedData()

    suspend fun refreshDownloadingData()

    fun postEmptyState(isEmpty: Boolean)
}
