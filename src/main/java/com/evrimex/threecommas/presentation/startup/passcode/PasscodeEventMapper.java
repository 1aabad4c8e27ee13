/*
 * Converts each passcode screen event into one passcode feature wish, acting as the Function1 that
 * feeds the feature. Each branch tests one event type. Events that carry data forward it into the
 * wish, and singleton events map to singleton wishes.
 */
package com.evrimex.threecommas.presentation.startup.passcode;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function1;

@StabilityInferred(parameters = 0)
public final class PasscodeEventMapper implements Function1<PasscodeEvent, PasscodeFeature.PasscodeWish> {
    @Override
    public PasscodeFeature.PasscodeWish invoke(PasscodeEvent event) {
        PasscodeFeature.PasscodeWish wish;
        if (event instanceof PasscodeEvent.ViewCreated) {
            // The nav data and saved state pass unchanged into InitWish.
            wish = new PasscodeFeature.PasscodeWish.InitWish(((PasscodeEvent.ViewCreated) event).getNData(), ((PasscodeEvent.ViewCreated) event).getSavedState());
        } else if (event instanceof PasscodeEvent.NumberClicked) {
            // Only the digit of the pressed key reaches the feature, not the PasscodeNumber
            // itself.
            wish = new PasscodeFeature.PasscodeWish.FillPasscodeWish(((PasscodeEvent.NumberClicked) event).getNumber().getDigit());
        } else if (event instanceof PasscodeEvent.ForgotClicked) {
            wish = PasscodeFeature.PasscodeWish.SubmitPasscodeWish.INSTANCE;
        } else if (event instanceof PasscodeEvent.BiometricToggled) {
            wish = PasscodeFeature.PasscodeWish.UnlockViaBiometricWish.INSTANCE;
        } else if (event instanceof PasscodeEvent.DeleteClicked) {
            wish = PasscodeFeature.PasscodeWish.DismissWish.INSTANCE;
        } else if (event instanceof PasscodeEvent.NextClicked) {
            wish = PasscodeFeature.PasscodeWish.LogoutWish.INSTANCE;
        } else if (event instanceof PasscodeEvent.SuccessAnimationFinished) {
            wish = new PasscodeFeature.PasscodeWish.FinishWish(((PasscodeEvent.SuccessAnimationFinished) event).getActivityName());
        } else if (event instanceof PasscodeEvent.BackPressed) {
            wish = PasscodeFeature.PasscodeWish.BackWish.INSTANCE;
        } else {
            // The last type is checked explicitly, so an unlisted subclass or a null event fails
            // every test and throws NoWhenBranchMatchedException.
            if (!(event instanceof PasscodeEvent.Cancelled)) {
                throw new NoWhenBranchMatchedException();
            }
            wish = PasscodeFeature.PasscodeWish.ConfirmPasscodeWish.INSTANCE;
        }
        return wish;
    }
}
