/*
 * An AppException subtype whose message is optional and defaults to null.
 */
package commas.api.network.exceptions.net

import commas.api.network.exceptions.AppException

class EnterprisePlanRequiredException(message: String? = null) : AppException(message)
