// Stand-in for AdMob's AdView: a banner that shows a plain grey "Ad" placeholder once an ad is
// loaded (there is no ad service here).
package com.google.android.gms.ads

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.TextView

class AdView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    // Like a real banner, the view stays empty until an ad is loaded; a later load keeps the one
    // placeholder.
    fun loadAd(request: AdRequest) {
        if (childCount > 0) return
        setBackgroundColor(Color.LTGRAY)
        val bannerHeight = (BANNER_HEIGHT_DP * resources.displayMetrics.density).toInt()
        addView(TextView(context).apply {
            text = "Ad"
            gravity = Gravity.CENTER
        }, LayoutParams(LayoutParams.MATCH_PARENT, bannerHeight))
    }

    // Nothing plays or refreshes in the placeholder, so there is nothing to pause or resume.
    fun pause() {}

    fun resume() {}

    fun destroy() {
        removeAllViews()
        background = null
    }

    private companion object {
        const val BANNER_HEIGHT_DP = 50
    }
}
