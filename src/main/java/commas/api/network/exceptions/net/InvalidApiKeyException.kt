package commas.api.network.exceptions.net

import commas.api.network.exceptions.AppException

/**
 * The exchange rejected the account's API key, or the account is no longer available.
 */
class InvalidApiKeyException @JvmOverloads constructor(cause: Throwable? = null) : AppException(null, cause)
