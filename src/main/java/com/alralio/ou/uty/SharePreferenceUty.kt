/*
 * Keeps app settings in one private SharedPreferences file used by all callers: language, auth
 * token, profile and trending-search strings, download options and the list of downloaded movie
 * ids. Every accessor goes through getPreference, which builds the file handle on first use and
 * caches it. Language, quality and clear writes use commit, so they finish writing before
 * returning. The other writes use apply-style edits that return at once.
 */
package com.alralio.ou.uty

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit

object SharePreferenceUty {

    /**
     * The constructor argument is not stored; saved values use the constant's own name, such as
     * "STANDARD".
     */
    enum class VideoQuality(name: String) {
        LOW("low"), STANDARD("standard"), HIGH("high")
    }

    const val MYA = "MYANMAR"
    const val ENG = "ENGLISH"

    const val LANG = "LANG"
    const val AUTH_TOKEN = "AUTH_TOKEN"
    const val PROFILE = "PROFILE"
    const val DOWNLOAD_MOVIE_IDS = "DOWNLOAD_MOVIE_IDS"
    const val DOWNLOAD_QUALITY = "DOWNLOAD_QUALITY"
    const val DOWNLOAD_WIFI = "DOWNLOAD_WIFI"
    const val TRENDING_SEARCH = "TRENDING_SEARCH"

    /**
     * Volatile so that a handle cached under the lock is visible to other threads.
     */
    @Volatile
    private var preference: SharedPreferences? = null

    /**
     * The file name is the application package name followed by ".ou_preference", so it is the
     * same whichever context of the app is passed.
     */
    private fun createPreference(context: Context): SharedPreferences {
        val applicationContext = context.applicationContext
        return context.getSharedPreferences(
            "${applicationContext.packageName}.ou_preference",
            Context.MODE_PRIVATE
        )
    }

    /**
     * Locking on the object means two first callers never both create and store a handle; later
     * calls return the cached one.
     */
    private fun getPreference(context: Context): SharedPreferences {
        return synchronized(this) {
            preference ?: createPreference(context).also {
                preference = it
            }
        }
    }

    fun clearPreference(context: Context) {
        // Removes every key, so getters fall back to their defaults: English, empty strings, false
        // and STANDARD.
        getPreference(context).edit(commit = true) { clear() }
    }

    fun saveLanguage(context: Context, lang: String) {
        getPreference(context).edit(commit = true) { putString(LANG, lang) }
    }

    fun getLanguage(context: Context): String? {
        return getPreference(context).getString(LANG, ENG)
    }

    fun saveToken(context: Context, token: String) {
        getPreference(context).edit { putString(AUTH_TOKEN, token) }
    }

    fun getToken(context: Context): String? {
        // An empty string, not null, means no token is stored.
        return getPreference(context).getString(AUTH_TOKEN, "")
    }

    fun saveProfileData(context: Context, data: String) {
        getPreference(context).edit { putString(PROFILE, data) }
    }

    fun getProfileData(context: Context): String? {
        return getPreference(context).getString(PROFILE, "")
    }

    fun saveTrendingSearch(context: Context, data: String) {
        getPreference(context).edit { putString(TRENDING_SEARCH, data) }
    }

    fun getTrendingSearch(context: Context): String? {
        return getPreference(context).getString(TRENDING_SEARCH, "")
    }

    fun setDownloadWifi(context: Context, isDownload: Boolean) {
        getPreference(context).edit { putBoolean(DOWNLOAD_WIFI, isDownload) }
    }

    fun isDownloadWifiOnly(context: Context): Boolean {
        return getPreference(context).getBoolean(DOWNLOAD_WIFI, false)
    }

    /**
     * Ids are kept as one comma-joined string, and an id already present is not added again, so
     * saving "7" when "3,7" is stored writes nothing.
     */
    fun saveDownloadMovieIds(context: Context, id: String) {
        val list = getDownloadMovieIds(context)
        if (list.contains(id).not()) {
            getPreference(context).edit {
                val mlist = list.toMutableList()
                mlist.add(id)
                putString(DOWNLOAD_MOVIE_IDS, mlist.joinToString(","))
            }
        }
    }

    fun removeDownloadMovieId(context: Context, id: String) {
        val list = getDownloadMovieIds(context)
        if (list.contains(id)) {
            getPreference(context).edit {
                val mlist = list.toMutableList()
                mlist.remove(id)
                putString(DOWNLOAD_MOVIE_IDS, mlist.joinToString(","))
            }
        }
    }

    /**
     * Splitting, trimming and dropping blanks turns "3, 7," into ["3", "7"] and an unset value
     * into an empty list.
     */
    fun getDownloadMovieIds(context: Context): List<String> {
        val ids = getPreference(context).getString(DOWNLOAD_MOVIE_IDS, "")
        return ids?.split(",")?.map { it.trim() }?.filter { it.isNotEmpty() } ?: emptyList()
    }

    fun saveDownloadQuality(context: Context, quality: VideoQuality) {
        getPreference(context).edit(commit = true) { putString(DOWNLOAD_QUALITY, quality.name) }
    }

    fun getDownloadQuality(context: Context): String? {
        // Returns "STANDARD" when nothing was saved, the same format saveDownloadQuality writes.
        return getPreference(context).getString(DOWNLOAD_QUALITY, VideoQuality.STANDARD.name)
    }
}
