/*
 * Runs the profile edit round trip from the account tab: the edit button's request builds the
 * upgrade screen, a gallery result supplies a photo, and saving returns a result that the account
 * tab then shows. The steps run in order: the photo result is delivered and waited on until the
 * repository holds a file, and only then is the name changed and saved. After saving, the test
 * reads the stored profile JSON from shared preferences and feeds the edit screen's result intent
 * back to the account screen to see the new name.
 */
package com.alralio.ou.view.profile_upgrade

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.TextView
import com.alralio.ou.AppTest
import com.alralio.ou.R
import com.alralio.ou.data.model.response.ProfileDataResponse
import com.alralio.ou.uty.SharePreferenceUty
import com.alralio.ou.view.account.openAccountTab
import com.alralio.ou.view.account.settle
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.util.Base64

class ProfileUpgradeActivityTest : AppTest() {

    @Test
    fun newNameAndChosenPhotoAreSavedAndAccountShowsTheName() {
        val main = openAccountTab()
        main.findViewById<View>(R.id.accountEditBtn).performClick()
        // nextStartedActivityForResult keeps the request intent, used below both to build the
        // screen and to route its result back.
        val edit = shadowOf(main).nextStartedActivityForResult
        val screen = Robolectric.buildActivity(ProfileUpgradeActivity::class.java, edit.intent).setup().get()
        assertEquals("Aung Aung", screen.binding.profileUpgradeEdText.text.toString())

        // A photo chosen through the bottom sheet's gallery row: a 1x1 PNG.
        val png = File(context.cacheDir, "chosen.png")
        // The bytes are written to the cache dir so that a file Uri can serve as the gallery's
        // pick.
        png.writeBytes(Base64.getDecoder().decode("iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNkYPhfDwAChwGA60e6kgAAAABJRU5ErkJggg=="))
        screen.binding.profileUpgradeImgBtn.performClick()
        // The image button shows a dialog; its photoSelectImage row starts the gallery request.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.photoSelectImage).performClick()
        val gallery = shadowOf(screen).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, gallery.intent.action)
        // Delivering RESULT_OK with a data Uri answers that request as the gallery would.
        shadowOf(screen).receiveResult(gallery.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(png)))
        // Saving waits until the repository holds a file made from the chosen image.
        waitUntil { screen.repository.profileImageFile != null }

        screen.binding.profileUpgradeEdText.setText("Aung Aung Lin")
        screen.binding.profileUpgradeBtn.performClick()
        waitUntil { screen.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        val stored = Gson().fromJson(SharePreferenceUty.getProfileData(context), ProfileDataResponse::class.java)
        assertEquals("Aung Aung Lin", stored.name)
        // The photo URL is checked by prefix only, since the saved name after it is not fixed by
        // the test.
        assertTrue(stored.profilePhoto!!.startsWith("http://localhost:8080/images/profile-"))

        // The edit screen's own result intent is handed to the account screen, as if returning
        // from it.
        shadowOf(main).receiveResult(edit.intent, Activity.RESULT_OK, shadowOf(screen).resultIntent)
        settle()
        assertEquals("Aung Aung Lin", main.findViewById<TextView>(R.id.profileName).text.toString())
    }
}
