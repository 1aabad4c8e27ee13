/*
 * Builds the passcode screen's view state from the feature state. It supplies whether the
 * biometric action is offered, the localized title, two flags derived from the launch mode, and
 * logout progress. String resources are resolved through the injected resToString function, so the
 * mapper itself holds no Android context.
 */
package com.evrimex.threecommas.presentation.startup.passcode;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function1;

import passcode.PasscodeMode;

import passcodeui.PasscodeViewState;

@StabilityInferred(parameters = 0)
public final class PasscodeStateMapper implements Function1<PasscodeFeature.State, PasscodeViewState> {
    /**
     * Turns a string resource id into its text; getTitle calls it once per computation.
     */
    public final Function1<Integer, String> resToString;

    public final boolean canSubmit(PasscodeFeature.State state) {
        // True only in verify mode, on the first step, with nothing typed yet and the biometric
        // lock enabled, so typing a single digit makes it false.
        return state.isBiometricLockEnabled() && state.getStep() == 0 && state.getPasscode().length() == 0 && state.getLaunchMode() == PasscodeMode.VERIFY_PASSCODE;
    }

    @SuppressWarnings("unchecked")
    public PasscodeStateMapper(Function1<? super Integer, String> resToString) {
        // The cast narrows the wildcard so the function can be called with an Integer; any
        // function that accepts a supertype of Integer also accepts Integer.
        this.resToString = (Function1<Integer, String>) resToString;
    }

    public final String getTitle(PasscodeFeature.State state) {
        String title;
        // Step 0 picks a title by mode, and any other step shows the confirm title; for example,
        // CREATE_PASSCODE at step 1 shows passcode_confirm.
        if (state.getStep() == 0) {
            Function1<Integer, String> resolver = this.resToString;
            // Starting value, kept for DELETE_PASSCODE and ENABLE_BIOMETRIC_LOCK, which leave it
            // unchanged.
            int titleRes = com.evrimex.threecommas.R.string.passcode_current_enter;
            // The default branch throws only for a mode beyond the four listed; a null mode throws
            // NullPointerException at the switch itself.
            switch (state.getLaunchMode()) {
                case CREATE_PASSCODE:
                    titleRes = com.evrimex.threecommas.R.string.passcode_new_enter;
                    break;
                case DELETE_PASSCODE:
                case ENABLE_BIOMETRIC_LOCK:
                    break;
                case VERIFY_PASSCODE:
                    titleRes = com.evrimex.threecommas.R.string.passcode_access_enter;
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
            title = resolver.invoke(titleRes);
        } else {
            title = this.resToString.invoke(com.evrimex.threecommas.R.string.passcode_confirm);
        }
        return title;
    }

    @Override
    public PasscodeViewState invoke(PasscodeFeature.State state) {
        // The third and fourth flags are opposites: one is true for every mode except
        // VERIFY_PASSCODE, and the other is true only for VERIFY_PASSCODE.
        return new PasscodeViewState(canSubmit(state), getTitle(state), state.getLaunchMode() != PasscodeMode.VERIFY_PASSCODE, state.getLaunchMode() == PasscodeMode.VERIFY_PASSCODE, state.isLogoutInProgress());
    }
}
