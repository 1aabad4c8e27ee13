/*
 * Builds the immutable AuthViewState the UI renders from the current AuthFeature.State. Field
 * errors are looked up by key in the state's error map and only the first message per field is
 * shown. The confirmation error is held back while the user is still typing a matching prefix. The
 * submit-enabled flag is worked out separately in isFormValid.
 */
package com.evrimex.threecommas.presentation.startup.auth;

import androidx.compose.runtime.internal.StabilityInferred;

import auth.AuthMode;
import auth.AuthViewState;
import auth.UiField;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

@StabilityInferred(parameters = 0)
public final class AuthStateMapper implements Function1<AuthFeature.State, AuthViewState> {

    @Override
    public AuthViewState invoke(AuthFeature.State state) {
        // With password "secret", confirmation "sec" takes the first 3 characters "sec", which
        // match, so the error is hidden; confirmation "sex" does not match "sec", so the error is
        // shown.
        String confirmationError = errorFor(state, "password_confirmation");
        // Only shown when the confirmation differs from the same-length part of the password
        String shownConfirmationError = confirmationError != null && !Intrinsics.areEqual(kotlin.text.StringsKt.take(state.getPassword(), state.getPasswordConfirmation().length()), state.getPasswordConfirmation()) ? confirmationError : null;
        // The confirmation field's third flag is true only in SIGN_UP mode, and the same check
        // fills the view state's sign-up flag; the last field wraps the selected server's integer
        // code.
        return new AuthViewState(state.getAuthMode(), new UiField(state.getEmail(), false, false, errorFor(state, "email"), 6, null), new UiField(state.getPassword(), false, false, errorFor(state, "password"), 6, null), new UiField(state.getPasswordConfirmation(), false, state.getAuthMode() == AuthMode.SIGN_UP, shownConfirmationError, 2, null), isFormValid(state), state.isLoading(), state.getAuthMode() == AuthMode.SIGN_UP, new UiField(Integer.valueOf(state.getServer().getCode()), false, false, null, 10, null));
    }

    /**
     * True only when there are no errors at all, no captcha is showing, nothing is loading, email
     * and password are not blank, and, if confirmation is required, it exactly equals the
     * password.
     */
    public final boolean isFormValid(AuthFeature.State state) {
        return state.getErrors().isEmpty() && !state.isCaptchaShowing() && !state.isLoading() && !StringsKt.isBlank(state.getEmail()) && !StringsKt.isBlank(state.getPassword()) && (!state.getPasswordConfirmationRequired() || Intrinsics.areEqual(state.getPassword(), state.getPasswordConfirmation()));
    }

    public final String errorFor(AuthFeature.State state, String field) {
        // Returns null when the field has no entry; when the list exists but is empty, firstOrNull
        // also yields null.
        List<String> list = state.getErrors().get(field);
        if (list != null) {
            return kotlin.collections.CollectionsKt.firstOrNull(list);
        }
        return null;
    }
}
