/*
 * Exercises the search screen along four paths: opened with a keyword, recreated, reached from the
 * main screen's search tab with stored trending keywords, and typed into directly. startSearch
 * builds SearchActivity with the KEYWORD extra only when a keyword is given, so null opens an
 * empty search. names reads the twoRowText of each attached child, so it sees only rows that
 * layout has bound, which is why each list is laid out again before it is read. Results and
 * trending lists fill asynchronously, so each check first waits on visibility and item count.
 */
package com.alralio.ou.view.search

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.alralio.ou.AppTest
import com.alralio.ou.R
import com.alralio.ou.uty.SharePreferenceUty
import com.alralio.ou.view.home.relayout
import com.alralio.ou.signIn
import com.alralio.ou.view.main.MainActivity
import com.alralio.ou.view.movie_detail.MovieDetailActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

class SearchFragmentTest : AppTest() {

    private fun startSearch(keyword: String?) = Robolectric.buildActivity(
        SearchActivity::class.java,
        Intent(context, SearchActivity::class.java).apply { keyword?.let { putExtra(SearchActivity.KEYWORD, it) } }
    ).setup().get()

    /**
     * childCount counts attached views, not adapter items, so a list longer than the screen yields
     * fewer names than itemCount.
     */
    private fun names(results: RecyclerView) = (0 until results.childCount)
        .map { results.getChildAt(it).findViewById<TextView>(R.id.twoRowText).text.toString() }

    @Test
    fun searchActivityOpenedWithAKeywordShowsTheResultsAndOpensATitle() {
        val activity = startSearch("Pagoda")
        val results = activity.findViewById<RecyclerView>(R.id.searchRecycler)
        // Waits for both the list being visible and it holding items before its rows are read.
        waitUntil { results.visibility == View.VISIBLE && results.adapter!!.itemCount > 0 }
        results.relayout()
        assertEquals(listOf("The Golden Pagoda"), names(results))

        results.getChildAt(0).performClick()
        val detail = shadowOf(activity).nextStartedActivity
        assertEquals(MovieDetailActivity::class.java.name, detail.component!!.className)
        // The tapped result passes its id as MOVIE_ID; the default -1 makes a missing extra fail.
        assertEquals(1, detail.getIntExtra("MOVIE_ID", -1))
    }

    @Test
    fun aRecreatedSearchActivityKeepsOneSearchScreen() {
        val controller = Robolectric.buildActivity(SearchActivity::class.java).setup()
        // recreate rebuilds the activity from its saved state; exactly one SearchFragment
        // afterwards shows the restored screen and any newly added one are not both kept.
        controller.recreate()
        assertEquals(1, controller.get().supportFragmentManager.fragments.filterIsInstance<SearchFragment>().size)
    }

    @Test
    fun searchTabShowsTheTrendingKeywordsMainActivityStoredAndSearchesATappedOne() {
        signIn(context)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The main screen stores the trending keywords in shared preferences as it loads, so the
        // test waits for them before opening the search tab.
        waitUntil { !SharePreferenceUty.getTrendingSearch(context).isNullOrEmpty() }
        activity.findViewById<View>(R.id.search).performClick()
        // The tab switch goes through the navigation host, so the check is on that host's child
        // fragment manager, not the activity's.
        waitUntil {
            (activity.supportFragmentManager.findFragmentById(R.id.mainHostFragment) as NavHostFragment)
                .childFragmentManager.primaryNavigationFragment is SearchFragment
        }
        val trending = activity.findViewById<RecyclerView>(R.id.trendingSearchRecycler)
        // Five trending keywords are expected before any row is tapped.
        waitUntil { trending.adapter!!.itemCount == 5 }
        trending.relayout()

        trending.getChildAt(1).performClick() // "Yangon"
        // Tapping a keyword puts it into the search box.
        assertEquals("Yangon", activity.findViewById<EditText>(R.id.searchEditText).text.toString())
        val results = activity.findViewById<RecyclerView>(R.id.searchRecycler)
        waitUntil { results.visibility == View.VISIBLE && results.adapter!!.itemCount > 0 }
        // Once results show, the trending hint is hidden.
        assertEquals(View.GONE, activity.findViewById<View>(R.id.trendingSearchHintFrame).visibility)
        results.relayout()
        assertEquals("Yangon Diaries", names(results).first())
    }

    @Test
    fun threeCharactersDoNotSearchAndNoMatchShowsTheEmptyState() {
        val activity = startSearch(null)
        val edit = activity.findViewById<EditText>(R.id.searchEditText)
        val error = activity.findViewById<View>(R.id.searchErrorLayout)
        // Three characters leave the trending hint shown.
        edit.setText("Yan")
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.trendingSearchHintFrame).visibility)
        edit.setText("zzzz")
        // The error layout is checked for the not-found title as well as being visible, so another
        // error shown in the same layout would not pass.
        waitUntil { error.visibility == View.VISIBLE && error.findViewById<TextView>(R.id.errorMessageTitle).text == context.getString(R.string.not_found_title) }
        // Had "Yan" been searched, its results (Yangon Diaries) would still be in the list.
        assertEquals(0, activity.findViewById<RecyclerView>(R.id.searchRecycler).adapter!!.itemCount)
    }
}
