package commas.api.network.exceptions.net

import commas.api.network.exceptions.AppException

/**
 * A social sign-in found an account with the same e-mail and a password
 * (ServerException.Codes.USER_ALREADY_CREATED): signing in with that password joins the two.
 */
class UserAlreadyCreatedByPasswordException(message: String? = null) : AppException(message)
