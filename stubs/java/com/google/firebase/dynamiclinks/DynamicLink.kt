// Stand-in for Firebase Dynamic Links' DynamicLink builders: the parts a shared link is made of.
package com.google.firebase.dynamiclinks

import android.net.Uri

object DynamicLink {

    class Builder {
        var link: Uri? = null
        var domainUriPrefix: String? = null
        internal var androidPackageName: String? = null
        internal var iosBundleId: String? = null
        internal var socialMetaTags: SocialMetaTagParameters.Builder? = null

        // There is no link server, so the link is the long form: the target and the parameters in
        // the query of the domain prefix, which getDynamicLink reads back.
        internal fun buildUri(): Uri {
            val target = requireNotNull(link) { "link is not set" }
            val prefix = requireNotNull(domainUriPrefix) { "domainUriPrefix is not set" }
            val params = linkedMapOf<String, String?>(
                "link" to target.toString(),
                "apn" to androidPackageName,
                "ibi" to iosBundleId,
                "st" to socialMetaTags?.title,
                "sd" to socialMetaTags?.description,
                "si" to socialMetaTags?.imageUrl?.toString()
            )
            val query = params.entries
                .filter { it.value != null }
                .joinToString("&") { "${it.key}=${Uri.encode(it.value)}" }
            return Uri.parse(prefix.trimEnd('/') + "/?" + query)
        }
    }

    object AndroidParameters {
        class Builder(val packageName: String)
    }

    object IosParameters {
        class Builder(val bundleId: String)
    }

    object SocialMetaTagParameters {
        class Builder {
            var title: String? = null
            var description: String? = null
            var imageUrl: Uri? = null
        }
    }
}
