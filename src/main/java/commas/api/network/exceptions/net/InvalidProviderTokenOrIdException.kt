package commas.api.network.exceptions.net

import commas.api.network.exceptions.AppException

/**
 * The server refused the token or the id that a sign-in provider handed on
 * (ServerException.Codes.INVALID_PROVIDER_TOKEN_OR_ID).
 */
class InvalidProviderTokenOrIdException(message: String? = null) : AppException(message)
