package x3

import deeplink.DeepLinkTarget

/**
 * A deep link that DeepLinker matched: its target and the query parameters of its URI.
 */
data class DeepLink(
	val route: DeepLinkTarget,
	val params: Map<String, String>,
)
