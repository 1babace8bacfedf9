// Stand-in for Firebase Dynamic Links' Kotlin extensions (com.google.firebase.dynamiclinks.ktx): the
// Firebase.dynamicLinks entry point and the builder DSL.
package com.google.firebase.dynamiclinks.ktx

import com.google.android.gms.tasks.Task
import com.google.firebase.dynamiclinks.DynamicLink
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import com.google.firebase.dynamiclinks.ShortDynamicLink
import com.google.firebase.ktx.Firebase

val Firebase.dynamicLinks: FirebaseDynamicLinks
    get() = FirebaseDynamicLinks

/**
 * This stub completes the task at once with the long link; Firebase's call asks its server for a
 * short one.
 */
fun FirebaseDynamicLinks.shortLinkAsync(init: DynamicLink.Builder.() -> Unit): Task<ShortDynamicLink> =
    createShortLink(DynamicLink.Builder().apply(init))

fun DynamicLink.Builder.androidParameters(
    packageName: String,
    init: DynamicLink.AndroidParameters.Builder.() -> Unit
) {
    androidPackageName = DynamicLink.AndroidParameters.Builder(packageName).apply(init).packageName
}

fun DynamicLink.Builder.iosParameters(
    bundleId: String,
    init: DynamicLink.IosParameters.Builder.() -> Unit
) {
    iosBundleId = DynamicLink.IosParameters.Builder(bundleId).apply(init).bundleId
}

fun DynamicLink.Builder.socialMetaTagParameters(init: DynamicLink.SocialMetaTagParameters.Builder.() -> Unit) {
    socialMetaTags = DynamicLink.SocialMetaTagParameters.Builder().apply(init)
}
