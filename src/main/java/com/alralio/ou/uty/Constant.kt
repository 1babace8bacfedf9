/*
 * Shared app constants: playlist paging sizes, the dynamic-link domain and share path, and a
 * download path name. The var entries can be changed at runtime, and DYNAMIC_URL is the domain
 * prefix DynamicLinkUty uses.
 */
package com.alralio.ou.uty

object Constant {
	var PLAYLIST_PER_PAGE_SIZE = 5
	var PLAYLIST_ITEM_PER_PAGE_SIZE = 5

	const val DYNAMIC_URL = "https://share.linkhost.example"
	const val LIVE_SHARE_PATH = "/live/share"
	const val DYNAMIC_LINK_URL_HOST = "share.linkhost.example"

	var BRIGHTCOVE_DOWNLOAD_MOVIES_PATH = "brightcove_movies"
}
