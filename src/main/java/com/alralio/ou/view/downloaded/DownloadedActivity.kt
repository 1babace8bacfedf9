/*
 * Shows two lists of offline videos, one of downloads still in progress and one of finished
 * downloads, and lets the user play, delete or toggle each one. A repository built on the offline
 * catalog exposes LiveData that feeds the two adapters. The overridden downloadedVideos and
 * downloadingVideos callbacks show or hide each frame and report whether both lists are empty.
 * Download events from the controller update rows in the downloading adapter one video at a time,
 * and a finished download triggers a reload of the finished list. Repository work runs in
 * coroutines under mJob, which onDestroy cancels.
 */
package com.alralio.ou.view.downloaded

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.brightcove.player.model.Video
import com.brightcove.player.network.DownloadStatus
import com.brightcove.player.offline.MediaDownloadable
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.alralio.ou.R
import com.alralio.ou.adapter.BindingAdapter
import com.alralio.ou.adapter.DownloadedItemAdapter
import com.alralio.ou.adapter.DownloadedItemListener
import com.alralio.ou.adapter.DownloadingItemAdapter
import com.alralio.ou.adapter.DownloadingItemListener
import com.alralio.ou.data.model.VideoData
import com.alralio.ou.data.repository.download.DownloadRepository
import com.alralio.ou.data.repository.download.DownloadRepositoryImpl
import com.alralio.ou.databinding.ActivityDownloadedBinding
import com.alralio.ou.uty.SharePreferenceUty
import com.alralio.ou.uty.brightcove.BrightcoveVideoController
import com.alralio.ou.uty.brightcove.DownloadListVideoController
import com.alralio.ou.uty.dialog.LoadingDialog
import com.alralio.ou.uty.showToast
import com.alralio.ou.view.BaseActivity
import com.alralio.ou.view.player.PlayerActivity
import java.io.Serializable
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class DownloadedActivity : BaseActivity(), DownloadingItemListener, DownloadedItemListener,
    CoroutineScope, DownloadListVideoController.DownloadListListener {
    /**
     * Parent of every coroutine launched here, so cancelling it in onDestroy stops any repository
     * load still running for this screen.
     */
    private val mJob = Job()
    /**
     * Coroutines run on the Default pool, so they only make repository calls, and the lists change
     * through the observers set up in setupObserver.
     */
    override val coroutineContext: CoroutineContext
        get() = mJob + Dispatchers.Default

    private lateinit var repository: DownloadRepository
    private lateinit var binding: ActivityDownloadedBinding
    private lateinit var mAdapter: DownloadingItemAdapter
    private lateinit var downloadedAdapter: DownloadedItemAdapter
    private lateinit var downloadListVideoController: DownloadListVideoController
    private lateinit var loadingDialog: LoadingDialog

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Adapters and repository must exist before the binding is inflated, because the apply
        // block below hands both of them to it.
        setupAdapter()
        setUpRepository()
        loadingDialog = LoadingDialog(this).apply {
            // Building the dialog here means showLoading can show or dismiss it at any later point
            // without checking whether it exists.
            create()
        }
        binding = ActivityDownloadedBinding.inflate(layoutInflater).apply {
            downloadingRecycler.adapter = mAdapter
            downloadedRecycler.adapter = downloadedAdapter
            // The layout receives the repository and this lifecycle owner, so its bindings to
            // repository LiveData refresh only while the activity is active.
            this.repository = this@DownloadedActivity.repository
            lifecycleOwner = this@DownloadedActivity
        }
        downloadListVideoController =
            DownloadListVideoController(this, downloadEventListener, this).also {
                lifecycle.addObserver(it)
            }
        setupObserver()
        setupToolbar()
        // Content is set last, after the toolbar has been taken from the already inflated binding.
        setContentView(binding.root)
    }

    override fun onResume() {
        super.onResume()
        // Reloads on every resume, not only on create, so downloads that changed while another
        // screen was open show up here.
        launch {
            repository.loadData()
        }
    }

    private fun setUpRepository() {
        repository =
            DownloadRepositoryImpl(BrightcoveVideoController.getOfflineCatalog(this))
    }

    private fun setupAdapter() {
        mAdapter = DownloadingItemAdapter(this)
        downloadedAdapter = DownloadedItemAdapter(this)
    }

    /**
     * An empty list is pushed too, so a download that finished while the screen was hidden is gone
     * from the downloading list on return.
     */
    private fun setupObserver() {
        repository.downloadedVideos.observe(this, { videos ->
            downloadedAdapter.setItems(videos)
        })
        repository.downloadingVideos.observe(this, { videos ->
            mAdapter.setItems(videos)
        })
    }

    override fun downloadedVideos(videos: List<VideoData>) {
        BindingAdapter.isVisibleWithList(binding.downloadedFrame, videos)
        checkVideos()
    }

    override fun downloadingVideos(videos: List<VideoData>) {
        BindingAdapter.isVisibleWithList(binding.downloadingFrame, videos)
        checkVideos()
    }

    /**
     * The empty state is true only when both adapters hold no items; for example, 0 downloading
     * and 2 downloaded posts false.
     */
    private fun checkVideos() {
        repository.postEmptyState(
            mAdapter.items.isEmpty() && downloadedAdapter.items.isEmpty()
        )
    }

    private fun setupToolbar() {
        val toolbar = binding.downloadConBar.mainToolbar
        setSupportActionBar(toolbar)
        toolbar.setNavigationOnClickListener {
            onBackPressed()
        }
        // Clears the action bar title so only the toolbar's own layout shows.
        supportActionBar?.title = null
    }

    override fun onDestroy() {
        mJob.cancel()
        super.onDestroy()
    }

    override fun onDownloadingItemClick(view: View, videoData: VideoData) {
        val intent = Intent(this, PlayerActivity::class.java)
        // A downloading item opens the player with only the video id. A downloaded item passes the
        // whole Video instead (see onDownloadedItemClick).
        intent.putExtra("MOVIE_ID", videoData.video.id)
        startActivity(intent)
    }

    override fun onDeleteButtonClick(view: View, videoData: VideoData) {
        showDeleteConfirmDialog {
            // Runs only after the user confirms. Once the controller finishes deleting, the id is
            // dropped from preferences and the row is removed from the finished list.
            downloadListVideoController.delete(videoData.video) {
                SharePreferenceUty.removeDownloadMovieId(this, videoData.video.id)
                downloadedAdapter.removeVideo(videoData)
            }
        }
    }

    override fun onDownloaderError(status: BrightcoveVideoController.DownloaderErrorStatus, message: String?) {
        // DOWNLOAD_DISABLE always shows a fixed message. Any other status shows the given message,
        // or the generic error when that message is null.
        val text = when (status) {
            BrightcoveVideoController.DownloaderErrorStatus.DOWNLOAD_DISABLE -> {
                this.getString(R.string.download_not_allow)
            }
            else -> {
                message ?: this.getString(R.string.error_message)
            }
        }
        showToast(text)
    }

    override fun toggleDownload(view: View, data: VideoData) {
        downloadListVideoController.checkVideoDownload(data.video)
    }

    private val downloadEventListener = object : MediaDownloadable.DownloadEventListener {
        override fun onDownloadCanceled(video: Video) {
            mAdapter.notifyVideoChanged(video)
        }

        // The finished video moves between the lists: the repository reloads the finished list and
        // the row is removed from the downloading adapter.
        override fun onDownloadCompleted(video: Video, downloadStatus: DownloadStatus) {
            refreshDownloadedVideos()
            mAdapter.removeVideo(video)

            showToast(this@DownloadedActivity.getString(R.string.download_completed, video.name))
        }

        override fun onDownloadDeleted(video: Video) {
            mAdapter.removeVideo(video)
        }

        override fun onDownloadFailed(video: Video, downloadStatus: DownloadStatus) {
            mAdapter.notifyVideoChanged(video, downloadStatus)
            showToast(
                this@DownloadedActivity.getString(R.string.failed_download, video.name)
            )
        }

        override fun onDownloadPaused(
            video: Video,
            downloadStatus: DownloadStatus,
        ) {
            mAdapter.notifyVideoChanged(video, downloadStatus)
        }

        override fun onDownloadProgress(
            video: Video,
            downloadStatus: DownloadStatus,
        ) {
            mAdapter.notifyVideoChanged(video, downloadStatus)
        }

        // Nothing changes on request; the row updates once start or progress events arrive.
        override fun onDownloadRequested(video: Video) {
        }

        override fun onDownloadStarted(
            video: Video,
            estimatedDownloadSize: Long,
            mediaProperties: MutableMap<String, Serializable>,
        ) {
            // A started download that the device cannot store is paused rather than cancelled, and
            // reported with the storage message.
            if (!BrightcoveVideoController.checkDeviceStorage(estimatedDownloadSize)) {
                downloadListVideoController.pause(video)
                // LOW_DEVICE_STROAGE falls into the else branch of onDownloaderError, so the toast
                // shows the not_enough_space text passed here.
                onDownloaderError(
                    BrightcoveVideoController.DownloaderErrorStatus.LOW_DEVICE_STROAGE,
                    getString(R.string.not_enough_space)
                )
            } else showToast(this@DownloadedActivity.getString(R.string.start_downloading))
        }
    }

    private fun refreshDownloadedVideos() {
        launch {
            repository.refreshDownloadedData()
        }
    }

    /**
     * Only the positive button calls call, and only after the dialog has been dismissed;
     * cancelling does nothing.
     */
    private fun showDeleteConfirmDialog(call: () -> Unit) {
        MaterialAlertDialogBuilder(this)
            .setTitle(this.getString(R.string.delete_video))
            .setMessage(this.getString(R.string.delete_video_message))
            .setNegativeButton(this.getString(R.string.cancel)) { dialog, _ ->
                dialog.dismiss()
            }
            .setPositiveButton(this.getString(R.string.delete)) { dialog, _ ->
                dialog.dismiss()
                call.invoke()
            }
            .show()
    }

    override fun onDownloadedItemClick(view: View, videoData: VideoData) {
        val videoBundle = Bundle()
        val playIntent = Intent(this, PlayerActivity::class.java)
        // The Video goes in as a parcelable inside its own bundle, with IS_DOWNLOADED_MOVIE set to
        // mark it as a downloaded copy.
        videoBundle.putParcelable("VIDEO", videoData.video)
        playIntent.putExtra("IS_DOWNLOADED_MOVIE", true)
        playIntent.putExtra("VIDEO_BUNDLE", videoBundle)
        startActivity(playIntent)
    }

    override fun showLoading(isLoading: Boolean) {
        // Reuses the single dialog created in onCreate for every show and dismiss.
        if (isLoading) loadingDialog.show()
        else loadingDialog.dismiss()
    }
}
