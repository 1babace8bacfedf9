/*
 * Checks how the home and login screens behave when the shadow ConnectivityManager reports no
 * default network. setOnline switches that report on and off. The home test first stores an
 * encrypted token from a backend sign-in so that MainActivity loads, waits for the error layout,
 * then restores the network and touches the layout to retry. The login test counts toasts: one
 * from the failed image load and one more from the sign-in button's connection check.
 */
package com.alralio.ou.uty

import android.net.ConnectivityManager
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import com.alralio.ou.AppTest
import com.alralio.ou.R
import com.alralio.ou.uty.cryptography.AESUty
import com.alralio.ou.view.login.LoginActivity
import com.alralio.ou.backendLogin
import com.alralio.ou.view.main.MainActivity
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

class NoConnectionTest : AppTest() {

    /** NetworkUty asks for the default network (then its transports): without one the device is offline. */
    private fun setOnline(on: Boolean) =
        shadowOf(context.getSystemService(ConnectivityManager::class.java)).setDefaultNetworkActive(on)

    @Test
    fun offlineHomeShowsTheErrorLayoutAndItsRetryLoadsOnceBackOnline() {
        // MainActivity needs a stored token, and it is saved encrypted because that is the form in
        // which the app reads it.
        SharePreferenceUty.saveToken(context, AESUty.encrypt(backendLogin()))
        setOnline(false)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val error = main.findViewById<View>(R.id.homePlaylistErrorLayout)
        waitUntil { error.visibility == View.VISIBLE }
        assertEquals(context.getString(R.string.connection_off_title), error.findViewById<TextView>(R.id.errorMessageTitle).text.toString())
        assertEquals(context.getString(R.string.connection_off), error.findViewById<TextView>(R.id.errorMessageBody).text.toString())

        setOnline(true)
        val now = SystemClock.uptimeMillis()
        // The retry acts on ACTION_DOWN, so one down event at 10,10 inside the layout is enough,
        // and no up event is sent.
        error.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10f, 10f, 0))
        // The data file's five categories become tabs.
        waitUntil { main.findViewById<TabLayout>(R.id.homeTabLayout).tabCount == 5 }
        // Once the tabs are built, the error layout is hidden again.
        assertEquals(View.GONE, error.visibility)
    }

    @Test
    fun offlineLoginScreenToastsThatTheConnectionIsOff() {
        setOnline(false)
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        // The login image fails to load.
        waitUntil { ShadowToast.shownToastCount() == 1 }
        assertEquals(context.getString(R.string.connection_off), ShadowToast.getTextOfLatestToast())

        // The sign-in buttons check the connection before they open the provider.
        login.findViewById<View>(R.id.facebookLoginBtn).performClick()
        // The count goes from 1 to 2, so the click added exactly one toast.
        assertEquals(2, ShadowToast.shownToastCount())
        assertEquals(context.getString(R.string.connection_off), ShadowToast.getTextOfLatestToast())
        // Null means the button returned before it launched the sign-in screen.
        assertNull(shadowOf(login).nextStartedActivityForResult)
    }
}
