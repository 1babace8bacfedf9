/*
 * Wraps the Brightcove player SDK's online Catalog and OfflineCatalog in a process-wide singleton
 * that builds each catalog lazily, once, under a lock, and then reuses it. Download, pause,
 * resume, delete and status calls all go through the shared OfflineCatalog. They turn the SDK's
 * callback objects into plain Kotlin lambdas and reduce any failure to ERROR or null. Download
 * first checks that offline playback is allowed, then writes the Wi-Fi preference and the bitrate
 * derived from the quality setting onto the shared catalog before it queues the video.
 * findDownloadVideos gathers videos from five download states at the same time on the IO
 * dispatcher.
 */
package com.alralio.ou.uty.brightcove

import android.content.Context
import android.os.Environment
import android.os.StatFs
import com.brightcove.player.edge.Catalog
import com.brightcove.player.edge.CatalogError
import com.brightcove.player.edge.OfflineCallback
import com.brightcove.player.edge.OfflineCatalog
import com.brightcove.player.edge.VideoListener
import com.brightcove.player.event.EventEmitterImpl
import com.brightcove.player.model.Video
import com.brightcove.player.network.DownloadStatus
import com.brightcove.player.offline.DownloadFileCreator
import com.alralio.ou.R
import com.alralio.ou.uty.Constant
import com.alralio.ou.uty.SharePreferenceUty
import java.io.File
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

object BrightcoveVideoController
{
    // 1024 × 1024, used to turn byte counts into whole megabytes by integer division, which drops
    // any remainder.
    const val MEGABYTE_IN_BYTES = 1048576
    @Volatile
    private var catalog: Catalog? = null
    @Volatile
    private var offlineCatalog: OfflineCatalog? = null

    // A new EventEmitterImpl is created on each build, and the account id and policy key come from
    // string resources.
    private fun createCatalog(context: Context): Catalog
    {
        return Catalog.Builder(EventEmitterImpl(), context.getString(R.string.account_id))
            .setPolicy(context.getString(R.string.policy_key))
            .build()
    }

    // Locking on the object means that concurrent first calls still build only one Catalog. Only
    // the first caller's context is used; contexts from later calls are ignored.
    fun getCatalog(context: Context): Catalog
    {
        return synchronized(this)
        {
            catalog ?: createCatalog(context).also { catalog = it }
        }
    }

    private fun createOfflineCatalog(context: Context): OfflineCatalog
    {
        // The builder gets the application context, but the DownloadFileCreator captures the
        // caller's context and ignores its own parameter. getDir returns a private app directory
        // with the constant's name and creates it if needed.
        return OfflineCatalog.Builder(context.applicationContext, EventEmitterImpl(), context.getString(R.string.account_id))
            .setDownloadFileCreator(object : DownloadFileCreator
            {
                override fun getDownloadsFolder(p0: Context): File
                {
                    return context.getDir(Constant.BRIGHTCOVE_DOWNLOAD_MOVIES_PATH, Context.MODE_PRIVATE)
                }

            })
            .setPolicy(context.getString(R.string.policy_key))
            .build()
    }

    // Returns the free space on the data partition in MB, minus 50 MB of headroom. For example,
    // 2,147,483,648 free bytes become 2048 MB and return 1998. The result goes negative when less
    // than 50 MB is free.
    private fun getAvailableDataStorage(): Long
    {
        val stat = StatFs(Environment.getDataDirectory().path)
        val availableTotalMb = stat.availableBytes / MEGABYTE_IN_BYTES

        return availableTotalMb - 50
    }

    fun getOfflineCatalog(context: Context): OfflineCatalog
    {
        return synchronized(this)
        {
            offlineCatalog ?: createOfflineCatalog(context).also { offlineCatalog = it }
        }
    }

    // Takes a size in bytes, truncates it to MB and compares strictly. For example, 1,572,864
    // bytes become 1 MB, so with 1998 MB available the result is true.
    fun checkDeviceStorage(size: Long): Boolean
    {
        val totalSizeMb = size / MEGABYTE_IN_BYTES
        return totalSizeMb < getAvailableDataStorage()
    }

    // Turns a kbps figure into bits per second, so 1400 becomes 1,400,000.
    val bitRateCalculator = { videoQuality: Int -> videoQuality * 1000 }

