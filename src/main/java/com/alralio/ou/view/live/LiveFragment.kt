/*
 * Shows a refreshable list of live videos supplied by a LiveViewModel that sits on a
 * LiveRepositoryImpl built over ApiServices. onCreate builds the view model and the adapter before
 * onCreateView attaches them to the binding, so that order must be kept. The adapter's share
 * callback builds a share URL and shows the loading dialog while DynamicLinkUty reports that it is
 * busy. Pull-to-refresh and a touch on the error layout both call refreshData on the view model.
 */
package com.alralio.ou.view.live

import android.annotation.SuppressLint
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.alralio.ou.R
import com.alralio.ou.adapter.LiveVideosAdapter
import com.alralio.ou.data.network.ApiServices
import com.alralio.ou.data.repository.live.LiveRepositoryImpl
import com.alralio.ou.databinding.FragmentLiveBinding
import com.alralio.ou.uty.DynamicLinkUty
import com.alralio.ou.uty.dialog.LoadingDialog
import com.alralio.ou.uty.setErrorTouchListener
import com.alralio.ou.viewmodel.live.LiveViewModel
import com.alralio.ou.viewmodel.live.LiveViewModelFactory

class LiveFragment : Fragment() {

    lateinit var viewModel: LiveViewModel
    lateinit var loadingDialog: LoadingDialog
    lateinit var binding: FragmentLiveBinding
    lateinit var mAdapter: LiveVideosAdapter


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The dialog is built once here and then reused by every share request.
        loadingDialog = LoadingDialog(requireContext())
        loadingDialog.create()

        setUpViewModel()

        // The lambda receives the tapped item. For an item with id 5, the URL becomes the host
        // string followed by "/live/share?live_id=5".
        mAdapter = LiveVideosAdapter {
            val url = Uri.parse(getString(R.string.end_point_host_url) + "/live/share?live_id=${it.id}")
            DynamicLinkUty.share(
               requireContext(),
               url, it.nameEn,
            it.image,
           it.descriptionEn
            ) {
                // Here it is the callback's Boolean, which shadows the item. true shows the
                // loading dialog and false dismisses it.
                if (it)
                    loadingDialog.show()
                else
                    loadingDialog.dismiss()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        binding = FragmentLiveBinding.inflate(inflater, container, false)

        binding.liveListItemRefreshLayout.setColorSchemeResources(R.color.colorPrimary)
        binding.liveListItemRecycler.adapter = mAdapter

        // Setting the lifecycle owner lets LiveData used in the layout's bindings update only
        // while the fragment's view is alive.
        binding.lifecycleOwner = viewLifecycleOwner

        binding.viewModel = viewModel

        binding.liveBar.mainToolbar.navigationIcon = null

        setupObserver()

        return binding.root

    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupClickListener()
    }

    private fun setUpViewModel() {
        val apiService = ApiServices(requireContext())
        val repository = LiveRepositoryImpl(apiService)

        val viewModelFactory = LiveViewModelFactory(repository)

        // Scoping the provider to this fragment returns the same LiveViewModel when the view is
        // recreated. The factory supplies the repository.
        viewModel = ViewModelProvider(this, viewModelFactory)
            .get(LiveViewModel::class.java)
    }

    private fun setupClickListener() {
        binding.liveListItemErrorLayout.root.setErrorTouchListener {
            viewModel.refreshData()
        }
        binding.liveListItemRefreshLayout.setOnRefreshListener {
            viewModel.refreshData()
            // The spinner is cleared right after the refresh is requested, so it does not wait for
            // new data to arrive.
            binding.liveListItemRefreshLayout.isRefreshing = false
        }
    }

    private fun setupObserver() {
        // If videos is null, no observer is attached and the list stays empty. Because the
        // observer is tied to viewLifecycleOwner, each new view gets a fresh observer.
        viewModel.videos?.observe(viewLifecycleOwner) {
            mAdapter.submitList(it)
        }
    }

}
