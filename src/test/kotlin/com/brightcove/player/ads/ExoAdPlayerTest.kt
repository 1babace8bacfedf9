/*
 * Checks that calling playAd twice on a freshly loaded ad leaves ExoAdPlayer reporting each
 * playhead position only once. The player is built on a BrightcoveExoPlayerVideoView in the
 * Robolectric application. A listener keeps every onAdProgress position and ignores the other
 * events, and the positions are checked after one simulated second.
 */
package com.brightcove.player.ads

import android.os.Looper
import com.brightcove.player.model.DeliveryType
import com.brightcove.player.view.BrightcoveExoPlayerVideoView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class ExoAdPlayerTest {

    private val ad = object : AdAsset {
        override fun getAdId() = "ad-1"
        override fun getAdTitle() = "Ad"
        override fun getAdType() = AdAsset.AdType.PREROLL
        override fun getDeliveryType() = DeliveryType.MP4
        override fun getUrl() = "http://localhost:8080/ad.mp4"
        override fun isFirstAdInAdBreak() = true
        override fun isLastAdInAdBreak() = true
    }

    @Test
    fun aSecondStartAtTheFirstPositionKeepsOneProgressLoop() {
        val player = ExoAdPlayer.create(BrightcoveExoPlayerVideoView(RuntimeEnvironment.getApplication()))
        val positions = mutableListOf<Long>()
        player.addListener(object : AdPlayer.Listener<AdAsset> {
            override fun onAdStarted(adAsset: AdAsset) {}
            override fun onAdResumed(adAsset: AdAsset) {}
            override fun onAdPaused(adAsset: AdAsset) {}
            override fun onAdProgress(playheadPosition: Long, adAsset: AdAsset) { positions += playheadPosition }
            override fun onAdCompleted(adAsset: AdAsset) {}
            override fun onAdSkipped(adAsset: AdAsset) {}
            override fun onError(error: Throwable) {}
            override fun onError(adAsset: AdAsset, error: Throwable) {}
            override fun onDurationChanged(duration: Long) {}
        })
        player.loadAd(ad)
        // A resume right after the start finds the playhead still at 0.
        player.playAd()
        player.playAd()
        // Advances the main looper's clock by one second, running the tasks that fall due in that
        // time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000))

        // At least two reports are needed for the duplicate check below to compare anything.
        assertTrue(positions.size > 1)
        // Equality with distinct() fails on any repeated position, so two reports of the same
        // playhead break the test.
        assertEquals(positions.distinct(), positions)
    }
}
