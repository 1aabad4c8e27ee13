/*
 * Converts each merge-users screen event into the one feature wish that drives the merge flow,
 * acting as the Function1 that feeds the feature. Events are tested in a fixed instanceof chain.
 * Text events are normalized to non-null strings, and singleton events map to singleton wishes.
 */
package com.evrimex.threecommas.presentation.startup.merge_users;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function1;

@StabilityInferred(parameters = 0)
public final class MergeUsersEventMapper implements Function1<MergeUsersEvent, MergeUsersFeature.Wish> {
    @Override
    public MergeUsersFeature.Wish invoke(MergeUsersEvent event) {
        MergeUsersFeature.Wish wish;
        // The nav data and bundle pass through unchanged, so whatever the screen put in the bundle
        // reaches the feature together with the arguments.
        if (event instanceof MergeUsersEvent.NavDataReceived) {
            wish = new MergeUsersFeature.Wish.Start(((MergeUsersEvent.NavDataReceived) event).getNavData(), ((MergeUsersEvent.NavDataReceived) event).getBundle());
        } else if (event instanceof MergeUsersEvent.EmailChanged) {
            CharSequence email = ((MergeUsersEvent.EmailChanged) event).getEmail();
            // A null CharSequence becomes "" here and in the password branch, so the text wishes
            // never hold null; for example, EmailChanged(null) yields Wish.EmailChanged("").
            String emailText = email == null ? null : email.toString();
            if (emailText == null) {
                emailText = "";
            }
            wish = new MergeUsersFeature.Wish.EmailChanged(emailText);
        } else if (event instanceof MergeUsersEvent.PasswordChanged) {
            CharSequence password = ((MergeUsersEvent.PasswordChanged) event).getPassword();
            String passwordText = password == null ? null : password.toString();
            if (passwordText == null) {
                passwordText = "";
            }
            wish = new MergeUsersFeature.Wish.PasswordChanged(passwordText);
        } else if (event instanceof MergeUsersEvent.LinkClicked) {
            wish = new MergeUsersFeature.Wish.LinkClicked(((MergeUsersEvent.LinkClicked) event).getLink());
        } else if (event instanceof MergeUsersEvent.SubmitClicked) {
            wish = MergeUsersFeature.Wish.Submit.INSTANCE;
        } else if (event instanceof MergeUsersEvent.CaptchaResolved) {
            wish = new MergeUsersFeature.Wish.ValidateCaptcha(((MergeUsersEvent.CaptchaResolved) event).getJsonResult());
        } else if (event instanceof MergeUsersEvent.CancelClicked) {
            // Cancel maps to toggling the captcha, while back navigation, below, maps to opening
            // auth.
            wish = MergeUsersFeature.Wish.ToggleCaptcha.INSTANCE;
        } else {
            // The last branch checks its type explicitly. A MergeUsersEvent implementation not
            // listed here, or a null event, fails every instanceof test and throws
            // NoWhenBranchMatchedException instead of returning null.
            if (!(event instanceof MergeUsersEvent.BackPressed)) {
                throw new NoWhenBranchMatchedException();
            }
            wish = MergeUsersFeature.Wish.OpenAuth.INSTANCE;
        }
        return wish;
    }
}
