package com.evrimex.threecommas.presentation.twofactorauth.submit;

/**
 * What the 2FA code screen shows: the code typed so far, whether it can be sent, whether it is
 * being sent, and the error of the last try.
 */
public final class ViewState {
    public final String code;
    public final boolean codeValid;
    public final boolean loading;
    public final Throwable error;

    public ViewState(String code, boolean codeValid, boolean loading, Throwable error) {
        this.code = code;
        this.codeValid = codeValid;
        this.loading = loading;
        this.error = error;
    }

    public final String getCode() {
        return code;
    }

    public final boolean isCodeValid() {
        return codeValid;
    }

    public final boolean isLoading() {
        return loading;
    }

    public final Throwable getError() {
        return error;
    }
}
