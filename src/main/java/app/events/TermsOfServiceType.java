package app.events;

/**
 * An enum with a single constant, TERMS_OF_SERVICE, and no fields or behaviour.
 */
public enum TermsOfServiceType {
  TERMS_OF_SERVICE;

  private TermsOfServiceType() {
  }
}
