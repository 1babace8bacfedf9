/*
 * Drives the messaging service with data-message intents under Robolectric, then checks the
 * notification it posts and the screens a tap on it opens. receive() copies the key/value pairs
 * into an intent and runs the service's create and start command. It then polls the shadow
 * NotificationManager until a notification with the message's title appears. tap() turns that
 * notification's PendingIntent into the list of activity intents it would launch, and each test
 * reads extras off that list to check which screen opens with which id and flag.
 */
package com.alralio.ou.service

import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import com.alralio.ou.AppTest
import com.alralio.ou.view.main.MainActivity
import com.alralio.ou.view.movie_detail.MovieDetailActivity
import com.alralio.ou.view.notification.NotificationActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

class FirebaseMessagingServiceTest : AppTest() {

    /**
     * A getter, so each access takes a fresh shadow of the NotificationManager that sees every
     * notification posted so far.
     */
    private val notifications get() = shadowOf(context.getSystemService(NotificationManager::class.java))

    /** Hands the data message to the service as the messaging stand-in does and waits for its notification. */
    private fun receive(vararg data: Pair<String, String>): Notification {
        val intent = Intent(context, FirebaseMessagingService::class.java)
        data.forEach { (key, value) -> intent.putExtra(key, value) }
        // The flags are 0 and the start id is 1; the notification can appear after this returns,
        // which is why the wait below is needed.
        Robolectric.buildService(FirebaseMessagingService::class.java, intent).create().startCommand(0, 1)
        val title = data.toMap()["title"]
        // Matching on the title rather than on a count makes a second receive in the same test
        // wait for its own notification instead of returning at once on the earlier one.
        waitUntil { notifications.allNotifications.any { it.extras.getString(Notification.EXTRA_TITLE) == title } }
        // single() throws if two notifications are showing, so a later message must replace the
        // earlier one rather than add a second.
        return notifications.allNotifications.single()
    }

    /** What a tap opens: the screens of the notification's PendingIntent, bottom of the stack first. */
    private fun tap(notification: Notification): List<Intent> {
        val tap = shadowOf(notification.contentIntent)
        // Fails the test if the PendingIntent would start a service or a broadcast instead of
        // activities.
        assertTrue(tap.isActivityIntent)
        return tap.savedIntents.toList()
    }

    /**
     * The !! throws on an intent with no explicit component.
     */
    private fun List<Intent>.screens() = map { it.component!!.className }

    @Test
    fun aFilmMessageShowsItsPictureAndOpensTheFilmAboveMain() {
        val notification = receive(
            "type" to "movie", "title" to "New film", "message" to "River of Lanterns is here",
            "image" to "http://localhost:8080/images/1003.png", "movie_id" to "3"
        )
        assertEquals("River of Lanterns is here", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString())
        // The template extra holds the style's class name, so this checks that the picture style
        // was chosen for a message with an image.
        assertEquals(Notification.BigPictureStyle::class.java.name, notification.extras.getString(Notification.EXTRA_TEMPLATE))

        val opened = tap(notification)
        assertEquals(listOf(MainActivity::class.java.name, MovieDetailActivity::class.java.name), opened.screens())
        // The second saved intent is the film screen; the default of -1 makes a missing extra fail
        // the check.
        assertEquals(3, opened[1].getIntExtra("MOVIE_ID", -1))
        assertEquals(true, opened[1].getBooleanExtra("IS_MOVIE", false))
    }

    @Test
    fun aSeriesMessageOpensTheSeriesAndANotiMessageReplacesItWithTheNotifications() {
        val series = tap(receive("type" to "series", "title" to "New episodes", "message" to "", "series_id" to "101"))
        assertEquals(101, series.last().getIntExtra("MOVIE_ID", -1))
        // The default is true, so only an extra that is explicitly false passes.
        assertEquals(false, series.last().getBooleanExtra("IS_MOVIE", true))

        // receive() checks that the one notification is now this one.
        val noti = tap(receive("type" to "noti", "title" to "News", "message" to "Read what is new"))
        // The last intent is the screen a tap shows on top.
        assertEquals(NotificationActivity::class.java.name, noti.screens().last())
    }
}
