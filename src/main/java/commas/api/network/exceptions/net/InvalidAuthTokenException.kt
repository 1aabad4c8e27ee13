package commas.api.network.exceptions.net

import commas.api.network.exceptions.AppException

/**
 * The server refused the auth token (401): the session has ended.
 */
class InvalidAuthTokenException @JvmOverloads constructor(message: String? = null, cause: Throwable? = null) : AppException(message, cause)
