/*
 * Converts each event from the two-factor submit screen into the feature wish that drives its
 * state. The fragment's binder feeds view events through this mapper into the feature, and the
 * mapper keeps no state of its own.
 */
package com.evrimex.threecommas.presentation.twofactorauth.submit;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.jvm.functions.Function1;

import kotlin.NoWhenBranchMatchedException;

@StabilityInferred(parameters = 0)
public final class ActionMapper implements Function1<Event, TwoFASubmitFeature.Wish> {
    @Override
    public TwoFASubmitFeature.Wish invoke(Event event) {
        TwoFASubmitFeature.Wish wish;
        // Events that carry data pass it on unchanged: the saved state, the number, the pasted
        // text or the full typed code.
        if (event instanceof Event.ViewCreated) {
            wish = new TwoFASubmitFeature.Wish.InitFeature(((Event.ViewCreated) event).getSavedState());
        } else if (event instanceof Event.NumInput) {
            wish = new TwoFASubmitFeature.Wish.AppendNum(((Event.NumInput) event).getNum());
        } else if (event instanceof Event.PasteClicked) {
            wish = new TwoFASubmitFeature.Wish.PasteCode(((Event.PasteClicked) event).getValue());
        } else if (event instanceof Event.CodeInput) {
            wish = new TwoFASubmitFeature.Wish.TypeCode(((Event.CodeInput) event).getValue());
        } else if (event instanceof Event.BackPressed) {
            // Events with no data map to the shared singleton wishes, so no new wish object is
            // made for each tap.
            wish = TwoFASubmitFeature.Wish.Back.INSTANCE;
        } else if (event instanceof Event.HelpClicked) {
            wish = TwoFASubmitFeature.Wish.HelpRequested.INSTANCE;
        } else {
            // VerifyClicked is the last expected subtype, so any other Event implementation ends
            // in NoWhenBranchMatchedException instead of producing a null wish.
            if (!(event instanceof Event.VerifyClicked)) {
                throw new NoWhenBranchMatchedException();
            }
            wish = TwoFASubmitFeature.Wish.Submit.INSTANCE;
        }
        return wish;
    }
}
