/*
 * Converts each AuthEvent from the auth screen into the AuthFeature.Wish the feature acts on, as a
 * Function1 that can be applied to each event in turn. Several event types share a wish, such as
 * Submitted and Retried, and some map to wishes whose names differ from the event, such as
 * Refreshed to the marketing-agreement wish. Text events are normalised so the feature never
 * receives a null string.
 */
package com.evrimex.threecommas.presentation.startup.auth;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function1;

@StabilityInferred(parameters = 0)
public final class AuthEventMapper implements Function1<AuthEvent, AuthFeature.Wish> {

    @Override
    public AuthFeature.Wish invoke(AuthEvent event) {
        // The checks are a chain of instanceof tests; since the event classes are final siblings,
        // at most one can match, so their order does not change the result.
        if (event instanceof AuthEvent.Opened) {
            return AuthFeature.Wish.SignOutCheckWish.INSTANCE;
        }
        if (event instanceof AuthEvent.ModeSelected) {
            return new AuthFeature.Wish.AuthModeWish(((AuthEvent.ModeSelected) event).getMode());
        }
        if (event instanceof AuthEvent.EmailChanged) {
            CharSequence text = ((AuthEvent.EmailChanged) event).getText();
            String value;
            // A null text, or a toString that yields null, becomes "": EmailChanged(null) gives
            // EmailWish(""), while EmailChanged("a@b") gives EmailWish("a@b").
            return new AuthFeature.Wish.EmailWish((text == null || (value = text.toString()) == null) ? "" : value);
        }
        if (event instanceof AuthEvent.PasswordChanged) {
            CharSequence text = ((AuthEvent.PasswordChanged) event).getText();
            String value;
            // Same null-to-empty rule as the email branch, so the password wish always holds a
            // non-null string.
            return new AuthFeature.Wish.PasswordWish((text == null || (value = text.toString()) == null) ? "" : value);
        }
        if (event instanceof AuthEvent.ConfirmPasswordChanged) {
            CharSequence text = ((AuthEvent.ConfirmPasswordChanged) event).getText();
            String value;
            // Same null-to-empty rule, feeding the confirmation value that AuthStateMapper
            // compares with the password.
            return new AuthFeature.Wish.PasswordConfirmWish((text == null || (value = text.toString()) == null) ? "" : value);
        }
        if (event instanceof AuthEvent.LinkClicked) {
            return new AuthFeature.Wish.LinkWish(((AuthEvent.LinkClicked) event).getLink());
        }
        if (event instanceof AuthEvent.LoginSucceeded) {
            AuthEvent.LoginSucceeded loginSucceeded = (AuthEvent.LoginSucceeded) event;
            return new AuthFeature.Wish.SocialLoginWish(loginSucceeded.getUserId(), loginSucceeded.getToken(), loginSucceeded.getExtra());
        }
        if (event instanceof AuthEvent.Submitted) {
            return AuthFeature.Wish.SubmitWish.INSTANCE;
        }
        if (event instanceof AuthEvent.Retried) {
            // Deliberately the same wish as Submitted, so the feature cannot tell a retry from a
            // first submit.
            return AuthFeature.Wish.SubmitWish.INSTANCE;
        }
        if (event instanceof AuthEvent.GoogleLoginClicked) {
            return AuthFeature.Wish.GoogleLoginWish.INSTANCE;
        }
        if (event instanceof AuthEvent.ServerSelected) {
            return new AuthFeature.Wish.ServerWish(((AuthEvent.ServerSelected) event).getServer());
        }
        if (event instanceof AuthEvent.JsonResultReceived) {
            return new AuthFeature.Wish.CaptchaResultWish(((AuthEvent.JsonResultReceived) event).getJsonResult());
        }
        if (event instanceof AuthEvent.Cancelled) {
            return AuthFeature.Wish.CaptchaClosedWish.INSTANCE;
        }
        if (event instanceof AuthEvent.Refreshed) {
            return AuthFeature.Wish.MarketingAgreementWish.INSTANCE;
        }
        // Reached for a null event, since instanceof is false for null, or for any AuthEvent
        // subclass not handled above.
        throw new NoWhenBranchMatchedException();
    }
}
