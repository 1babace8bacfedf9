/*
 * Shows the episodes of one season on the movie detail screen and lets the user play an episode or
 * download it for offline viewing. Seasons from the shared view model become chips. Checking a
 * chip clears the list and asks the view model for that season's episodes, which come back through
 * the episodes observer into the adapter. Downloads go through EpisodeListVideoController, which
 * gets downloadEventListener and this fragment as callbacks. Each Brightcove download event then
 * refreshes the affected row in the adapter.
 */
package com.alralio.ou.view.movie_detail

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import com.brightcove.player.model.Video
import com.brightcove.player.network.DownloadStatus
import com.brightcove.player.offline.MediaDownloadable
import com.google.android.material.chip.Chip
import com.alralio.ou.R
import com.alralio.ou.adapter.EpisodeItemAdapter
import com.alralio.ou.data.ChipData
import com.alralio.ou.data.model.EpisodeResponse
import com.alralio.ou.data.model.response.SeasonResponse
import com.alralio.ou.databinding.FragmentEpisodesBinding
import com.alralio.ou.uty.SharePreferenceUty
import com.alralio.ou.uty.brightcove.BrightcoveVideoController
import com.alralio.ou.uty.brightcove.EpisodeListVideoController
import com.alralio.ou.uty.dialog.LoadingDialog
import com.alralio.ou.uty.showToast
import com.alralio.ou.view.downloaded.DownloadedActivity
import com.alralio.ou.view.player.PlayerActivity
import com.alralio.ou.viewmodel.movie_detail.MovieDetailViewModel
import java.io.Serializable

/**
 * Acting as the controller's EpisodeDownloadListListener lets it drive the loading dialog through
 * showLoading and report failures through onDownloaderError.
 */
class EpisodesFragment : Fragment() , EpisodeListVideoController.EpisodeDownloadListListener {

    lateinit var binding: FragmentEpisodesBinding
    lateinit var mAdapter: EpisodeItemAdapter
    lateinit var episodeListVideoController: EpisodeListVideoController

    /**
     * activityViewModels shares one MovieDetailViewModel with the host activity, so seasons and
     * episodes loaded elsewhere on the detail screen reach this fragment too.
     */
    private val episodeViewModel: MovieDetailViewModel by activityViewModels()
    lateinit var loadingDialog: LoadingDialog

