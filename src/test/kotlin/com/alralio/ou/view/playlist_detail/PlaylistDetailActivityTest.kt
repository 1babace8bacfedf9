/*
 * Opens a playlist detail screen with a playlist id and title in its intent and checks the toolbar
 * title, the paging of its grid and the detail screen a tapped title opens. The grid is found as
 * the only RecyclerView in the window's view tree. Scrolling to the last item of page 1 and laying
 * out again brings page 2; only then is the seventh item there to tap.
 */
package com.alralio.ou.view.playlist_detail

import android.content.Intent
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alralio.ou.AppTest
import com.alralio.ou.R
import com.alralio.ou.view.home.tree
import com.alralio.ou.view.home.relayout
import com.alralio.ou.view.movie_detail.MovieDetailActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

class PlaylistDetailActivityTest : AppTest() {

    @Test
    fun pagedGridOfThePlaylistOpensTheTitle() {
        val intent = Intent(context, PlaylistDetailActivity::class.java)
            .putExtra("PLAYLIST_ID", 13).putExtra("PLAYLIST_TITLE", "Top Picks")
        val activity = Robolectric.buildActivity(PlaylistDetailActivity::class.java, intent).setup().get()
        assertEquals("Top Picks", activity.findViewById<TextView>(R.id.mainToolbarTitle).text)
        // single() also fails the test if the screen holds more or fewer than one RecyclerView.
        val grid = activity.window.decorView.tree().filterIsInstance<RecyclerView>().single()

        // Page 1 holds 4 of the playlist's 7 titles; reaching its end brings page 2.
        waitUntil { grid.adapter!!.itemCount > 0 }
        // Position 3 is the last of the four first-page items; relayout binds it, so the end of
        // the page is reached.
        grid.scrollToPosition(3)
        grid.relayout()
        waitUntil { grid.adapter!!.itemCount == 7 }

        grid.scrollToPosition(6)
        grid.relayout()
        grid.findViewHolderForAdapterPosition(6)!!.itemView.performClick()
        val detail = shadowOf(activity).nextStartedActivity
        assertEquals(MovieDetailActivity::class.java.name, detail.component!!.className)
        assertEquals(102, detail.getIntExtra("MOVIE_ID", -1))
        // The default true makes a missing IS_MOVIE fail; item 102 must open as a series.
        assertFalse(detail.getBooleanExtra("IS_MOVIE", true))
    }
}
