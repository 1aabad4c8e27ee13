package commas.api.network.exceptions.net

import commas.api.network.exceptions.AppException

/**
 * The server is unreachable or answers 5xx while the network is up.
 */
class MaintenanceException @JvmOverloads constructor(cause: Throwable? = null) : AppException(null, cause)