    fun download(
        context: Context,
        video: Video,
        success: () -> Unit,
        errors: (DownloaderErrorStatus) -> Unit
    )
    {
        // Returns before the offline catalog is built or changed.
        if (!video.isOfflinePlaybackAllowed)
        {
            errors(DownloaderErrorStatus.DOWNLOAD_DISABLE)
            return
        }
        val offlineCatalog = getOfflineCatalog(context)
        // This flag lives on the shared catalog, so it also applies to any later download until
        // the next call rewrites it from the preference.
        offlineCatalog.mobileDownloadAllowed = !SharePreferenceUty.isDownloadWifiOnly(context)
        // Maps the stored quality name to kbps. A missing or unknown name falls back to the
        // standard value of 1400.
        val quality = when (SharePreferenceUty.getDownloadQuality(context))
        {
            SharePreferenceUty.VideoQuality.LOW.name         -> 500
            SharePreferenceUty.VideoQuality.STANDARD.name    -> 1400
            SharePreferenceUty.VideoQuality.HIGH.name        -> 4000
            else                                             -> 1400
        }
        val bitRate = bitRateCalculator(quality)

        // Like the mobile flag, the bitrate stays on the shared catalog and affects later
        // downloads until it is overwritten.
        offlineCatalog.videoBitrate = bitRate

        // success fires without looking at the returned DownloadStatus, and the failure's
        // Throwable is dropped.
        offlineCatalog.downloadVideo(video, object : OfflineCallback<DownloadStatus>
        {
            override fun onSuccess(p0: DownloadStatus?)
            {
                success()
            }

            override fun onFailure(p0: Throwable?)
            {
                errors(DownloaderErrorStatus.ERROR)
            }

        })
    }

    // These are the values handed to errors callbacks. download emits only DOWNLOAD_DISABLE and
    // ERROR.
    enum class DownloaderErrorStatus
    {
        LOW_DEVICE_STROAGE,
        ERROR,
        DOWNLOAD_DISABLE
    }

    // The Int returned by the SDK is ignored; callers learn only whether the call succeeded or
    // failed.
    fun pause(
        context: Context,
        video: Video,
        success: () -> Unit,
        errors: (DownloaderErrorStatus) -> Unit
    )
    {
        val offlineCatalog = getOfflineCatalog(context)

        offlineCatalog.pauseVideoDownload(video, object : OfflineCallback<Int>
        {
            override fun onSuccess(p0: Int?)
            {
                success()
            }

            override fun onFailure(p0: Throwable?)
            {
                errors(DownloaderErrorStatus.ERROR)
            }

        })
    }

    fun resume(
        context: Context,
        video: Video,
        success: () -> Unit,
        errors: (DownloaderErrorStatus) -> Unit
    )
    {
        val offlineCatalog = getOfflineCatalog(context)

        offlineCatalog.resumeVideoDownload(video, object : OfflineCallback<Int>
        {
            override fun onSuccess(p0: Int?)
            {
                success()
            }

            override fun onFailure(p0: Throwable?)
            {
                errors(DownloaderErrorStatus.ERROR)
            }
        })
    }

    // success is called whatever Boolean the SDK returns, including false.
    fun delete(
        context: Context,
        video: Video,
        success: () -> Unit,
        errors: (DownloaderErrorStatus) -> Unit
    )
    {
        val offlineCatalog = getOfflineCatalog(context)

        offlineCatalog.deleteVideo(video, object : OfflineCallback<Boolean>
        {
            override fun onSuccess(p0: Boolean)
            {
                success()
            }

            override fun onFailure(p0: Throwable?)
            {
                errors(DownloaderErrorStatus.ERROR)
            }
        })
    }

    // null means failure, but the SDK may also deliver null on success, so callers cannot tell the
    // two apart.
    fun getVideoStatus(context: Context, video: Video, status: (DownloadStatus?) -> Unit)
    {
        val offlineCatalog = getOfflineCatalog(context)
        offlineCatalog.getVideoDownloadStatus(video, object : OfflineCallback<DownloadStatus>
        {
            override fun onSuccess(p0: DownloadStatus?)
            {
                status(p0)
            }

            override fun onFailure(p0: Throwable?)
            {
                status(null)
            }
        })
    }

