/*
 * Downloads one video by ID for a detail view. The ID is looked up in the online catalog, and the
 * resulting Video is passed to BrightcoveVideoController.download. Loading is shown until either
 * the lookup or the download reports back. The offline catalog's events reach
 * downloadEventListener only while the observed lifecycle is between ON_RESUME and ON_PAUSE.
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

class MovieDetailVideoController(
	private val context: Context,
	private val downloadEventListener: MediaDownloadable.DownloadEventListener,
	private val listener: MovieDetailVideoDownloaderListener
) : LifecycleObserver {

	interface MovieDetailVideoDownloaderListener {

		fun showLoading(isLoading: Boolean)

		fun onDownloaderError(status: BrightcoveVideoController.DownloaderErrorStatus, message: String? = null)

	}

	/**
	 * Hides loading first, then reports the status, falling back to ERROR.
	 */
	fun showError(
		listener: MovieDetailVideoDownloaderListener,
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
	 * Both the lookup and the download are asynchronous, so this returns while loading is still
	 * shown.
	 */
	fun download(videoId: String) {
		listener.showLoading(true)
		BrightcoveVideoController.getCatalog(context).findVideoByID(videoId, object : VideoListener() {
			// A failed lookup has no download status to forward, so the generic ERROR is used
			// instead of the CatalogError details.
			override fun onError(errors: MutableList<CatalogError>) {
				listener.showLoading(false)
				showError(listener)
			}

			override fun onVideo(video: Video?) {
				video?.let {
					// Here the failure status comes from the download call itself and is reported
					// as given.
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
