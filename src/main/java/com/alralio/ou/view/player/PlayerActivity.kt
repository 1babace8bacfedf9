/*
 * Plays one Brightcove video in a full activity. The video comes from intent extras, either as a
 * ready Video object for downloaded or live content, or by id, trying an offline copy before the
 * online catalog. onCreate wires data binding, a custom media controller and event-emitter
 * listeners, loads related titles on a coroutine tied to mJob and requests a banner ad. Player
 * events drive the buffering spinner, the skip buttons, the orientation toggle and the one-time
 * seek-and-start after the video is set. A back press can wait for a recently-watched record to be
 * posted before the activity closes.
 */
package com.alralio.ou.view.player

import android.content.Intent
import android.content.pm.ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
import android.content.pm.ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.Button
import android.widget.ImageButton
import android.widget.ProgressBar

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.workDataOf

import com.brightcove.player.display.ExoPlayerVideoDisplayComponent
import com.brightcove.player.event.EventEmitter
import com.brightcove.player.event.EventType
import com.brightcove.player.mediacontroller.BrightcoveMediaController
import com.brightcove.player.mediacontroller.BrightcoveSeekBar
import com.brightcove.player.mediacontroller.buttons.FastForwardButtonController
import com.brightcove.player.mediacontroller.buttons.RewindButtonController
import com.brightcove.player.model.Video
import com.brightcove.player.view.BrightcovePlayer
import com.google.android.exoplayer2.C.TRACK_TYPE_VIDEO
import com.google.android.exoplayer2.Format
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.trackselection.MappingTrackSelector.MappedTrackInfo
import com.google.android.exoplayer2.ui.TrackSelectionDialogBuilder
import com.google.android.gms.ads.AdRequest
import com.google.android.material.button.MaterialButton
import com.google.android.material.textview.MaterialTextView
import com.google.gson.Gson
import com.alralio.ou.OUApp
import com.alralio.ou.R
import com.alralio.ou.adapter.SimilarMoviesAdapter
import com.alralio.ou.data.model.request.RecentlyWatchedRequest
import com.alralio.ou.data.network.ApiCallController
import com.alralio.ou.data.network.ApiServices
import com.alralio.ou.data.network.STATE
import com.alralio.ou.data.network.checkState
import com.alralio.ou.databinding.ActivityPlayerBinding
import com.alralio.ou.uty.brightcove.BrightcoveVideoController
import com.alralio.ou.work.UploadRecentlyWatchedWorker

import java.util.concurrent.TimeUnit

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Serves as its own CoroutineScope, so everything it launches is a child of mJob and is cancelled
 * together in onDestroy.
 */
class PlayerActivity : BrightcovePlayer(), CoroutineScope {

    /**
     * Skip step in milliseconds (15 s), handed to the fast-forward and rewind controllers through
     * setSeekDefault.
     */
    private val SKIP_TIME = 15 * 1000
    private var movieId: String? = null
    /**
     * -1 means there are no related titles to load; loadSimilarMovies then goes straight to EMPTY
     * without a network call.
     */
    private var similarMovieId: Int = -1
    private var similarIsMovie: Boolean = false
    /**
     * Together with isLive, decides whether the Video passed in VIDEO_BUNDLE is played directly or
     * a lookup by movieId is made.
     */
    private var isDownloadedMovie: Boolean = false
    private var isLive: Boolean = false
    private var video: Video? = null
    private var videoName: String? = null
    /**
     * The three content ids use -1 for absent; request building turns -1 into null and derives
     * isMovie from contentMovieId alone.
     */
    private var contentMovieId: Int? = -1
    private var contentSeriesId: Int? = -1
    private var contentEpisodeId: Int? = -1
    /**
     * Resume position in milliseconds; -1 means play from the start with no seek.
     */
    private var contentCurrentMilli: Long = -1
    private lateinit var binding : ActivityPlayerBinding
    private lateinit var mAdapter : SimilarMoviesAdapter
    private lateinit var apiServices: ApiServices
    /**
     * Set false when both video lookups fail and true again in setupVideo; a back press only posts
     * recently-watched while it is true.
     */
    private var isSuccess = true
    private var addRecentlyWatched = false
    /**
     * Holds the running upload so repeated back presses do not start a second one.
     */
    private var uploadJob: Job? = null

    private val mJob: CompletableJob = Job()
    /**
     * Launched coroutines run on Dispatchers.Default, so work that touches views switches to
     * Dispatchers.Main inside them.
     */
    override val coroutineContext: CoroutineContext
        get() = mJob + Dispatchers.Default

