package com.alralio.ou

import android.content.Context
import org.robolectric.RuntimeEnvironment
import backend.BackendServer
import com.alralio.ou.data.network.ApiServices
import com.alralio.ou.uty.SharePreferenceUty
import com.alralio.ou.uty.brightcove.BrightcoveVideoController
import com.alralio.ou.uty.cryptography.AESUty
import com.google.gson.JsonParser
import org.junit.AfterClass
import org.junit.Before
import org.junit.BeforeClass
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import java.net.HttpURLConnection
import java.net.URL
import java.util.UUID

/** One call to the backend stand-in's HTTP API, as another client would make it; returns the answer's text. */
fun backendCall(method: String, path: String, token: String?, body: String? = null): String {
    // The port must match the one passed to backend.start in AppTest.
    val c = URL("http://localhost:8080/api/$path").openConnection() as HttpURLConnection
    c.requestMethod = method
    c.setRequestProperty("Content-Type", "application/json")
    token?.let { c.setRequestProperty("Authorization", "bearer $it") }
    body?.let { b -> c.doOutput = true; c.outputStream.use { it.write(b.toByteArray()) } }
    // HttpURLConnection throws on a status of 400 or above when the body is read, so a failing
    // call fails the test.
    return c.inputStream.use { it.readBytes().decodeToString() }
}

/** Signs a user in at the backend stand-in as the Facebook call does and returns its access token. */
fun backendLogin(facebookToken: String = "fb-test-token"): String =
    JsonParser.parseString(backendCall("POST", "login/facebook", null, """{"facebook_access_token":"$facebookToken"}"""))
        .asJsonObject["access_token"].asString

/** Signs in as the app does (the backend's token stored encrypted); a new user unless [facebookToken] names one. */
fun signIn(context: Context, facebookToken: String = "fb-${UUID.randomUUID()}"): String =
    backendLogin(facebookToken).also { SharePreferenceUty.saveToken(context, AESUty.encrypt(it)) }

/**
 * Base of the app's tests: the backend stand-in runs in-process on the port R.string.end_point
 * names, fresh for each test class, and each test starts with empty preferences.
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {

    companion object {
        /**
         * Shared through the companion object. It is started before and stopped after each test
         * class.
         */
        val backend = BackendServer()

        @BeforeClass
        @JvmStatic
        fun startBackend() = backend.start(8080)

        @AfterClass
        @JvmStatic
        fun stopBackend() = backend.stop()

        /** Runs the main looper until [condition] holds: network calls answer on other threads. */
        fun waitUntil(timeoutMs: Long = 20_000, condition: () -> Boolean) {
            val end = System.currentTimeMillis() + timeoutMs
            while (true) {
                // Pending main-thread work runs before each check. The condition is tested before
                // the timeout, so a last-moment success still counts.
                ShadowLooper.idleMainLooper()
                if (condition()) return
                check(System.currentTimeMillis() < end) { "timed out waiting" }
                // Lets the threads answering network calls make progress between checks.
                Thread.sleep(20)
            }
        }
    }

    val context: Context get() = RuntimeEnvironment.getApplication()

    /**
     * Each test starts as a new process would: empty preferences, and no ApiServices or catalogs kept
     * from the application of an earlier test (Robolectric gives each test a new one).
     */
    @Before
    fun startAfresh() {
        SharePreferenceUty.clearPreference(context)
        // Clears the cached ApiServices so the next use builds one for this test's application.
        // The field name must match the one declared in ApiServices.
        ApiServices.Companion::class.java.getDeclaredField("apiServices").apply { isAccessible = true }.set(null, null)
        for (name in listOf("catalog", "offlineCatalog")) {
            // The cached catalogs are cleared for the same reason, by the same name-based
            // reflection.
            BrightcoveVideoController::class.java.getDeclaredField(name).apply { isAccessible = true }.set(null, null)
        }
    }
}
