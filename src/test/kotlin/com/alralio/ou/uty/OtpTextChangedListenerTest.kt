/*
 * Wires three EditTexts, keyed 1 to 3, into OtpTextChangedListener and records each callback as a
 * key with a filled flag. Text is set directly, and deletes arrive as KEYCODE_DEL key-down events.
 * The tests therefore see what the listener reports when a field is typed into, cleared and filled
 * again, and which code it builds from the fields.
 */
package com.alralio.ou.uty

import android.view.KeyEvent
import android.widget.EditText
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class OtpTextChangedListenerTest {

    private val fields = (1..3).associateWith { EditText(RuntimeEnvironment.getApplication()) }
    private val calls = mutableListOf<Pair<Int, Boolean>>()
    private val listener = OtpTextChangedListener(fields) { key, filled -> calls += key to filled }

    private fun delete(key: Int) = fields.getValue(key).dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL))

    @Test
    fun aFieldVisitedAgainReportsEachEditOnce() {
        fields.getValue(1).setText("1")
        delete(2)
        fields.getValue(2).setText("5")
        delete(2)
        fields.getValue(2).setText("6")
        // Five edits give five calls: each delete on field 2 reports false once and each new digit
        // reports true once, with no repeated callbacks.
        assertEquals(listOf(1 to true, 2 to false, 2 to true, 2 to false, 2 to true), calls)
    }

    @Test
    fun theCodeKeepsItsLeadingZero() {
        fields.getValue(1).setText("0")
        fields.getValue(2).setText("4")
        fields.getValue(3).setText("2")
        // The code is a string rather than a number, so the 0 typed into the first field is kept.
        assertEquals("042", listener.getCurrentCode())
    }
}
