/*
 * Enum of two settings tabs; getAll returns a new array each call.
 */
package app.peldetia;

public enum SettingsTab {
    GENERAL,
    OPTIONS;

    public static final SettingsTab[] getAll() {
        return new SettingsTab[]{GENERAL, OPTIONS};
    }
}
