package emailcode;

/**
 * What the e-mail code screen shows: its title and description, the code typed so far, whether it
 * is complete, whether it is being checked, and the seconds left before a new code can be asked
 * for.
 */
public final class EmailCodeViewState {
    public final String title;
    public final String description;
    public final String code;
    public final boolean codeComplete;
    public final boolean loading;
    public final int resendCooldown;

    public EmailCodeViewState(String title, String description, String code, boolean codeComplete, boolean loading, int resendCooldown) {
        this.title = title;
        this.description = description;
        this.code = code;
        this.codeComplete = codeComplete;
        this.loading = loading;
        this.resendCooldown = resendCooldown;
    }

    public final String getTitle() {
        return title;
    }

    public final String getDescription() {
        return description;
    }

    public final String getCode() {
        return code;
    }

    public final boolean isCodeComplete() {
        return codeComplete;
    }

    public final boolean isLoading() {
        return loading;
    }

    public final int getResendCooldown() {
        return resendCooldown;
    }
}
