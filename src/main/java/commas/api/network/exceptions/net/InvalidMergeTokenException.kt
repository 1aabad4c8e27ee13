package commas.api.network.exceptions.net

import commas.api.network.exceptions.AppException

/**
 * The token that joins a social sign-in to an existing account has expired or is unknown
 * (ServerException.Codes.INVALID_MERGE_TOKEN).
 */
class InvalidMergeTokenException(message: String? = null) : AppException(message)
