package commas.api.network.exceptions

/**
 * Base of the app's own failures; message and cause are optional.
 */
open class AppException @JvmOverloads constructor(message: String? = null, cause: Throwable? = null) : RuntimeException(message, cause)
