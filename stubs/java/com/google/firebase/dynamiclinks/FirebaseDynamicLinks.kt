// Stand-in for Firebase Dynamic Links (com.google.firebase.dynamiclinks.FirebaseDynamicLinks): links are
// made and read locally, with no link server.
package com.google.firebase.dynamiclinks

import android.net.Uri
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

object FirebaseDynamicLinks {

    fun createShortLink(builder: DynamicLink.Builder): Task<ShortDynamicLink> = try {
        Tasks.forResult(ShortDynamicLink(builder.buildUri()))
    } catch (e: IllegalArgumentException) {
        Tasks.forException(e)
    }

    // The target is the "link" query parameter of a link made by createShortLink; a URL without
    // one is not a dynamic link and gives a null link.
    fun getDynamicLink(dynamicLink: Uri): Task<PendingDynamicLinkData> =
        Tasks.forResult(PendingDynamicLinkData(dynamicLink.getQueryParameter("link")?.let(Uri::parse)))
}
