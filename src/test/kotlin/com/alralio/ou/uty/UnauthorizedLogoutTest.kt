/*
 * Checks the logout that follows a 401 from the backend. expireToken stores an encrypted token the
 * backend does not accept. The next call, either LoginActivity's token refresh on start or a
 * direct ApiCallController.load, answers 401, and awaitLogout polls the application for the
 * LoginActivity start that follows. The tests then check the toast, the cleared token and
 * preferences, and the deleted downloads, and they check that two 401s close together cause a
 * single logout.
 */
package com.alralio.ou.uty

import android.app.Application
import android.content.Intent
import com.alralio.ou.AppTest
import com.alralio.ou.R
import com.alralio.ou.data.network.ApiCallController
import com.alralio.ou.data.network.ApiServices
import com.alralio.ou.uty.brightcove.BrightcoveVideoController
import com.alralio.ou.uty.cryptography.AESUty
import com.alralio.ou.view.login.LoginActivity
import com.alralio.ou.backendLogin
import com.brightcove.player.model.Video
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

class UnauthorizedLogoutTest : AppTest() {

    private val app get() = context as Application

    /**
     * Blocks the test thread on the controller's suspending lookup of the downloads held in the
     * offline catalog.
     */
    private fun downloads() = runBlocking {
        BrightcoveVideoController.findDownloadVideos(BrightcoveVideoController.getOfflineCatalog(context))
    }

    private fun expireToken() = SharePreferenceUty.saveToken(context, AESUty.encrypt("a-token-the-backend-never-issued"))

    /** The logout's start of LoginActivity. */
    private fun awaitLogout(): Intent {
        // peek leaves the intent in place and the next line consumes it, so a later
        // nextStartedActivity only sees starts made after this one.
        waitUntil { shadowOf(app).peekNextStartedActivity() != null }
        return shadowOf(app).nextStartedActivity
    }

    @Test
    fun anExpiredTokenLogsOutWithAToastDownloadsDeletedAndPreferencesCleared() {
        // Wi-Fi only on mobile data: the download waits in the catalog.
        SharePreferenceUty.setDownloadWifi(context, true)
        var video: Video? = null
        BrightcoveVideoController.findVideo(context, "1001", { video = it }) { error(it) }
        waitUntil { video != null }
        var queued = false
        // The video is only queued, because wifi-only is on and no Wi-Fi network has been set.
        BrightcoveVideoController.download(context, video!!, { queued = true }) { error(it) }
        waitUntil { queued }
        assertTrue(downloads().isNotEmpty())
        expireToken()

        // refresh-token on start answers 401.
        Robolectric.buildActivity(LoginActivity::class.java).setup()

        val login = awaitLogout()
        assertEquals(LoginActivity::class.java.name, login.component!!.className)
        // Together the two flags clear the back stack under the login screen.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK, login.flags)
        assertEquals(context.getString(R.string.auto_logout_message), ShadowToast.getTextOfLatestToast())
        assertTrue(downloads().isEmpty())
        assertTrue(SharePreferenceUty.getToken(context).isNullOrEmpty())
        // The logout also resets the wifi-only setting that was turned on above.
        assertFalse(SharePreferenceUty.isDownloadWifiOnly(context))
    }

    @Test
    fun twoExpiredCallsLogOutOnceAndANewSignInCanExpireAgain() {
        val api = ApiServices(context)
        expireToken()
        // Both 401s are in before the main looper runs their logout checks.
        repeat(2) { runBlocking { ApiCallController.load { api.loadProfileData() } } }
        awaitLogout()
        // One toast and no second LoginActivity start show that the second 401 was folded into the
        // first logout.
        assertEquals(1, ShadowToast.shownToastCount())
        assertNull(shadowOf(app).nextStartedActivity)

        // Signed in again (token refreshed, on to Main), the new session's expiry logs out again.
        SharePreferenceUty.saveToken(context, AESUty.encrypt(backendLogin()))
        val relogin = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        // With a valid token the login screen refreshes, moves on and finishes itself.
        waitUntil { relogin.isFinishing }
        // Drops the start of Main, so that awaitLogout below only sees the logout's start.
        shadowOf(app).clearNextStartedActivities()
        expireToken()
        runBlocking { ApiCallController.load { api.loadProfileData() } }
        assertEquals(LoginActivity::class.java.name, awaitLogout().component!!.className)
        // This is the second toast overall, so the earlier logout did not prevent this one.
        assertEquals(2, ShadowToast.shownToastCount())
    }
}
