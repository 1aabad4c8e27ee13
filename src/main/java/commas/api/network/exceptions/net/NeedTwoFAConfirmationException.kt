package commas.api.network.exceptions.net

import commas.api.network.exceptions.AppException

/**
 * The sign-in went through, but the account asks for its one-time 2FA code before it is used.
 */
class NeedTwoFAConfirmationException : AppException()
