/*
 * Supplies the tabs of a detail screen to a ViewPager2, mapping each position to a fragment
 * factory. A movie gets two tabs, similar titles and then about. Anything else gets three, with
 * episodes first. Each call builds a new fragment, since FragmentStateAdapter keeps and restores
 * the instances itself.
 */
package com.alralio.ou.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.alralio.ou.view.movie_detail.AboutMovieFragment
import com.alralio.ou.view.movie_detail.EpisodesFragment
import com.alralio.ou.view.movie_detail.SimilarMovieFragment

class MovieDetailPagerAdapter(fmg: FragmentManager, lifecycle: Lifecycle, val id: Int, val isMovie: Boolean = false) : FragmentStateAdapter(fmg, lifecycle) {

    private val tabFragmentsCreators: Map< Int, () -> Fragment> = mapOf(
        0 to {
            EpisodesFragment()
        },
        1 to {
             SimilarMovieFragment()
        },
        2 to {
            AboutMovieFragment()
        },
    )

    private val tabMovieFragmentsCreators: Map< Int, () -> Fragment> = mapOf(
        0 to {
            SimilarMovieFragment()
        },
        1 to {
            AboutMovieFragment()
        },
    )

    /**
     * Picks the map by isMovie; a position with no entry gives null.
     */
    private fun getFragment(position: Int): Fragment? {
        return if (isMovie)
            tabMovieFragmentsCreators[position]?.invoke()
        else
            tabFragmentsCreators[position]?.invoke()
    }

    override fun createFragment(position: Int): Fragment {
        // Reached only when getItemCount exceeds the size of the chosen map, for example position
        // 2 on a movie.
        return getFragment(position) ?: throw IndexOutOfBoundsException()
    }


    override fun getItemCount(): Int {
        // Must equal the size of the map that getFragment uses, or createFragment throws for the
        // extra pages.
        return if (isMovie) 2 else 3
    }
}
