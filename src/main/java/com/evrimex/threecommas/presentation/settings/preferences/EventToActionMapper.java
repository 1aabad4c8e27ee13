/*
 * Turns each preferences screen event into exactly one wish for the preferences feature;
 * PreferencesFragment binds it between its UI event stream and the feature. Events that carry data
 * pass it into the wish (the saved Bundle, the currency code, the pair presentation or the link),
 * and the singleton events map to fixed wish instances, with several pairs of events sharing one
 * wish. An event whose type no branch names makes the method throw NoWhenBranchMatchedException.
 */
package com.evrimex.threecommas.presentation.settings.preferences;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.jvm.functions.Function1;

import kotlin.NoWhenBranchMatchedException;

import settings.SettingsDialog;

@StabilityInferred(parameters = 0)
public final class EventToActionMapper implements Function1<PreferencesEvent, PreferencesFeature.SettingsWish> {

    @Override
    public PreferencesFeature.SettingsWish invoke(PreferencesEvent event) {
        PreferencesFeature.SettingsWish wish;
        if (event instanceof PreferencesEvent.ViewCreated) {
            // The Bundle may be null; RestoreState receives it unchanged.
            wish = new PreferencesFeature.SettingsWish.RestoreState(((PreferencesEvent.ViewCreated) event).getSavedState());
        } else if (event instanceof PreferencesEvent.AccountClicked) {
            // The help dialog's support item.
            wish = PreferencesFeature.SettingsWish.ContactSupport.INSTANCE;
        } else if (event instanceof PreferencesEvent.PrimaryCurrencyClicked || event instanceof PreferencesEvent.PrimaryCurrencyItemClicked) {
            // Clicking the row and dismissing the dialog both send this same wish, which toggles
            // the dialog.
            wish = new PreferencesFeature.SettingsWish.ShowDialog(SettingsDialog.PRIMARY_CURRENCY);
        } else if (event instanceof PreferencesEvent.PrimaryCurrencySelected) {
            // The currency code is passed on as it is; it was checked non-null when the event was
            // built, and nothing else is checked here.
            wish = new PreferencesFeature.SettingsWish.ChangePrimaryCurrency(((PreferencesEvent.PrimaryCurrencySelected) event).getCurrencyCode());
        } else if (event instanceof PreferencesEvent.PrimaryCurrencyDismissed) {
            // The passcode switch.
            wish = PreferencesFeature.SettingsWish.TogglePasscode.INSTANCE;
        } else if (event instanceof PreferencesEvent.BiometricClicked) {
            wish = PreferencesFeature.SettingsWish.ToggleBiometric.INSTANCE;
        } else if (event instanceof PreferencesEvent.PairPresentationClicked || event instanceof PreferencesEvent.PairPresentationItemClicked) {
            wish = new PreferencesFeature.SettingsWish.ShowDialog(SettingsDialog.PAIR_PRESENTATION);
        } else if (event instanceof PreferencesEvent.PairPresentationSelected) {
            wish = new PreferencesFeature.SettingsWish.ChangePairPresentation(((PreferencesEvent.PairPresentationSelected) event).getPairPresentation());
        } else if (event instanceof PreferencesEvent.ToggleClicked) {
            // The notifications row.
            wish = PreferencesFeature.SettingsWish.OpenNotificationsSettings.INSTANCE;
        } else if (event instanceof PreferencesEvent.LinkClicked) {
            wish = new PreferencesFeature.SettingsWish.OpenLink(((PreferencesEvent.LinkClicked) event).getLink());
        } else if (event instanceof PreferencesEvent.PartnerClicked) {
            // A partner's link and a plain link both become an OpenLink wish, so the feature
            // cannot tell which row sent it.
            wish = new PreferencesFeature.SettingsWish.OpenLink(((PreferencesEvent.PartnerClicked) event).getLink());
        } else if (event instanceof PreferencesEvent.HelpClicked || event instanceof PreferencesEvent.HelpItemClicked) {
            // The same holds for UsefulLinks and LegalInfo below: the row click and the dialog's
            // dismissal each toggle the dialog.
            wish = new PreferencesFeature.SettingsWish.ShowDialog(SettingsDialog.HELP);
        } else if (event instanceof PreferencesEvent.UsefulLinksClicked || event instanceof PreferencesEvent.UsefulLinksItemClicked) {
            wish = new PreferencesFeature.SettingsWish.ShowDialog(SettingsDialog.USEFUL_LINKS);
        } else if (event instanceof PreferencesEvent.LegalInfoClicked || event instanceof PreferencesEvent.LegalInfoItemClicked) {
            wish = new PreferencesFeature.SettingsWish.ShowDialog(SettingsDialog.LEGAL_INFO);
        } else if (event instanceof PreferencesEvent.SettingsItemClicked) {
            // The help dialog's knowledge base item.
            wish = PreferencesFeature.SettingsWish.OpenKnowledgeBase.INSTANCE;
        } else if (event instanceof PreferencesEvent.SecurityClicked) {
            // The 2FA switch.
            wish = PreferencesFeature.SettingsWish.OpenTwoFa.INSTANCE;
        } else if (event instanceof PreferencesEvent.SignOut) {
            // The biometric dialog's settings button.
            wish = PreferencesFeature.SettingsWish.BiometricNotEnrolled.INSTANCE;
        } else if (event instanceof PreferencesEvent.LanguageClicked || event instanceof PreferencesEvent.LogoutConfirmed) {
            // Both events end in the same SignOut wish.
            wish = PreferencesFeature.SettingsWish.SignOut.INSTANCE;
        } else if (event instanceof PreferencesEvent.Refreshed) {
            wish = PreferencesFeature.SettingsWish.LoadUserFromNetwork.INSTANCE;
        } else if (event instanceof PreferencesEvent.Dismissed || event instanceof PreferencesEvent.ProfileClicked) {
            // Dismissing the screen and clicking the profile both produce Close.
            wish = PreferencesFeature.SettingsWish.Close.INSTANCE;
        } else {
            // BiometricNoneEnrolled is tested last; any other type reaching this point throws, so
            // a new PreferencesEvent subtype needs its own branch above or it fails at runtime.
            if (!(event instanceof PreferencesEvent.BiometricNoneEnrolled)) {
                throw new NoWhenBranchMatchedException();
            }
            wish = new PreferencesFeature.SettingsWish.ShowDialog(SettingsDialog.BIOMETRIC_NONE_ENROLLED);
        }
        return wish;
    }
}
