package com.evrimex.threecommas.presentation.twofactorauth.submit;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.jvm.functions.Function1;


import kotlin.text.StringsKt;

@StabilityInferred(parameters = 0)
public final class ViewStateMapper implements Function1<TwoFASubmitFeature.State, ViewState> {
    @Override
    public ViewState invoke(TwoFASubmitFeature.State state) {
        // Validity is computed from the same OTP string that is shown in the field, so the button
        // and the text cannot disagree.
        return new ViewState(state.getOtp(), isCodeValid(state.getOtp()), state.isLoading(), state.getError());
    }

    // A code is valid when it is not blank and has exactly six characters.
    public final boolean isCodeValid(String code) {
        // For example, "123456" passes, while "12345" and "1234567" fail on length.
        return !StringsKt.isBlank(code) && code.length() == 6;
    }
}
