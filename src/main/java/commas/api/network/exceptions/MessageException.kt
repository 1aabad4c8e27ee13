package commas.api.network.exceptions

/**
 * A failure whose message is shown to the user as it is.
 */
class MessageException(message: String) : AppException(message)
