// Stand-in for Firebase Dynamic Links' ShortDynamicLink: the link made for sharing.
package com.google.firebase.dynamiclinks

import android.net.Uri

class ShortDynamicLink(val shortLink: Uri)
