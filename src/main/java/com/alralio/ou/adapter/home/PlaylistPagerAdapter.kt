package com.alralio.ou.adapter.home

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.alralio.ou.view.home.PlaylistItemFragment

/**
 * One PlaylistItemFragment page per category, hosted in the given fragment's child fragment
 * manager, so each page reaches the shared HomeViewModel through requireParentFragment().
 */
class PlaylistPagerAdapter(private val categoryIds: List<Int>, fragment: Fragment) :
    FragmentStateAdapter(fragment) {

    /**
     * Pages are keyed by position, so a changed category list needs a new adapter; an empty list
     * shows no page.
     */
    override fun getItemCount(): Int = categoryIds.size

    /**
     * The first category is the home page: the home logo selects it, and only it loads the
     * recently watched row and reports the first load back to HomeViewModel.
     */
    override fun createFragment(position: Int): Fragment {
        return PlaylistItemFragment.newInstance(categoryIds[position], position == 0)
    }
}
