/*
 * Checks that the favourites list drops a title that was removed on its detail screen. The test
 * signs in, adds a film and a series through the API and opens the list. It starts the detail of
 * the first row from the captured intent and removes the title there. It then hands the detail's
 * result back to the list with receiveResult and waits for the list to reload with one item.
 */
package com.alralio.ou.view.favourite

import android.app.Activity
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.alralio.ou.AppTest
import com.alralio.ou.R
import com.alralio.ou.data.model.request.WatchItLaterRequest
import com.alralio.ou.data.network.ApiServices
import com.alralio.ou.view.account.clickRow
import com.alralio.ou.signIn
import com.alralio.ou.view.movie_detail.MovieDetailActivity
import com.alralio.ou.viewmodel.movie_detail.MovieDetailViewModel
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

class FavouriteActivityTest : AppTest() {

    @Test
    fun aTitleRemovedInItsDetailLeavesTheListOnReturn() {
        signIn(context, "fb-test-token")
        runBlocking {
            // Film id 1 goes in as a film; the series entry below sets isMovie to false.
            ApiServices(context).addWatchLater(WatchItLaterRequest(movieId = 1))
            ApiServices(context).addWatchLater(WatchItLaterRequest(seriesId = 101, isMovie = false))
        }
        val favourite = Robolectric.buildActivity(FavouriteActivity::class.java).setup().get()
        val list = favourite.binding.favouriteRecycler
        waitUntil { list.adapter!!.itemCount == 2 }

        // The newest entry, the series, comes first.
        list.clickRow(0)
        // The detail is started for a result, so the list can react when it closes.
        val open = shadowOf(favourite).nextStartedActivityForResult
        assertEquals(101, open.intent.getIntExtra(MovieDetailActivity.MOVIE_ID, -1))
        assertEquals(false, open.intent.getBooleanExtra(MovieDetailActivity.IS_MOVIE, true))

        val detail = Robolectric.buildActivity(MovieDetailActivity::class.java, open.intent).setup().get()
        val listed = ViewModelProvider(detail)[MovieDetailViewModel::class.java].watchItLaterId
        // -1 means the title is not listed, so this waits until the detail has loaded its entry.
        waitUntil { (listed.value ?: -1) != -1 }
        // The button toggles, so on a listed title it removes it.
        detail.findViewById<View>(R.id.movieDetailAddButton).performClick()
        waitUntil { listed.value == -1 }
        detail.onBackPressed()
        assertEquals(Activity.RESULT_OK, shadowOf(detail).resultCode)

        // The two activities are built separately, so the detail's result is passed to the list
        // here by hand.
        shadowOf(favourite).receiveResult(open.intent, shadowOf(detail).resultCode, shadowOf(detail).resultIntent)
        waitUntil { favourite.mAdapter.itemCount == 1 }
        // The film with id 1 is the entry that remains.
        assertEquals(1, favourite.mAdapter.currentList!![0]!!.contents!!.id)
    }
}
