package com.evrimex.threecommas.presentation.settings.preferences;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.jvm.functions.Function1;

import kotlin.NoWhenBranchMatchedException;

import settings.SettingsDialog;

/**
 * Maps each PreferencesEvent to exactly one SettingsWish. Every event subclass needs its own
 * branch here: an unlisted type, or a null event, ends in NoWhenBranchMatchedException. Matching
 * is by type, so any instance of a singleton event maps the same way as its INSTANCE.
 */
@StabilityInferred(parameters = 0)
public final class EventToActionMapper implements Function1<PreferencesEvent, PreferencesFeature.SettingsWish> {

    @Override
    public PreferencesFeature.SettingsWish invoke(PreferencesEvent event) {
        PreferencesFeature.SettingsWish wish;
        if (event instanceof PreferencesEvent.ViewCreated) {
            // savedState may be null and is passed through unchanged.
            wish = new PreferencesFeature.SettingsWish.Initialize(((PreferencesEvent.ViewCreated) event).getSavedState());
        } else if (event instanceof PreferencesEvent.AccountClicked) {
            wish = PreferencesFeature.SettingsWish.OpenAccount.INSTANCE;
        } else if (event instanceof PreferencesEvent.PrimaryCurrencyClicked) {
            // Clicking the row and dismissing the dialog both send this same ToggleDialog wish.
            // The mapper never distinguishes opening from closing.
            wish = new PreferencesFeature.SettingsWish.ToggleDialog(SettingsDialog.PRIMARY_CURRENCY);
        } else if (event instanceof PreferencesEvent.PrimaryCurrencySelected) {
            wish = new PreferencesFeature.SettingsWish.SelectPrimaryCurrency(((PreferencesEvent.PrimaryCurrencySelected) event).getCurrencyCode());
        } else if (event instanceof PreferencesEvent.PrimaryCurrencyDismissed) {
            wish = new PreferencesFeature.SettingsWish.ToggleDialog(SettingsDialog.PRIMARY_CURRENCY);
        } else if (event instanceof PreferencesEvent.PairPresentationClicked) {
            // PairPresentationClicked and PairPresentationItemClicked both yield this same wish.
            wish = new PreferencesFeature.SettingsWish.ToggleDialog(SettingsDialog.PAIR_PRESENTATION);
        } else if (event instanceof PreferencesEvent.PairPresentationSelected) {
            wish = new PreferencesFeature.SettingsWish.SelectPairPresentation(((PreferencesEvent.PairPresentationSelected) event).getPairPresentation());
        } else if (event instanceof PreferencesEvent.PairPresentationItemClicked) {
            wish = new PreferencesFeature.SettingsWish.ToggleDialog(SettingsDialog.PAIR_PRESENTATION);
        } else if (event instanceof PreferencesEvent.ToggleClicked) {
            wish = PreferencesFeature.SettingsWish.OpenFeatureToggles.INSTANCE;
        } else if (event instanceof PreferencesEvent.LinkClicked) {
            wish = new PreferencesFeature.SettingsWish.OpenLink(((PreferencesEvent.LinkClicked) event).getLink());
        } else if (event instanceof PreferencesEvent.HelpClicked) {
            // The same holds for Help, UsefulLinks and LegalInfo below: the row click and the item
            // click each map to one identical ToggleDialog.
            wish = new PreferencesFeature.SettingsWish.ToggleDialog(SettingsDialog.HELP);
        } else if (event instanceof PreferencesEvent.HelpItemClicked) {
            wish = new PreferencesFeature.SettingsWish.ToggleDialog(SettingsDialog.HELP);
        } else if (event instanceof PreferencesEvent.UsefulLinksClicked) {
            wish = new PreferencesFeature.SettingsWish.ToggleDialog(SettingsDialog.USEFUL_LINKS);
        } else if (event instanceof PreferencesEvent.UsefulLinksItemClicked) {
            wish = new PreferencesFeature.SettingsWish.ToggleDialog(SettingsDialog.USEFUL_LINKS);
        } else if (event instanceof PreferencesEvent.LegalInfoClicked) {
            wish = new PreferencesFeature.SettingsWish.ToggleDialog(SettingsDialog.LEGAL_INFO);
        } else if (event instanceof PreferencesEvent.LegalInfoItemClicked) {
            wish = new PreferencesFeature.SettingsWish.ToggleDialog(SettingsDialog.LEGAL_INFO);
        } else if (event instanceof PreferencesEvent.ProfileClicked) {
            wish = PreferencesFeature.SettingsWish.OpenProfile.INSTANCE;
        } else if (event instanceof PreferencesEvent.SettingsItemClicked) {
            wish = PreferencesFeature.SettingsWish.OpenSettings.INSTANCE;
        } else if (event instanceof PreferencesEvent.SecurityClicked) {
            wish = PreferencesFeature.SettingsWish.OpenSecurity.INSTANCE;
        } else if (event instanceof PreferencesEvent.SignOut) {
            wish = PreferencesFeature.SettingsWish.SignOut.INSTANCE;
        } else if (event instanceof PreferencesEvent.Refreshed) {
            wish = PreferencesFeature.SettingsWish.Refresh.INSTANCE;
        } else if (event instanceof PreferencesEvent.Dismissed) {
            wish = PreferencesFeature.SettingsWish.Dismiss.INSTANCE;
        } else if (event instanceof PreferencesEvent.LogoutConfirmed) {
            wish = PreferencesFeature.SettingsWish.Logout.INSTANCE;
        } else if (event instanceof PreferencesEvent.BiometricNoneEnrolled) {
            wish = new PreferencesFeature.SettingsWish.ToggleDialog(SettingsDialog.BIOMETRIC_NONE_ENROLLED);
        } else {
            // PrimaryCurrencyItemClicked maps to ShowPrimaryCurrency, not to ToggleDialog as
            // PrimaryCurrencyClicked does.
            if (!(event instanceof PreferencesEvent.PrimaryCurrencyItemClicked)) {
                throw new NoWhenBranchMatchedException();
            }
            wish = PreferencesFeature.SettingsWish.ShowPrimaryCurrency.INSTANCE;
        }
        return wish;
    }
}
