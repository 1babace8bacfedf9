// Stand-in for the Facebook SDK's CallbackManager: routes activity results to the Facebook
// callbacks registered for their request codes.
package com.facebook

import android.content.Intent

interface CallbackManager {

    /** Returns true if the result belonged to a registered Facebook request. */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean

    object Factory {
        @JvmStatic
        fun create(): CallbackManager = CallbackManagerImpl()
    }
}

internal class CallbackManagerImpl : CallbackManager {
    private val handlers = mutableMapOf<Int, (Int, Intent?) -> Unit>()

    fun register(requestCode: Int, handler: (resultCode: Int, data: Intent?) -> Unit) {
        handlers[requestCode] = handler
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean {
        val handler = handlers[requestCode] ?: return false
        handler(resultCode, data)
        return true
    }
}
