package commas.api.network.exceptions.net

import commas.api.network.exceptions.AppException

/**
 * The server answered 429.
 */
class TooManyRequestsException @JvmOverloads constructor(cause: Throwable? = null) : AppException(null, cause)
