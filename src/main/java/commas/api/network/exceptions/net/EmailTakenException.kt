package commas.api.network.exceptions.net

import commas.api.network.exceptions.AppException

/**
 * The e-mail of a social sign-in already belongs to an account of another provider
 * (ServerException.Codes.EMAIL_TAKEN).
 */
class EmailTakenException(message: String? = null) : AppException(message)
