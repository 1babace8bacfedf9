/*
 * Drives the notification screen against the test backend and checks what its list shows and where
 * a tap leads. Each test goes through open, which signs in with a Facebook token, builds the
 * activity and returns only once the recycler's adapter holds at least one item, so no assertion
 * runs on an empty list. The first test checks paging and the age text of the first four rows; the
 * second checks which rows start the detail screen and with which extras.
 */
package com.alralio.ou.view.notification

import android.view.View
import android.widget.TextView
import com.alralio.ou.AppTest
import com.alralio.ou.R
import com.alralio.ou.view.account.clickRow
import com.alralio.ou.view.account.row
import com.alralio.ou.view.account.settle
import com.alralio.ou.signIn
import com.alralio.ou.view.movie_detail.MovieDetailActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.Locale

class NotificationActivityTest : AppTest() {

    /**
     * Signs in first, so the token is stored before setup creates the screen and it starts
     * loading.
     */
    private fun open(): NotificationActivity {
        signIn(context, "fb-test-token")
        val activity = Robolectric.buildActivity(NotificationActivity::class.java).setup().get()
        waitUntil { activity.binding.notificationRecycler.adapter!!.itemCount > 0 }
        return activity
    }

    @Test
    fun bothPagesLoadAndEachShowsItsAgeByTheServerClock() {
        val list = open().binding.notificationRecycler
        settle()
        // The stand-in pages by 4: showing the first page asks for the second, with the last 2.
        waitUntil { list.adapter!!.itemCount == 6 }

        // Only the first four rows are read, one for each age format checked below: minutes, one
        // hour, yesterday and a full date.
        val ages = (0..3).map { list.row(it).findViewById<TextView>(R.id.notificationDate).text.toString() }
        // The minutes depend on how long the run takes, so the text is matched loosely; the
        // optional s accepts both singular and plural, and ages[0] is the failure message.
        assertTrue(ages[0], ages[0].matches(Regex("\\d+ minutes?")))
        assertEquals("1 hour", ages[1])
        assertEquals(context.getString(R.string.yesterday), ages[2])
        // 4320 minutes is three days (3 × 24 × 60); the expected date comes from the test's own
        // clock in the English d MMM yyyy pattern.
        assertEquals(LocalDateTime.now().minusMinutes(4320).format(DateTimeFormatter.ofPattern("d MMM yyyy", Locale.ENGLISH)), ages[3])
        // Each shown notification is read: no unread mark.
        assertEquals(View.GONE, list.row(0).findViewById<View>(R.id.notificationAlert).visibility)
    }

    @Test
    fun aTapOpensTheFilmOrSeriesByTypeAndANoticeOpensNothing() {
        val activity = open()
        val list = activity.binding.notificationRecycler

        list.clickRow(0) // type "noti"
        // A notice row starts no activity, so no started intent is queued.
        assertNull(shadowOf(activity).nextStartedActivity)
        // Each triple is the row, the expected MOVIE_ID and the expected IS_MOVIE: row 1 opens
        // film 2, and row 2 opens series 101.
        for ((row, id, isMovie) in listOf(Triple(1, 2, true), Triple(2, 101, false))) {
            list.clickRow(row)
            val detail = shadowOf(activity).nextStartedActivity
            assertEquals(MovieDetailActivity::class.java.name, detail.component!!.className)
            assertEquals(id, detail.getIntExtra(MovieDetailActivity.MOVIE_ID, -1))
            // The default is the opposite of the expected value, so a missing extra fails instead
            // of matching by default.
            assertEquals(isMovie, detail.getBooleanExtra(MovieDetailActivity.IS_MOVIE, !isMovie))
        }
    }
}
