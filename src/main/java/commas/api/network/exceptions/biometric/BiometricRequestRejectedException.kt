package commas.api.network.exceptions.biometric

import commas.api.network.exceptions.AppException

/**
 * The user dismissed the biometric prompt or chose the other button.
 */
class BiometricRequestRejectedException(message: String? = null) : AppException(message)
