package commas.api.network.exceptions.biometric

import commas.api.network.exceptions.AppException

/**
 * Biometric unlock was asked for while it is turned off.
 */
class BiometricLockDisabledException : AppException()
