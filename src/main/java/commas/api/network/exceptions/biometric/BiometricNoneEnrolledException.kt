package commas.api.network.exceptions.biometric

import commas.api.network.exceptions.AppException

/**
 * The device has no fingerprint or face enrolled, so biometric unlock can't be set up.
 */
class BiometricNoneEnrolledException(message: String? = null) : AppException(message)
