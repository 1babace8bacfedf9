// Stand-in for MDetect (me.myatminsoe.mdetect): tells whether the device renders Myanmar text as
// Unicode or as Zawgyi.
package me.myatminsoe.mdetect

import android.graphics.Paint
import kotlin.math.abs

object MDetect {

    // The system font does not change while the app runs, so one measurement is enough.
    private val unicode: Boolean by lazy { measureUnicode() }

    fun isUnicode(): Boolean = unicode

    // A Unicode font stacks KA + VIRAMA + KA into one glyph (about one KA wide); a Zawgyi font
    // draws U+1039 as a zero-width mark, so the string is two KAs wide. Anything else, such as a
    // device that can't measure the text, counts as Unicode.
    private fun measureUnicode(): Boolean = try {
        val paint = Paint()
        val single = paint.measureText("\u1000")
        val stacked = paint.measureText("\u1000\u1039\u1000")
        !(single > 0f && abs(stacked - 2 * single) < single / 4)
    } catch (e: RuntimeException) {
        true
    } catch (e: LinkageError) {
        // Paint is native; without the graphics library there is nothing to measure.
        true
    }
}
