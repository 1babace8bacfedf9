/*
 * Shows the detail screen for one movie or series, picked by an id and a movie/series flag from
 * the launching intent. onCreate reads those extras, builds the view model, inflates the
 * data-bound layout, registers observers and click handlers, sets up the tab pager, then asks the
 * view model to load. The play, share and add buttons act on the view model's data. The download
 * button hands the Brightcove id to MovieDetailVideoController, whose download events pulse the
 * header download button while progress arrives and restore its marked state when the download
 * ends. Download ids saved in shared preferences decide whether that button is marked or opens the
 * downloaded list instead.
 */
package com.alralio.ou.view.movie_detail

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.brightcove.player.model.Video
import com.brightcove.player.network.DownloadStatus
import com.brightcove.player.offline.MediaDownloadable
import com.google.android.material.button.MaterialButton
import com.google.android.material.tabs.TabLayoutMediator
import com.alralio.ou.R
import com.alralio.ou.adapter.MovieDetailPagerAdapter
import com.alralio.ou.data.network.ApiServices
import com.alralio.ou.data.network.STATE
import com.alralio.ou.data.repository.movie_detail.MovieDetailRepositoryImpl
import com.alralio.ou.databinding.ActivityMovieDetailBinding
import com.alralio.ou.uty.NetworkUty
import com.alralio.ou.uty.SharePreferenceUty
import com.alralio.ou.uty.DynamicLinkUty
import com.alralio.ou.uty.brightcove.BrightcoveVideoController
import com.alralio.ou.uty.brightcove.MovieDetailVideoController
import com.alralio.ou.uty.dialog.DialogUty
import com.alralio.ou.uty.dialog.LoadingDialog
import com.alralio.ou.uty.setErrorTouchListener
import com.alralio.ou.uty.showToast
import com.alralio.ou.view.BaseActivity
import com.alralio.ou.view.downloaded.DownloadedActivity
import com.alralio.ou.view.player.PlayerActivity
import com.alralio.ou.view.setting.SettingActivity
import com.alralio.ou.viewmodel.movie_detail.MovieDetailViewModel
import com.alralio.ou.viewmodel.movie_detail.MovieDetailViewModelFactory
import java.io.Serializable

/**
 * Also acts as the controller's listener: onDownloaderError turns error statuses into toasts and
 * showLoading drives downloadLoadingDialog.
 */
class MovieDetailActivity : BaseActivity(), MovieDetailVideoController.MovieDetailVideoDownloaderListener {
    companion object {
        const val BACK_TO_FAVOURITE = "BACK_TO_FAVOURITE"
        const val MOVIE_ID = "MOVIE_ID"
        const val IS_MOVIE = "IS_MOVIE"
    }

    /**
     * Only when true does onBackPressed hand a result back to the caller.
     */
    private var backToFavourite = false
    /**
     * Stays -1 if the intent has no MOVIE_ID extra; the value goes unchecked to the repository and
     * the pager adapter.
     */
    private var movieId = -1
    private var isMovie = true
    private lateinit var viewModel: MovieDetailViewModel
    /**
     * Set from movieAboutData once it loads; until then download taps do nothing and download
     * events never start the pulse.
     */
    private var brightcoveId: String? = null
    /**
     * Kept so that repeated progress events do not start a second animation while one is running.
     */
    private var downloadBtnAnimator: ObjectAnimator? = null
    /**
     * Set on every tap of the add button, whether it adds or removes, and reported as RESULT_OK
     * when going back to the favourite list.
     */
    private var isAddButtonClicked = false
    private lateinit var loadingDialog: LoadingDialog
    /**
     * Used only by showLoading from the video controller, while loadingDialog covers watch-later
     * and sharing.
     */
    private lateinit var downloadLoadingDialog: LoadingDialog
    private lateinit var movieDetailVideoController: MovieDetailVideoController
    private lateinit var binding: ActivityMovieDetailBinding

    /**
     * Missing extras fall back to false, -1 and true, so a bare intent opens as a movie with id
     * -1.
     */
    private fun getArgumentValue() {
        intent?.let { intent ->
            backToFavourite = intent.getBooleanExtra(BACK_TO_FAVOURITE, false)
            movieId = intent.getIntExtra(MOVIE_ID, -1)
            isMovie = intent.getBooleanExtra(IS_MOVIE, true)
        }
    }

