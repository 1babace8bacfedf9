/*
 * Holds the tests of the Account tab, plus helpers that other test files share: settle, row,
 * clickRow and openAccountTab. openAccountTab signs in, starts MainActivity, waits until the
 * profile has been stored, then selects the Account item of the bottom navigation. row and
 * clickRow scroll a RecyclerView so that the holder exists before it is read. The tests check the
 * profile header and that each row starts its screen. They also check that a confirmed logout
 * deletes downloads, clears the stored token and profile, starts LoginActivity on a cleared task,
 * and makes the backend refuse the old token.
 */
package com.alralio.ou.view.account

import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.alralio.ou.AppTest
import com.alralio.ou.signIn
import com.alralio.ou.R
import com.alralio.ou.uty.SharePreferenceUty
import com.alralio.ou.uty.brightcove.BrightcoveVideoController
import com.alralio.ou.uty.cryptography.AESUty
import com.alralio.ou.view.downloaded.DownloadedActivity
import com.alralio.ou.view.faq.FaqActivity
import com.alralio.ou.view.favourite.FavouriteActivity
import com.alralio.ou.view.login.LoginActivity
import com.alralio.ou.view.main.MainActivity
import com.alralio.ou.view.notification.NotificationActivity
import com.alralio.ou.view.setting.SettingActivity
import com.alralio.ou.view.term_and_condition.TermsAndConditionsActivity
import com.brightcove.player.edge.CatalogError
import com.brightcove.player.edge.VideoListener
import com.brightcove.player.model.Video
import com.google.android.material.bottomnavigation.BottomNavigationView
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration

/** Lets posted frames run, so that recycler rows are laid out. */
fun settle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))

/** The row at [position], scrolled into view. */
fun RecyclerView.row(position: Int): View {
    // Without the scroll, a row outside the screen has no holder and the !! below throws.
    scrollToPosition(position)
    // The scroll's layout runs on a posted frame, so it has to run before the holder is looked up.
    settle()
    return findViewHolderForAdapterPosition(position)!!.itemView
}

fun RecyclerView.clickRow(position: Int) = row(position).performClick()

/** Signed in, MainActivity stores the profile, then the Account tab is opened from the bottom navigation. */
fun AppTest.openAccountTab(): MainActivity {
    signIn(context, "fb-test-token")
    val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    // The Account header reads the stored profile, so the tab is opened only once the profile is
    // saved.
    AppTest.waitUntil { !SharePreferenceUty.getProfileData(context).isNullOrEmpty() }
    // Setting selectedItemId goes through the navigation's selection handling, as a tap would.
    main.findViewById<BottomNavigationView>(R.id.mainBottomNav).selectedItemId = R.id.account
    settle()
    return main
}

class AccountFragmentTest : AppTest() {

    @Test
    fun headerShowsTheStoredProfileAndEachRowOpensItsScreen() {
        val main = openAccountTab()

        assertEquals("Aung Aung", main.findViewById<TextView>(R.id.profileName).text.toString())
        // The version line is the string resource, a space, and then the version name.
        assertEquals(main.getString(R.string.version) + " 1.3", main.findViewById<TextView>(R.id.profileVersion).text.toString())
        val rows = main.findViewById<RecyclerView>(R.id.accountItemList)
        // Listed in row order: entry i of this list is the screen that row i should open.
        listOf(
            FavouriteActivity::class, DownloadedActivity::class, TermsAndConditionsActivity::class,
            FaqActivity::class, NotificationActivity::class, SettingActivity::class
        ).forEachIndexed { row, screen ->
            rows.clickRow(row)
            // nextStartedActivity consumes each start, so each step of the loop reads only the
            // start that its own click caused.
            assertEquals(screen.java.name, shadowOf(main).nextStartedActivity.component!!.className)
        }
    }

    @Test
    fun confirmedLogoutDeletesDownloadsClearsTheTokenAndLeavesOnlyLogin() {
        val main = openAccountTab()
        // The plain token is kept so that the backend can be asked with it after the logout.
        val token = AESUty.decrypt(SharePreferenceUty.getToken(context)!!)
        val catalog = BrightcoveVideoController.getOfflineCatalog(context)
        var video: Video? = null
        BrightcoveVideoController.getCatalog(context).findVideoByID("1001", object : VideoListener() {
            override fun onVideo(v: Video) { video = v }
            override fun onError(errors: List<CatalogError>) {}
        })
        waitUntil { video != null }
        // Downloads straight through the catalog, with no wifi-only check, so the list of
        // downloads below is not empty.
        catalog.downloadVideo(video!!, null)
        assertTrue(runBlocking { BrightcoveVideoController.findDownloadVideos(catalog) }.isNotEmpty())

        // Row 6, after the six screen rows, is logout, and it asks for confirmation before acting.
        main.findViewById<RecyclerView>(R.id.accountItemList).clickRow(6)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitUntil { shadowOf(main).peekNextStartedActivity() != null }

        val login = shadowOf(main).nextStartedActivity
        assertEquals(LoginActivity::class.java.name, login.component!!.className)
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK, login.flags)
        assertEquals("", SharePreferenceUty.getToken(context))
        assertEquals("", SharePreferenceUty.getProfileData(context))
        assertTrue(runBlocking { BrightcoveVideoController.findDownloadVideos(catalog) }.isEmpty())
        // The backend was told: the old token no longer signs in.
        val profile = URL("http://localhost:8080/api/profile").openConnection() as HttpURLConnection
        profile.setRequestProperty("Authorization", "bearer $token")
        // A 401 shows that the backend invalidated the token, and not only that the app forgot it.
        assertEquals(401, profile.responseCode)
    }
}