    // Works the same as the Video overload, but looks the video up by id string.
    fun getVideoStatus(context: Context, videoId: String, status: (DownloadStatus?) -> Unit)
    {
        val offlineCatalog = getOfflineCatalog(context)
        offlineCatalog.getVideoDownloadStatus(videoId, object : OfflineCallback<DownloadStatus>
        {
            override fun onSuccess(p0: DownloadStatus?)
            {
                status(p0)
            }

            override fun onFailure(p0: Throwable?)
            {
                status(null)
            }
        })
    }

    // If onVideo delivers null, neither callback is invoked, so the caller may never hear back.
    fun findVideo(
        context: Context,
        id: String,
        result: (Video) -> Unit,
        errorsResult: (List<CatalogError>) -> Unit
    )
    {
        getCatalog(context).findVideoByID(id, object : VideoListener()
        {
            override fun onVideo(p0: Video?)
            {
                p0?.let(result)
            }

            override fun onError(errors: MutableList<CatalogError>)
            {
                errorsResult(errors)
            }
        })
    }

    // Same as findVideo, but resolves the id through the offline catalog.
    fun findOfflineVideo(
        context: Context,
        id: String,
        result: (Video) -> Unit,
        errorsResult: (List<CatalogError>) -> Unit
    )
    {
        getOfflineCatalog(context).findVideoByID(id, object : VideoListener()
        {
            override fun onVideo(p0: Video?)
            {
                p0?.let(result)
            }

            override fun onError(errors: MutableList<CatalogError>)
            {
                errorsResult(errors)
            }
        })
    }

    // Takes the catalog as an argument rather than through getOfflineCatalog. All work runs on
    // Dispatchers.IO inside one coroutine scope, so a failure in any query cancels the rest.
    suspend fun findDownloadVideos(offlineCatalog: OfflineCatalog): List<Video> = withContext(Dispatchers.IO)
    {
        // Each query is created lazily and started explicitly below. The lazy start stops each
        // query from running the moment it is defined.
        val downloadedVideosJob = async(start = CoroutineStart.LAZY)
        {
            offlineCatalog.findAllVideoDownload(DownloadStatus.STATUS_COMPLETE)
        }
        val downloadingVideosJob: Deferred<List<Video>> = async(start = CoroutineStart.LAZY)
        {
            offlineCatalog.findAllVideoDownload(DownloadStatus.STATUS_DOWNLOADING)
        }
        val queueingVideosJob: Deferred<List<Video>> = async(start = CoroutineStart.LAZY)
        {
            offlineCatalog.findAllVideoDownload(DownloadStatus.STATUS_QUEUEING)
        }
        val pendingVideosJob: Deferred<List<Video>> = async(start = CoroutineStart.LAZY)
        {
            offlineCatalog.findAllVideoDownload(DownloadStatus.STATUS_PENDING)
        }
        val pauseVideosJob: Deferred<List<Video>> = async(start = CoroutineStart.LAZY)
        {
            offlineCatalog.findAllVideoDownload(DownloadStatus.STATUS_PAUSED)
        }

        // All five are started before any await. Without these calls, each await would start its
        // own query, and the five would run one after another.
        downloadedVideosJob.start()
        downloadingVideosJob.start()
        queueingVideosJob.start()
        pendingVideosJob.start()
        pauseVideosJob.start()

        val downloadedVideos = downloadedVideosJob.await()
        val downloadingVideos = downloadingVideosJob.await()
        val queueingVideos = queueingVideosJob.await()
        val pendingVideos = pendingVideosJob.await()
        val pausedVideos = pauseVideosJob.await()

        // The list is ordered complete, downloading, queueing, pending, then paused, and
        // duplicates are not removed.
        ArrayList<Video>().apply {
            addAll(downloadedVideos)
            addAll(downloadingVideos)
            addAll(queueingVideos)
            addAll(pendingVideos)
            addAll(pausedVideos)
        }
    }

    // Builds both catalogs eagerly. Each assignment stores back the same instance the getter has
    // already cached.
    fun invoke(context: Context)
    {
        offlineCatalog = getOfflineCatalog(context)
        catalog = getCatalog(context)
    }

}
