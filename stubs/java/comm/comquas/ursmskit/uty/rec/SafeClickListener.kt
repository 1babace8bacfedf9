// Stand-in for the phone sign-in kit's setSafeOnClickListener: a click listener that ignores rapid
// repeat clicks.
package comm.comquas.ursmskit.uty.rec

import android.os.SystemClock
import android.view.View

private const val MIN_CLICK_INTERVAL_MS = 1000L

fun View.setSafeOnClickListener(onSafeClick: (View) -> Unit) {
    var lastClickAt = 0L
    setOnClickListener { view ->
        val now = SystemClock.elapsedRealtime()
        // A double tap would otherwise open the same row twice.
        if (lastClickAt == 0L || now - lastClickAt >= MIN_CLICK_INTERVAL_MS) {
            lastClickAt = now
            onSafeClick(view)
        }
    }
}
