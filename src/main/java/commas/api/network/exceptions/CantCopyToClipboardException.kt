package commas.api.network.exceptions

/**
 * The text could not be put on the clipboard; the user is asked to copy it by hand.
 */
class CantCopyToClipboardException @JvmOverloads constructor(cause: Throwable? = null) : AppException(null, cause)
