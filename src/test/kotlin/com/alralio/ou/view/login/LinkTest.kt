/*
 * Checks how LoginActivity routes an incoming link for a user who already holds a stored token.
 * open saves an encrypted token from backendLogin and starts LoginActivity with an ACTION_VIEW
 * intent for the link. It waits for LoginActivity to finish and returns the activities it started,
 * in launch order. assertOpensTitle expects MainActivity followed by MovieDetailActivity, carrying
 * the title id and the film-or-series flag. The shadow instrumentation is what lets those stacked
 * starts be recorded. The cases are a film, a live channel, a shared dynamic link, and links with
 * no id or with both ids.
 */
package com.alralio.ou.view.login

import android.app.Activity
import android.app.Instrumentation
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Bundle
import android.os.IBinder
import android.os.Looper
import androidx.navigation.fragment.NavHostFragment
import com.alralio.ou.AppTest
import com.alralio.ou.backendLogin
import com.alralio.ou.R
import com.alralio.ou.uty.Constant
import com.alralio.ou.uty.DynamicLinkUty
import com.alralio.ou.uty.SharePreferenceUty
import com.alralio.ou.uty.cryptography.AESUty
import com.alralio.ou.view.main.MainActivity
import com.alralio.ou.view.movie_detail.MovieDetailActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowInstrumentation

/**
 * TaskStackBuilder starts its stack through startActivitiesAsUser, which Robolectric doesn't log as it logs
 * startActivities: log it the same way.
 */
@Implements(Instrumentation::class)
class ShadowStackInstrumentation : ShadowInstrumentation() {
    /**
     * Forwarding to execStartActivities puts each intent of the stack into the same
     * started-activity log the tests read. Returning 0 reports a successful start to the caller.
     */
    @Implementation
    protected fun execStartActivitiesAsUser(
        who: Context, thread: IBinder?, token: IBinder?, target: Activity?, intents: Array<Intent>, options: Bundle?, userId: Int
    ): Int {
        execStartActivities(who, thread, token, target, intents, options)
        return 0
    }
}

/**
 * Registering the shadow for this class is what lets the stack started for a link show up in
 * nextStartedActivity.
 */
@Config(shadows = [ShadowStackInstrumentation::class])
class LinkTest : AppTest() {

    /**
     * The getter reads the resource on each access, so links are built against the host the app
     * itself is configured with.
     */
    private val site get() = context.getString(R.string.end_point_host_url)

    /** Opens [link] on LoginActivity for a returning user: the screens started after the token refresh. */
    private fun open(link: String): List<Intent> {
        SharePreferenceUty.saveToken(context, AESUty.encrypt(backendLogin()))
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(link))
        val login = Robolectric.buildActivity(LoginActivity::class.java, intent).setup().get()
        // Started activities are collected only after LoginActivity finishes, so the list holds
        // every screen launched after the refresh. generateSequence stops at the first null. For
        // example, Main then MovieDetail are polled as MovieDetail, Main, and reversing restores
        // launch order.
        waitUntil { login.isFinishing }
        // nextStartedActivity gives the latest first.
        return generateSequence { shadowOf(login).nextStartedActivity }.toList().reversed()
    }

    private fun assertOpensTitle(started: List<Intent>, id: Int, isMovie: Boolean) {
        // Exactly two starts are required, in this order, so an extra launch or a missing
        // MainActivity fails here.
        assertEquals(listOf(MainActivity::class.java.name, MovieDetailActivity::class.java.name), started.map { it.component!!.className })
        // The defaults are chosen so a missing extra cannot pass. -1 is no title id, and IS_MOVIE
        // defaults to the opposite of the expected flag: expecting true with no extra reads false.
        assertEquals(id, started[1].getIntExtra("MOVIE_ID", -1))
        assertEquals(isMovie, started[1].getBooleanExtra("IS_MOVIE", !isMovie))
    }

    @Test
    fun anAppLinkOpensTheFilmWithMainBehindIt() = assertOpensTitle(open("$site/share?movie_id=3"), 3, true)

    @Test
    fun aLiveLinkOpensTheLiveTab() {
        // single() also asserts that only one activity was started: a live link opens no detail
        // screen, just MainActivity carrying the id.
        val main = open("$site/live/share?live_id=2").single()
        assertEquals(2, main.getIntExtra(MainActivity.SHARE_VIDEO_ID, -1))

        // Feeding that intent to a new MainActivity shows the id is acted on, since the nav host
        // must land on the live destination.
        val activity = Robolectric.buildActivity(MainActivity::class.java, main).setup().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.mainHostFragment) as NavHostFragment
        assertEquals(R.id.live, host.navController.currentDestination!!.id)
    }

    @Test
    fun aSharedDynamicLinkOpensTheSameTitle() {
        // An app that takes shared text, so DynamicLinkUty hands the link on instead of toasting.
        val target = ComponentName("com.example.chat", "com.example.chat.ShareActivity")
        // The package manager learns of one activity that accepts plain-text ACTION_SEND, so the
        // share has somewhere to resolve.
        shadowOf(context.packageManager).apply {
            addActivityIfNotPresent(target)
            addIntentFilterForActivity(target, IntentFilter(Intent.ACTION_SEND).apply {
                addCategory(Intent.CATEGORY_DEFAULT)
                addDataType("text/plain")
            })
        }
        DynamicLinkUty.share(context, Uri.parse("$site/share?series_id=101"), "Yangon Diaries", null, null) {}
        // Idling the main looper runs the work the share posted, after which the application's
        // started-activity log holds the intent with the link as EXTRA_TEXT.
        shadowOf(Looper.getMainLooper()).idle()
        val shared = shadowOf(context as android.app.Application).nextStartedActivity.getStringExtra(Intent.EXTRA_TEXT)!!
        // Only the host is compared: the shared text must be a dynamic link rather than the site
        // link it was made from. open then has to resolve it back to series 101, with isMovie
        // false.
        assertEquals(Constant.DYNAMIC_LINK_URL_HOST, Uri.parse(shared).host)

        assertOpensTitle(open(shared), 101, false)
    }

    @Test
    fun aLinkWithNeitherIdOpensMainAndASeriesIdWinsOverAMovieId() {
        // With neither id, the link still yields MainActivity alone, without the share id extra.
        val main = open("$site/share").single()
        assertEquals(MainActivity::class.java.name, main.component!!.className)
        assertFalse(main.hasExtra(MainActivity.SHARE_VIDEO_ID))

        // When both ids are present, the series id is the one expected, opened as a series.
        assertOpensTitle(open("$site/share?movie_id=3&series_id=101"), 101, false)
    }
}
