/*
 * Matches intent URIs against one route per DeepLinkTarget. It keeps the latest match, with its
 * query parameters, as a single pending DeepLink that a caller later takes once.
 */
package com.evrimex.threecommas.helpers

import android.content.Intent
import android.content.UriMatcher
import android.net.Uri
import com.evrimex.threecommas.di.scopes.RootScope
import deeplink.DeepLinkTarget
import x3.DeepLink
import javax.inject.Inject

@RootScope
class DeepLinker @Inject constructor(
	private val resourcesProvider: ResourcesProvider
) {

	private var pendingLink: DeepLink? = null

	/**
	 * Each route is registered under its enum ordinal for any authority, so match returns an index
	 * into values().
	 */
	private val uriMatcher = UriMatcher(UriMatcher.NO_MATCH).apply(::registerUris)

	private fun registerUris(uriMatcher: UriMatcher) {
		DeepLinkTarget.values().forEach { deepLinkRoute ->
			uriMatcher.addURI(
				"*",
				resourcesProvider.getString(deepLinkRoute.stringRes),
				deepLinkRoute.ordinal
			)
		}
	}

	private fun resolveRoute(uri: Uri) = let {
		val routeIndex = uriMatcher.match(uri)
		if (routeIndex != UriMatcher.NO_MATCH)
			DeepLinkTarget.values()[routeIndex]
		else null
	}

	/**
	 * Hands out the stored link and clears it, so a later call returns null until another intent
	 * matches.
	 */
	fun takePendingLink(): DeepLink? =
		pendingLink.also { pendingLink = null }

	fun handleIntent(intent: Intent?) {
		intent?.data?.also { uri ->
			val route = resolveRoute(uri)
			if (route != null) {
				// Missing values are stored as empty strings, and an unmatched URI leaves any
				// earlier pending link in place.
				val params = buildMap {
					uri.queryParameterNames.forEach { paramName ->
						put(paramName, uri.getQueryParameter(paramName) ?: "")
					}
				}
				pendingLink = DeepLink(
					route = route,
					params = params
				)
			}
		}
	}

}
