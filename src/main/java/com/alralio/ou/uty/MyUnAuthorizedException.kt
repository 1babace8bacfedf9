/*
 * Constructing this exception triggers an automatic logout. Its init posts to the main thread,
 * shows a long toast, and sets an app flag. A Default-dispatcher coroutine then deletes every
 * downloaded video from the offline catalog before calling logout.
 */
package com.alralio.ou.uty

import android.content.Context
import android.os.Handler
import com.alralio.ou.OUApp
import com.alralio.ou.R
import com.alralio.ou.uty.brightcove.BrightcoveVideoController
import java.io.IOException
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class MyUnAuthorizedException(val context: Context) : IOException(), CoroutineScope {

    override val message: String = "UnAuthorized"

    override lateinit var coroutineContext: CoroutineContext
    var mJob = Job()

    init {
        coroutineContext = mJob + Dispatchers.Default
        Handler(context.mainLooper).post(Runnable {
            val application = (context.applicationContext as OUApp)
            // The flag is set before the deletion starts, so later instances that find it set skip
            // the toast and the logout.
            if (!application.isUnauthorizedDialogShow()) {
                val offlineCatalog = BrightcoveVideoController.getOfflineCatalog(context)
                val message = context.getString(R.string.auto_logout_message)
                context.showToast(message, false)
                (context.applicationContext as OUApp).setUnauthorizedDialogShow(true)
                // Remove downloaded videos before logging out
                launch {
                    val videos = BrightcoveVideoController.findDownloadVideos(offlineCatalog)
                    for (video in videos) {
                        offlineCatalog.deleteVideo(video)
                    }
                    logout(context)
                }
            }
        })
    }
}
