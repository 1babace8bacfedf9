// Stand-in for AdMob's AdRequest: a request for an ad, with no targeting.
package com.google.android.gms.ads

class AdRequest private constructor() {

    class Builder {
        fun build(): AdRequest = AdRequest()
    }
}
