/*
 * Tests MainActivity for a signed-in user: bottom navigation, data saved after start, and the
 * update prompt driven by the backend's latest-version record. startMain saves an encrypted token
 * from backendLogin before building the activity. updateDialog waits until the latest shown dialog
 * is an AlertDialog. The update tests change the latest-version JSON in place and restore it in
 * finally, so the change does not outlast the test even when an assertion fails. The forced update
 * is followed through the storage permission, UpdateActivity, the download request and the install
 * intent.
 */
package com.alralio.ou.view.main

import android.Manifest
import android.app.DownloadManager
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.alralio.ou.AppTest
import com.alralio.ou.R
import com.alralio.ou.uty.SharePreferenceUty
import com.alralio.ou.uty.cryptography.AESUty
import com.alralio.ou.backendLogin
import com.alralio.ou.view.update.UpdateActivity
import com.alralio.ou.viewmodel.main.MainViewModel
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

class MainActivityTest : AppTest() {

    /** MainActivity for the data file's Facebook test user (Aung Aung), signed in as the app stores it. */
    private fun startMain(): MainActivity {
        SharePreferenceUty.saveToken(context, AESUty.encrypt(backendLogin()))
        return Robolectric.buildActivity(MainActivity::class.java).setup().get()
    }

    private fun updateDialog(): AlertDialog {
        // ShadowDialog keeps the most recent dialog, and waiting on its type lets the prompt
        // appear whenever the version answer arrives.
        waitUntil { ShadowDialog.getLatestDialog() is AlertDialog }
        return ShadowDialog.getLatestDialog() as AlertDialog
    }

    @Test
    fun bottomNavigationReachesEachTabAndTrendingAndProfileAreStored() {
        val activity = startMain()
        val nav = activity.findViewById<BottomNavigationView>(R.id.mainBottomNav)
        val tabs = listOf(R.id.home, R.id.search, R.id.live, R.id.account)
        // The menu must list exactly these four tabs, in this order.
        assertEquals(tabs, (0 until nav.menu.size()).map { nav.menu.getItem(it).itemId })
        val navController =
            (activity.supportFragmentManager.findFragmentById(R.id.mainHostFragment) as NavHostFragment).navController
        // Each selection is followed by idling the main looper, so the navigation has run before
        // the current destination is read.
        for (tab in tabs.reversed()) {
            nav.selectedItemId = tab
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(tab, navController.currentDestination!!.id)
        }

        // Both preferences fill in asynchronously, so the wait lasts until both are non-empty.
        // They are then checked for the trending keyword and the profile name.
        waitUntil {
            SharePreferenceUty.getTrendingSearch(context)!!.isNotEmpty() && SharePreferenceUty.getProfileData(context)!!.isNotEmpty()
        }
        assertTrue(SharePreferenceUty.getTrendingSearch(context)!!.contains("\"keyword\":\"Pagoda\""))
        assertTrue(SharePreferenceUty.getProfileData(context)!!.contains("Aung Aung"))
    }

    @Test
    fun optionalUpdateOffersCancelThenThePopUps() {
        startMain()
        val cancel = updateDialog().getButton(DialogInterface.BUTTON_NEGATIVE)
        // A visible cancel button marks the update as optional.
        assertEquals(View.VISIBLE, cancel.visibility)

        cancel.performClick()
        // The pop-ups dialog (not an AlertDialog) shows the backend's two active pop-ups.
        waitUntil { ShadowDialog.getLatestDialog() !is AlertDialog }
        val popUps = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.popUpDialogRecycler)
        assertEquals(2, popUps.adapter!!.itemCount)
    }

    @Test
    fun forcedUpdateOffersNoCancelAndOkDownloadsTheApk() {
        val latest = backend.latestVersion()
        // Setting force_download to 1 turns the update into a forced one, which hides cancel.
        latest.addProperty("force_download", 1)
        try {
            val activity = startMain()
            val dialog = updateDialog()
            assertEquals(View.GONE, dialog.getButton(DialogInterface.BUTTON_NEGATIVE).visibility)

            dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            shadowOf(Looper.getMainLooper()).idle()
            // OK asks for storage access first; the user allows it.
            val asked = shadowOf(activity).lastRequestedPermission
            // Only the write permission may be requested. Answering with the same request code and
            // a grant resumes the flow, which must start UpdateActivity.
            assertEquals(listOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), asked.requestedPermissions.toList())
            activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
            val intent = shadowOf(activity).nextStartedActivity
            assertEquals(UpdateActivity::class.java.name, intent.component!!.className)

            val update = Robolectric.buildActivity(UpdateActivity::class.java, intent).setup().get()
            val downloads = shadowOf(update.getSystemService(DownloadManager::class.java))
            val request = shadowOf(downloads.getRequest(0)) // the shadow numbers downloads from 0
            // The download must fetch the version's download_link and save it under the app's
            // external files directory.
            assertEquals(latest["download_link"].asString, request.uri.toString())
            assertTrue(request.destination.path!!.startsWith(update.getExternalFilesDir(null)!!.path))

            // When the download manager reports the file done, the installer is opened and a
            // forced update keeps the screen up.
            request.status = DownloadManager.STATUS_SUCCESSFUL
            // Advancing the main looper by one second lets delayed work run and notice the
            // successful status.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            val install = shadowOf(update).nextStartedActivity
            assertEquals(Intent.ACTION_VIEW, install.action)
            // The installer is opened as ACTION_VIEW with the APK MIME type.
            assertEquals("application/vnd.android.package-archive", install.type)
            assertFalse(update.isFinishing)
        } finally {
            // The shared record is restored whether or not the assertions passed.
            latest.addProperty("force_download", 0)
        }
    }

    @Test
    fun downloadLinkThatIsNotAnApkShowsNoDialog() {
        val latest = backend.latestVersion()
        val link = latest["download_link"].asString
        // removeSuffix swaps only a trailing ".apk", so "x.apk" becomes "x.zip". A link without
        // that suffix just gains ".zip".
        latest.addProperty("download_link", link.removeSuffix(".apk") + ".zip")
        try {
            val activity = startMain()
            val viewModel = ViewModelProvider(activity)[MainViewModel::class.java]
            // Waiting for the update response first means the null check comes after the app has
            // had its chance to show a dialog.
            waitUntil { viewModel.getUpdateResponse().value != null }
            assertNull(ShadowDialog.getLatestDialog())
        } finally {
            latest.addProperty("download_link", link)
        }
    }
}
