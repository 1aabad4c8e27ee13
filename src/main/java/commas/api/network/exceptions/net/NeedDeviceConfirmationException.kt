package commas.api.network.exceptions.net

import commas.api.network.exceptions.AppException

/**
 * The sign-in went through from a device the account doesn't know: a code sent by e-mail must
 * confirm it first.
 */
class NeedDeviceConfirmationException : AppException()
