package com.alralio.ou.view.update

import android.app.DownloadManager
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View

import com.alralio.ou.R
import com.alralio.ou.databinding.ActivityUpdateBinding
import com.alralio.ou.uty.APKDownloadController
import com.alralio.ou.uty.showToast
import com.alralio.ou.view.BaseActivity

/**
 * Downloads the new APK through the system DownloadManager, shows its progress and hands the file
 * to the installer. A forced update offers no way back to the app.
 */
class UpdateActivity : BaseActivity() {

    companion object {
        const val IS_FORCE_UPDATE = "IS_FORCE_UPDATE"
        const val APK_LINK = "APK_LINK"

        /**
         * Pause in milliseconds between two reads of the download's row.
         */
        private const val PROGRESS_INTERVAL = 500L
        /**
         * Sizes are shown in whole megabytes, rounded down: 5,767,168 bytes shows as 5.
         */
        private const val BYTES_IN_MB = 1024L * 1024L
        /**
         * Key for the download id in the saved state. A missing key reads as -1, which means
         * nothing was enqueued.
         */
        private const val DOWNLOAD_ID = "DOWNLOAD_ID"
    }

    private lateinit var binding: ActivityUpdateBinding
    private lateinit var downloadManager: DownloadManager
    /**
     * Bound to the main looper, so progressCheck runs on the UI thread and may touch the views.
     */
    private val handler = Handler(Looper.getMainLooper())
    private var isForceUpdate = false
    private var apkLink: String? = null
    private var downloadId: Long? = null

    /**
     * DownloadManager has no progress callback, so the download's row is read again every
     * PROGRESS_INTERVAL until it succeeds or fails.
     */
    private val progressCheck = object : Runnable {
        override fun run() {
            // With no download id there is nothing to follow, and polling stops without
            // rescheduling.
            val id = downloadId ?: return
            when (checkProgress(id)) {
                DownloadManager.STATUS_SUCCESSFUL -> installApk(id)
                DownloadManager.STATUS_FAILED -> onDownloadFailed()
                else -> handler.postDelayed(this, PROGRESS_INTERVAL)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityUpdateBinding.inflate(layoutInflater)
        setContentView(binding.root)

        isForceUpdate = intent.getBooleanExtra(IS_FORCE_UPDATE, false)
        apkLink = intent.getStringExtra(APK_LINK)
        downloadManager = getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager

        // A max of 100 lets the computed percent go straight into the bar.
        binding.updateProgressBar.max = 100
        binding.updateCancel.visibility = if (isForceUpdate) View.GONE else View.VISIBLE
        binding.updateCancel.setOnClickListener {
            if (isForceUpdate) {
                // A forced update shows this button only after a failure, as a retry.
                binding.updateCancel.visibility = View.GONE
                startDownload()
            } else {
                // Removing the id also stops a running download and deletes its partial file.
                downloadId?.let { downloadManager.remove(it) }
                finish()
            }
        }

        // A recreated screen follows the download it already started instead of enqueuing another.
        val savedId = savedInstanceState?.getLong(DOWNLOAD_ID, -1L) ?: -1L
        if (savedId != -1L) {
            downloadId = savedId
            handler.post(progressCheck)
        } else {
            startDownload()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        downloadId?.let { outState.putLong(DOWNLOAD_ID, it) }
    }

    private fun startDownload() {
        binding.subTitleText.text = getString(R.string.waiting)
        // A retry drops the failed entry first, so the system list keeps one download of the APK.
        downloadId?.let { downloadManager.remove(it) }
        // Null when the intent carried no link or the enqueue gave no id. Both show the failure
        // state.
        downloadId = apkLink?.let { APKDownloadController(this, it).enqueueDownload() }
        if (downloadId == null) {
            onDownloadFailed()
        } else {
            handler.post(progressCheck)
        }
    }

    /**
     * Shows the bytes so far against the total and returns the download's status, or
     * STATUS_FAILED when the download is gone (removed from the system's list).
     */
    private fun checkProgress(id: Long): Int {
        val cursor = downloadManager.query(DownloadManager.Query().setFilterById(id))
            ?: return DownloadManager.STATUS_FAILED
        cursor.use {
            if (!it.moveToFirst()) return DownloadManager.STATUS_FAILED
            val status = it.getInt(it.getColumnIndexOrThrow(DownloadManager.COLUMN_STATUS))
            val done = it.getLong(it.getColumnIndexOrThrow(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR))
            val total = it.getLong(it.getColumnIndexOrThrow(DownloadManager.COLUMN_TOTAL_SIZE_BYTES))
            // The total is -1 until the server has sent the file's size.
            if (total > 0) {
                // Rounds down, so 3,000,000 of 12,000,000 bytes gives 25 and 99.9% shows 99. The
                // multiply is done on Long before dividing.
                val percent = (done * 100 / total).toInt()
                binding.updateProgressBar.progress = percent
                binding.subTitleText.text = "${getString(R.string.downloading_progress, percent)}%"
                binding.updateDownloadSize.text =
                    "${getString(R.string.mb, done / BYTES_IN_MB)} / ${getString(R.string.mb, total / BYTES_IN_MB)}"
            }
            // The status is returned even while the total is unknown, so polling carries on.
            return status
        }
    }

    private fun installApk(id: Long) {
        binding.updateProgressBar.progress = 100
        // The download provider's content uri needs no FileProvider of the app's own; the read
        // grant lets the installer open it.
        val uri = downloadManager.getUriForDownloadedFile(id)
        if (uri == null) {
            onDownloadFailed()
            return
        }
        val install = Intent(Intent.ACTION_VIEW).apply {
            setDataAndType(uri, APKDownloadController.APP_INSTALL_PATH)
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        try {
            startActivity(install)
        } catch (e: ActivityNotFoundException) {
            // With no installer, only a toast is shown. A forced update still keeps this screen
            // up.
            showToast(getString(R.string.error_message))
        }
        // A forced update keeps this screen up, so the app stays blocked until the new version
        // is installed.
        if (!isForceUpdate) finish()
    }

    private fun onDownloadFailed() {
        binding.subTitleText.text = getString(R.string.failed)
        // The failure message names the APK's file name.
        showToast(getString(R.string.failed_download, APKDownloadController.FILE_NAME))
        if (isForceUpdate) {
            binding.updateCancel.setText(R.string.retry)
            binding.updateCancel.visibility = View.VISIBLE
        }
    }

    override fun onBackPressed() {
        // A forced update cannot be skipped by going back to the app.
        if (!isForceUpdate) super.onBackPressed()
    }

    override fun onDestroy() {
        // Stops polling so no check touches the views of a destroyed screen. The system download
        // itself keeps running.
        handler.removeCallbacks(progressCheck)
        super.onDestroy()
    }
}
