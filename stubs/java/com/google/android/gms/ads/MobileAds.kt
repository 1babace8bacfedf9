// Stand-in for AdMob's MobileAds: there is no ad service to set up, so initialize does nothing.
package com.google.android.gms.ads

import android.content.Context

object MobileAds {
    @JvmStatic
    fun initialize(context: Context) {
    }
}
