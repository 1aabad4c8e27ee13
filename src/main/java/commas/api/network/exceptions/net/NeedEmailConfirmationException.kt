package commas.api.network.exceptions.net

import commas.api.network.exceptions.AppException

/**
 * The sign-in went through, but the e-mail address is not confirmed yet: a code sent to it must be
 * entered first.
 */
class NeedEmailConfirmationException : AppException()
