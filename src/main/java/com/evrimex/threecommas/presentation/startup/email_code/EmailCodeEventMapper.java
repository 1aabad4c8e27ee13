/*
 * Converts each EmailCodeEvent into the EmailCodeFeature.Wish the feature acts on, as a Function1
 * applied to each event. Data events copy their values into new wish objects. Data-free events map
 * to singleton wishes, with closing the screen becoming a change-email request and resuming
 * becoming a no-op.
 */
package com.evrimex.threecommas.presentation.startup.email_code;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function1;

@StabilityInferred(parameters = 0)
public final class EmailCodeEventMapper implements Function1<EmailCodeEvent, EmailCodeFeature.Wish> {

    @Override
    public EmailCodeFeature.Wish invoke(EmailCodeEvent event) {
        if (event instanceof EmailCodeEvent.ViewCreated) {
            EmailCodeEvent.ViewCreated viewCreated = (EmailCodeEvent.ViewCreated) event;
            // Both the navigation data and the possibly null saved bundle go to Init unchanged.
            return new EmailCodeFeature.Wish.Init(viewCreated.getNavData(), viewCreated.getSavedState());
        }
        if (event instanceof EmailCodeEvent.NumInput) {
            // A single digit becomes an AppendNum wish, apart from whole-code input.
            return new EmailCodeFeature.Wish.AppendNum(((EmailCodeEvent.NumInput) event).getNum());
        }
        // PasteClicked and CodeEntered both carry a string but map to different wishes, PasteCode
        // and CodeInput.
        if (event instanceof EmailCodeEvent.PasteClicked) {
            return new EmailCodeFeature.Wish.PasteCode(((EmailCodeEvent.PasteClicked) event).getValue());
        }
        if (event instanceof EmailCodeEvent.CodeEntered) {
            return new EmailCodeFeature.Wish.CodeInput(((EmailCodeEvent.CodeEntered) event).getValue());
        }
        if (event instanceof EmailCodeEvent.Resent) {
            return EmailCodeFeature.Wish.ResendCode.INSTANCE;
        }
        if (event instanceof EmailCodeEvent.Confirmed) {
            return EmailCodeFeature.Wish.Confirm.INSTANCE;
        }
        if (event instanceof EmailCodeEvent.Closed) {
            // Closing the screen is treated as a request to change the email.
            return EmailCodeFeature.Wish.ChangeEmail.INSTANCE;
        }
        if (event instanceof EmailCodeEvent.Resumed) {
            // Resume gives a wish that carries no data.
            return EmailCodeFeature.Wish.Noop.INSTANCE;
        }
        // Reached for a null event or any implementation not handled above.
        throw new NoWhenBranchMatchedException();
    }
}
