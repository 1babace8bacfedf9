/*
 * Queues a download of the APK at url through the system DownloadManager into the app's external
 * Downloads directory under FILE_NAME. enqueueDownload returns the id that DownloadManager
 * assigns, or null when any step throws, since the catch swallows the exception.
 */
package com.alralio.ou.uty

import android.app.DownloadManager
import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.Environment
import java.io.File

class APKDownloadController(private val mContext: Context, private val url: String) {

	companion object {
		private const val MIME_TYPE = "application/vnd.android.package-archive"
		const val FILE_NAME = "Ou APP.apk"
		private const val FILE_BASE_PATH = "file://"
		const val APP_INSTALL_PATH = "application/vnd.android.package-archive"
	}

	/**
	 * Start downloading the file
	 */
	fun enqueueDownload(): Long? {
		var downloadId: Long? = null

		try {
			val destination = (mContext.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)).toString() + "/" + FILE_NAME
			val uri = Uri.parse(FILE_BASE_PATH + destination)


			val file = File(destination)
			// An earlier APK at the same path is deleted before the new request is queued.
			if (file.exists()) file.delete()
			val downloadUri =
				Uri.parse(url)
			val request = DownloadManager.Request(downloadUri)
			request.setMimeType(MIME_TYPE)
			request.setDestinationUri(uri)
			// The download may run on metered and roaming networks, and from API 24 without
			// charging, so none of these conditions holds it back.
			request.setAllowedOverMetered(true)
			request.setAllowedOverRoaming(true)
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
				request.setRequiresCharging(false)
			}
			val dumanager = mContext.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
			downloadId = dumanager.enqueue(request)

		} catch (e: Exception) {
		}

		return downloadId
	}
}
