package dialog;

/**
 * The dialogs of the profile screen that a ToggleDialog wish opens and closes.
 */
public enum DialogType {
    LOG_OUT,
    TRADING_MODE,
    DEV_OPTIONS
}
