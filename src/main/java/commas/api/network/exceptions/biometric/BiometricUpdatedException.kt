package commas.api.network.exceptions.biometric

import commas.api.network.exceptions.AppException

/**
 * The enrolled fingerprints or faces changed since biometric unlock was set up, so its key no
 * longer opens: it has to be turned on again.
 */
class BiometricUpdatedException : AppException()
