/*
 * Builds the email-code screen's view state from feature state. The title and description
 * resources are chosen by verification target and resolved through an injected formatter function.
 * The code counts as complete only at six non-blank characters. invoke assembles all of this with
 * the loading flag and resend cooldown.
 */
package com.evrimex.threecommas.presentation.startup.email_code;

import androidx.compose.runtime.internal.StabilityInferred;

import emailcode.EmailCodeViewState;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

import verification.VerificationTarget;

@StabilityInferred(parameters = 0)
public final class EmailCodeStateMapper implements Function1<EmailCodeFeature.State, EmailCodeViewState> {
    /**
     * Called with a string resource id and format arguments; it returns the resolved text.
     */
    public final Function2<Integer, Object[], String> resourceFormatter;

    public EmailCodeStateMapper(Function2<? super Integer, ? super Object[], String> function2) {
        // Unchecked cast that narrows the wildcard types so the field can be invoked with Integer
        // and Object[].
        this.resourceFormatter = (Function2<Integer, Object[], String>) function2;
    }

    public final String descriptionFor(EmailCodeFeature.State state) {
        VerificationTarget target = state.getVerificationTarget();
        int resId;
        // A null target makes the enum switch throw NullPointerException before any case runs.
        switch (target) {
            case Email:
                resId = com.evrimex.threecommas.R.string.email_code_verify_email_description;
                break;
            case Device:
                resId = com.evrimex.threecommas.R.string.email_code_verify_device_description;
                break;
            default:
                // Any constant other than Email or Device ends here with an exception.
                throw new NoWhenBranchMatchedException();
        }
        // The email is the single format argument for the description text.
        return formatString(resId, state.getEmail());
    }

    public final String formatString(int resId, Object... objArr) {
        return this.resourceFormatter.invoke(Integer.valueOf(resId), objArr);
    }

    public final boolean isCodeComplete(String code) {
        // "123456" gives true; "12345" gives false on length; six spaces are blank, so they give
        // false even though the length is 6.
        return !StringsKt.isBlank(code) && code.length() == 6;
    }

    public final String titleFor(EmailCodeFeature.State state) {
        VerificationTarget target = state.getVerificationTarget();
        int resId;
        switch (target) {
            case Email:
                resId = com.evrimex.threecommas.R.string.email_code_verify_email_title;
                break;
            case Device:
                resId = com.evrimex.threecommas.R.string.email_code_verify_device_title;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        // The title is resolved with no format arguments.
        return formatString(resId);
    }

    @Override
    public EmailCodeViewState invoke(EmailCodeFeature.State state) {
        // The arguments are, in order: title, description, raw code, completeness flag, loading
        // flag and resend cooldown in seconds.
        return new EmailCodeViewState(titleFor(state), descriptionFor(state), state.getCode(), isCodeComplete(state.getCode()), state.isLoading(), state.getCodeResendingCooldownSec());
    }
}
