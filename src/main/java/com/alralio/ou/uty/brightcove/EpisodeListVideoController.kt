/*
 * Starts the download of a single episode known only by its ID. The ID is first resolved through
 * the online catalog, and the Video found is handed to BrightcoveVideoController.download. Loading
 * stays up across both asynchronous steps. Download events reach downloadEventListener only
 * between ON_RESUME and ON_PAUSE.
 */
package com.alralio.ou.uty.brightcove

import android.content.Context

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

import com.brightcove.player.edge.CatalogError
import com.brightcove.player.edge.VideoListener
import com.brightcove.player.model.Video
import com.brightcove.player.offline.MediaDownloadable

class EpisodeListVideoController(

	private val context: Context,
	private val downloadEventListener: MediaDownloadable.DownloadEventListener,
	private val listener: EpisodeDownloadListListener
) : LifecycleObserver {

	interface EpisodeDownloadListListener {

		fun showLoading(isLoading: Boolean)

		fun onDownloaderError(status: BrightcoveVideoController.DownloaderErrorStatus, message: String? = null)

	}

	/**
	 * Clears loading, then reports the status, which defaults to ERROR.
	 */
	fun showError(
		listener: EpisodeDownloadListListener,
		status: BrightcoveVideoController.DownloaderErrorStatus = BrightcoveVideoController.DownloaderErrorStatus.ERROR
	) {
		listener.showLoading(false)
		listener.onDownloaderError(status)
	}

	@OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
	fun connectListener() {
		BrightcoveVideoController.getOfflineCatalog(context).addDownloadEventListener(downloadEventListener)
	}

	@OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
	fun disconnectListener() {
		BrightcoveVideoController.getOfflineCatalog(context).removeDownloadEventListener(downloadEventListener)
	}

	/**
	 * Loading is raised here and only lowered by one of the callbacks below.
	 */
	fun download(videoId: String) {
		listener.showLoading(true)
		BrightcoveVideoController.getCatalog(context).findVideoByID(videoId, object : VideoListener() {
			// Catalog lookup errors carry no DownloaderErrorStatus, so the generic ERROR is
			// reported and the CatalogError list is dropped.
			override fun onError(errors: MutableList<CatalogError>) {
				listener.showLoading(false)
				showError(listener)
			}

			override fun onVideo(video: Video?) {
				video?.let {
					// Download failures pass the controller's own status through, unlike lookup
					// failures.
					BrightcoveVideoController.download(context, it, success = {
						listener.showLoading(false)
					}, errors = { status ->
						showError(listener, status)
					})
				}

			}
		})


	}
}
