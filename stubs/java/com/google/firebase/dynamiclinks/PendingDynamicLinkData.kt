// Stand-in for Firebase Dynamic Links' PendingDynamicLinkData: the target a dynamic link points at.
package com.google.firebase.dynamiclinks

import android.net.Uri

class PendingDynamicLinkData(val link: Uri?)
