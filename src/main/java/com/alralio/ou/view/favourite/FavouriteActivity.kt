/*
 * Lists the user's favourites through a FavouriteViewModel, whose movies LiveData feeds a
 * FavouriteAdapter attached to the recycler. The view model and adapter are built first because
 * setupBinding hands both to the binding. The binding must exist before the toolbar, content view
 * and error listener use it. Tapping a favourite opens MovieDetailActivity for a result, and a
 * RESULT_OK reply clears the list and asks the view model to reload.
 */
package com.alralio.ou.view.favourite

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.alralio.ou.adapter.FavouriteAdapter
import com.alralio.ou.data.network.ApiServices
import com.alralio.ou.data.repository.favourite.FavouriteRepositoryImpl
import com.alralio.ou.databinding.ActivityFavouriteBinding
import com.alralio.ou.uty.setErrorTouchListener
import com.alralio.ou.view.BaseActivity
import com.alralio.ou.view.movie_detail.MovieDetailActivity
import com.alralio.ou.viewmodel.favourite.FavouriteViewModel
import com.alralio.ou.viewmodel.favourite.FavouriteViewModelFactory

class FavouriteActivity : BaseActivity() {

    lateinit var binding: ActivityFavouriteBinding
    lateinit var mAdapter: FavouriteAdapter
    lateinit var mViewModel: FavouriteViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        /* View Model Setup */
        setUpViewModel()
        /* Adapter Setup */
        setupAdapter()
        /* Binding Setup */
        setupBinding()
        /* Toolbar Setup */
        setupToolbar()
        /* Set View */
        setContentView(binding.root)
        /* Click listener Setup */
        setupClickListener()
        /* Observer Setup */
        setupObserver()
    }

    private fun setupObserver() {
        // movies is nullable, and when it is null no observer is attached, so the adapter receives
        // no list.
        mViewModel.movies?.observe(this, Observer {
            mAdapter.submitList(it)
        })
    }

    private fun setupClickListener() {
        val errorLayout = binding.favouriteErrorLayout
        errorLayout.root.setErrorTouchListener {
            mViewModel.refreshData()
        }
    }

    private fun setupToolbar() {
        binding.favouriteToolbar.mainToolbar.run {
            setSupportActionBar(this)
            setNavigationOnClickListener {
                onBackPressed()
            }
        }
        supportActionBar?.title = null
    }

    private fun setupBinding() {
        binding = ActivityFavouriteBinding.inflate(layoutInflater)
        binding.favouriteRecycler.run {
            adapter = mAdapter
        }
        binding.viewModel = mViewModel
        // Setting the lifecycle owner lets layout expressions that read LiveData from viewModel
        // update on their own.
        binding.lifecycleOwner = this
    }

    private fun setupAdapter() {
        // The first lambda argument is ignored; the tapped favourite's contents supply the id and
        // movie flag, and BACK_TO_FAVOURITE is always true from this screen.
        mAdapter = FavouriteAdapter {_, favourite ->
            startActivityForResult(
                Intent(this, MovieDetailActivity::class.java).apply {
                    putExtra("MOVIE_ID",       favourite.contents?.id)
                    putExtra("IS_MOVIE", favourite.contents?.isMovie)
                    putExtra("BACK_TO_FAVOURITE", true)
                },
                MOVIE_DETAIL_REQUEST_CODE
            )
        }
    }

    private fun setUpViewModel() {
        val services = ApiServices(this)
        val repository = FavouriteRepositoryImpl(services)
        val factory = FavouriteViewModelFactory(repository)
        // ViewModelProvider returns the FavouriteViewModel already held for this activity if one
        // survives a configuration change, so the factory builds a new one only when none exists.
        mViewModel = ViewModelProvider(this, factory)[FavouriteViewModel::class.java]
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == MOVIE_DETAIL_REQUEST_CODE) {
            if (resultCode == Activity.RESULT_OK) {
                // Emptying the adapter first removes the old rows before refreshData reloads, so
                // entries changed on the detail screen are not shown meanwhile.
                mAdapter.submitList(null)
                mAdapter.notifyDataSetChanged()
                mViewModel.refreshData()
            }
        }
    }

    companion object {
        /**
         * Matched in onActivityResult to pick out the detail screen's reply from any other result.
         */
        const val MOVIE_DETAIL_REQUEST_CODE = 23
    }
}