    /**
     * The tab titles use the same isMovie flag as the adapter: series use positions 0 to 2, movies
     * 0 to 1, and any other position gets a null title.
     */
    private fun setUpPager(id: Int, isMovie: Boolean) {
        binding.movieDetailPager.adapter = MovieDetailPagerAdapter(supportFragmentManager, lifecycle, id, isMovie)
        TabLayoutMediator(binding.movieDetailTab, binding.movieDetailPager) { tab, position ->
            tab.text = if (isMovie) getMovieTabTitle(position) else getSeriesTabTitle(position)
        }.attach()
    }

    private fun getSeriesTabTitle(position: Int): String? =
        when (position) {
            0 -> getString(R.string.episodes)
            1 -> getString(R.string.similar)
            2 -> getString(R.string.about)
            else -> null
        }

    private fun getMovieTabTitle(position: Int): String? =
        when (position) {
            0 -> getString(R.string.similar)
            1 -> getString(R.string.about)
            else -> null
        }

    /**
     * ViewModelProvider returns the instance already held for this activity, so after a
     * configuration change the new repository and factory go unused.
     */
    private fun setUpViewModel(movieId: Int, isMovie: Boolean) {
        val repository = MovieDetailRepositoryImpl(ApiServices(this), movieId, isMovie)
        val viewModelFactory = MovieDetailViewModelFactory(repository)
        viewModel = ViewModelProvider(this, viewModelFactory).get(MovieDetailViewModel::class.java)
    }

    private fun setupClickListener() {
        binding.movieDetailHeaderFrame.movieDetailPlayButton.setOnClickListener {
            // Nothing happens until movieAboutData has a value; the content id is sent under both
            // CONTENT_MOVIE_ID and SIMILAR_MOVIE_ID.
            viewModel.movieAboutData.value?.let { data ->
                Intent(this, PlayerActivity::class.java).also {
                    it.putExtra("CONTENT_MOVIE_ID", data.id)
                    it.putExtra("MOVIE_ID", data.brightCoveId)
                    it.putExtra("ADD_RECENTLY_ADD", true)
                    it.putExtra("SIMILAR_MOVIE_ID", data.id)
                    it.putExtra("SIMILAR_IS_MOVIE", data.isMovie)
                    startActivity(it)
                }
            }
        }
        binding.movieDetailFrame.apply {
            findViewById<View>(R.id.movieDetailDownloadButton).setOnClickListener {
                // An id already in the saved download list opens the downloaded list instead of
                // downloading again. With wifi-only set and no wifi, a dialog offers the settings
                // screen and no download starts.
                brightcoveId?.let {
                    if (!SharePreferenceUty.getDownloadMovieIds(this@MovieDetailActivity).contains(it)) {
                        val isWifiOnly = SharePreferenceUty.isDownloadWifiOnly(this@MovieDetailActivity)
                        if (isWifiOnly && !NetworkUty.checkNetworkWifi(this@MovieDetailActivity)) {
                            DialogUty.showWifiOnlyDownloadConfirmDialog(this@MovieDetailActivity) {
                                Intent(this@MovieDetailActivity, SettingActivity::class.java).apply {
                                    startActivity(this)
                                }
                            }
                            return@setOnClickListener
                        }
                        movieDetailVideoController.download(it)
                    } else openDownloadedList(it)
                }
            }
            findViewById<View>(R.id.movieDetailShareButton).setOnClickListener {
                viewModel.movieAboutData.value?.let { movieAbout ->
                    val param = if(isMovie) "movie_id" else "series_id"
                    val url = getString(R.string.end_point_host_url)+"/share?$param=${movieAbout.id}"
                    DynamicLinkUty.share(
                        this@MovieDetailActivity,
                        Uri.parse(url),
                        movieAbout.name,
                        movieAbout.landscapeImage,
                        movieAbout.shareDescription,
                    ) { isLoading ->
                        if (isLoading) loadingDialog.show()
                        else loadingDialog.dismiss()
                    }
                }
            }
            findViewById<View>(R.id.movieDetailAddButton).setOnClickListener {
                isAddButtonClicked = true
                // The outcome comes back through the watchItLater observers, not here.
                viewModel.toggleWatchItLater()
            }
        }

        binding.movieDetailHeaderFrame.movieDetailCloseButton.setOnClickListener {
            onBackPressed()
        }
        binding.movieDetailErrorLayout.root.setErrorTouchListener {
            // Tapping the error layout retries the whole initial load.
            viewModel.loadInitial()
        }
    }

