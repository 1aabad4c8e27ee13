package passcode;

/** What the passcode screen was opened for. */
public enum PasscodeMode {
    VERIFY_PASSCODE,
    CREATE_PASSCODE,
    DELETE_PASSCODE,
    ENABLE_BIOMETRIC_LOCK
}
