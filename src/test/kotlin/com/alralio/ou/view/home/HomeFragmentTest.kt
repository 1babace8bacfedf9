/*
 * Tests the home tab of MainActivity against the local backend. It covers the category tabs, the
 * rows of the first page and what their taps open, one holder class per row type, and paging. It
 * also covers the empty category, reloading on pull and on return from the player, and retry after
 * the backend was down. The helpers reach the HomeFragment through the NavHostFragment, each
 * category page by the pager tag "f" plus its position, and the page's rows through its
 * PlayListAdapter. The file-level relayout, settle and touch helpers force a layout, run the main
 * looper's clock for work driven by frames, and send the retry's down event.
 */
package com.alralio.ou.view.home

import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.alralio.ou.AppTest
import com.alralio.ou.backendCall
import com.alralio.ou.signIn
import com.alralio.ou.OUApp
import com.alralio.ou.R
import com.alralio.ou.adapter.home.play_list.PlayListAdapter
import com.alralio.ou.data.model.PlaylistItemData
import com.alralio.ou.data.network.STATE
import com.alralio.ou.view.main.MainActivity
import com.alralio.ou.view.movie_detail.MovieDetailActivity
import com.alralio.ou.view.play_list_recycler.ads.AdsLandscapeRecyclerViewHolder
import com.alralio.ou.view.play_list_recycler.banner_item.ItemWithBannerRecyclerViewHolder
import com.alralio.ou.view.play_list_recycler.landscape.LandscapeRecyclerViewHolder
import com.alralio.ou.view.play_list_recycler.portrait.PortraitRecyclerViewHolder
import com.alralio.ou.view.play_list_recycler.slider.SliderRecyclerViewHolder
import com.alralio.ou.view.play_list_recycler.two_row_landscape.TwoRowLandscapeRecyclerViewHolder
import com.alralio.ou.view.play_list_recycler.two_row_portrait.TwoRowPortraitRecyclerViewHolder
import com.alralio.ou.view.player.PlayerActivity
import com.alralio.ou.view.playlist_detail.PlaylistDetailActivity
import com.alralio.ou.viewmodel.home.play_list.PlaylistViewModel
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.time.Duration

/** Lays a list out again at its size, so that it makes holders for what the adapter now holds. */
internal fun RecyclerView.relayout() {
    // Exact specs at the list's current width and height keep its size while making it build
    // holders for the positions now in view.
    measure(
        View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY)
    )
    layout(left, top, right, bottom)
}

/** The view and all views under it. */
internal fun View.tree(): List<View> =
    listOf(this) + if (this is ViewGroup) (0 until childCount).flatMap { getChildAt(it).tree() } else emptyList()

/** Lets the main looper and its clock run a while, for what goes by frames (pager scrolls). */
internal fun settle() = repeat(20) {
    // Twenty rounds of 50 ms on the looper clock plus 20 ms of real time, for work that is driven
    // by either one.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
    Thread.sleep(20)
}

/** A touch on the error layout, the way its retry listens (ACTION_DOWN). */
internal fun View.touch() {
    val now = SystemClock.uptimeMillis()
    // A single down event at 1,1, inside the view.
    dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1f, 1f, 0))
}

class HomeFragmentTest : AppTest() {

    private fun startMain(): ActivityController<MainActivity> = Robolectric.buildActivity(MainActivity::class.java).setup()

