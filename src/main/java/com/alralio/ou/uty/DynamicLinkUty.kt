/*
 * Shares content through a Firebase short dynamic link. share first reports loading as true, then
 * builds a short link for uri under Constant.DYNAMIC_URL with Android and iOS parameters and
 * social preview metadata. On success it sends the link as plain text through ACTION_SEND, and on
 * failure it shows the cannot_share message. isLoading(false) is called on both outcomes.
 */
package com.alralio.ou.uty

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.google.firebase.dynamiclinks.ktx.androidParameters
import com.google.firebase.dynamiclinks.ktx.dynamicLinks
import com.google.firebase.dynamiclinks.ktx.iosParameters
import com.google.firebase.dynamiclinks.ktx.shortLinkAsync
import com.google.firebase.dynamiclinks.ktx.socialMetaTagParameters
import com.google.firebase.ktx.Firebase
import com.alralio.ou.R

object DynamicLinkUty {

	fun share(
		context: Context,
		uri: Uri,
		name: String?,
		image: String?,
		description: String?,
		isLoading: (Boolean) -> Unit
	) {
		isLoading(true)
		Firebase.dynamicLinks.shortLinkAsync {
			link = uri
			domainUriPrefix = Constant.DYNAMIC_URL
			androidParameters("com.alralio.ou") {
			}
			iosParameters("com.alralio.ou") {
			}
			socialMetaTagParameters {
				// A null name or description becomes an empty string, and the preview image is set
				// only when image is non-null.
				title = name ?: ""
				this.description = description ?: ""
				if (image != null)
					imageUrl = Uri.parse(image)
			}
		}.addOnSuccessListener {
			val shortLink = it.shortLink
			val shareIntent = Intent(Intent.ACTION_SEND)
			shareIntent.type = "text/plain"
			shareIntent.putExtra(Intent.EXTRA_TEXT, shortLink.toString())
			// NEW_TASK lets the intent start even when context is not an Activity; NEW_DOCUMENT
			// opens the share target as its own document task.
			shareIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_NEW_DOCUMENT
			// Checking resolveActivity avoids starting an intent that no installed app can handle;
			// in that case the user sees cannot_share instead.
			if (shareIntent.resolveActivity(context.packageManager) != null) {
				context.startActivity(shareIntent)
			} else {
				val message = context.getString(R.string.cannot_share)
				context.showToast(message)
			}
			isLoading(false)
		}.addOnFailureListener {
			isLoading(false)
			val message = context.getString(R.string.cannot_share)
			context.showToast(message)
		}
	}

}
