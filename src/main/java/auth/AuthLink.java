package auth;

/**
 * The links of the merge-users screen: password recovery, and back to signing in with another
 * account.
 */
public enum AuthLink {
  PASSWORD_RECOVERY,
  SIGN_IN
}
