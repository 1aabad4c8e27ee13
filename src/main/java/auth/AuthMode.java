/*
 * Lists the two modes of the auth screen; AuthViewState defaults to SIGN_IN.
 */
package auth;

public enum AuthMode {
  SIGN_IN,
  SIGN_UP;

  AuthMode() {}
}
