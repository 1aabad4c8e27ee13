package commas.api.network.exceptions.net

import commas.api.network.exceptions.AppException

/**
 * The server answered 404.
 */
class NotFoundException @JvmOverloads constructor(cause: Throwable? = null) : AppException(null, cause)
