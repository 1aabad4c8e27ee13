/*
 * Carries a server error code, an optional message and per-field attribute messages, and turns
 * those attributes into display text or into a field-to-message map for forms. Equality and
 * hashing use only the code, so two exceptions with the same code but different messages or
 * attributes are equal.
 */
package commas.api.network.exceptions.net

import commas.api.network.exceptions.AppException
import java.util.Locale

class ServerException(
        val code: String?,
        message: String? = null,
        val attrs: Map<String, List<String>> = emptyMap()
) : AppException(message, null) {

    /**
     * String constants for server error codes, which isA compares against code; ErrorCode is a
     * source-only marker for parameters that expect one of them.
     */
    object Codes {
        const val RECORD_INVALID = "record_invalid"
        const val OLD_VERSION = "old_version"
        const val INVALID_PROVIDER_TOKEN_OR_ID = "invalid_provider_token_or_id"
        const val USER_ALREADY_CREATED = "user_with_current_email_already_exist"
        const val INVALID_MERGE_TOKEN = "invalid_merge_token"
        const val INVALID_CODE = "invalid_code"
        const val CONFLICT = "conflict"
        const val FREE_PLAN_LIMIT = "free_plan_limit_reached"
        const val BASIC_PLAN_LIMIT = "basic_plan_limit_reached"
        const val PROVIDER_WITH_CURRENT_EMAIL_ALREADY_EXIST = "provider_with_current_email_already_exist"
        const val ADVANCED_PLAN_LIMIT = "advanced_plan_limit_reached"
        const val EMAIL_TAKEN = "duplicate_provider_email"
        const val INVALID_API_KEY = "invalid_api_key"
        const val TWO_FA_NOT_SUBMITTED = "need_2fa_authentication"
        const val CAPTCHA_REQUIRED = "captcha_required"
        const val UNKNOWN_DEVICE = "unknown_device"
        const val WRONG_TWO_FACTOR_CODE = "wrong_two_factor_code"
        const val WRONG_OTP_LIMIT = "wrong_otp_limit_exceeded"
        /**
         * These two are whole sentences rather than snake_case codes, yet isA matches them by the
         * same exact string comparison.
         */
        const val INVALID_CREDENTIALS = "Unauthorized. Invalid login/password pair."
        const val INVALID_AUTH_TOKEN = "Unauthorized. Invalid or expired token."

        @Retention(AnnotationRetention.SOURCE)
        annotation class ErrorCode
    }


    /**
     * One line per attribute, using only its first message. A key with an empty list prints
     * "null". For example, "first_name" becomes "first name" before its first character goes
     * through titlecase.
     */
    fun messageFromAttributes(): String = attrs
            .map { (key, value) ->
                val prefix = key
                        .replace("_", " ")
                        .let { str ->
                            if (str.isEmpty())
                                return@let str
                            val shifted = str.substring(1)
                            val beginning =
                                    str[0].let { ch -> if (ch.isLowerCase()) ch.titlecase(Locale.getDefault()) else ch }
                            "$beginning$shifted"
                        }
                "$prefix : ${value.firstOrNull()}"
            }
            .joinToString(separator = "\n")


    /**
     * For each form field with at least one message in errorsMap, or in attrs when errorsMap is
     * null, yields the field mapped to (first message, original value); fields without messages
     * are dropped. Example: fields {email: "a"} with attrs {email: ["taken"]} give {email:
     * ("taken", "a")}.
     */
    fun parseServerValidation(
            fields: Map<String, Any>,
            errorsMap: Map<String, List<String>>? = null
    ): Map<String, Pair<String, Any>> = fields.mapNotNull { (field, value) ->
        val desirePair = field to value
        val serverField = field
        val messages = (errorsMap?: attrs)[serverField]
        if (messages.isNullOrEmpty())
            return@mapNotNull null
        desirePair.first to (messages.first() to desirePair.second)
    }.toMap()


    /**
     * True only for a record_invalid code that also carries attribute messages.
     */
    fun containMessagesAboutInvalidRecord(): Boolean
            = isA(Codes.RECORD_INVALID) && attrs.isNotEmpty()


    /**
     * Hashes only code, which keeps it consistent with equals; a null code hashes to 0.
     */
    override fun hashCode(): Int = this.code.hashCode()


    override fun equals(other: Any?): Boolean {
        if (this === other)
            return true
        // Requires exactly the same class, so an instance of a subclass never equals a
        // ServerException.
        if (other == null || other::class.java != ServerException::class.java)
            return false
        val exception: ServerException = other as ServerException
        if (this.code != exception.code)
            return false

        return true
    }


    fun isA(@Codes.ErrorCode otherCode: String): Boolean = (this.code == otherCode)


    override fun toString() = "${this.code} : $message"
}
