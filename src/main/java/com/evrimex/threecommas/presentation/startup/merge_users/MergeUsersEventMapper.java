package com.evrimex.threecommas.presentation.startup.merge_users;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function1;

/**
 * Turns each UI event into exactly one feature wish. A new MergeUsersEvent subtype needs its own
 * branch here, or it reaches the final else and throws NoWhenBranchMatchedException.
 */
@StabilityInferred(parameters = 0)
public final class MergeUsersEventMapper implements Function1<MergeUsersEvent, MergeUsersFeature.MergeUsersWish> {
    @Override
    public MergeUsersFeature.MergeUsersWish invoke(MergeUsersEvent event) {
        MergeUsersFeature.MergeUsersWish wish;
        if (event instanceof MergeUsersEvent.NavDataReceived) {
            wish = new MergeUsersFeature.MergeUsersWish.InitWish(((MergeUsersEvent.NavDataReceived) event).getNavData(), ((MergeUsersEvent.NavDataReceived) event).getBundle());
        } else if (event instanceof MergeUsersEvent.EmailChanged) {
            CharSequence email = ((MergeUsersEvent.EmailChanged) event).getEmail();
            // A null CharSequence becomes an empty string, so ChangeEmailWish never carries null.
            // Other values are turned into a String with toString.
            String emailText = email == null ? null : email.toString();
            if (emailText == null) {
                emailText = "";
            }
            wish = new MergeUsersFeature.MergeUsersWish.ChangeEmailWish(emailText);
        } else if (event instanceof MergeUsersEvent.PasswordChanged) {
            CharSequence password = ((MergeUsersEvent.PasswordChanged) event).getPassword();
            // Same rule as for the email: null becomes "", so ChangePasswordWish never carries
            // null.
            String passwordText = password == null ? null : password.toString();
            if (passwordText == null) {
                passwordText = "";
            }
            wish = new MergeUsersFeature.MergeUsersWish.ChangePasswordWish(passwordText);
        } else if (event instanceof MergeUsersEvent.LinkClicked) {
            wish = new MergeUsersFeature.MergeUsersWish.OpenLinkWish(((MergeUsersEvent.LinkClicked) event).getLink());
        } else if (event instanceof MergeUsersEvent.SubmitClicked) {
            wish = MergeUsersFeature.MergeUsersWish.SubmitWish.INSTANCE;
        } else if (event instanceof MergeUsersEvent.CaptchaResolved) {
            wish = new MergeUsersFeature.MergeUsersWish.CaptchaResolvedWish(((MergeUsersEvent.CaptchaResolved) event).getJsonResult());
        } else if (event instanceof MergeUsersEvent.CancelClicked) {
            wish = MergeUsersFeature.MergeUsersWish.CancelWish.INSTANCE;
        } else {
            // BackPressed is the last known subtype. Anything else is unmapped and throws.
            if (!(event instanceof MergeUsersEvent.BackPressed)) {
                throw new NoWhenBranchMatchedException();
            }
            wish = MergeUsersFeature.MergeUsersWish.BackWish.INSTANCE;
        }
        return wish;
    }
}
