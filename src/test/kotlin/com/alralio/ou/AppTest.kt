package com.alralio.ou

import android.content.Context
import org.robolectric.RuntimeEnvironment
import backend.BackendServer
import com.alralio.ou.uty.SharePreferenceUty
import org.junit.AfterClass
import org.junit.Before
import org.junit.BeforeClass
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/**
 * Base of the app's tests: the backend stand-in runs in-process on the port R.string.end_point
 * names, fresh for each test class, and each test starts with empty preferences.
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {

    companion object {
        val backend = BackendServer()

        @BeforeClass
        @JvmStatic
        fun startBackend() = backend.start(8080)

        @AfterClass
        @JvmStatic
        fun stopBackend() = backend.stop()

        /** Runs the main looper until [condition] holds: network calls answer on other threads. */
        fun waitUntil(timeoutMs: Long = 10_000, condition: () -> Boolean) {
            val end = System.currentTimeMillis() + timeoutMs
            while (true) {
                ShadowLooper.idleMainLooper()
                if (condition()) return
                check(System.currentTimeMillis() < end) { "timed out waiting" }
                Thread.sleep(20)
            }
        }
    }

    val context: Context get() = RuntimeEnvironment.getApplication()

    @Before
    fun clearPreferences() = SharePreferenceUty.clearPreference(context)
}
