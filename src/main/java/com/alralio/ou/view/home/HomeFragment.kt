/*
 * Shows a home screen whose tabs and swipe-disabled pager pages are built from a list of
 * categories held by a ViewModel. The ViewModel is created in onCreate, before onCreateView binds
 * it into the layout and starts observing categories. Each categories emission replaces the pager
 * adapter with the category ids and rebuilds the tab mediator over the same list. onViewCreated
 * wires the retry and logo listeners and asks for categories only when none are cached yet.
 */
package com.alralio.ou.view.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.tabs.TabLayoutMediator
import com.alralio.ou.adapter.home.PlaylistPagerAdapter
import com.alralio.ou.data.network.ApiServices
import com.alralio.ou.data.repository.home.HomeRepositoryImpl
import com.alralio.ou.databinding.FragmentHomeBinding
import com.alralio.ou.databinding.TabImageLayoutBinding
import com.alralio.ou.uty.setErrorTouchListener
import com.alralio.ou.viewmodel.home.HomeViewModel
import com.alralio.ou.viewmodel.home.HomeViewModelFactory

class HomeFragment : Fragment() {
    /**
     * Re-inflated in every onCreateView; reading it before the first one throws.
     */
    lateinit var binding: FragmentHomeBinding
    private lateinit var mViewModel: HomeViewModel
    /**
     * Kept so the previous mediator can be detached before a new one is attached.
     */
    private var tabLayoutMediator: TabLayoutMediator? = null

    private fun setUpObserver() {
        mViewModel.categories.observe(viewLifecycleOwner) { category ->

            binding.homePlaylistViewPager.apply {
                // Categories without an id fall back to 0
                adapter = PlaylistPagerAdapter(category.map { it.id ?: 0 }, this@HomeFragment)
            }
            // Rebuilt with the adapter on every emission, the one before detached; tab positions
            // index into the same category list as the pager pages.
            tabLayoutMediator?.detach()
            tabLayoutMediator = TabLayoutMediator(
                binding.homeToolbar.homeTabLayout,
                binding.homePlaylistViewPager
            ) { tab, pos ->
                if (category[pos].logo != null) {
                    val bind: TabImageLayoutBinding =
                        TabImageLayoutBinding.inflate(
                            layoutInflater,
                            binding.homeToolbar.homeTabLayout,
                            false
                        )
                    // The mediator configures tabs in order, so the screen-level image URL ends up
                    // as the logo of the last logo-bearing tab.
                    category[pos].logo?.let {
                        binding.homeTabImageUrl = it
                        bind.imageUrl = it
                    }
                    tab.customView = bind.root
                } else {
                    tab.text = category[pos].name
                }
            }.apply { attach() }
        }
    }

    private fun setUpViewModel() {
        val repo = HomeRepositoryImpl(ApiServices(requireContext()))
        val fac = HomeViewModelFactory(repo)
        // The provider returns the existing ViewModel when there is one, so the factory and
        // repository only matter the first time.
        mViewModel = ViewModelProvider(this, fac)[HomeViewModel::class.java]
    }

    private fun setupClickListener() {
        binding.homePlaylistErrorLayout.root.setErrorTouchListener {
            // A new emission goes back through the observer and rebuilds the pager and tabs.
            mViewModel.loadCategories()
        }
        binding.homeToolbar.tabHomeLogo.setOnClickListener {
            // Returns null while there are no tabs, so the click does nothing before categories
            // load.
            binding.homeToolbar.homeTabLayout.getTabAt(0)?.select()
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before onCreateView, which reads mViewModel.
        setUpViewModel()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentHomeBinding.inflate(inflater, container, false)
        binding.homePlaylistViewPager.apply {
            // Pages change only through the tabs, never by swiping.
            isUserInputEnabled = false
            offscreenPageLimit = 1
        }
        binding.viewModel = mViewModel
        binding.lifecycleOwner = viewLifecycleOwner
        setUpObserver()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupClickListener()
        // A recreated view, such as one returning from the back stack, reuses the cached list that
        // the observer redelivers instead of fetching again.
        if (mViewModel.categories.value == null) {
            mViewModel.loadCategories()
        }
    }

}
