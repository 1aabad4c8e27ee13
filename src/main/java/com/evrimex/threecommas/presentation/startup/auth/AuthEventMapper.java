package com.evrimex.threecommas.presentation.startup.auth;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function1;

/**
 * Turns each UI event into the wish the feature consumes. Every event subclass is final, so branch
 * order does not matter.
 */
@StabilityInferred(parameters = 0)
public final class AuthEventMapper implements Function1<AuthEvent, AuthFeature.AuthWish> {

    @Override
    public AuthFeature.AuthWish invoke(AuthEvent event) {
        // Matching is by type, so a newly constructed Opened behaves the same as INSTANCE. The
        // same holds for the other singleton events.
        if (event instanceof AuthEvent.Opened) {
            return AuthFeature.AuthWish.Open.INSTANCE;
        }
        if (event instanceof AuthEvent.ModeSelected) {
            return new AuthFeature.AuthWish.AuthModeWish(((AuthEvent.ModeSelected) event).getMode());
        }
        if (event instanceof AuthEvent.EmailChanged) {
            // A null text maps to an empty string, so email, password and confirmation wishes
            // never carry null.
            CharSequence text = ((AuthEvent.EmailChanged) event).getText();
            String str;
            return new AuthFeature.AuthWish.EmailWish((text == null || (str = text.toString()) == null) ? "" : str);
        }
        if (event instanceof AuthEvent.PasswordChanged) {
            // Same null-to-empty rule as for the email.
            CharSequence text = ((AuthEvent.PasswordChanged) event).getText();
            String str;
            return new AuthFeature.AuthWish.PasswordWish((text == null || (str = text.toString()) == null) ? "" : str);
        }
        if (event instanceof AuthEvent.ConfirmPasswordChanged) {
            CharSequence text = ((AuthEvent.ConfirmPasswordChanged) event).getText();
            String str;
            // Same null-to-empty rule as for the email.
            return new AuthFeature.AuthWish.PasswordConfirmWish((text == null || (str = text.toString()) == null) ? "" : str);
        }
        if (event instanceof AuthEvent.LinkClicked) {
            return new AuthFeature.AuthWish.LinkWish(((AuthEvent.LinkClicked) event).getLink());
        }
        if (event instanceof AuthEvent.LoginSucceeded) {
            AuthEvent.LoginSucceeded loginSucceeded = (AuthEvent.LoginSucceeded) event;
            return new AuthFeature.AuthWish.SocialLoginWish(loginSucceeded.getUserId(), loginSucceeded.getToken(), loginSucceeded.getExtra());
        }
        if (event instanceof AuthEvent.Submitted) {
            return AuthFeature.AuthWish.Submit.INSTANCE;
        }
        if (event instanceof AuthEvent.Retried) {
            return AuthFeature.AuthWish.Retry.INSTANCE;
        }
        if (event instanceof AuthEvent.ServerSelected) {
            return new AuthFeature.AuthWish.ServerWish(((AuthEvent.ServerSelected) event).getServer());
        }
        if (event instanceof AuthEvent.JsonResultReceived) {
            return new AuthFeature.AuthWish.CaptchaResultWish(((AuthEvent.JsonResultReceived) event).getJsonResult());
        }
        if (event instanceof AuthEvent.Cancelled) {
            return AuthFeature.AuthWish.Cancel.INSTANCE;
        }
        if (event instanceof AuthEvent.Refreshed) {
            return AuthFeature.AuthWish.Refresh.INSTANCE;
        }
        // Reached only for an AuthEvent subclass with no branch here, so each new event needs its
        // own branch.
        throw new NoWhenBranchMatchedException();
    }
}
