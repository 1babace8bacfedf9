package com.alralio.ou.uty

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build

object NetworkUty {

    /**
     * Transports that can carry the app's calls; Bluetooth tethering and the like count as off.
     */
    private val ONLINE_TRANSPORTS = intArrayOf(
        NetworkCapabilities.TRANSPORT_WIFI,
        NetworkCapabilities.TRANSPORT_CELLULAR,
        NetworkCapabilities.TRANSPORT_ETHERNET,
        NetworkCapabilities.TRANSPORT_VPN
    )

    /**
     * True when the default network is up. From API 23 the active network's capabilities answer;
     * before that only the deprecated NetworkInfo exists.
     */
    fun isConnectionOn(context: Context): Boolean {
        // A missing connectivity service counts as offline.
        val manager = connectivityManager(context) ?: return false
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val network = manager.activeNetwork ?: return false
            val capabilities = manager.getNetworkCapabilities(network) ?: return false
            // Any one listed transport on the active network is enough.
            return ONLINE_TRANSPORTS.any { capabilities.hasTransport(it) }
        }
        @Suppress("DEPRECATION")
        return manager.activeNetworkInfo?.isConnected == true
    }

    /**
     * True only when the default network is Wi-Fi, which the wifi-only download setting asks for;
     * mobile data or no network gives false.
     */
    fun checkNetworkWifi(context: Context): Boolean {
        val manager = connectivityManager(context) ?: return false
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val network = manager.activeNetwork ?: return false
            val capabilities = manager.getNetworkCapabilities(network) ?: return false
            // Mobile data, Ethernet or VPN without Wi-Fi gives false.
            return capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
        }
        @Suppress("DEPRECATION")
        val info = manager.activeNetworkInfo ?: return false
        @Suppress("DEPRECATION")
        return info.isConnected && info.type == ConnectivityManager.TYPE_WIFI
    }

    /**
     * The application context keeps the service lookup from holding this activity; as? yields null
     * instead of throwing.
     */
    private fun connectivityManager(context: Context): ConnectivityManager? =
        context.applicationContext
            .getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
}
