/*
 * Tests the downloads screen against the offline catalog, with free space and network type set
 * through Robolectric shadows. DownloadTest gives each test 8 GiB of free space before it starts,
 * and afterwards deletes every download in any of the listed status codes so no test sees
 * another's queue. openWithWaitingDownload turns wifi-only on, queues a video, opens the screen
 * and waits for the row to say Waiting. Each test then switches to Wi-Fi so the download runs, and
 * follows the video from the downloading list to the downloaded list. Along the way it covers
 * pause, resume, delete, failure and retry.
 */
package com.alralio.ou.view.downloaded

import android.content.Context
import android.content.DialogInterface
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Environment
import android.os.Looper
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.alralio.ou.AppTest
import com.alralio.ou.R
import com.alralio.ou.adapter.DownloadedItemAdapter
import com.alralio.ou.adapter.DownloadingItemAdapter
import com.alralio.ou.uty.Constant
import com.alralio.ou.uty.SharePreferenceUty
import com.alralio.ou.uty.brightcove.BrightcoveVideoController
import com.alralio.ou.view.player.PlayerActivity
import com.brightcove.player.edge.OfflineCatalog
import com.brightcove.player.model.Video
import com.brightcove.player.network.DownloadStatus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkInfo
import org.robolectric.shadows.ShadowStatFs
import java.io.File
import java.time.Duration

/**
 * Base of the download tests: each test starts with 8 GB free and on mobile data, and stops the downloads it
 * leaves running.
 */
abstract class DownloadTest : AppTest() {

    /**
     * A getter, so every use fetches the catalog from the controller again.
     */
    val offlineCatalog: OfflineCatalog get() = BrightcoveVideoController.getOfflineCatalog(context)

    @Before
    fun freeSpace() = setFreeSpace(8L shl 30)

    @After
    fun stopDownloads() {
        // Deletes the videos in each listed catalog status code, so that downloads from one test
        // do not carry over into the next.
        for (code in listOf(1, -1, 2, -4, 8, 16)) offlineCatalog.findAllVideoDownload(code).forEach(offlineCatalog::deleteVideo)
    }

    fun setFreeSpace(bytes: Long) {
        // Bytes become whole blocks, rounded down.
        val blocks = (bytes / ShadowStatFs.BLOCK_SIZE).toInt()
        // The total, free and available counts all get the same value.
        ShadowStatFs.registerStats(Environment.getDataDirectory(), blocks, blocks, blocks)
    }

    fun setWifi(on: Boolean) {
        // Only the type of the active network changes and it stays connected either way, so the
        // wifi-only setting is all that holds a download back.
        val type = if (on) ConnectivityManager.TYPE_WIFI else ConnectivityManager.TYPE_MOBILE
        shadowOf(context.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(
            ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, type, 0, true, NetworkInfo.State.CONNECTED)
        )
    }

    /** Like waitUntil, but lets the clock run so that views are laid out. */
    fun waitFor(condition: () -> Boolean) = waitUntil {
        // Advancing the main looper's clock by 20 ms on each poll lets posted layout and progress
        // updates run between checks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        condition()
    }

    fun video(id: String): Video {
        var found: Video? = null
        BrightcoveVideoController.findVideo(context, id, { found = it }) { error(it) }
        // findVideo answers through a callback, so the test polls until the callback has run.
        waitUntil { found != null }
        return found!!
    }

    /**
     * Looks the video up again on every call, then reads its current download status code.
     */
    fun code(id: String) = offlineCatalog.getVideoDownloadStatus(video(id)).code

    /**
     * Returns null when no holder exists at that position, which the waitFor conditions treat as
     * not shown yet.
     */
    fun RecyclerView.row(position: Int): View? = findViewHolderForAdapterPosition(position)?.itemView

    fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    /** The dialog's button answers through the main looper. */
    fun clickDialogButton(which: Int) {
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(which).performClick()
        // Runs the work the click posted, so the dialog's choice has taken effect when this
        // returns.
        shadowOf(Looper.getMainLooper()).idle()
    }
}

class DownloadedActivityTest : DownloadTest() {

    private lateinit var controller: ActivityController<DownloadedActivity>
    private lateinit var activity: DownloadedActivity
    private val downloading get() = activity.findViewById<RecyclerView>(R.id.downloadingRecycler)
    private val downloaded get() = activity.findViewById<RecyclerView>(R.id.downloadedRecycler)

    /** A download waiting for Wi-Fi (wifi-only on, mobile data), listed as such in a fresh downloads screen. */
    private fun openWithWaitingDownload(id: String) {
        SharePreferenceUty.setDownloadWifi(context, true)
        var requested = false
        // With wifi-only on and no Wi-Fi, the request is accepted but the download does not start.
        BrightcoveVideoController.download(context, video(id), { requested = true }) { error(it) }
        waitUntil { requested }
        controller = Robolectric.buildActivity(DownloadedActivity::class.java).setup()
        activity = controller.get()
        // Passes once the fresh screen has read the queue and row 0 shows Waiting.
        waitFor { downloading.row(0)?.text(R.id.downloadingProgressText) == "Waiting" }
    }

    private fun tapPauseResume() {
        downloading.row(0)!!.findViewById<View>(R.id.downloadingPlayPauseBtn).performClick()
    }

