package com.alralio.ou

import android.app.Application

/**
 * App-wide flags shared between screens. Both are read and written on the main thread only (the
 * 401 handler posts to the main looper; the player sets isRefresh from Dispatchers.Main), so they
 * need no locking. They live as long as the process and start false on each launch.
 */
class OUApp : Application() {

    /**
     * Set when the player closes, so the home list reloads its recently-watched row on the next
     * resume; the home screen clears it once it has refreshed.
     */
    var isRefresh: Boolean = false

    /**
     * Several calls can fail with 401 at once; only the first may show the toast, wipe the
     * downloads and log out.
     */
    private var unauthorizedDialogShow: Boolean = false

    /**
     * Checked before a 401 is handled; true means another failed call has already begun the
     * logout.
     */
    fun isUnauthorizedDialogShow(): Boolean = unauthorizedDialogShow

    /**
     * The check-then-set pair holds only because every caller runs on the main thread.
     */
    fun setUnauthorizedDialogShow(show: Boolean) {
        unauthorizedDialogShow = show
    }
}
