/*
 * Shows the user's notifications in a list and opens the movie or series detail screen when one is
 * tapped. onCreate runs the setup steps in a required order. The view model and adapter must exist
 * before the binding is inflated, because the binding is given both. The toolbar needs the
 * binding, and the retry listener and observer come after the content view is set. The view
 * model's movies LiveData feeds the adapter, and tapping the error layout asks the view model to
 * reload.
 */
package com.alralio.ou.view.notification

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.alralio.ou.adapter.NotificationAdapter
import com.alralio.ou.data.network.ApiServices
import com.alralio.ou.data.repository.notification.NotificationRepositoryImpl
import com.alralio.ou.databinding.ActivityNotificationBinding
import com.alralio.ou.uty.setErrorTouchListener
import com.alralio.ou.view.BaseActivity
import com.alralio.ou.view.movie_detail.MovieDetailActivity
import com.alralio.ou.viewmodel.notification.NotificationViewModel
import com.alralio.ou.viewmodel.notification.NotificationViewModelFactory

class NotificationActivity : BaseActivity() {

    lateinit var binding: ActivityNotificationBinding
    lateinit var mAdapter: NotificationAdapter
    lateinit var mViewModel: NotificationViewModel

    private fun setUpViewModel() {
        // The factory is only used when no view model is stored for this activity yet, so after a
        // configuration change the existing instance is returned and this repository goes unused.
        val repository = NotificationRepositoryImpl(ApiServices(this))
        val factory = NotificationViewModelFactory(repository)
        mViewModel = ViewModelProvider(this, factory).get(NotificationViewModel::class.java)
    }

    /**
     * Init adapter
     */
    private fun setupAdapter() {
        mAdapter = NotificationAdapter { _, notification ->
            if (notification.type == "noti") return@NotificationAdapter
            // Any type other than "movie" is treated as a series, so a "series" notification sends
            // seriesId with IS_MOVIE false.
            val isMovie: Boolean = notification.type == "movie"
            val id = if (isMovie) notification.movieId else notification.seriesId

            val detailScreen = Intent(this@NotificationActivity, MovieDetailActivity::class.java)
            detailScreen.putExtra("MOVIE_ID", id)
            detailScreen.putExtra("IS_MOVIE", isMovie)
            startActivity(detailScreen)
        }
    }

    /**
     * Inflate layout
     */
    private fun setupBinding() {
        binding = ActivityNotificationBinding.inflate(layoutInflater)
        binding.notificationRecycler.adapter = mAdapter
        binding.viewModel = mViewModel
        // Lets the layout's data-bound LiveData expressions update while this activity is active.
        binding.lifecycleOwner = this
    }

    /**
     * Set click listener to error layout
     */
    private fun setupClickListener() {
        binding.notificationErrorLayout.root.setErrorTouchListener {
            // Retry request
            mViewModel.refreshData()
        }
    }

    /**
     * Observe data changes
     */
    private fun setupObserver() {
        // Because of the safe call, if movies is null at this point no observer is added and the
        // list stays empty.
        mViewModel.movies?.observe(
            this,
            {
                // Each emitted list replaces the adapter's contents.
                mAdapter.submitList(it)
            }
        )
    }

    /**
     * Init toolbar
     */
    private fun setupToolbar() {
        val toolbar = binding.notificationToolbar.mainToolbar
        setSupportActionBar(toolbar)
        toolbar.setNavigationOnClickListener {
            // The toolbar's navigation icon behaves like the system back button.
            onBackPressed()
        }
        // Clears the action bar title so no title text is shown in the toolbar.
        supportActionBar?.title = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setUpViewModel()
        setupAdapter()
        setupBinding()
        setupToolbar()

        setContentView(binding.root)

        setupClickListener()
        setupObserver()
    }
}
