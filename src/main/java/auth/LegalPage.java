package auth;

/**
 * Ordinals follow declaration order, so reordering constants changes every ordinal() value.
 */
public enum LegalPage {
  PASSWORD_RECOVERY,
  TERMS,
  PRIVACY_POLICY,
  CLOSURE;

  LegalPage() {}
}
