/*
 * Tests the FAQ screen's list: questions open and close on a tap, a recycled holder shows its
 * answer closed, and entries with blank answers are left out. The second test stops the shared
 * backend and serves a single blank answer on port 8080 from a JDK HttpServer. It restarts the
 * backend in a finally block so that later tests still find it running.
 */
package com.alralio.ou.view.faq

import android.view.View
import android.widget.TextView
import com.alralio.ou.AppTest
import com.alralio.ou.R
import com.alralio.ou.adapter.FaqItemAdapter
import com.alralio.ou.view.account.settle
import com.sun.net.httpserver.HttpServer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import java.net.InetSocketAddress

class FaqActivityTest : AppTest() {

    @Test
    fun aTappedQuestionOpensAndClosesItsAnswer() {
        val faq = Robolectric.buildActivity(FaqActivity::class.java).setup().get()
        val list = faq.binding.faqRecycler
        waitUntil { list.adapter!!.itemCount > 0 }
        // Items exist before their holders do, so the layout frame must run before the holder
        // lookup.
        settle()

        val row = list.findViewHolderForAdapterPosition(0) as FaqItemAdapter.FaqItemViewHolder
        // The question's text is the first child of the question view.
        assertEquals("How do I download a film?", (row.binding.faqQuestion.getChildAt(0) as TextView).text.toString())
        assertEquals(View.GONE, row.binding.faqAnswer.visibility)
        row.binding.faqQuestion.performClick()
        assertEquals(View.VISIBLE, row.binding.faqAnswer.visibility)
        row.binding.faqQuestion.performClick()
        assertEquals(View.GONE, row.binding.faqAnswer.visibility)

        // An opened row's holder, recycled for another FAQ, shows it closed.
        row.binding.faqQuestion.performClick()
        (list.adapter as FaqItemAdapter).bindViewHolder(row, 1)
        assertEquals(View.GONE, row.binding.faqAnswer.visibility)
        // The toggle arrow's rotation goes back to 0 when the answer is closed.
        assertEquals(0f, row.binding.faqToggleButton.rotation)
    }

    @Test
    fun blankAnswersAreDroppedAndNoneLeftShowsTheEmptyState() {
        val faq = Robolectric.buildActivity(FaqActivity::class.java).setup().get()
        waitUntil { faq.binding.faqRecycler.adapter!!.itemCount > 0 }
        // The data file's five questions, less "Is there a TV app?" with its blank answer.
        assertEquals(4, faq.binding.faqRecycler.adapter!!.itemCount)

        // A backend whose only answer is blank, in place of the stand-in for this screen.
        backend.stop()
        // Port 8080 is where the app sends its calls, and it was freed by stopping the backend
        // above.
        val blank = HttpServer.create(InetSocketAddress(8080), 0).apply {
            createContext("/api/faqs") { ex ->
                val body = """{"data":[{"question":"Is there a TV app?","answer":""}]}""".toByteArray()
                // The length is the byte count, matching what is written to the body.
                ex.sendResponseHeaders(200, body.size.toLong())
                // use closes the body, which ends the exchange.
                ex.responseBody.use { it.write(body) }
            }
            start()
        }
        try {
            val empty = Robolectric.buildActivity(FaqActivity::class.java).setup().get()
            // With every answer dropped the list is empty, so the error layout shows in its place.
            waitUntil { empty.binding.faqErrorLayout.root.visibility == View.VISIBLE }
            assertEquals(View.GONE, empty.binding.faqRecycler.visibility)
            assertEquals(context.getString(R.string.not_found_title), empty.findViewById<TextView>(R.id.errorMessageTitle).text.toString())
        } finally {
            // A delay of 0 stops the server at once, freeing the port for the backend.
            blank.stop(0)
            backend.start(8080)
        }
    }
}
