package commas.api.network.exceptions.net

import commas.api.network.exceptions.AppException

/**
 * The same request is already running; the caller waits for it and asks again.
 */
class RequestInProgressException : AppException(null, null)
