package commas.api.network.exceptions.net

import commas.api.network.exceptions.AppException

/**
 * The server answered 503.
 */
class ServiceUnavailableException @JvmOverloads constructor(cause: Throwable? = null) : AppException(null, cause)
