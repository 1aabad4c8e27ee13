package settings;

/** The dialogs of the preferences screen; showing one toggles it. */
public enum SettingsDialog {
    PRIMARY_CURRENCY,
    PAIR_PRESENTATION,
    HELP,
    USEFUL_LINKS,
    LEGAL_INFO,
    BIOMETRIC_NONE_ENROLLED
}
