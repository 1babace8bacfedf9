/*
 * Adds a JSON content type, a language header and, when a token is stored, a bearer Authorization
 * header to every outgoing request.
 */
package com.alralio.ou.uty.interceptor

import android.content.Context

import com.alralio.ou.uty.SharePreferenceUty
import com.alralio.ou.uty.cryptography.AESUty

import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class HeaderInterceptor(val context: Context) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        var token = SharePreferenceUty.getToken(context)
        if (token == null)
            token = ""

        // "MYANMAR" maps to "mm"; any other stored value, including null, falls back to "en".
        var lang = SharePreferenceUty.getLanguage(context)
        if (lang == "MYANMAR")
            lang = "mm"
        else
            lang = "en"

        var builder: Request.Builder = chain.request().newBuilder()
        builder.addHeader("Content-Type", "application/json")
        builder.addHeader("X-Localization", lang)

        // A null token became an empty string above, so both cases skip Authorization; a stored
        // token is passed through AESUty.decrypt first.
        if (!token.equals("")) {
            builder.addHeader("Authorization", buildString {
                append("bearer ")
                append(AESUty.decrypt(token))
            })
        }


        return chain.proceed(builder.build())
    }
}
