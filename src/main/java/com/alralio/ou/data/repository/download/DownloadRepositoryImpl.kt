/*
 * Exposes the offline catalog's downloads as LiveData: finished videos, in-progress videos and a
 * load state. loadData posts LOADING, then on the IO dispatcher fetches completed and in-progress
 * downloads at the same time. Each fetch is converted to VideoData by videosToVideoData. loadData
 * then posts either EMPTY or both lists followed by SUCCESS. The refresh methods reload one list
 * without touching the state, and postEmptyState sets the state directly.
 */
package com.alralio.ou.data.repository.download

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.brightcove.player.edge.OfflineCatalog
import com.brightcove.player.model.Video
import com.brightcove.player.network.DownloadStatus
import com.alralio.ou.data.model.VideoData
import com.alralio.ou.data.network.STATE
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

class DownloadRepositoryImpl constructor(private val offlineCatalog: OfflineCatalog) :
    DownloadRepository {

    override val downloadedVideos: LiveData<List<VideoData>>
        get() = _downloadedVideos

    override val downloadingVideos: LiveData<List<VideoData>>
        get() = _downloadingVideos

    override val state: LiveData<STATE>
        get() = _state

    /**
     * These are created without a value, so observers receive nothing until the first post. Every
     * write uses postValue, so writes can come from background threads.
     */
    private val _state = MutableLiveData<STATE>()
    private val _downloadingVideos = MutableLiveData<List<VideoData>>()
    private val _downloadedVideos = MutableLiveData<List<VideoData>>()


    /**
     * If both lists are empty, only EMPTY is posted and the list LiveData keep whatever they held
     * before. If either fetch throws, the exception leaves withContext and the state stays
     * LOADING.
     */
    override suspend fun loadData() {
        _state.postValue(STATE.LOADING)
        withContext(Dispatchers.IO) {
            val downloadedVideosDeferred = async(start = CoroutineStart.LAZY) {
                loadDownloadedVideos()
            }
            val downloadingVideosDeferred = async(start = CoroutineStart.LAZY) {
                loadDownloadingVideos()
            }

            // Both lazy deferreds are started before either is awaited, so the two catalog queries
            // overlap instead of running one after the other.
            downloadedVideosDeferred.start()
            downloadingVideosDeferred.start()

            val downloadedVideos = downloadedVideosDeferred.await()
            val downloadingVideos = downloadingVideosDeferred.await()

            if (downloadedVideos.isEmpty() && downloadingVideos.isEmpty()) {
                _state.postValue(STATE.EMPTY)
            } else {
                _downloadedVideos.postValue(downloadedVideos)
                _downloadingVideos.postValue(downloadingVideos)
                _state.postValue(STATE.SUCCESS)
            }
        }
    }

    /**
     * Returns only downloads whose status is complete. The lazy deferred begins running when it is
     * awaited.
     */
    suspend fun loadDownloadedVideos(): List<VideoData> {
        return withContext(Dispatchers.IO) {
            val finishedVideosDeferred = async(start = CoroutineStart.LAZY) {
                val videos = offlineCatalog.findAllVideoDownload(DownloadStatus.STATUS_COMPLETE)
                videosToVideoData(videos, offlineCatalog)
            }

            finishedVideosDeferred.await()
        }
    }

    /**
     * Queries four statuses at once and concatenates the results in the order downloading, queued,
     * pending, paused. For example, one downloading video and two paused ones give three entries,
     * with the downloading video first.
     */
    suspend fun loadDownloadingVideos(): List<VideoData> {
        return withContext(Dispatchers.IO) {
            val downloadingVideosDeferred = async(start = CoroutineStart.LAZY) {
                val videos = offlineCatalog.findAllVideoDownload(DownloadStatus.STATUS_DOWNLOADING)
                videosToVideoData(videos, offlineCatalog)
            }

            val queueingVideosDeferred = async(start = CoroutineStart.LAZY) {
                val videos = offlineCatalog.findAllVideoDownload(DownloadStatus.STATUS_QUEUEING)
                videosToVideoData(videos, offlineCatalog)
            }

            val pendingVideosDeferred = async(start = CoroutineStart.LAZY) {
                val videos = offlineCatalog.findAllVideoDownload(DownloadStatus.STATUS_PENDING)
                videosToVideoData(videos, offlineCatalog)
            }

            val pauseVideosDeferred = async(start = CoroutineStart.LAZY) {
                val videos = offlineCatalog.findAllVideoDownload(DownloadStatus.STATUS_PAUSED)
                videosToVideoData(videos, offlineCatalog)
            }

            downloadingVideosDeferred.start()
            queueingVideosDeferred.start()
            pendingVideosDeferred.start()
            pauseVideosDeferred.start()

            val downloadingVideos = downloadingVideosDeferred.await()
            val queuedVideos = queueingVideosDeferred.await()
            val pendingVideos = pendingVideosDeferred.await()
            val pausedVideos = pauseVideosDeferred.await()

            val videos: MutableList<VideoData> = ArrayList()
            videos.addAll(downloadingVideos)
            videos.addAll(queuedVideos)
            videos.addAll(pendingVideos)
            videos.addAll(pausedVideos)
            videos
        }
    }

    /**
     * true gives EMPTY and false gives SUCCESS. The lists themselves are left unchanged.
     */
    override fun postEmptyState(isEmpty: Boolean) {
        val state = if (isEmpty) STATE.EMPTY else STATE.SUCCESS
        _state.postValue(state)
    }

    /**
     * Posts the new list even when it is empty and never changes the state.
     */
    override suspend fun refreshDownloadedData() {
        withContext(Dispatchers.IO) {
            _downloadedVideos.postValue(loadDownloadedVideos())
        }
    }

    override suspend fun refreshDownloadingData() {
        withContext(Dispatchers.IO) {
            _downloadingVideos.postValue(loadDownloadingVideos())
        }
    }

    /**
     * A missing poster image becomes an empty string. The estimated size is divided by 1024 twice
     * to turn bytes into megabytes, so 3,145,728 bytes gives 3. Progress is read from the
     * catalog's current download status for each video.
     */
    private fun videosToVideoData(videos: List<Video>, offlineCatalog: OfflineCatalog): List<VideoData> {
        if (videos.isEmpty()) {
            return emptyList()
        }
        return videos.map { video ->
            VideoData(
                video.id,
                video.posterImage?.toString() ?: "",
                video.name,
                // estimated size in megabytes
                (offlineCatalog.estimateSize(video) / 1024 / 1024),
                offlineCatalog.getVideoDownloadStatus(video).progress,
                video = video
            )
        }
    }

}
