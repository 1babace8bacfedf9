/*
 * Shows a playlist category as a swipe-to-refresh list and opens the player, movie detail or
 * playlist detail screens when the adapter reports clicks. The category id and home flag come in
 * through the argument bundle and are read in onCreate. They build a repository, factory and
 * PlaylistViewModel before any view exists. Once the view is inflated, the view model's state and
 * playlist LiveData drive the adapter and the layout binding. On the home screen it reports its
 * first finished load to a HomeViewModel shared with the parent fragment. It also consumes the
 * application's refresh flag on resume.
 */
package com.alralio.ou.view.home

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.google.android.gms.ads.MobileAds
import com.alralio.ou.OUApp
import com.alralio.ou.R
import com.alralio.ou.adapter.home.play_list.PlayListAdapter
import com.alralio.ou.data.model.MovieData
import com.alralio.ou.data.model.PlaylistItem
import com.alralio.ou.data.model.RecentlyWatchResponse
import com.alralio.ou.data.network.ApiServices
import com.alralio.ou.data.network.STATE
import com.alralio.ou.data.repository.home.play_list.PlaylistRepositoryImpl
import com.alralio.ou.databinding.FragmentPlaylistItemBinding
import com.alralio.ou.uty.setErrorTouchListener
import com.alralio.ou.view.movie_detail.MovieDetailActivity
import com.alralio.ou.view.play_list_recycler.PlayListItemClickListener
import com.alralio.ou.view.player.PlayerActivity
import com.alralio.ou.view.playlist_detail.PlaylistDetailActivity
import com.alralio.ou.viewmodel.home.HomeViewModel
import com.alralio.ou.viewmodel.home.play_list.PlaylistViewModel
import com.alralio.ou.viewmodel.home.play_list.PlaylistViewModelFactory

class PlaylistItemFragment : Fragment(), PlayListItemClickListener {

    companion object {
        const val CATEGORY_ID = "CATEGORY_ID"
        const val IS_HOME = "IS_HOME"

        @JvmStatic
        fun newInstance(id: Int = 0, isHome: Boolean = false) = PlaylistItemFragment().apply {
            arguments = Bundle().apply {
                putInt(CATEGORY_ID, id)
                putBoolean(IS_HOME, isHome)
            }
        }
    }

    private var categoryId = 0
    private var isHome = false

    private lateinit var viewModel: PlaylistViewModel
    /**
     * Scoped to the parent fragment, so sibling fragments share this instance;
     * requireParentFragment throws if this fragment is not nested in another fragment.
     */
    private val homeViewModel: HomeViewModel by viewModels(ownerProducer = { requireParentFragment() })

    private lateinit var binding: FragmentPlaylistItemBinding
    private lateinit var mAdapter: PlayListAdapter

    /**
     * With no arguments the fields keep their defaults of category 0 and not home.
     */
    private fun getArgumentValue() = arguments?.let {
        categoryId = it.getInt(CATEGORY_ID)
        isHome = it.getBoolean(IS_HOME, false)
    }

    private fun setUpViewModel(categoryId: Int, isHome: Boolean) {
        val service = ApiServices(requireContext())
        val repository = PlaylistRepositoryImpl(service, categoryId, isHome)
        val factory = PlaylistViewModelFactory(repository)
        // The provider returns an existing instance across configuration changes, so the factory
        // and its repository are only used the first time.
        viewModel = ViewModelProvider(this, factory)
            .get(PlaylistViewModel::class.java)
    }

    private fun setupAdapter() {
        mAdapter = PlayListAdapter(this)
    }

    // Tells the parent home screen once, after the first non-loading state
    private var isInitial = true

    private fun setupObserver() {

        viewModel.state.observe(viewLifecycleOwner, Observer { state ->
            if (isHome && state != null && isInitial && state != STATE.LOADING) {
                homeViewModel.postSuccess()
                isInitial = false
            }
        })

        // If playlist is null, no list observer is attached and the adapter stays empty.
        viewModel.playlist?.observe(viewLifecycleOwner, Observer { data ->
            mAdapter.submitList(data)
        })
    }

    private fun setupClickListener() {
        binding.playlistItemErrorLayout.root.setErrorTouchListener {
            viewModel.refreshData()
        }
        binding.playlistItemRefreshLayout.setOnRefreshListener {
            viewModel.refreshData()
            // The swipe spinner is cleared at once; loading progress is left to the bound view
            // model's state.
            binding.playlistItemRefreshLayout.isRefreshing = false
        }

    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        MobileAds.initialize(requireContext())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Arguments must be read before the view model is built, since the repository takes
        // categoryId and isHome.
        getArgumentValue()
        setUpViewModel(categoryId, isHome)
        setupAdapter()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentPlaylistItemBinding.inflate(inflater, container, false)

        binding.playlistItemRefreshLayout.setColorSchemeResources(R.color.colorPrimary)
        binding.playlistItemRecycler.run {
            adapter = mAdapter
        }

        // Without a lifecycle owner, LiveData expressions in the layout would not update.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        // Runs here because the observers need viewLifecycleOwner and the adapter from onCreate.
        setupObserver()

        return binding.root
    }


    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupClickListener()
    }

    override fun onRecentlyWatchedItemClick(data: RecentlyWatchResponse.RecentlyWatchData) {
        val intent = Intent(requireContext(), PlayerActivity::class.java).apply {
            putExtra("MOVIE_ID", data.brightcoveId)
            putExtra("CONTENT_MOVIE_ID", data.movieId)
            putExtra("CONTENT_SERIES_ID", data.seriesId)
            putExtra("CONTENT_EPISODE_ID", data.episodeId)
            // For a movie the similar-content id is movieId; for anything else it is seriesId.
            putExtra("SIMILAR_MOVIE_ID", if (data.isMovie) data.movieId else data.seriesId)
            putExtra("SIMILAR_IS_MOVIE", data.isMovie)
            // A duration of "0" sends no start position; a value such as "12000" is passed as
            // 12000L.
            if (data.duration != "0")
                putExtra("CONTENT_CURRENT_MILLI", data.duration.toLong())
            putExtra("ADD_RECENTLY_ADD", true)
        }
        startActivity(intent)

    }

    override fun onPlaylistDetailClick(data: PlaylistItem) {
        val intent = Intent(requireContext(), PlaylistDetailActivity::class.java)
        // Null id or name falls back to 0 or an empty title.
        intent.putExtra("PLAYLIST_ID", data.id ?: 0)
        intent.putExtra("PLAYLIST_TITLE", data.name ?: "")
        startActivity(intent)
    }

    override fun onClick(data: MovieData) {
        val intent = Intent(requireContext(), MovieDetailActivity::class.java).apply {
            this.putExtra("MOVIE_ID", data.id)
            this.putExtra("IS_MOVIE", data.isMovie)
        }
        startActivity(intent)
    }

    override fun onResume() {
        super.onResume()
        // Only a home instance consumes the app-wide refresh flag, and it resets the flag so later
        // resumes do not reload again.
        if (isHome) {
            if ((requireContext().applicationContext as OUApp).isRefresh) {
                viewModel.refreshData()
                (requireContext().applicationContext as OUApp).isRefresh = false
            }
        }
        // Sliders stopped in onPause are started again here, so they only run while the fragment
        // is resumed.
        mAdapter.restartSliders()
    }

    override fun onPause() {
        mAdapter.stopSliders()
        super.onPause()
    }
}
