package commas.api.network.exceptions.net

import commas.api.network.exceptions.AppException
import commas.api.network.exceptions.AuthProvider

/**
 * The e-mail already belongs to an account made through the given sign-in providers, which are the
 * only ways in (ServerException.Codes.PROVIDER_WITH_CURRENT_EMAIL_ALREADY_EXIST).
 */
class UserAlreadyCreatedBySocException(
    val providers: List<AuthProvider>,
    val email: String
) : AppException()
