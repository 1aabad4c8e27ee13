package commas.api.network.exceptions.net

import commas.api.network.exceptions.AppException

/**
 * A paged news feed answered 404: there is no page past the last one.
 */
class RSSFeedEndReachedException @JvmOverloads constructor(cause: Throwable? = null) : AppException(null, cause)
