/*
 * Blocks each request before it reaches the network when NetworkUty reports no connection,
 * throwing NoConnectivityException; otherwise forwards the request.
 */
package com.alralio.ou.uty.interceptor

import android.content.Context

import com.alralio.ou.uty.NetworkUty
import com.alralio.ou.uty.NoConnectivityException

import okhttp3.Interceptor
import okhttp3.Response

class ConnectivityInterceptor(val mContext: Context) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        if (!NetworkUty.isConnectionOn(mContext)) {
            throw NoConnectivityException(mContext)
        }

        // The rebuilt request carries no changes.
        val builder = chain.request().newBuilder()
        return chain.proceed(builder.build())
    }
}
