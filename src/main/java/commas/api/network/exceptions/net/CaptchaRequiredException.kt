package commas.api.network.exceptions.net

import commas.api.network.exceptions.AppException

/**
 * The server wants a solved captcha before it takes the request again
 * (ServerException.Codes.CAPTCHA_REQUIRED).
 */
class CaptchaRequiredException(message: String? = null) : AppException(message)