    /**
     * Every event refreshes the video's row with notifyVideoChanged. Only onDownloadProgress
     * passes true; completion and failure also show a toast naming the video.
     */
    private val downloadEventListener: MediaDownloadable.DownloadEventListener = object : MediaDownloadable.DownloadEventListener {
        override fun onDownloadCanceled(video: Video) {
            mAdapter.notifyVideoChanged(video, false)
        }

        override fun onDownloadCompleted(video: Video, status: DownloadStatus) {
            mAdapter.notifyVideoChanged(video, false)
            requireContext().showToast(getString(R.string.download_completed,video.name))
        }

        override fun onDownloadDeleted(video: Video) {
            mAdapter.notifyVideoChanged(video, false)
        }

        override fun onDownloadFailed(video: Video, status: DownloadStatus) {
            mAdapter.notifyVideoChanged(video, false)
            requireContext().showToast(getString(R.string.failed_download,video.name))
        }

        override fun onDownloadPaused(video: Video, status: DownloadStatus) {
            mAdapter.notifyVideoChanged(video, false)
        }

        override fun onDownloadProgress(video: Video, status: DownloadStatus) {
            mAdapter.notifyVideoChanged(video, true)
        }

        override fun onDownloadRequested(video: Video) {

        }

        override fun onDownloadStarted(
            video: Video,
            estimatedDownloadSize: Long,
            extras: MutableMap<String, Serializable>
        ) {
            // The id is recorded before the storage check, so a download paused for low space
            // still counts as known. Pressing download on that episode then opens the downloaded
            // list instead of starting it again.
            SharePreferenceUty.saveDownloadMovieIds(requireContext(),video.id)

            // When checkDeviceStorage rejects the estimated size, the download is paused rather
            // than cancelled. The error goes through the same onDownloaderError path the
            // controller uses.
            if (!BrightcoveVideoController.checkDeviceStorage(estimatedDownloadSize)) {
                BrightcoveVideoController.getOfflineCatalog(requireContext()).pauseVideoDownload(video)

                onDownloaderError(
                    BrightcoveVideoController.DownloaderErrorStatus.LOW_DEVICE_STROAGE,
                    getString(R.string.not_enough_space)
                )
                return
            }

            requireContext().showToast(getString(R.string.start_downloading))

            mAdapter.notifyVideoChanged(video)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        loadingDialog = LoadingDialog(requireContext()).apply { create() }
        // The controller needs a context, so it is built here. onCreateView later registers it as
        // an observer of each new view lifecycle.
        episodeListVideoController = EpisodeListVideoController(requireContext(),downloadEventListener, this)

        // The adapter is built once here, not per view, so onCreateView, onResume and the download
        // callbacks can all rely on mAdapter being set.
        setupAdapter()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentEpisodesBinding.inflate(inflater, container, false)
        binding.viewModel = episodeViewModel
        binding.episodeMoviesRecycler.adapter = mAdapter
        binding.lifecycleOwner = viewLifecycleOwner
        viewLifecycleOwner.lifecycle.addObserver(episodeListVideoController)
        setupObserver()
        return binding.root
    }

    private fun setupAdapter() {
        // An empty brightcoveId means there is nothing to play, so no PlayerActivity is started;
        // the first listener argument is ignored.
        mAdapter = EpisodeItemAdapter(
            playListener = { _, brightcoveId, seriesId, episodeId ->
                if (brightcoveId != "") {
                    val intent = Intent(requireContext(), PlayerActivity::class.java)
                    intent.putExtra("MOVIE_ID", brightcoveId)
                    intent.putExtra("CONTENT_SERIES_ID", seriesId)
                    intent.putExtra("CONTENT_EPISODE_ID", episodeId)
                    intent.putExtra("ADD_RECENTLY_ADD", true)
                    startActivity(intent)
                }
            },
            downloadListener = { view, brightcoveId ->
                if (!SharePreferenceUty.getDownloadMovieIds(requireContext()).contains(brightcoveId)) {
                    episodeListVideoController.download(brightcoveId)
                } else {
                    openDownloadedList(brightcoveId)
                }
            }
        )
    }

    private fun setupObserver() {
        episodeViewModel.seasons.observe(viewLifecycleOwner, Observer<List<SeasonResponse.Season>> { seasons ->
            setupChips(seasons.map {
                // The season number becomes the chip's view id, and that id is what setupListener
                // later passes to loadEpisodes.
                ChipData(
                    id = it.seasonNo.toInt(), // Convert to Int for ChipData
                    name = it.season.orEmpty() // Handle null values
                )
            })
        })

        episodeViewModel.episodes.observe(viewLifecycleOwner, Observer<List<EpisodeResponse.Episode>> { episodes ->
            if (episodes.isNotEmpty()) {
                mAdapter.setItems(episodes)
            }
        })
    }


    private fun setupChips(data: List<ChipData>) {
        // Seasons loaded again replace the chips rather than adding a second set.
        binding.seasonChipGroup.removeAllViews()
        data.forEachIndexed { index, chipData ->
            val chip =
                layoutInflater.inflate(
                    R.layout.season_chip_layout,
                    binding.seasonChipGroup,
                    false
                ) as Chip
            chip.text = chipData.name
            chip.id = chipData.id
            chip.setChipBackgroundColor(
                ContextCompat.getColorStateList(
                    requireContext(),
                    R.color.season_chip_background_selector
                )
            )
            binding.seasonChipGroup.addView(chip)

            // Checking the first chip fires the checked-change listener from setupListener, so the
            // first season's episodes load without user input.
            if (index == 0) {
                binding.seasonChipGroup.check(chipData.id)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupListener()
    }

    private fun setupListener() {
        binding.seasonChipGroup.setOnCheckedChangeListener { _, checkedId ->
            mAdapter.setItems(emptyList())
            mAdapter.notifyDataSetChanged()
            // The group reports View.NO_ID when the checked chip is unchecked; the list then stays
            // empty.
            if (checkedId != View.NO_ID) {
                episodeViewModel.loadEpisodes(checkedId)
            }
        }
    }

    override fun showLoading(isLoading: Boolean) {
        if(isLoading)
            loadingDialog.show()
        else
            loadingDialog.dismiss()
    }


    private fun openDownloadedList(brightcoveId: String) {
        startActivity(Intent(requireContext(), DownloadedActivity::class.java))
    }


    override fun onDownloaderError(status: BrightcoveVideoController.DownloaderErrorStatus, message: String?) {
        // DOWNLOAD_DISABLE always shows its own fixed text. Other statuses show the given message,
        // or the generic error text when it is null.
        val errorMessage = if(status == BrightcoveVideoController.DownloaderErrorStatus.DOWNLOAD_DISABLE)
            getString(R.string.download_not_allow)
        else
            message

        requireContext().showToast(errorMessage ?: getString(R.string.error_message))
    }

    override fun onResume() {
        super.onResume()
        // Rebinding all rows on resume picks up download changes made while the fragment was
        // hidden, for example in DownloadedActivity.
        mAdapter.notifyDataSetChanged()
    }
}