    private fun checkDownloadStatus(movieId: String) {
        val downloadIds = SharePreferenceUty.getDownloadMovieIds(this)
        binding.movieDetailHeaderFrame.movieDetailDownloadButton.setMarked(downloadIds.contains(movieId))
    }

    private fun setupObserver() {
        viewModel.apply {
            // A null Brightcove id leaves the previous brightcoveId in place.
            movieAboutData.observe(this@MovieDetailActivity) {
                it?.let { data ->
                    data.brightCoveId?.let { id ->
                        brightcoveId = id
                        checkDownloadStatus(id)
                    }
                }
            }
            watchItLaterState.observe(this@MovieDetailActivity) {
                it?.let {
                    when (it) {
                        // Any state other than LOADING dismisses the dialog; a null state is
                        // ignored.
                        STATE.LOADING -> loadingDialog.show()
                        else -> loadingDialog.dismiss()
                    }
                }
            }
            watchItLaterMessage.observe(this@MovieDetailActivity) {
                it?.let { this@MovieDetailActivity.showToast(it.message) }
            }
            watchItLaterId.observe(this@MovieDetailActivity) {
                // -1 means the title is not in the watch-later list; any other id marks the
                // button.
                binding.movieDetailHeaderFrame.movieDetailAddButton.setMarked(it != -1)
            }
            isOfflineEnable.observe(this@MovieDetailActivity) {}
        }
    }

    /**
     * Marked buttons get a primary tint on a light primary background; unmarked ones get a white
     * tint on a dark background.
     */
    private fun MaterialButton.setMarked(isMarked: Boolean) {
        if (isMarked) {
            this.setIconTintResource(R.color.colorPrimary)
            this.setBackgroundColor(ContextCompat.getColor(this@MovieDetailActivity, R.color.colorPrimary200))
        } else {
            this.setIconTintResource(R.color.colorWhite)
            this.setBackgroundColor(ContextCompat.getColor(this@MovieDetailActivity, R.color.colorBlack500))
        }
    }

    private fun startDownloadBtnAnimate(videoId: String) {
        // Returns early while a pulse is running, because progress events keep arriving during a
        // download.
        downloadBtnAnimator?.apply {
            if (isStarted) return
        }
        // Events for other videos are ignored. The pulse fades alpha from 0.4 to 1.0 and back, 450
        // ms each way, until it is cancelled.
        if (brightcoveId == videoId) {
            binding.movieDetailHeaderFrame.movieDetailDownloadButton.setMarked(true)
            downloadBtnAnimator = ObjectAnimator.ofFloat(
                binding.movieDetailHeaderFrame.movieDetailDownloadButton, View.ALPHA, 0.4f, 1.0f
            ).apply {
                repeatMode = ValueAnimator.REVERSE
                repeatCount = ValueAnimator.INFINITE
                duration = 450
                start()
            }
        }
    }

    /**
     * The button is left fully opaque and marked as the saved download list says: an event may
     * come from another title, or from a deletion.
     */
    private fun stopDownloadBtnAnimate() {
        downloadBtnAnimator?.let {
            // Cancelling stops the pulse at whatever alpha it had reached, which is why the alpha
            // is reset next.
            it.cancel()
        }
        binding.movieDetailHeaderFrame.movieDetailDownloadButton.alpha = 1.0f
        brightcoveId?.let { checkDownloadStatus(it) }
    }

    private fun openDownloadedList(videoId: String) {
        Intent(this, DownloadedActivity::class.java).apply {
            startActivity(this)
        }
    }

