package commas.api.network.exceptions

/**
 * The ways an account can be signed in to besides e-mail and password, with the name the screens
 * show. Unknown stands for a form sign-in, where no provider is involved.
 */
enum class AuthProvider(val displayName: String) {
    Google("Google"),
    Facebook("Facebook"),
    Apple("Apple"),
    Unknown("")
}