    @Test
    fun downloadShowsProgressMovesToDownloadedAndPlaysOffline() {
        openWithWaitingDownload("1001")
        setWifi(true)
        // Wi-Fi lets the catalog start the download; only the start of the text is compared, since
        // the rest follows progress.
        waitFor { downloading.row(0)?.text(R.id.downloadingProgressText)?.startsWith("Downloading") == true }
        assertTrue(downloading.row(0)!!.findViewById<ProgressBar>(R.id.downloadingProgress).progress > 0)

        // The finished video moves to the downloaded list and leaves the downloading list empty.
        waitFor { downloaded.row(0) != null }
        assertEquals(0, downloading.adapter!!.itemCount)
        assertEquals("The Golden Pagoda", downloaded.row(0)!!.text(R.id.downloadedTitle))
        downloaded.row(0)!!.performClick()
        val play = shadowOf(activity).nextStartedActivity
        assertEquals(PlayerActivity::class.java.name, play.component!!.className)
        // The player is told the film is a downloaded one and gets the Video itself inside a
        // bundle, not only its id.
        assertTrue(play.getBooleanExtra(PlayerActivity.IS_DOWNLOADED_MOVIE, false))
        val bundle = play.getBundleExtra(PlayerActivity.VIDEO_BUNDLE)!!
        assertEquals("1001", bundle.getParcelable<Video>(PlayerActivity.VIDEO)!!.id)
    }

    @Test
    fun aTapOnAFinishedDownloadEndsTheLoading() {
        openWithWaitingDownload("1001")
        // The adapter's single item, captured before completion changes the lists.
        val row = (downloading.adapter as DownloadingItemAdapter).items.single()
        setWifi(true)
        waitFor { code("1001") == DownloadStatus.STATUS_COMPLETE }
        // Calls the screen's toggle for a row whose download has already finished; the test passes
        // once the latest dialog is no longer showing.
        activity.toggleDownload(downloading, row)
        waitFor { !ShadowDialog.getLatestDialog().isShowing }
    }

    @Test
    fun emptiedListsShowNoRowsAndTellTheScreen() {
        openWithWaitingDownload("1001")
        val video = (downloading.adapter as DownloadingItemAdapter).items.single()
        // Finished while another screen was in front: the lists read on return have it downloaded only.
        controller.pause()
        setWifi(true)
        waitFor { code("1001") == DownloadStatus.STATUS_COMPLETE }
        controller.resume()
        waitFor { downloaded.row(0) != null }
        assertEquals(0, downloading.adapter!!.itemCount)
        // An empty list hides the section that holds it.
        assertEquals(View.GONE, (downloading.parent as View).visibility)

        val downloadedAdapter = downloaded.adapter as DownloadedItemAdapter
        // Emptying the adapter directly checks the same hiding for the downloaded list.
        downloadedAdapter.setItems(emptyList())
        waitFor { downloaded.row(0) == null }
        assertEquals(0, downloadedAdapter.itemCount)
        assertEquals(View.GONE, (downloaded.parent as View).visibility)
        // The emptied list holds no index of the video it showed.
        downloadedAdapter.removeVideo(video)
        // Removing a video from an empty adapter leaves it at zero and does not throw.
        assertEquals(0, downloadedAdapter.itemCount)
    }

    @Test
    fun pauseResumeAndDeleteChangeTheStatus() {
        // The id is stored first, so that the delete can be checked to remove it from the stored
        // ids.
        SharePreferenceUty.saveDownloadMovieIds(context, "1002")
        openWithWaitingDownload("1002")
        tapPauseResume()
        // Tapping a waiting row pauses it.
        waitFor { downloading.row(0)!!.text(R.id.downloadingProgressText) == "Paused" }
        assertEquals(DownloadStatus.STATUS_PAUSED, code("1002"))

        tapPauseResume()
        // A second tap resumes it, and it is queued again, still waiting for Wi-Fi.
        waitFor { code("1002") == DownloadStatus.STATUS_QUEUEING }
        setWifi(true)
        waitFor { downloaded.row(0) != null }
        assertEquals(DownloadStatus.STATUS_COMPLETE, code("1002"))

        // Cancel keeps the video; Delete removes it from the list, the catalog and the stored ids.
        downloaded.row(0)!!.findViewById<View>(R.id.downloadedDeleteBtn).performClick()
        // The negative button is Cancel, so the status stays complete.
        clickDialogButton(DialogInterface.BUTTON_NEGATIVE)
        assertEquals(DownloadStatus.STATUS_COMPLETE, code("1002"))
        downloaded.row(0)!!.findViewById<View>(R.id.downloadedDeleteBtn).performClick()
        clickDialogButton(DialogInterface.BUTTON_POSITIVE)
        waitFor { downloaded.adapter!!.itemCount == 0 }
        // After the delete, the catalog treats the video as never queued.
        assertEquals(DownloadStatus.STATUS_NOT_QUEUED, code("1002"))
        assertFalse(SharePreferenceUty.getDownloadMovieIds(context).contains("1002"))
    }

    @Test
    fun failedDownloadIsRetried() {
        openWithWaitingDownload("1003")
        // A folder where the video's file goes makes writing it fail.
        val blocker = File(context.getDir(Constant.BRIGHTCOVE_DOWNLOAD_MOVIES_PATH, Context.MODE_PRIVATE), "1003.video")
        // mkdirs returns false if the path already exists, so this also checks that the path was
        // free.
        assertTrue(blocker.mkdirs())
        setWifi(true)
        waitFor { downloading.row(0)!!.text(R.id.downloadingProgressText) == "Failed" }
        assertEquals(DownloadStatus.STATUS_FAILED, code("1003"))

        // Removing the folder lets the retry write the file.
        blocker.delete()
        // On a failed row the same button retries the download.
        tapPauseResume()
        waitFor { downloaded.row(0) != null }
        assertEquals(DownloadStatus.STATUS_COMPLETE, code("1003"))
    }
}
