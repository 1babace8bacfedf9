/*
 * Reports missing connectivity as an UnknownHostException whose message comes from the
 * connection_off string resource.
 */
package com.alralio.ou.uty

import android.content.Context
import com.alralio.ou.R
import java.net.UnknownHostException

class NoConnectivityException(val context: Context) : UnknownHostException() {
    override val message: String
        get() = context.getString(R.string.connection_off)
}
