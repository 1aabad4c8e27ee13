package commas.api.network.exceptions.net

import commas.api.network.exceptions.AppException

/**
 * No network reaches the server; the cause is the connection failure.
 */
class NoConnectException @JvmOverloads constructor(cause: Throwable? = null) : AppException(null, cause)
