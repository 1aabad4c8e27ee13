package app.resources;

/**
 * Holds only constants; final, so it cannot be subclassed.
 */
public final class StringResIds extends Object {
  // Generated resource identifier
  public static final int STRING_RES_ID = 2132018944;
}