    private fun MainActivity.home() =
        (supportFragmentManager.findFragmentById(R.id.mainHostFragment) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment as HomeFragment

    /** The page of the category tab at [position], once it exists. */
    private fun MainActivity.page(position: Int) =
        home().childFragmentManager.findFragmentByTag("f$position") as PlaylistItemFragment?

    private fun PlaylistItemFragment.recycler() = requireView().findViewById<RecyclerView>(R.id.playlistItemRecycler)

    private fun PlaylistItemFragment.rows(): List<PlaylistItemData> =
        (recycler().adapter as PlayListAdapter).currentList.orEmpty().toList()

    private fun MainActivity.homeRows(): List<PlaylistItemData> {
        // Waits for both the page's view and its first rows.
        waitUntil { page(0)?.view != null && page(0)!!.rows().isNotEmpty() }
        return page(0)!!.rows()
    }

    @Test
    fun homeShowsCategoryTabsAndRowsAndItsTapsOpenTheirScreens() {
        val token = signIn(context)
        // Episode 2 of Yangon Diaries, watched up to one minute.
        backendCall("POST", "play-content-detail", token, """{"series_id":101,"episode_id":302,"is_movie":false,"duration":"60000"}""")
        val activity = startMain().get()

        val rows = activity.homeRows()
        // Page 1's playlists with the recently-watched row second and an ad after every second row.
        assertEquals(listOf("Highlights", null, null, "Trending Now", "New Releases", null, "Top Picks"), rows.map { it.items?.name })
        assertEquals("Yangon Diaries S1 E2", rows[1].recentlyWatchItems!!.items.single().name)
        assertEquals(listOf(2, 5), rows.indices.filter { rows[it].ads })
        val tabs = activity.findViewById<TabLayout>(R.id.homeTabLayout)
        assertEquals(5, tabs.tabCount)
        // Tabs 1 and 3 have no text because they show custom views.
        assertEquals(listOf("Home", null, "Series", null, "Coming Soon"), (0 until 5).map { tabs.getTabAt(it)!!.text })
        assertNotNull(tabs.getTabAt(1)!!.customView) // Movies has a logo
        assertTrue(tabs.height > 0)

        val list = activity.page(0)!!.recycler().apply { relayout() }
        val slider = list.findViewHolderForAdapterPosition(0)!!.itemView
        // The slider row holds exactly one nested RecyclerView, and its child 1 is the series.
        slider.tree().filterIsInstance<RecyclerView>().single().getChildAt(1).performClick()
        val detail = shadowOf(activity).nextStartedActivity
        assertEquals(MovieDetailActivity::class.java.name, detail.component!!.className)
        assertEquals(101, detail.getIntExtra("MOVIE_ID", -1))
        assertFalse(detail.getBooleanExtra("IS_MOVIE", true))

        // The slider's more button opens that row's playlist.
        slider.findViewById<View>(R.id.playListItemMoreBtn).performClick()
        val playlist = shadowOf(activity).nextStartedActivity
        assertEquals(PlaylistDetailActivity::class.java.name, playlist.component!!.className)
        assertEquals(17, playlist.getIntExtra("PLAYLIST_ID", 0))

        // The recently-watched item goes straight to the player, not to the detail screen.
        list.findViewHolderForAdapterPosition(1)!!.itemView.tree().filterIsInstance<RecyclerView>().single().getChildAt(0).performClick()
        val player = shadowOf(activity).nextStartedActivity
        assertEquals(PlayerActivity::class.java.name, player.component!!.className)
        assertEquals("2012", player.getStringExtra("MOVIE_ID"))
        assertEquals(101, player.getIntExtra("CONTENT_SERIES_ID", -1))
        assertEquals(302, player.getIntExtra("CONTENT_EPISODE_ID", -1))
        // The saved position of 60000 ms is passed on, so playback resumes from there.
        assertEquals(60000L, player.getLongExtra("CONTENT_CURRENT_MILLI", -1))
        // The player's similar list is the series' one.
        assertEquals(101, player.getIntExtra("SIMILAR_MOVIE_ID", -1))
        assertFalse(player.getBooleanExtra("SIMILAR_IS_MOVIE", true))
    }

    @Test
    fun eachRowTypeHasItsHolderAndPagingStopsAtTheLastPage() {
        signIn(context)
        val activity = startMain().get()
        activity.homeRows()
        val page = activity.page(0)!!
        val list = page.recycler()
        val holders = mutableMapOf<Int, Class<*>>()
        // Scrolling to the end loads page 2 of 2 (meta.last_page): 7 playlists, an ad after every second row.
        for (i in 0 until 7 + 3) {
            // Waits until position i exists, which for later positions means page 2 has arrived.
            waitUntil { i < list.adapter!!.itemCount }
            list.scrollToPosition(i)
            list.relayout()
            val row = page.rows()[i]
            // Ad rows are keyed 0 and playlists by their type, so each key maps to the holder
            // class seen for it.
            holders[if (row.ads) 0 else row.items!!.type!!] = list.findViewHolderForAdapterPosition(i)!!.javaClass
        }
        assertEquals(
            mapOf(
                0 to PlayListAdapter.AdsBannerViewHolder::class.java,
                1 to PortraitRecyclerViewHolder::class.java,
                2 to LandscapeRecyclerViewHolder::class.java,
                3 to TwoRowLandscapeRecyclerViewHolder::class.java,
                4 to AdsLandscapeRecyclerViewHolder::class.java,
                5 to TwoRowPortraitRecyclerViewHolder::class.java,
                6 to ItemWithBannerRecyclerViewHolder::class.java,
                7 to SliderRecyclerViewHolder::class.java
            ), holders
        )
        assertEquals(7 + 3, page.rows().size)

        // At the end of the last page no page 3 is asked for: the last load stays a success.
        val loadMore = ViewModelProvider(page)[PlaylistViewModel::class.java].repository.getPlaylistLoadMoreState()
        // The empty observer keeps the LiveData active, so its value stays current.
        loadMore.observeForever {}
        list.scrollToPosition(page.rows().size - 1)
        list.relayout()
        settle()
        // Still SUCCESS at the end of the last page, so no failed or pending load for a page 3
        // replaced it.
        assertEquals(STATE.SUCCESS, loadMore.value)
    }

    @Test
    fun aCategoryWithNoPlaylistsShowsTheEmptyState() {
        signIn(context)
        val activity = startMain().get()
        activity.homeRows()
        // Tab 4's category has no playlists on the backend.
        activity.findViewById<TabLayout>(R.id.homeTabLayout).getTabAt(4)!!.select()
        settle()
        // The page is only created after its tab is selected, hence the safe calls.
        waitUntil { activity.page(4)?.view?.findViewById<View>(R.id.playlistItemErrorLayout)?.visibility == View.VISIBLE }
        val error = activity.page(4)!!.requireView().findViewById<View>(R.id.playlistItemErrorLayout)
        assertEquals(context.getString(R.string.not_found_title), error.findViewById<TextView>(R.id.errorMessageTitle).text)
        assertEquals(View.GONE, activity.page(4)!!.recycler().visibility)
    }

    @Test
    fun pullToRefreshAndComingBackFromThePlayerWithTheRefreshFlagReloadHome() {
        val token = signIn(context)
        val controller = startMain()
        val activity = controller.get()
        // Nothing has been watched yet, so row 1 is not the recently-watched row.
        assertEquals(null, activity.homeRows()[1].recentlyWatchItems)
        // The item count of the recently-watched row, or null while that row is absent.
        fun watched() = activity.page(0)!!.rows().getOrNull(1)?.recentlyWatchItems?.items?.size

        backendCall("POST", "play-content-detail", token, """{"movie_id":1,"is_movie":true,"duration":"1000"}""")
        // A pull ends in the layout's refresh listener once its spinner animation is drawn to the end,
        // which needs a real screen: the listener the page registered is called as the pull would.
        val pull = activity.page(0)!!.requireView().findViewById<SwipeRefreshLayout>(R.id.playlistItemRefreshLayout)
        (SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
            .get(pull) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        waitUntil { watched() == 1 }

        // What the player does on Back: the position goes to the backend and the flag is set.
        backendCall("POST", "play-content-detail", token, """{"movie_id":2,"is_movie":true,"duration":"1000"}""")
        val app = activity.application as OUApp
        // The flag is set as the player sets it, and the pause and resume replay the return from
        // the player.
        app.isRefresh = true
        controller.pause().resume()
        waitUntil { watched() == 2 }
        // The home clears the flag after reloading, so the next resume does not reload again.
        assertFalse(app.isRefresh)
    }

    @Test
    fun backendDownShowsTheErrorLayoutAndRetryLoadsHome() {
        signIn(context)
        // Stopped before Main starts, so the first load fails.
        backend.stop()
        val activity = startMain().get()
        val error = activity.findViewById<View>(R.id.homePlaylistErrorLayout)
        waitUntil { error.visibility == View.VISIBLE }
        backend.start(8080)
        signIn(context) // the restarted backend knows no users

        // The retry reloads home now that the backend answers again.
        error.touch()
        activity.homeRows()
        assertEquals(View.GONE, error.visibility)
        // The category tabs are built again after the retry.
        assertEquals(5, activity.findViewById<TabLayout>(R.id.homeTabLayout).tabCount)
    }
}