    private lateinit var eventEmitter: EventEmitter
    /**
     * True until the quality dialog first opens, when the override in effect then is saved into
     * autoSelection.
     */
    private var isFirstSelect = true
    /**
     * Last quality chosen in the dialog; preselected the next time it opens and cleared by an
     * empty choice.
     */
    private var selection: DefaultTrackSelector.SelectionOverride? = null
    private var autoSelection: DefaultTrackSelector.SelectionOverride? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding  = DataBindingUtil.setContentView(this,R.layout.activity_player)
        // The player view must be assigned from the binding first, since every later step reads
        // brightcoveVideoView.
        brightcoveVideoView = binding.moviePlayerView
        setContentView(binding.root)
        // Extras are read before the adapter, the similar-titles load and the video lookup, all of
        // which depend on them.
        getArgumentValue()
        setupAdapter()
        binding.playerSimilarMovieRecycler.adapter = mAdapter
        apiServices = ApiServices(this)
        eventEmitter = brightcoveVideoView.eventEmitter
        initMediaController()
        // Listeners are registered before any video is added below, so the one-shot DID_SET_VIDEO
        // handler is in place for it.
        setupEmitter()
        launch {
            loadSimilarMovies()
        }

        // Downloaded or live playback uses the passed Video as is; otherwise it is resolved by
        // movieId. If the needed value is null, no video is set.
        if (isDownloadedMovie || isLive) {
            video?.let { setupVideo(it) }
        } else {
            movieId?.let { findVideo(it) }
        }
        val adRequest = AdRequest.Builder().build()
        binding.playerAdView.loadAd(adRequest)
    }

    private fun changeFullScreenBtnDrawable() {
        // Shows the exit icon while landscape is requested and the enter icon otherwise, matching
        // what the rotate button will do next.
        val drawableId =
            if (requestedOrientation == SCREEN_ORIENTATION_LANDSCAPE) R.drawable.ic_baseline_fullscreen_exit_24 else R.drawable.ic_baseline_fullscreen_24
        val rotateBtn = brightcoveVideoView.findViewById<Button>(R.id.rotate)
        rotateBtn?.setCompoundDrawablesWithIntrinsicBounds(
            ContextCompat.getDrawable(this, drawableId),
            null,
            null,
            null
        )
    }

    /**
     * Tries the offline store first and falls back to the online catalog only when that fails. If
     * the online lookup also fails, the first error's message (or "Error" when the list is empty)
     * is shown, the spinner is hidden and isSuccess turns false.
     */
    private fun findVideo(movieId: String) {

        BrightcoveVideoController.findOfflineVideo(this, movieId, { video ->
            this.video = video
            setupVideo(video)
        }, {
            BrightcoveVideoController.findVideo(this, movieId, { video ->
                this.video = video
                setupVideo(video)
            }, {
                if (it.isNotEmpty()) {
                    findViewById<MaterialTextView>(R.id.playerErrorText).text = it[0].message
                } else {
                    findViewById<MaterialTextView>(R.id.playerErrorText).text = "Error"
                }
                isSuccess = false
                findViewById<ProgressBar>(R.id.playerLoading).visibility = View.GONE
                findViewById<View>(R.id.playerErrorLayout).visibility = View.VISIBLE
            })
        })
    }

    /**
     * Missing extras keep their defaults. The content ids and resume position are only read for
     * non-downloaded playback, so downloaded videos keep -1 there and start from the beginning.
     */
    private fun getArgumentValue() {
        intent?.let {
            movieId = it.getStringExtra(MOVIE_ID)
            similarMovieId = it.getIntExtra(SIMILAR_MOVIE_ID, -1)
            similarIsMovie = it.getBooleanExtra(SIMILAR_IS_MOVIE, false)
            isDownloadedMovie = it.getBooleanExtra(IS_DOWNLOADED_MOVIE, false)
            isLive = it.getBooleanExtra(IS_LIVE, false)
            addRecentlyWatched = it.getBooleanExtra(ADD_RECENTLY_ADD, false)
            it.getBundleExtra(VIDEO_BUNDLE)?.let { videoBundle ->
                video = videoBundle.getParcelable(VIDEO)
            }
            if (!isDownloadedMovie) {
                contentMovieId = it.getIntExtra(CONTENT_MOVIE_ID, -1)
                contentSeriesId = it.getIntExtra(CONTENT_SERIES_ID, -1)
                contentEpisodeId = it.getIntExtra(CONTENT_EPISODE_ID, -1)
                contentCurrentMilli = it.getLongExtra(CONTENT_CURRENT_MILLI, -1)
            }
        }
    }

    /**
     * Views are looked up fresh on each call, so it can run again after a configuration change,
     * and any view missing from the current controller layout is skipped. The skip buttons only
     * emit custom events, which the handlers in setupEmitter act on.
     */
    private fun initButtons() {
        setPlayerTitle()
        val fastForwardButton =
            brightcoveVideoView.findViewById<ImageButton>(R.id.cusFastForward)
        val rewindButton = brightcoveVideoView.findViewById<ImageButton>(R.id.cusRewind)
        val chooseQuality = brightcoveVideoView.findViewById<Button>(R.id.settings)
        val rotateBtn = brightcoveVideoView.findViewById<Button>(R.id.rotate)
        val backBtn = brightcoveVideoView.findViewById<MaterialButton>(R.id.playerBackBtn)

        fastForwardButton?.setOnClickListener { eventEmitter.emit("fastForward") }
        rewindButton?.setOnClickListener { eventEmitter.emit("rewind") }
        // Only the requested orientation changes here; onConfigurationChanged then emits the
        // matching full-screen event.
        rotateBtn?.setOnClickListener {
            requestedOrientation =
                if (requestedOrientation == SCREEN_ORIENTATION_LANDSCAPE) SCREEN_ORIENTATION_PORTRAIT else SCREEN_ORIENTATION_LANDSCAPE
        }
        chooseQuality?.setOnClickListener { showTrackSelectionDialog() }
        backBtn?.setOnClickListener { onBackPressed() }
    }

    private fun initMediaController() {
        // The controller layout must be installed before initButtons, which finds its buttons
        // inside the player view.
        brightcoveVideoView.setMediaController(
            BrightcoveMediaController(
                brightcoveVideoView,
                R.layout.media_controller
            )
        )
        initButtons()
    }

    //make full screen
    private fun makeFullScreen() {
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
    }

    // show video title
    private fun setPlayerTitle() {
        val playerTitle = brightcoveVideoView.findViewById<MaterialTextView>(R.id.playerTitle)
        videoName?.let { name ->
            playerTitle?.text = name
        }
    }

    /**
     * A tapped related title opens a new player with recently-watched enabled and the title's id
     * as both its content id and its related-titles source. No resume position is passed, so it
     * plays from the start.
     */
    private fun setupAdapter() {
        mAdapter = SimilarMoviesAdapter { _, movie ->
            Intent(this, PlayerActivity::class.java).apply {
                putExtra(CONTENT_MOVIE_ID, movie.id)
                putExtra(MOVIE_ID, movie.brightCoveId)
                putExtra(ADD_RECENTLY_ADD, true)
                putExtra(SIMILAR_MOVIE_ID, movie.id)
                putExtra(SIMILAR_IS_MOVIE, movie.isMovie)
                startActivity(this)
            }
        }
    }

    // emitter & event listener
    private fun setupEmitter() {
        eventEmitter.on("videoSizeKnown") {
            // Width and height come from the event's properties; a missing property counts as 0.
            var aspectRatio = (it?.getIntegerProperty("width") ?: 0).toFloat() / (it?.getIntegerProperty("height") ?: 0)
            val renderView = brightcoveVideoView.renderView
            renderView?.let { sv ->
                val w = sv.width.toFloat()
                val h = sv.height
                // The largest size of the video's ratio that fits the view. With a 1000x500 view and
                // ratio 1.78, that gives a size of 888x500.
                sv.setVideoSize(minOf(w, h * aspectRatio).toInt(), minOf(h.toFloat(), w / aspectRatio).toInt())
                sv.invalidate()
            }
        }
        eventEmitter.on(EventType.BUFFERING_STARTED) {
            findViewById<ProgressBar>(R.id.playerLoading).visibility = View.VISIBLE
        }
        eventEmitter.on(EventType.BUFFERING_COMPLETED) {
            findViewById<ProgressBar>(R.id.playerLoading).visibility = View.GONE
        }
        // The controller views are rebuilt here, so the icon is refreshed and the click listeners
        // are attached again.
        eventEmitter.on(EventType.CONFIGURATION_CHANGED) {
            changeFullScreenBtnDrawable()
            initButtons()
        }
        eventEmitter.on("fastForward") {
            // Each press builds a fresh controller bound to the current control bar and gives it
            // SKIP_TIME as its seek step.
            FastForwardButtonController(
                this,
                brightcoveVideoView,
                brightcoveVideoView.brightcoveMediaController.brightcoveControlBar,
                null
            ).setSeekDefault(SKIP_TIME)
        }
        eventEmitter.on("rewind") {
            RewindButtonController(
                this,
                brightcoveVideoView,
                brightcoveVideoView.brightcoveMediaController.brightcoveControlBar,
                null
            ).setSeekDefault(SKIP_TIME)
        }
        // Runs for the first video set only. With contentCurrentMilli = 90000, playback seeks to
        // 90 s; if the seek throws, it goes to 0. Playback starts in every case.
        eventEmitter.once(EventType.DID_SET_VIDEO) {
            if (contentCurrentMilli != -1L)
                try {
                    brightcoveVideoView.seekTo(contentCurrentMilli.toInt())
                } catch (e: Exception) {
                    brightcoveVideoView.seekTo(0)
                }
            brightcoveVideoView.start()
        }
    }

    /**
     * Adding the video and then pausing leaves starting to the DID_SET_VIDEO handler, which seeks
     * first. It also clears any earlier error state and refreshes the title.
     */
    fun setupVideo(video: Video) {
        isSuccess = true
        videoName = video.name
        brightcoveVideoView.add(video)
        brightcoveVideoView.pause()
        findViewById<View>(R.id.playerErrorLayout).visibility = View.GONE
        setPlayerTitle()
    }

    /**
     * Does nothing when the ExoPlayer track selector is null. The dialog covers renderer index 0,
     * labels each track by its height (a 720-pixel format reads "720p"), allows a single choice
     * and opens with the last selection preselected.
     */
    private fun showTrackSelectionDialog() {
        val component = brightcoveVideoView.videoDisplay as ExoPlayerVideoDisplayComponent
        val trackSelector = component.trackSelector
        val trackSelectionDialogBuilder: TrackSelectionDialogBuilder
        val trackInfo: MappedTrackInfo?
        if (trackSelector != null) {
            trackInfo = trackSelector.currentMappedTrackInfo
            if (isFirstSelect) {
                val firstTrackInfo = trackSelector.currentMappedTrackInfo
                // Captured only on the first open, so it keeps the override that was in effect
                // before any manual choice; it may be null.
                autoSelection =
                    trackSelector.getSelectionOverride(0, firstTrackInfo?.getTrackGroups(0))
                isFirstSelect = false
            }
            trackSelectionDialogBuilder = TrackSelectionDialogBuilder(
                this,
                getString(R.string.video_quality),
                trackInfo,
                0,
                object : TrackSelectionDialogBuilder.DialogCallback {

                    override fun onTracksSelected(
                        isDisabled: Boolean,
                        list: List<DefaultTrackSelector.SelectionOverride>
                    ) {
                        val trackSelectorHelper = component.trackSelectorHelper
                        // Only the first override in the list is used, which matches the
                        // single-choice dialog.
                        trackSelectorHelper?.applySelectionOverride(TRACK_TYPE_VIDEO) { _, _ ->
                            when {
                                // An empty choice clears the remembered selection and falls back
                                // to autoSelection; null there restores automatic selection.
                                list.isNotEmpty() -> {
                                    selection = list[0]
                                    return@applySelectionOverride list[0]
                                }
                                else -> {
                                    selection = null
                                    return@applySelectionOverride autoSelection
                                }
                            }
                        }
                    }

                })
            trackSelectionDialogBuilder.setTrackNameProvider { format: Format ->
                StringBuilder().append(format.height).append('p').toString()
            }
            trackSelectionDialogBuilder.setOverride(selection)
            trackSelectionDialogBuilder.setAllowMultipleOverrides(false)
            val dialog = trackSelectionDialogBuilder.build()
            dialog?.show()
        }

    }

    /**
     * With no related id, the state becomes EMPTY without a request. Otherwise it shows LOADING,
     * fetches related movies or related series on IO depending on similarIsMovie, then sets the
     * state on Main. A non-empty list is submitted and marked SUCCESS; a null or empty list and
     * any error both end in EMPTY.
     */
    suspend fun loadSimilarMovies() {
        if (similarMovieId == -1) {
            binding.similarMovieState = STATE.EMPTY
            return
        }
        binding.similarMovieState = STATE.LOADING
        val res = withContext(Dispatchers.IO) {
            ApiCallController.load {
                when {
                    similarIsMovie -> apiServices.loadRelatedMovies(similarMovieId)
                    else -> apiServices.loadRelatedSeries(similarMovieId)
                }
            }
        }
        withContext(Dispatchers.Main) {
            res.checkState({ movieDetail ->
                val movies = movieDetail.movies ?: emptyList()
                if (movies.isNotEmpty()) {
                    mAdapter.submitList(movies)
                    binding.similarMovieState = STATE.SUCCESS
                } else binding.similarMovieState = STATE.EMPTY
            }, { _, _ ->
                binding.similarMovieState = STATE.EMPTY
            })
        }
    }

    private fun uploadRecentlyWatched() {
        val request = OneTimeWorkRequestBuilder<UploadRecentlyWatchedWorker>()
            .setInputData(
                workDataOf(
                    "RECENTLY_WATCHED_REQUEST" to
                            Gson().toJson(
                                RecentlyWatchedRequest(
                                    if (contentMovieId == -1) null else contentMovieId,
                                    if (contentSeriesId == -1) null else contentSeriesId,
                                    if (contentEpisodeId == -1) null else contentEpisodeId,
                                    isMovie = contentMovieId != -1,
                                    duration = brightcoveVideoView.findViewById<BrightcoveSeekBar>(R.id.seek_bar).progress.toString()
                                )
                            )
                )
            )
            .setConstraints(
                Constraints.Builder()
                    .setRequiredNetworkType(NetworkType.CONNECTED)
                    .build()
            )
            .setBackoffCriteria(
                BackoffPolicy.LINEAR,
                10_000, TimeUnit.MILLISECONDS
            )
            .build()
        WorkManager.getInstance(this).enqueue(request)
    }

    override fun onBackPressed() {
        // When an upload is due, leaving the screen is deferred until the request finishes, and
        // a press while it runs starts no second one. Otherwise the screen closes at once.
        if (addRecentlyWatched && isSuccess) {
            if (uploadJob?.isActive != true) uploadJob = launch {
                uploadRecentlyWatchedMovie()
            }
        } else super.onBackPressed()
    }

    //Detect configuration changed
    override fun onConfigurationChanged(configuration: Configuration) {
        super.onConfigurationChanged(configuration)
        when {
            configuration.orientation == Configuration.ORIENTATION_LANDSCAPE -> {
                if (!brightcoveVideoView.isFullScreen) brightcoveVideoView.eventEmitter.emit(
                    EventType.ENTER_FULL_SCREEN
                )
            }
            configuration.orientation == Configuration.ORIENTATION_PORTRAIT -> {
                if (brightcoveVideoView.isFullScreen) brightcoveVideoView.eventEmitter.emit(
                    EventType.EXIT_FULL_SCREEN
                )
            }
        }
    }

    override fun onDestroy() {
        // Cancels the similar-titles load and any running upload along with every other child of
        // mJob.
        mJob.cancel()
        super.onDestroy()
    }

    /**
     * Posts the record on IO: ids at -1 become null and duration is the seek bar's progress as
     * text. For contentMovieId = -1, series 12 and episode 40, it sends (null, 12, 40, isMovie =
     * false). Exceptions are swallowed, and the finally block on Main flags the app for refresh
     * and closes the screen whether or not the post succeeded.
     */
    suspend fun uploadRecentlyWatchedMovie() {
        try {
            withContext(Dispatchers.IO) {
                apiServices.postRecentlyWatched(
                    RecentlyWatchedRequest(
                        if (contentMovieId == -1) null else contentMovieId,
                        if (contentSeriesId == -1) null else contentSeriesId,
                        if (contentEpisodeId == -1) null else contentEpisodeId,
                        isMovie = contentMovieId != -1,
                        duration = brightcoveVideoView.findViewById<BrightcoveSeekBar>(R.id.seek_bar).progress.toString()
                    )
                )
            }
        } catch (e: Exception) {
        } finally {
            withContext(Dispatchers.Main) {
                (applicationContext as OUApp).isRefresh = true
                super.onBackPressed()
            }
        }
    }

    /**
     * Intent extra keys read in getArgumentValue; callers starting this activity, and
     * setupAdapter, must use these same strings.
     */
    companion object {
        const val MOVIE_ID = "MOVIE_ID"
        const val CONTENT_MOVIE_ID = "CONTENT_MOVIE_ID"
        const val CONTENT_SERIES_ID = "CONTENT_SERIES_ID"
        const val CONTENT_EPISODE_ID = "CONTENT_EPISODE_ID"
        const val CONTENT_CURRENT_MILLI = "CONTENT_CURRENT_MILLI"
        const val SIMILAR_IS_MOVIE = "SIMILAR_IS_MOVIE"
        const val SIMILAR_MOVIE_ID = "SIMILAR_MOVIE_ID"
        const val VIDEO_BUNDLE = "VIDEO_BUNDLE"
        const val VIDEO = "VIDEO"
        const val IS_DOWNLOADED_MOVIE = "IS_DOWNLOADED_MOVIE"
        const val IS_LIVE = "IS_LIVE"
        const val ADD_RECENTLY_ADD = "ADD_RECENTLY_ADD"
    }
}
