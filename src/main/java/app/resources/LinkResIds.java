package app.resources;

/**
 * Holds only constants; final, so it cannot be subclassed.
 */
public final class LinkResIds extends Object {
  // Generated resource identifier
  public static final int TERMS_LINK_ID = 2131429090;
}
