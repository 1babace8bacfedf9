/*
 * Turns network failures and unauthorized replies into the app's own exceptions: a 401 response is
 * closed and replaced by MyUnAuthorizedException, and UnknownHostException or SocketException from
 * the chain becomes NoConnectivityException.
 */
package com.alralio.ou.uty.interceptor

import android.content.Context

import com.alralio.ou.uty.MyUnAuthorizedException
import com.alralio.ou.uty.NoConnectivityException

import java.net.SocketException
import java.net.UnknownHostException

import okhttp3.Interceptor
import okhttp3.Response

class UnknownHostInterceptor(val context: Context) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        var response: Response
        try {
            val builder = chain.request().newBuilder()
            response = chain.proceed(builder.build())
            if (response.code() == 401) {
                // The caller never receives this response, so it is closed here before throwing.
                response.close()
                throw MyUnAuthorizedException(context)
            }
        } catch (ex: UnknownHostException) {
            throw NoConnectivityException(context)
        } catch (ex: SocketException) {
            throw NoConnectivityException(context)
        }

        return response
    }
}
