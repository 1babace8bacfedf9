/*
 * Checks the settings screen's download quality row, wifi-only switch and language choice, each
 * against shared preferences. The activity controller is built lazily and shared by a test's
 * steps, so setup, pause and resume act on one SettingActivity, and settings reads that
 * controller's current activity. start asserts that an intent names the expected class before
 * building that screen from it, as the system would on startActivity. The language test logs in
 * through the API and stores the encrypted token first, so the restarted main screen can send its
 * language to the backend.
 */
package com.alralio.ou.view.setting

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.alralio.ou.AppTest
import com.alralio.ou.R
import com.alralio.ou.data.model.request.FacebookLoginRequest
import com.alralio.ou.data.network.ApiServices
import com.alralio.ou.uty.SharePreferenceUty
import com.alralio.ou.uty.cryptography.AESUty
import com.alralio.ou.view.download_quality_switch.DownloadQualitySwitchActivity
import com.alralio.ou.view.language_switch.LanguageSwitchActivity
import com.alralio.ou.view.main.MainActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.net.URL
import java.time.Duration

class SettingActivityTest : AppTest() {

    /**
     * Lazy, so each test calls setup itself; a test may still build a second screen apart from it,
     * as the wifi test does.
     */
    private val controller by lazy { Robolectric.buildActivity(SettingActivity::class.java) }
    private val settings: SettingActivity get() = controller.get()

    /** Starts the screen that [intent] names, as the system would. */
    private fun <T : Activity> start(cls: Class<T>, intent: Intent): T {
        assertEquals(cls.name, intent.component!!.className)
        return Robolectric.buildActivity(cls, intent).setup().get()
    }

    /**
     * Collects every TextView text under a view, depth first, so a row's label can be read without
     * knowing its child ids.
     */
    private fun View.texts(): List<String> =
        if (this is ViewGroup) (0 until childCount).flatMap { getChildAt(it).texts() }
        else listOfNotNull((this as? TextView)?.text?.toString())

    @Test
    fun qualityRowOpensTheQualityScreenAndShowsTheChoiceOnReturn() {
        controller.setup()
        assertTrue(settings.binding.settingDownloadQuality.root.texts().contains("Standard"))
        settings.binding.settingDownloadQuality.root.performClick()
        val quality = start(DownloadQualitySwitchActivity::class.java, shadowOf(settings).nextStartedActivity)

        quality.findViewById<View>(R.id.qualitySwitchHigh).performClick()
        assertEquals(SharePreferenceUty.VideoQuality.HIGH.name, SharePreferenceUty.getDownloadQuality(context))
        // Pausing and resuming is how the screen comes back from the quality screen and shows the
        // new choice.
        controller.pause().resume()
        // The main looper runs for 100 ms so that posted updates apply before the text is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        assertTrue(settings.binding.settingDownloadQuality.root.texts().contains("High"))
    }

    @Test
    fun wifiOnlySwitchIsStored() {
        controller.setup()
        settings.binding.settingDownloadWifiSwitch.settingSwitchFrame.performClick()
        assertTrue(SharePreferenceUty.isDownloadWifiOnly(context))
        // A screen opened later shows the stored value.
        assertTrue(Robolectric.buildActivity(SettingActivity::class.java).setup().get().binding.settingDownloadWifiSwitch.switchBtn.isChecked)
    }

    @Test
    fun myanmarIsStoredAppliedAndSentAfterMainRestarts() {
        // runBlocking waits for the suspend login; a null access token fails the test here.
        val token = runBlocking { ApiServices(context).facebookLogin(FacebookLoginRequest("fb-test-token")) }.accessToken!!
        // The token is stored through AESUty.encrypt before the screen is set up.
        SharePreferenceUty.saveToken(context, AESUty.encrypt(token))
        controller.setup()
        settings.binding.settingLanguage.root.performClick()
        val language = start(LanguageSwitchActivity::class.java, shadowOf(settings).nextStartedActivity)

        language.binding.langSwitchMya.root.performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Idling the main looper lets the dialog's positive action store the language and start
        // the restart intent before either is checked.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(SharePreferenceUty.MYA, SharePreferenceUty.getLanguage(context))
        val restart = shadowOf(language).nextStartedActivity
        // Exactly these two flags are expected: the restart clears the old task and starts a new
        // one.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK, restart.flags)

        val main = start(MainActivity::class.java, restart)
        // Either of two language codes is accepted for the restarted screen's first locale.
        assertTrue(main.resources.configuration.locales[0].language in listOf("my", "za"))
        // The backend records the last language it received; the test polls it until it reads mm.
        waitUntil { URL("http://localhost:8080/last-localization").readText() == "mm" }
    }
}
