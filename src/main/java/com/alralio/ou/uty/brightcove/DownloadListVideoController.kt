/*
 * Runs per-video download actions for a list against BrightcoveVideoController. checkVideoDownload
 * reads a video's current status and routes to resume, download or pause. pause, resume and delete
 * can also be called directly. Each action raises the listener's loading flag. Its success
 * callback lowers the flag, and its failure goes through showError. The offline catalog delivers
 * download events to downloadEventListener only between ON_RESUME and ON_PAUSE. Those hooks fire
 * only once this controller is added as an observer of a lifecycle.
 */
package com.alralio.ou.uty.brightcove

import android.content.Context

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

import com.brightcove.player.model.Video
import com.brightcove.player.network.DownloadStatus
import com.brightcove.player.offline.MediaDownloadable

class DownloadListVideoController(

    private val context: Context,
    private val downloadEventListener: MediaDownloadable.DownloadEventListener,
    private val listener: DownloadListListener
) : LifecycleObserver {

    /**
     * showLoading brackets every request, and onDownloaderError receives the failure status.
     */
    interface DownloadListListener {

        fun showLoading(isLoading: Boolean)

        fun onDownloaderError(status: BrightcoveVideoController.DownloaderErrorStatus, message: String? = null)

    }

    /**
     * Clears loading before reporting, so the spinner is gone when the error appears; status
     * defaults to ERROR when the caller passes none.
     */
    private fun showError(
        listener: DownloadListListener,
        status: BrightcoveVideoController.DownloaderErrorStatus = BrightcoveVideoController.DownloaderErrorStatus.ERROR
    ) {
        listener.showLoading(false)
        listener.onDownloaderError(status)
    }

    fun checkVideoDownload(video: Video) {
        listener.showLoading(true)
        // The status code picks the opposite action: a paused download is resumed, a failed or
        // retrying one is started again, and one pending or in progress is paused, so one tap
        // toggles state.
        BrightcoveVideoController.getVideoStatus(context, video) {
            // Any other code is ignored, with loading cleared
            when (it?.code) {

                DownloadStatus.STATUS_PAUSED -> {
                    resume(video)
                }
                DownloadStatus.STATUS_RETRY, DownloadStatus.STATUS_FAILED -> {
                    download(video)
                }
                DownloadStatus.STATUS_PENDING, DownloadStatus.STATUS_QUEUEING, DownloadStatus.STATUS_DOWNLOADING -> {
                    pause(video)
                }
                // A result with no status at all is treated as a failure and reported with the
                // default ERROR.
                null -> {
                    showError(listener)
                }
                else -> listener.showLoading(false)
            }
        }

    }

    /**
     * Reached only through checkVideoDownload, which has already raised loading; the controller's
     * own error status is passed on unchanged.
     */
    private fun download(video: Video) {
        BrightcoveVideoController.download(context, video, success = {
            listener.showLoading(false)
        }) { error ->
            showError(listener, error)
        }
    }

    /**
     * Unlike download, any failure here is reported as the generic ERROR, not the status the
     * controller supplied; resume and delete behave the same way.
     */
    fun pause(video: Video) {
        listener.showLoading(true)
        BrightcoveVideoController.pause(context, video, success = {
            listener.showLoading(false)
        }) { error ->
            showError(listener)
        }
    }

    fun resume(video: Video) {
        listener.showLoading(true)
        BrightcoveVideoController.resume(context, video, success = {
            listener.showLoading(false)
        }) { error ->
            showError(listener)
        }
    }

    /**
     * The caller's success runs only after loading is hidden, and is skipped entirely on failure.
     */
    fun delete(video: Video, success: () -> Unit) {
        listener.showLoading(true)
        BrightcoveVideoController.delete(context, video, success = {
            listener.showLoading(false)
            success()
        }) { error ->
            showError(listener)
        }
    }

    /**
     * ON_PAUSE removes the same listener instance, so no events reach downloadEventListener while
     * the owner is not resumed.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun connectListener() {
        BrightcoveVideoController.getOfflineCatalog(context).addDownloadEventListener(downloadEventListener)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun disconnectListener() {
        BrightcoveVideoController.getOfflineCatalog(context).removeDownloadEventListener(downloadEventListener)
    }
}
