/*
 * Drives the live tab from start to finish for a signed-in user. MainActivity is started, the
 * bottom navigation switches to the live destination, and the test waits until the channel list
 * holds six rows. Tapping a channel must start PlayerActivity flagged as live, with that channel's
 * stream inside the video bundle. That same intent then launches the player, which has to reach
 * the playing state. Sharing is checked last, after shares are accepted, against the target of the
 * same row's share button.
 */
package com.alralio.ou.view.live

import androidx.recyclerview.widget.RecyclerView
import com.alralio.ou.AppTest
import com.alralio.ou.R
import com.alralio.ou.view.main.MainActivity
import com.alralio.ou.view.movie_detail.acceptShares
import com.alralio.ou.view.movie_detail.frame
import com.alralio.ou.view.movie_detail.row
import com.alralio.ou.view.movie_detail.sharedTarget
import com.alralio.ou.signIn
import com.alralio.ou.view.player.PlayerActivity
import com.brightcove.player.model.Video
import com.brightcove.player.view.BaseVideoView
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

class LiveFragmentTest : AppTest() {

    @Test
    fun liveTabPagesChannelsPlaysTheirStreamAndSharesThem() {
        signIn(context)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<BottomNavigationView>(R.id.mainBottomNav).selectedItemId = R.id.live
        // The backend pages four channels at a time: the last two come from page 2 as the list is shown.
        waitUntil { frame(); main.findViewById<RecyclerView>(R.id.liveListItemRecycler)?.adapter?.itemCount == 6 }
        val list = main.findViewById<RecyclerView>(R.id.liveListItemRecycler)

        list.row("OU News")!!.performClick()
        val play = shadowOf(main).nextStartedActivity
        assertTrue(play.getBooleanExtra(PlayerActivity.IS_LIVE, false))
        // The Video travels as a parcelable inside a bundle extra, and both lookups are non-null
        // asserted, so a missing extra ends the test with a null pointer error rather than a
        // failed assertion.
        val stream = play.getBundleExtra(PlayerActivity.VIDEO_BUNDLE)!!.getParcelable<Video>(PlayerActivity.VIDEO)!!
        assertEquals("http://localhost:8080/live/1.m3u8", stream.url)
        // The player is built from the very intent the click started, so it plays exactly what the
        // list handed over.
        val player = Robolectric.buildActivity(PlayerActivity::class.java, play).setup().get()
        waitUntil { player.findViewById<BaseVideoView>(R.id.moviePlayerView).isPlaying }

        acceptShares(context)
        assertEquals("https://links.ou.example/live/share?live_id=1", main.sharedTarget(list.row("OU News")!!.findViewById(R.id.live_share_btn)))
    }
}
