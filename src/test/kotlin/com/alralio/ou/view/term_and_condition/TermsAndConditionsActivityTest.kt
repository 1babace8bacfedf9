/*
 * Builds TermsAndConditionsActivity under Robolectric, finds its WebView in the window's view
 * tree, waits for the shadow to record a loadData call, then checks that HTML starting with the
 * terms heading was loaded.
 */
package com.alralio.ou.view.term_and_condition

import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import com.alralio.ou.AppTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

class TermsAndConditionsActivityTest : AppTest() {

    @Test
    fun theTermsHtmlIsShownInThePage() {
        val activity = Robolectric.buildActivity(TermsAndConditionsActivity::class.java).setup().get()
        val page = shadowOf(webViewIn(activity.window.decorView)!!)
        waitUntil { page.lastLoadData != null }

        assertEquals("text/html", page.lastLoadData.mimeType)
        assertTrue(page.lastLoadData.data.startsWith("<h3>Terms and Conditions</h3>"))
    }

    /**
     * Searches depth-first in child order and returns the first WebView, or null when the tree
     * holds none.
     */
    private fun webViewIn(view: View): WebView? = when (view) {
        is WebView -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { webViewIn(view.getChildAt(it)) }
        else -> null
    }
}
