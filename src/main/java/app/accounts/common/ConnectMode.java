/*
 * Two connection modes; allValues returns a new array each call.
 */
package app.accounts.common;

public enum ConnectMode {
    FORM,
    FAST_CONNECT;

    ConnectMode() {
    }

    public static final ConnectMode[] allValues() {
        return new ConnectMode[]{FORM, FAST_CONNECT};
    }

}
