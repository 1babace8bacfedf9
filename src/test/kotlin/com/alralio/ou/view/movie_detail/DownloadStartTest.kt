/*
 * Tests downloads started from a title's screen, on top of DownloadTest's helpers. openTitle
 * launches MovieDetailActivity for a title id and a film-or-series flag, and waits until the title
 * name is shown. Tapping the header button or an episode's button must record the video id through
 * SharePreferenceUty and move that video's download status along. Further cases cover the
 * wifi-only setting, low storage, a video without offline playback, and how the saved quality
 * picks the bitrate.
 */
package com.alralio.ou.view.movie_detail

import android.content.DialogInterface
import android.content.Intent
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alralio.ou.R
import com.alralio.ou.uty.SharePreferenceUty
import com.alralio.ou.uty.SharePreferenceUty.VideoQuality
import com.alralio.ou.uty.brightcove.BrightcoveVideoController
import com.alralio.ou.view.downloaded.DownloadTest
import com.alralio.ou.view.setting.SettingActivity
import com.brightcove.player.network.DownloadStatus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Downloads started from a title's header (film) or its Episodes tab (series). */
class DownloadStartTest : DownloadTest() {

    private fun openTitle(id: Int, isMovie: Boolean = true): MovieDetailActivity {
        val intent = Intent(context, MovieDetailActivity::class.java)
            .putExtra(MovieDetailActivity.MOVIE_ID, id).putExtra(MovieDetailActivity.IS_MOVIE, isMovie)
        val activity = Robolectric.buildActivity(MovieDetailActivity::class.java, intent).setup().get()
        // Waiting for the name means the title's details have loaded before any download button is
        // tapped.
        waitFor { activity.findViewById<TextView>(R.id.movieDetailName).text.isNotEmpty() }
        return activity
    }

    private fun MovieDetailActivity.tapDownload() {
        findViewById<android.view.View>(R.id.movieDetailDownloadButton).performClick()
    }

    /**
     * Stored ids are video ids as strings, not title ids: title 1 downloads video "1001".
     */
    private fun stored(id: String) = SharePreferenceUty.getDownloadMovieIds(context).contains(id)

    @Test
    fun filmDownloadFromTheHeaderIsStoredAndReportedUntilDone() {
        openTitle(1).tapDownload()
        waitFor { ShadowToast.getTextOfLatestToast() == "Download started" }
        // The id is already stored when the start toast shows. Completion is then reported by a
        // second toast naming the film and by STATUS_COMPLETE.
        assertTrue(stored("1001"))
        waitFor { ShadowToast.getTextOfLatestToast() == "The Golden Pagoda has been downloaded" }
        assertEquals(DownloadStatus.STATUS_COMPLETE, code("1001"))
    }

    @Test
    fun episodeDownloadFromTheEpisodesTab() {
        val activity = openTitle(101, isMovie = false)
        // single() requires exactly one EpisodesFragment among the activity's fragments.
        val episodes = activity.supportFragmentManager.fragments.filterIsInstance<EpisodesFragment>().single()
        val list = episodes.requireView().findViewById<RecyclerView>(R.id.episodeMoviesRecycler)
        // Rows bind asynchronously, so row 0 must exist before its button is clicked.
        waitFor { list.row(0) != null }
        list.row(0)!!.findViewById<android.view.View>(R.id.episodeDownloadBtn).performClick()
        waitFor { stored("2011") }
        waitFor { code("2011") == DownloadStatus.STATUS_COMPLETE }

        // An event for a video of the list before an emptied one touches no row.
        episodes.mAdapter.setItems(emptyList())
        // After emptying, a change notice for 2011 must be handled without touching a row, and the
        // list must show no row 0.
        episodes.mAdapter.notifyVideoChanged(video("2011"), true)
        waitFor { list.row(0) == null }
    }

    @Test
    fun wifiOnlyOnMobileDataOffersTheSettingsAndOnWifiDownloadsWithoutMobileData() {
        SharePreferenceUty.setDownloadWifi(context, true)
        val activity = openTitle(1)
        activity.tapDownload()
        // With wifi-only on and wifi not yet set, the tap raises a dialog. Its positive button
        // opens SettingActivity, and nothing is queued.
        clickDialogButton(DialogInterface.BUTTON_POSITIVE)
        assertEquals(SettingActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertEquals(DownloadStatus.STATUS_NOT_QUEUED, code("1001"))

        // Once wifi is on, the same tap stores the download, and the catalog must not have been
        // allowed mobile data.
        setWifi(true)
        activity.tapDownload()
        waitFor { stored("1001") }
        assertFalse(offlineCatalog.mobileDownloadAllowed)
    }

    @Test
    fun notEnoughSpacePausesTheDownload() {
        // 500L shl 20 is 500 × 2^20 = 524,288,000 bytes free, too little for this film. The
        // download is paused and a toast explains why.
        setFreeSpace(500L shl 20)
        openTitle(1).tapDownload()
        waitFor { ShadowToast.getTextOfLatestToast() == "Not enough storage space to download this video." }
        waitFor { code("1001") == DownloadStatus.STATUS_PAUSED }
    }

    @Test
    fun videoWithoutOfflinePlaybackIsRefused() {
        // Title 4's video 1004 is refused: a toast, no stored id and no queued download.
        openTitle(4).tapDownload()
        waitFor { ShadowToast.getTextOfLatestToast() == "This video cannot be downloaded." }
        assertFalse(stored("1004"))
        assertEquals(DownloadStatus.STATUS_NOT_QUEUED, code("1004"))
    }

    @Test
    fun downloadQualityPicksTheBitrate() {
        // The loop downloads 1005 under each quality and reads the bitrate the catalog received,
        // for example STANDARD gives 1,400,000.
        val bitrates = mapOf(VideoQuality.LOW to 500_000, VideoQuality.STANDARD to 1_400_000, VideoQuality.HIGH to 4_000_000)
        for ((quality, bitrate) in bitrates) {
            SharePreferenceUty.saveDownloadQuality(context, quality)
            BrightcoveVideoController.download(context, video("1005"), {}, {})
            assertEquals(bitrate, offlineCatalog.videoBitrate)
        }
    }
}
