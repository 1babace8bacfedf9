/*
 * Runs a movie search screen: text typed into the search field is trimmed and, once longer than
 * three characters, passed to the view model's loadSearch, while shorter text shows a
 * trending-keyword panel. Tapping a result opens MovieDetailActivity with the item's id and movie
 * flag. Tapping a trending entry writes its keyword into the field, which fires the same text
 * watcher and so may start a search. onCreate must build the view model and both adapters before
 * onCreateView binds them. onViewCreated fills the trending list from JSON kept in shared
 * preferences, wires the listeners, and only then applies the keyword argument so the watcher sees
 * it.
 */
package com.alralio.ou.view.search

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.google.gson.Gson
import com.alralio.ou.adapter.SearchMoviesAdapter
import com.alralio.ou.adapter.TrendingSearchMoviesAdapter
import com.alralio.ou.data.model.response.TrendingSearchResponse
import com.alralio.ou.data.network.ApiServices
import com.alralio.ou.data.repository.search.SearchRepositoryImpl
import com.alralio.ou.databinding.FragmentSearchBinding
import com.alralio.ou.uty.SharePreferenceUty
import com.alralio.ou.uty.setErrorTouchListener
import com.alralio.ou.view.movie_detail.MovieDetailActivity
import com.alralio.ou.viewmodel.search.SearchViewModel
import com.alralio.ou.viewmodel.search.SearchViewModelFactory

class SearchFragment : Fragment() {

    companion object {
        private const val KEYWORD = "KEYWORD"

        @JvmStatic
        fun newInstance(keyword: String) =
            SearchFragment().apply {
                arguments = Bundle().apply {
                    putString(KEYWORD, keyword)
                }
            }
    }

    private lateinit var binding: FragmentSearchBinding
    private lateinit var viewModel: SearchViewModel
    private lateinit var mAdapter: SearchMoviesAdapter
    private lateinit var mTrendingAdapter: TrendingSearchMoviesAdapter
    private var keyword: String? = null
    private var inputMethodManager: InputMethodManager? = null
    private val trendingData: MutableList<TrendingSearchResponse.TrendingSearch> = mutableListOf()

    private fun getArgumentValue(){
        arguments?.let {
            keyword = it.getString(KEYWORD)
        }
    }

    private fun hideKeyboard(){
        // Does nothing when the input method service was not obtained; flag 0 asks for no special
        // hide behaviour.
        inputMethodManager?.hideSoftInputFromWindow(binding.searchEditText.windowToken, 0);
    }

    private fun setSearchKeyword(keyword: String?){
        keyword?.let {
            binding.searchEditText.setText(it, TextView.BufferType.EDITABLE)
            // Puts the cursor after the last character, e.g. index 6 for "batman".
            binding.searchEditText.setSelection(it.length);
            hideKeyboard()
        }
    }

    private fun setUpViewModel(){
        val remoteDataSource = ApiServices(requireContext())
        val repository = SearchRepositoryImpl(remoteDataSource)
        val viewModelFactory = SearchViewModelFactory(repository)
        // The provider is scoped to this fragment, so the same view model instance is returned
        // after recreation and the factory is used only when none exists yet.
        viewModel = ViewModelProvider(this, viewModelFactory).get(SearchViewModel::class.java)
    }

    private fun setupAdapter(){
        // The first lambda argument is unused; only the clicked item matters.
        mAdapter = SearchMoviesAdapter { _, item ->
            val intent = Intent(requireContext(), MovieDetailActivity::class.java)
            intent.putExtra("MOVIE_ID", item.id)
            intent.putExtra("IS_MOVIE", item.isMovie)
            startActivity(intent)
        }
        mTrendingAdapter = TrendingSearchMoviesAdapter { _, item ->
            setSearchKeyword(item.keyword)
        }
    }

    private fun setupClickListener(){
        binding.searchErrorLayout.root.setErrorTouchListener {
            // Retrying reruns the search with the current trimmed text, without the
            // more-than-three-characters check the watcher applies.
            viewModel.loadSearch(binding.searchEditText.text.toString().trim())
        }
    }

    private fun setupTrendingSearchData(){
        // A null or empty stored string skips parsing, and a parsed response whose item is null
        // adds nothing.
        SharePreferenceUty.getTrendingSearch(requireContext())?.let {
            if (it.isNotEmpty()){
                val response: TrendingSearchResponse =  Gson().fromJson(it, TrendingSearchResponse:: class.java)
                trendingData.addAll(response.item ?: emptyList())
            }
        }

        // An empty list is not submitted, so the adapter keeps whatever it showed before.
        if (trendingData.isNotEmpty()){
            mTrendingAdapter.submitList(trendingData)
        }


    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        getArgumentValue()
        inputMethodManager = requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
        setUpViewModel()
        setupAdapter()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentSearchBinding.inflate(inflater, container, false)
        binding.searchRecycler.adapter = mAdapter
        binding.trendingSearchRecycler.adapter = mTrendingAdapter
        binding.viewModel = viewModel
        // Using the view's lifecycle rather than the fragment's lets layout bindings stop
        // observing when the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupTrendingSearchData()
        setupClickListener()
        binding.searchEditText.addTextChangedListener(object: TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                val search = s.toString().trim()
                // Search only once more than three characters are typed; otherwise show trending hints
                if (search.length > 3){
                    binding.trendingSearchHintFrame.visibility = View.GONE
                    viewModel.loadSearch(search)
                }else{
                    binding.trendingSearchHintFrame.visibility = View.VISIBLE
                }
            }
        })
        // Applied after the watcher is attached, so an argument such as "batman" (6 characters)
        // hides the hint panel and calls loadSearch at once, while "cat" just leaves the trending
        // hints showing.
        keyword?.let { setSearchKeyword(it) }
    }
}
