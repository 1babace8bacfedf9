/*
 * Moves focus through one-character OTP fields in ascending key order and reports progress through
 * the optional callback. The constructor sorts the keys and focuses the first field. Once the
 * focused field holds one character, the callback gets (key, true) and focus moves to the next
 * field. A delete key press clears and refocuses the field at the current position, reports (key,
 * false) and steps the position back. currentPos, currentKey, current and isLast together describe
 * the one field being edited.
 */
package com.alralio.ou.uty

import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.widget.EditText
import android.widget.TextView

class OtpTextChangedListener(
    editTexts: Map<Int, EditText>,
    private val call: ((Int, Boolean) -> Unit)?
) : TextWatcher, View.OnKeyListener {

    private var mEditTexts: Map<Int, EditText> = emptyMap()
    private var currentPos = 0
    private var currentKey = -1
    private var current: EditText? = null
    /**
     * Ascending keys set the field order; currentPos indexes this list and drops to -1 after a
     * delete at the first field.
     */
    private var sortedKeys: List<Int> = emptyList()

    /**
     * Set when the focused field is the last one, so that field's (key, true) report fires once
     * rather than on each later edit.
     */
    private var isLast: Boolean = false

    init {
        this.mEditTexts = editTexts
        this.sortedKeys = editTexts.keys.sorted()
        requestFocusForward()
    }

    /**
     * Attaches to the field at currentPos, so callers must keep currentPos within sortedKeys
     * first.
     */
    private fun requestFocusForward() {
        if (sortedKeys.isNotEmpty()) {
            currentKey = sortedKeys[currentPos]
            current = mEditTexts[currentKey]
            current?.requestFocus()
            // A field reached again already has this watcher; it is registered once.
            current?.removeTextChangedListener(this)
            current?.addTextChangedListener(this)
            current?.setOnKeyListener(this)
            isLast = currentKey == sortedKeys.last()
        }
    }

    private fun requestFocusBackward() {
        if (sortedKeys.isNotEmpty()) {
            currentKey = sortedKeys[currentPos]
            current = mEditTexts[currentKey]
            // Clearing fires onTextChanged with an empty field, which does not advance focus.
            current?.setText("", TextView.BufferType.EDITABLE)
            current?.requestFocus()
            call?.invoke(currentKey, false)
        }
    }

    /**
     * Refocuses the field for currentKey without moving the position.
     */
    fun requestFocus() {
        if (sortedKeys.isNotEmpty()) {
            current = mEditTexts[currentKey]
            current?.requestFocus()
            // A field reached again already has this watcher; it is registered once.
            current?.removeTextChangedListener(this)
            current?.addTextChangedListener(this)
            current?.setOnKeyListener(this)
            isLast = currentKey == sortedKeys.last()
        }
    }

    override fun onKey(v: View?, keyCode: Int, event: KeyEvent?): Boolean {
        // With keys 1..4 and focus at position 2, a delete clears field 3, reports (3, false) and
        // leaves currentPos at 1.
        if (event?.action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_DEL && currentPos != -1) {
            requestFocusBackward()
            currentPos -= 1
            return true
        }
        return false
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // With four fields, a digit typed at position 0 reports its key with true, sets currentPos
        // to 1 and focuses the second field; at position 3 only the isLast branch runs, so focus
        // stays put.
        if (current?.text?.length == 1) {
            if (currentPos == -1) {
                currentPos = 0
            }
            if (isLast) {
                call?.invoke(currentKey, true)
                isLast = false
            }
            if (currentPos < sortedKeys.size - 1 && currentPos != -1) {
                call?.invoke(currentKey, true)
                currentPos += 1
                requestFocusForward()
            }
        }
    }

    /**
     * Returns null when every field is empty.
     */
    fun getCurrentCode(): String? {
        val builder = StringBuilder()
        for (key in sortedKeys) {
            mEditTexts[key]?.text?.let { builder.append(it.toString()) }
        }
        // Digits are joined in key order as text, so "0","4","2" gives "042" with its leading zero.
        return if (builder.isNotEmpty()) builder.toString().trim() else null
    }

    override fun afterTextChanged(s: Editable?) {
    }
}
