/*
 * Plays titles in the player screen against the test backend and checks its controls, its error
 * layout and the recently-watched entry it posts. Each test builds the activity through play,
 * which applies the given extras to a fresh intent and runs setup, and reaches the video view
 * through the video property. backToRecentlyWatched presses back, waits until the activity is
 * finishing and only then reads the user's recently-watched list. The extras decide the case: a
 * film with its content id, an episode with its series and episode ids, or an id the backend does
 * not know.
 */
package com.alralio.ou.view.player

import android.app.AlertDialog
import android.content.Intent
import android.content.pm.ActivityInfo
import android.view.View
import android.widget.TextView
import com.alralio.ou.AppTest
import com.alralio.ou.OUApp
import com.alralio.ou.R
import com.alralio.ou.databinding.ActivityPlayerBinding
import com.alralio.ou.view.movie_detail.backend
import com.alralio.ou.view.movie_detail.binding
import com.alralio.ou.view.movie_detail.frame
import com.alralio.ou.view.movie_detail.row
import com.alralio.ou.signIn
import com.brightcove.player.view.BaseVideoView
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

class PlayerActivityTest : AppTest() {

    private fun play(intent: Intent.() -> Unit): PlayerActivity =
        Robolectric.buildActivity(PlayerActivity::class.java, Intent(context, PlayerActivity::class.java).apply(intent)).setup().get()

    private val PlayerActivity.video get() = findViewById<BaseVideoView>(R.id.moviePlayerView)

    /** Back, then the user's newest recently-watched entry once the player has posted it. */
    private fun PlayerActivity.backToRecentlyWatched(token: String): JsonObject {
        onBackPressed()
        // The list is read only after the activity reports that it is finishing.
        waitUntil { isFinishing }
        // Index 0 is taken as the newest entry; an empty list makes this get throw and fails the
        // test.
        return backend("GET", "recently-watch", token).getAsJsonArray("data")[0].asJsonObject
    }

    @Test
    fun filmPlaysSkipsRotatesOffersQualitiesAndSimilarAndPostsItsPosition() {
        val token = signIn(context)
        val player = play {
            putExtra(PlayerActivity.MOVIE_ID, "1001")
            putExtra(PlayerActivity.CONTENT_MOVIE_ID, 1)
            putExtra(PlayerActivity.SIMILAR_MOVIE_ID, 1)
            putExtra(PlayerActivity.SIMILAR_IS_MOVIE, true)
            putExtra(PlayerActivity.ADD_RECENTLY_ADD, true)
        }
        // Positions and controls are checked only once playback has started.
        waitUntil { player.video.isPlaying }
        assertEquals("The Golden Pagoda", player.findViewById<TextView>(R.id.playerTitle).text.toString())

        val start = player.video.currentPosition
        player.findViewById<View>(R.id.cusFastForward).performClick()
        player.findViewById<View>(R.id.cusFastForward).performClick()
        player.findViewById<View>(R.id.cusRewind).performClick()
        // Two fast-forwards and one rewind net +15 000 ms; if both buttons move by the same step
        // s, 2s − s = s, so that step is 15 000 ms.
        assertEquals(start + 15_000, player.video.currentPosition)

        player.findViewById<View>(R.id.rotate).performClick()
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, player.requestedOrientation)

        player.findViewById<View>(R.id.settings).performClick()
        // The settings tap opens an AlertDialog whose list adapter holds the quality labels, so
        // labels and their order are read without choosing one.
        val qualities = (ShadowDialog.getLatestDialog() as AlertDialog).listView.adapter
        assertEquals(listOf("360p", "720p", "1080p"), (0 until qualities.count).map { qualities.getItem(it).toString() })
        ShadowDialog.getLatestDialog().dismiss()

        assertTrue(player.findViewById<android.view.ViewGroup>(R.id.playerAdView).childCount > 0)
        val similar = player.binding<ActivityPlayerBinding>().playerSimilarMovieRecycler
        // Rows exist only after layout, so each check lets a frame run first.
        waitUntil { frame(); similar.row("Monsoon Letters") != null }
        similar.row("Monsoon Letters")!!.performClick()
        // The similar row starts another player intent carrying the other title's video id.
        assertEquals("1002", shadowOf(player).nextStartedActivity.getStringExtra(PlayerActivity.MOVIE_ID))

        val watched = player.backToRecentlyWatched(token)
        assertEquals(1, watched.get("movie_id").asInt)
        // At least 15 000, since the position was moved forward by that much before back; playing
        // time can add more.
        assertTrue(watched.get("duration").asLong >= 15_000)
        assertTrue((context as OUApp).isRefresh)
    }

    @Test
    fun episodePostsItsSeriesAndEpisodeIds() {
        val token = signIn(context)
        val player = play {
            putExtra(PlayerActivity.MOVIE_ID, "2012")
            putExtra(PlayerActivity.CONTENT_SERIES_ID, 101)
            putExtra(PlayerActivity.CONTENT_EPISODE_ID, 302)
            putExtra(PlayerActivity.ADD_RECENTLY_ADD, true)
        }
        waitUntil { player.video.isPlaying }
        val watched = player.backToRecentlyWatched(token)
        assertEquals(101, watched.get("series_id").asInt)
        assertEquals(302, watched.get("episode_id").asInt)
        // An episode entry is posted with is_movie false along with its series and episode ids.
        assertEquals(false, watched.get("is_movie").asBoolean)
    }

    @Test
    fun unknownVideoShowsTheErrorLayout() {
        val player = play { putExtra(PlayerActivity.MOVIE_ID, "9999") }
        // For an unknown id the error layout becomes visible, its text names the id, and the video
        // does not play.
        waitUntil { player.findViewById<View>(R.id.playerErrorLayout).visibility == View.VISIBLE }
        assertTrue(player.findViewById<TextView>(R.id.playerErrorText).text.contains("9999"))
        assertEquals(false, player.video.isPlaying)
    }
}
