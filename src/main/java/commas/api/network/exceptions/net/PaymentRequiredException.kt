package commas.api.network.exceptions.net

import commas.api.network.exceptions.AppException

/**
 * The server answered 402: the plan doesn't include the call.
 */
class PaymentRequiredException @JvmOverloads constructor(cause: Throwable? = null) : AppException(null, cause)
