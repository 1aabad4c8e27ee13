package commas.api.network.exceptions

/**
 * The ways an account can be signed in to besides e-mail and password. Unknown stands for a form
 * sign-in, where no provider is involved.
 */
enum class AuthProvider {
    Google,
    Facebook,
    Apple,
    Unknown
}
