/*
 * Lists the movies similar to the one on the detail screen and opens a new detail screen for any
 * movie tapped. The view model is shared with the hosting activity, and its similarMovieState
 * decides when the banner ad under the list is loaded. The adapter is created once per fragment in
 * onCreate, while the binding is rebuilt with each view and gets the same adapter. The ad view's
 * pause, resume and destroy calls follow the fragment's own lifecycle callbacks.
 */
package com.alralio.ou.view.movie_detail

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.google.android.gms.ads.AdRequest
import com.alralio.ou.adapter.SimilarMoviesAdapter
import com.alralio.ou.data.network.STATE
import com.alralio.ou.databinding.FragmentSimilarMovieBinding
import com.alralio.ou.viewmodel.movie_detail.MovieDetailViewModel

class SimilarMovieFragment : Fragment() {

    lateinit var binding: FragmentSimilarMovieBinding
    /**
     * Scoped to the hosting activity, so this fragment reads the same instance the activity and
     * its other fragments use.
     */
    private val viewModel: MovieDetailViewModel by activityViewModels()

    lateinit var mAdapter: SimilarMoviesAdapter

    /**
     * Init adapter
     */
    private fun setupAdapter() {
        // The tapped movie's id and isMovie flag become the extras that tell the new detail
        // activity what to load.
        mAdapter = SimilarMoviesAdapter { _, movie ->
            val intent = Intent(requireContext(), MovieDetailActivity::class.java)
            intent.putExtra("MOVIE_ID", movie.id)
            intent.putExtra("IS_MOVIE", movie.isMovie)
            startActivity(intent)
        }
    }

    /**
     * Observe data changes
     */
    private fun setupObserver() {
        viewModel.similarMovieState.observe(
            viewLifecycleOwner,
            {
                // Each SUCCESS value starts a new ad request, including the value LiveData
                // delivers again to a recreated view.
                if (it == STATE.SUCCESS) {
                    val adRequest = AdRequest.Builder().build()
                    binding.similarAdView.loadAd(adRequest)
                }
            }
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Created here rather than in onCreateView so the list adapter outlives view recreation.
        setupAdapter()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding is reassigned each time the view is recreated; the ad lifecycle calls below
        // always use the latest one, and each view's ad is destroyed with that view.
        binding = FragmentSimilarMovieBinding.inflate(inflater, container, false)
        binding.similarMoviesRecycler.adapter = mAdapter
        binding.viewModel = viewModel
        // With the view's lifecycle, bound LiveData stops updating the layout once this view is
        // destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onDestroyView() {
        binding.similarAdView.destroy()
        super.onDestroyView()
    }

    override fun onPause() {
        // Paused before super and resumed after it, so the ad is only active while the fragment
        // is.
        binding.similarAdView.pause()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        binding.similarAdView.resume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registered here because the observer touches binding, which onCreateView has just set.
        setupObserver()
    }
}
