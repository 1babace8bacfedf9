/*
 * Shows a movie's actors, directors, production companies and trailers in four lists bound to the
 * activity-scoped MovieDetailViewModel, and turns name taps into searches. Adapters are built once
 * in onCreate, before onCreateView attaches them to the inflated binding, so the lateinit fields
 * are set by the time they are read. Taps from the three image adapters and the layout's chip
 * listener all go through navigateToSearch, which opens SearchActivity with the tapped name under
 * the "KEYWORD" extra.
 */
package com.alralio.ou.view.movie_detail

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.alralio.ou.adapter.CircleImageAdapter
import com.alralio.ou.adapter.TrailerAdapter
import com.alralio.ou.data.ChipData
import com.alralio.ou.databinding.FragmentAboutMovieBinding
import com.alralio.ou.uty.ChipItemClickListener
import com.alralio.ou.view.search.SearchActivity
import com.alralio.ou.viewmodel.movie_detail.MovieDetailViewModel

class AboutMovieFragment : Fragment() {

    private lateinit var binding: FragmentAboutMovieBinding
    /**
     * Scoped to the host activity rather than this fragment, so the layout reads the activity's
     * movie detail state.
     */
    private val viewModel: MovieDetailViewModel by activityViewModels()
    lateinit var actorsAdapter: CircleImageAdapter
    lateinit var directorAdapter: CircleImageAdapter
    lateinit var companyAdapter: CircleImageAdapter
    lateinit var trailerAdapter: TrailerAdapter

    /**
     * Handed to the layout binding, so chip clicks declared in the layout reach navigateToSearch.
     */
    private val listener = object : ChipItemClickListener {
        override fun onClick(view: View, data: ChipData) {
            navigateToSearch(data.name)
        }
    }

    /**
     * A null keyword starts nothing; requireContext means this must run while the fragment is
     * attached.
     */
    private fun navigateToSearch(keyword: String?) {
        keyword?.let {
            Intent(requireContext(), SearchActivity::class.java).apply {
                putExtra("KEYWORD", it)
            }.run {
                startActivity(this)
            }
        }
    }

    private fun setupAdapter() {
        actorsAdapter = CircleImageAdapter { _, data ->
            navigateToSearch(data.name)
        }
        directorAdapter = CircleImageAdapter { _, data ->
            navigateToSearch(data.name)
        }
        // Uses the same name-to-search callback as the other two; only the company adapter gets
        // the true argument.
        companyAdapter = CircleImageAdapter(true) { _, data ->
            navigateToSearch(data.name)
        }
        trailerAdapter = TrailerAdapter()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Built here rather than in onCreateView, so the adapters survive view recreation and
        // exist before onCreateView reads the lateinit fields.
        setupAdapter()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentAboutMovieBinding.inflate(inflater, container, false).also {
            it.aboutActorsRecycler.adapter = actorsAdapter
            it.aboutProdCompanyRecycler.adapter = companyAdapter
            it.aboutDirectorsRecycler.adapter = directorAdapter
            it.aboutTrailerRecycler.adapter = trailerAdapter
            it.viewModel = viewModel
            it.chipItemClickListener = listener
            // Uses the view's lifecycle, not the fragment's, so binding observers stop when the
            // view is destroyed.
            it.lifecycleOwner = viewLifecycleOwner
        }
        return binding.root
    }

}
