/*
 * Lists three login provider choices as plain constants without codes.
 */
package app.billing;

public enum LoginProvider {
    GOOGLE,
    APPLE,
    WEB;

    LoginProvider() {
    }
}
