/*
 * Converts the preferences feature state into the PreferencesViewModel the screen renders. It
 * reduces the nullable user and its settings to plain values, groups the currency and pair
 * presentation fields into a TradingViewModel and copies the dialog and switch flags across.
 */
package com.evrimex.threecommas.presentation.settings.preferences;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import commas.api.monolith.models.user.User;
import commas.api.monolith.models.user.UserSettings;

import java.util.List;

import wa.PreferencesViewModel;
import wa.TradingViewModel;

import settings.PairPresentation;

@StabilityInferred(parameters = 0)
public final class ViewStateMapper implements Function1<PreferencesFeature.State, PreferencesViewModel> {
    public final Function2<Integer, Object[], String> resToStr;

    public ViewStateMapper(Function2<? super Integer, ? super Object[], String> resToStr) {
        this.resToStr = (Function2<Integer, Object[], String>) resToStr;
    }

    @Override
    public PreferencesViewModel invoke(PreferencesFeature.State state) {
        User user = state.getUser();
        // With no user, two-factor reads as false.
        boolean twoFactorEnabled = user != null ? user.getRequired2FA() : false;
        boolean userMissing = isUserMissing(state);
        List<String> currencies = state.getAvailablePrimaryCurrencies();
        User currentUser = state.getUser();
        UserSettings settings;
        String currencyCode;
        // A missing user, missing settings or missing code all end as an empty currency string, so
        // the view model never holds null here.
        if (currentUser != null && (settings = currentUser.getSettings()) != null) {
            currencyCode = settings.getPrimaryCurrencyCode();
        } else {
            currencyCode = null;
        }
        String primaryCurrency = currencyCode == null ? "" : currencyCode;
        boolean primaryCurrencyDialogShown = state.getPrimaryCurrencyDialogVisible();
        boolean ratesLoading = state.getUserUpdating();
        PairPresentation pairPresentation = state.getPairRepresentation();
        boolean pairPresentationDialogShown = state.getPairRepresentationDialogVisible();
        // The trading model's loading flag comes from userUpdating, not from userLoading.
        TradingViewModel trading = new TradingViewModel(currencies, primaryCurrency, primaryCurrencyDialogShown,
                ratesLoading, pairPresentation, pairPresentationDialogShown);
        boolean helpDialogShown = state.getHelpDialogVisible();
        boolean usefulLinksDialogShown = state.getUsefulLinksDialogVisible();
        boolean legalInfoDialogShown = state.getLegalInfoDialogVisible();
        boolean userLoaded = isUserLoaded(state);
        boolean passcodeEnabled = state.getPasscodeEnabled();
        boolean biometricEnabled = state.getBiometricEnabled();
        boolean biometricNoneEnrolledDialogShown = state.getBiometricNoneEnrolledDialogVisible();
        return new PreferencesViewModel(twoFactorEnabled, userMissing, trading, helpDialogShown, usefulLinksDialogShown,
                legalInfoDialogShown, userLoaded, passcodeEnabled, biometricEnabled, biometricNoneEnrolledDialogShown, false);
    }

    /**
     * True only while userLoading is set and a user exists; when userLoading is false, both this
     * and isUserMissing are false whatever the user. For example, userLoading true with a null
     * user gives missing true and loaded false.
     */
    public final boolean isUserLoaded(PreferencesFeature.State state) {
        return state.getUserLoading() && state.getUser() != null;
    }

    /**
     * The counterpart of isUserLoaded; for any state at most one of the two is true.
     */
    public final boolean isUserMissing(PreferencesFeature.State state) {
        return state.getUserLoading() && state.getUser() == null;
    }
}
