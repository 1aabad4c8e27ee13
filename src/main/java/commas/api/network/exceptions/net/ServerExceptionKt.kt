/*
 * Routes a failure from a form submit to one of several callbacks. An invalid-record server error
 * becomes either a field error map or a single message, and anything else goes to
 * onNotServerException together with its message.
 */
@file:JvmName("ServerExceptionKt")

package commas.api.network.exceptions.net

import commas.api.network.exceptions.MessageException

/**
 * @return Some data to be processed
 */
inline fun <R> handleFormFieldsError(
        originEx: Throwable,
        formFields: Map<String, Any>,
        hasFieldsToDisplayErrors: (serverFieldMessages: Map<String, List<String>>) -> Boolean,
        onServerInvalidRecordParsed: (serverValidationMap: Map<String, Pair<String, Any>>) -> R,
        onServerInvalidRecordNotParsed: (e: MessageException) -> R,
        onServerException: (e: ServerException) -> Unit = {},
        onNotServerException: (originEx: Throwable, e: MessageException) -> R
): R {

    return when {
        originEx.isServerExceptionThatShouldBeParsed() -> {
            (originEx as ServerException).let(onServerException)

            // hasFieldsToDisplayErrors decides from the raw attrs whether the form can show
            // per-field errors; parseServerValidation then reads attrs because no errorsMap is
            // passed.
            if (hasFieldsToDisplayErrors(originEx.attrs)) {
                val serverValidationMap = originEx.parseServerValidation(formFields)
                onServerInvalidRecordParsed(serverValidationMap)
            } else {
                onServerInvalidRecordNotParsed(MessageException(originEx.messageFromAttributes()))
            }
        }

        else -> {
            // A null message becomes an empty string.
            onNotServerException(originEx, MessageException(originEx.message ?: ""))
        }
    }
}


fun Throwable.isServerExceptionThatShouldBeParsed()
        = (this as? ServerException)?.containMessagesAboutInvalidRecord() ?: false
