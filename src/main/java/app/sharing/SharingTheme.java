/*
 * Two card themes, DARK and LIGHT; all() returns a new array each call.
 */
package app.sharing;

public enum SharingTheme {
    DARK,
    LIGHT;

    public static final SharingTheme[] all() {
        return new SharingTheme[]{DARK, LIGHT};
    }
}