    override fun onBackPressed() {
        // The result goes back only when the screen was opened with BACK_TO_FAVOURITE.
        if (backToFavourite) {
            setResult(
                if (isAddButtonClicked) RESULT_OK
                else RESULT_CANCELED,
                Intent()
            )
        }
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both dialogs are created before any observer or listener can show them.
        loadingDialog = LoadingDialog(this).also { it.create() }
        downloadLoadingDialog = LoadingDialog(this).also { it.create() }
        // downloadEventListener is declared lower down, but as a property initializer it is
        // already set by the time onCreate runs.
        movieDetailVideoController = MovieDetailVideoController(this, downloadEventListener, this)
        lifecycle.addObserver(movieDetailVideoController)
        getArgumentValue()
        // The view model must exist before inflation, because the binding receives it.
        setUpViewModel(movieId, isMovie)
        binding = ActivityMovieDetailBinding.inflate(layoutInflater).apply {
            // Swiping is turned off, so pages change only through the tabs; a limit of 3 keeps all
            // three series pages alive.
            movieDetailPager.isUserInputEnabled = false
            movieDetailPager.offscreenPageLimit = 3
            this.viewModel = this@MovieDetailActivity.viewModel
            this.isMovie = this@MovieDetailActivity.isMovie
            this.lifecycleOwner = this@MovieDetailActivity
        }
        // Observers are registered before loadInitial so the first results reach them.
        setupObserver()
        setContentView(binding.root)
        setupClickListener()
        setUpPager(movieId, isMovie)
        viewModel.loadInitial()
    }

    /**
     * Every event that ends or pauses a download stops the pulse; only progress events start it.
     */
    private val downloadEventListener = object : MediaDownloadable.DownloadEventListener {
        override fun onDownloadCanceled(video: Video) {
            this@MovieDetailActivity.showToast(getString(R.string.failed_download, video.name))
            stopDownloadBtnAnimate()
        }

        override fun onDownloadCompleted(video: Video, status: DownloadStatus) {
            this@MovieDetailActivity.showToast(getString(R.string.download_completed, video.name))
            stopDownloadBtnAnimate()
        }

        override fun onDownloadDeleted(video: Video) {
            // The id is removed before the pulse stops, so the re-check in stopDownloadBtnAnimate
            // unmarks the button.
            SharePreferenceUty.removeDownloadMovieId(this@MovieDetailActivity, video.id)
            stopDownloadBtnAnimate()
        }

        override fun onDownloadFailed(video: Video, status: DownloadStatus) {
            this@MovieDetailActivity.showToast(getString(R.string.failed_download, video.name))
            stopDownloadBtnAnimate()
        }

        override fun onDownloadPaused(video: Video, status: DownloadStatus) = stopDownloadBtnAnimate()

        override fun onDownloadProgress(video: Video, status: DownloadStatus) {
            // Called many times per download; startDownloadBtnAnimate ignores calls while a pulse
            // runs.
            startDownloadBtnAnimate(video.id)
        }

        override fun onDownloadRequested(video: Video) {}

        override fun onDownloadStarted(video: Video, estimatedDownloadSize: Long, extras: MutableMap<String, Serializable>) {
            // Saving the id at start marks the button and makes a later tap open the downloaded
            // list.
            SharePreferenceUty.saveDownloadMovieIds(this@MovieDetailActivity, video.id)
            // The storage check takes estimatedDownloadSize as the size the download needs; when
            // that check fails, the download is paused, not cancelled, so it can resume later.
            if (!BrightcoveVideoController.checkDeviceStorage(estimatedDownloadSize)) {
                BrightcoveVideoController.getOfflineCatalog(this@MovieDetailActivity).pauseVideoDownload(video)
                onDownloaderError(
                    BrightcoveVideoController.DownloaderErrorStatus.LOW_DEVICE_STROAGE,
                    getString(R.string.not_enough_space)
                )
            } else this@MovieDetailActivity.showToast(getString(R.string.start_downloading))
        }
    }

    override fun onDownloaderError(status: BrightcoveVideoController.DownloaderErrorStatus, message: String?) {
        // DOWNLOAD_DISABLE always shows the fixed not-allowed message; other statuses show the
        // given message, or a generic error when it is null.
        showToast(if (status == BrightcoveVideoController.DownloaderErrorStatus.DOWNLOAD_DISABLE) getString(R.string.download_not_allow) else message ?: getString(R.string.error_message))
    }

    override fun onPause() {
        // The pulse is stopped whenever the screen leaves the foreground; the next progress event
        // restarts it.
        stopDownloadBtnAnimate()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // The saved download list may have changed while the screen was away, for example after a
        // deletion elsewhere.
        brightcoveId?.let { checkDownloadStatus(it) }
    }

    override fun showLoading(isLoading: Boolean) {
        // Driven by the video controller; this dialog is kept separate from the watch-later and
        // share dialog.
        if (isLoading) downloadLoadingDialog.show()
        else downloadLoadingDialog.dismiss()
    }
}
