/*
 * Exercises LoginActivity's three paths: a new user with no token, a returning user whose token is
 * refreshed, and sign-in through Facebook, Google or phone. Where a token is needed, it is saved
 * encrypted through SharePreferenceUty before the activity starts. Success is read from
 * MainActivity being the next activity the login screen started, and from the stored token.
 * signInThrough drives the provider activity started for result and passes its result back to
 * LoginActivity. assertSignedIn then checks the stored token and the device token the backend
 * recorded. backendStatus asks the local backend directly which tokens it still accepts.
 */
package com.alralio.ou.view.login

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import com.alralio.ou.AppTest
import com.alralio.ou.backendLogin
import com.alralio.ou.R
import com.alralio.ou.uty.SharePreferenceUty
import com.alralio.ou.uty.cryptography.AESUty
import com.alralio.ou.view.main.MainActivity
import com.facebook.login.FacebookSignInActivity
import com.google.android.gms.auth.api.signin.GoogleSignInActivity
import comm.comquas.ursmskit.ui.URSmsKitActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.net.HttpURLConnection
import java.net.URL

/** The HTTP status the backend stand-in answers to GET api/[path] with [token] as bearer. */
fun backendStatus(path: String, token: String): Int {
    // Reading responseCode sends the GET and returns the HTTP status, for example 200 for an
    // accepted token and 401 for a refused one.
    val connection = URL("http://localhost:8080/api/$path").openConnection() as HttpURLConnection
    connection.setRequestProperty("Authorization", "bearer $token")
    return connection.responseCode
}

class LoginActivityTest : AppTest() {

    private fun storedToken() = SharePreferenceUty.getToken(context)!!

    /**
     * peek leaves the started intent in the queue, so repeated checks inside waitUntil and later
     * assertions all see the same start.
     */
    private fun mainStarted(activity: Activity): Boolean =
        shadowOf(activity).peekNextStartedActivity()?.component?.className == MainActivity::class.java.name

    @Test
    fun newUserSeesTheSignInButtonsOverTheLoginImage() {
        val activity = Robolectric.buildActivity(LoginActivity::class.java).setup().get()

        // A first-time user with no stored token must see all three provider buttons.
        for (id in listOf(R.id.facebookLoginBtn, R.id.googleLoginBtn, R.id.phoneLoginBtn)) {
            assertEquals(View.VISIBLE, activity.findViewById<View>(id).visibility)
        }
        // The image comes from login-image through Glide.
        waitUntil { activity.findViewById<ImageView>(R.id.backgroundImage).drawable != null }
    }

    @Test
    fun returningUserGetsAFreshTokenAndReachesMain() {
        val old = backendLogin()
        SharePreferenceUty.saveToken(context, AESUty.encrypt(old))

        val activity = Robolectric.buildActivity(LoginActivity::class.java).setup().get()

        // refresh-token answers only to the old token sent as bearer; the new one is stored encrypted.
        waitUntil { mainStarted(activity) }
        // The stored value must differ from its decryption, proving it is saved encrypted. The
        // fresh token must differ from the old one. Afterwards the backend must accept only the
        // fresh token: profile answers 200 with it and 401 with the old one.
        val stored = storedToken()
        val fresh = AESUty.decrypt(stored)
        assertNotEquals(fresh, stored)
        assertNotEquals(old, fresh)
        assertEquals(200, backendStatus("profile", fresh))
        assertEquals(401, backendStatus("profile", old))
        // Once main is started, LoginActivity must be finishing.
        assertTrue(activity.isFinishing)
    }

    @Test
    fun refreshThatFailsShowsTheErrorLayout() {
        // A token the backend refuses makes the refresh fail.
        SharePreferenceUty.saveToken(context, AESUty.encrypt("a-token-the-backend-never-issued"))

        val activity = Robolectric.buildActivity(LoginActivity::class.java).setup().get()

        val error = activity.findViewById<View>(R.id.loginErrorLayout)
        waitUntil { error.visibility == View.VISIBLE }
        // With the error shown, the loading layout must be gone and main must not be started.
        assertEquals(View.GONE, activity.findViewById<View>(R.id.loginLoadingLayout).visibility)
        assertFalse(mainStarted(activity))
    }

    /** Taps [button], answers the provider's stand-in screen it opens, and hands its result back. */
    private fun signInThrough(button: Int, standIn: Class<out Activity>): Activity {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        login.findViewById<View>(button).performClick()
        val request = shadowOf(login).nextStartedActivityForResult
        // The click must open the expected provider's activity for result, and its intent is
        // reused below to build that screen.
        assertEquals(standIn.name, request.intent.component!!.className)

        val screen = Robolectric.buildActivity(standIn, request.intent).setup().get()
        // The form is taken as the first child of the content view. Every EditText gets the same
        // phone-like text, and single() fails unless the form has exactly one Button.
        val form = screen.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ViewGroup
        val views = (0 until form.childCount).map { form.getChildAt(it) }
        views.filterIsInstance<EditText>().forEach { it.setText("09 123 456 789") }
        views.filterIsInstance<Button>().single().performClick()
        assertTrue(screen.isFinishing)
        // The result code and intent are delivered to LoginActivity against the original request
        // intent, as the platform would return them after the screen finishes.
        shadowOf(login).receiveResult(request.intent, shadowOf(screen).resultCode, shadowOf(screen).resultIntent)
        return login
    }

    private fun assertSignedIn(login: Activity) {
        waitUntil { mainStarted(login) }
        val stored = storedToken()
        val token = AESUty.decrypt(stored)
        assertNotEquals(token, stored)
        // The device token reached the backend under the user of the stored token.
        val instanceId = context.getSharedPreferences("firebase_instance_id", 0).getString("token", null)
        assertEquals(setOf(instanceId), backend.deviceTokens(token))
    }

    @Test
    fun facebookSignInReachesMain() = assertSignedIn(signInThrough(R.id.facebookLoginBtn, FacebookSignInActivity::class.java))

    @Test
    fun googleSignInReachesMain() = assertSignedIn(signInThrough(R.id.googleLoginBtn, GoogleSignInActivity::class.java))

    @Test
    fun phoneSignInReachesMain() = assertSignedIn(signInThrough(R.id.phoneLoginBtn, URSmsKitActivity::class.java))

    @Test
    fun failedLoginShowsAToastAndStays() {
        // The kit answers without a token, so the backend refuses the phone login (422).
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        login.findViewById<View>(R.id.phoneLoginBtn).performClick()
        val request = shadowOf(login).nextStartedActivityForResult
        // Handing back RESULT_OK with data "{}" skips the kit's screen entirely.
        shadowOf(login).receiveResult(request.intent, Activity.RESULT_OK, Intent().putExtra("data", "{}"))

        waitUntil { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("The given data was invalid.", ShadowToast.getTextOfLatestToast())
        assertEquals("", storedToken())
        // A refused login must neither start main nor finish the login screen.
        assertFalse(mainStarted(login))
        assertFalse(login.isFinishing)
    }
}
