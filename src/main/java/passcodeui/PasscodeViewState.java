package passcodeui;

/**
 * What the passcode screen shows: the prompt, which of back, log-out and fingerprint are offered,
 * and whether a log-out is running.
 */
public final class PasscodeViewState {
    public final boolean fingerprintEnabled;
    public final String title;
    public final boolean backVisible;
    public final boolean logOutVisible;
    public final boolean inProgress;

    public PasscodeViewState(boolean fingerprintEnabled, String title, boolean backVisible, boolean logOutVisible, boolean inProgress) {
        this.fingerprintEnabled = fingerprintEnabled;
        this.title = title;
        this.backVisible = backVisible;
        this.logOutVisible = logOutVisible;
        this.inProgress = inProgress;
    }

    public final boolean isFingerprintEnabled() {
        return fingerprintEnabled;
    }

    public final String getTitle() {
        return title;
    }

    public final boolean isBackVisible() {
        return backVisible;
    }

    public final boolean isLogOutVisible() {
        return logOutVisible;
    }

    public final boolean isInProgress() {
        return inProgress;
    }
}
