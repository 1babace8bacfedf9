/*
 * Applies the user's chosen app language to a Context. onAttach reads the stored language and maps
 * it to a language code, then setLocale rewrites the resource configuration and returns a context
 * created from it. API 24 and later take one path and older releases another, and only the older
 * path adds a country to the locale.
 */
package com.alralio.ou.uty

import android.annotation.TargetApi
import android.content.Context
import android.os.Build
import java.util.Locale
import me.myatminsoe.mdetect.MDetect

object LocaleHelper {

    private var mContext: Context? = null

    // Method to get the corresponding country code
    private fun getCountry(language: String?): String {
        // Used only by the legacy path: "en" and unknown codes give "En", while "za" and "my" give
        // "MM".
        return when (language) {
            "en" -> {
                "En"
            }
            "za", "my" -> {
                "MM"
            }
            else -> {
                "En"
            }

        }
    }

    // Method to select locale based on preferences
    private fun getSelectedLocale(context: Context): String {
        // Only the stored value "MYANMAR" selects a Myanmar code: "my" when MDetect.isUnicode() is
        // true and "za" otherwise. Any other value gives "en".
        return if (SharePreferenceUty.getLanguage(context) == "MYANMAR") {
            if (MDetect.isUnicode()) {
                "my"
            } else {
                "za"
            }
        } else {
            "en"
        }
    }

    @JvmStatic
    fun onAttach(context: Context?): Context? {
        // Get the user selected locale
        return if (context != null) {
            // Holds the application's context in a process-wide object, so no activity is kept
            // alive after it is done.
            mContext = context.applicationContext
            val lang = getSelectedLocale(context)
            setLocale(context, lang)
        } else {
            null
        }
    }

    @TargetApi(Build.VERSION_CODES.N)
    private fun updateResources(context: Context, language: String): Context {
        val locale = Locale(language)
        Locale.setDefault(locale)
        // The configuration is changed in place and pushed back with updateConfiguration, so the
        // passed context's resources switch too, not just the returned context.
        val configuration = context.resources.configuration
        configuration.locale = locale
        Locale.setDefault(locale)
        configuration.setLayoutDirection(configuration.locale)
        context.resources.updateConfiguration(configuration, context.resources.displayMetrics)
        return context.createConfigurationContext(configuration)
    }

    @Suppress("DEPRECATION")
    private fun updateResourcesLegacy(context: Context, language: String): Context {
        val resources = context.resources
        val displayMetrics = resources.displayMetrics
        val configuration = resources.configuration
        configuration.setLayoutDirection(configuration.locale)
        val country = getCountry(language)
        // Example: "my" becomes Locale("my", "MM").
        val locale = Locale(language, country)
        configuration.locale = locale
        resources.updateConfiguration(configuration, displayMetrics)
        return context.createConfigurationContext(configuration)
    }

    // Method to set the locale
    fun setLocale(context: Context, language: String): Context {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            updateResources(context, language)
        } else updateResourcesLegacy(context, language)
    }
}
