/*
 * Shows the movies of one playlist whose id and title arrive as Intent extras, and opens a movie
 * detail screen when an item is tapped. onCreate keeps a fixed order: extras are read first
 * because the repository is built with the id, and the adapter must exist before the binding
 * assigns it to the recycler. The toolbar and error-retry listener need the inflated binding. The
 * observer then pushes each emitted movie list into the adapter.
 */
package com.alralio.ou.view.playlist_detail

import android.content.Intent
import android.os.Bundle

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.alralio.ou.adapter.PlaylistDetailAdapter
import com.alralio.ou.data.network.ApiServices
import com.alralio.ou.data.repository.playlist_detail.PlaylistDetailRepositoryImpl
import com.alralio.ou.databinding.ActivityPlaylistDetailBinding
import com.alralio.ou.uty.setErrorTouchListener
import com.alralio.ou.view.BaseActivity
import com.alralio.ou.view.movie_detail.MovieDetailActivity
import com.alralio.ou.viewmodel.playlist_detail.PlaylistDetailViewModel
import com.alralio.ou.viewmodel.playlist_detail.PlaylistDetailViewModelFactory

class PlaylistDetailActivity : BaseActivity() {

    private lateinit var binding: ActivityPlaylistDetailBinding
    private lateinit var mViewModel: PlaylistDetailViewModel
    private lateinit var mAdapter: PlaylistDetailAdapter
    /**
     * Stays 0 when the extra is absent, and that value is still passed to the repository.
     */
    private var id: Int = 0
    private var name: String = ""

    private fun getArgumentValue() {
        intent?.let {
            id = it.getIntExtra(PLAYLIST_ID, 0)
            // A missing title becomes an empty string, which the layout receives through
            // binding.title.
            name = it.getStringExtra(PLAYLIST_TITLE).orEmpty()
        }
    }

    private fun setUpViewModel(id: Int) {
        val apiService = ApiServices(this)
        val repository = PlaylistDetailRepositoryImpl(apiService, id)
        val factory = PlaylistDetailViewModelFactory(repository)
        // ViewModelProvider keeps the same instance across configuration changes, so the factory's
        // repository is created only when no view model exists yet.
        mViewModel = ViewModelProvider(this, factory).get(PlaylistDetailViewModel::class.java)
    }

    private fun setupAdapter() {
        mAdapter = PlaylistDetailAdapter { v, data ->
            val intent = Intent(this, MovieDetailActivity::class.java)
            // These literal keys must match the names the movie detail screen reads.
            intent.putExtra("MOVIE_ID", data.id)
            intent.putExtra("IS_MOVIE", data.isMovie)
            startActivity(intent)
        }
    }

    private fun setupBinding() {
        binding = ActivityPlaylistDetailBinding.inflate(layoutInflater)
        binding.playlistDetailRecycler.adapter = mAdapter
        binding.title = name
        binding.viewModel = mViewModel
        // Without a lifecycle owner, LiveData used in layout expressions would not update the
        // views.
        binding.lifecycleOwner = this
    }

    private fun setupClickListener() {
        binding.playlistDetailErrorLayout.root.setErrorTouchListener {
            mViewModel.refreshData()
        }
    }

    private fun setupObserver() {
        // If movies is null no observer is attached and the list stays empty.
        mViewModel.movies.let {
            if (it != null) {
                it.observe(this, Observer { data ->
                    mAdapter.submitList(data)
                })
            }
        }
    }

    private fun setupToolbar() {
        setSupportActionBar(binding.playlistDetailConBar.mainToolbar)
        binding.playlistDetailConBar.mainToolbar.apply {
            setNavigationOnClickListener {
                onBackPressed()
            }
        }
        // The toolbar's own title is cleared, and the playlist name reaches the layout through
        // binding.title instead.
        supportActionBar?.title = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        getArgumentValue()
        setUpViewModel(id)
        setupAdapter()
        setupBinding()
        setupToolbar()
        setContentView(binding.root)
        setupClickListener()
        setupObserver()
    }

    companion object {
        const val PLAYLIST_ID = "PLAYLIST_ID"
        const val PLAYLIST_TITLE = "PLAYLIST_TITLE"
    }
}
