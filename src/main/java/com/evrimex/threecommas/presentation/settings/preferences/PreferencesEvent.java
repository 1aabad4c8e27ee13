/*
 * Lists every event the preferences screen can send to its feature. Most are stateless singletons
 * reached through INSTANCE. ViewCreated carries a saved Bundle that may be null;
 * PrimaryCurrencySelected carries a currency code, PairPresentationSelected a PairPresentation,
 * and LinkClicked and PartnerClicked an ExternalLink, and each of these four is checked non-null.
 * PreferencesFragment puts them on its UI event relay, and EventToActionMapper turns each into one
 * feature wish. The singletons and PartnerClicked keep identity equality, while the other data
 * events compare by their field.
 */
package com.evrimex.threecommas.presentation.settings.preferences;

import android.os.Bundle;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import settings.ExternalLink;
import settings.PairPresentation;

@StabilityInferred(parameters = 0)
public abstract class PreferencesEvent {
    /**
     * EventToActionMapper maps this to ContactSupport. Its constructor is public, so new instances
     * can exist; because the mapper matches by type they act like INSTANCE there, but they are not
     * equal to it.
     */
    @StabilityInferred(parameters = 0)
    public static final class AccountClicked extends PreferencesEvent {
        public static final AccountClicked INSTANCE = new AccountClicked();

        public AccountClicked() {
            super();
        }
    }

    /**
     * Maps to ShowDialog for BIOMETRIC_NONE_ENROLLED; it is the last type EventToActionMapper
     * tests before it throws.
     */
    @StabilityInferred(parameters = 0)
    public static final class BiometricNoneEnrolled extends PreferencesEvent {
        public static final BiometricNoneEnrolled INSTANCE = new BiometricNoneEnrolled();

        public BiometricNoneEnrolled() {
            super();
        }
    }

    /**
     * Maps to Close, the same wish as ProfileClicked.
     */
    @StabilityInferred(parameters = 0)
    public static final class Dismissed extends PreferencesEvent {
        public static final Dismissed INSTANCE = new Dismissed();

        public Dismissed() {
            super();
        }
    }

    /**
     * HelpClicked and HelpItemClicked both map to ShowDialog for HELP, so the feature gets the
     * same wish for either.
     */
    @StabilityInferred(parameters = 0)
    public static final class HelpClicked extends PreferencesEvent {
        public static final HelpClicked INSTANCE = new HelpClicked();

        public HelpClicked() {
            super();
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class HelpItemClicked extends PreferencesEvent {
        public static final HelpItemClicked INSTANCE = new HelpItemClicked();

        public HelpItemClicked() {
            super();
        }
    }

    /**
     * LegalInfoClicked and LegalInfoItemClicked both map to ShowDialog for LEGAL_INFO.
     */
    @StabilityInferred(parameters = 0)
    public static final class LegalInfoClicked extends PreferencesEvent {
        public static final LegalInfoClicked INSTANCE = new LegalInfoClicked();

        public LegalInfoClicked() {
            super();
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class LegalInfoItemClicked extends PreferencesEvent {
        public static final LegalInfoItemClicked INSTANCE = new LegalInfoItemClicked();

        public LegalInfoItemClicked() {
            super();
        }
    }

    /**
     * Maps to an OpenLink wish that carries this link.
     */
    @StabilityInferred(parameters = 0)
    public static final class LinkClicked extends PreferencesEvent {
        public final ExternalLink link;

        public LinkClicked(ExternalLink link) {
            super();
            Intrinsics.checkNotNullParameter(link, "link");
            this.link = link;
        }

        public final ExternalLink getLink() {
            return this.link;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            // Links are compared with ==, so two events are equal only when they hold the same
            // ExternalLink instance.
            if ((other instanceof LinkClicked) && this.link == ((LinkClicked) other).link) {
                return true;
            }
            return false;
        }

        public int hashCode() {
            return this.link.hashCode();
        }

        public String toString() {
            return "LinkClicked(link=" + this.link + ')';
        }
    }

    /**
     * Maps to SignOut, the same wish as LanguageClicked.
     */
    @StabilityInferred(parameters = 0)
    public static final class LogoutConfirmed extends PreferencesEvent {
        public static final LogoutConfirmed INSTANCE = new LogoutConfirmed();

        public LogoutConfirmed() {
            super();
        }
    }

    /**
     * PairPresentationClicked and PairPresentationItemClicked both map to ShowDialog for
     * PAIR_PRESENTATION.
     */
    @StabilityInferred(parameters = 0)
    public static final class PairPresentationClicked extends PreferencesEvent {
        public static final PairPresentationClicked INSTANCE = new PairPresentationClicked();

        public PairPresentationClicked() {
            super();
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class PairPresentationItemClicked extends PreferencesEvent {
        public static final PairPresentationItemClicked INSTANCE = new PairPresentationItemClicked();

        public PairPresentationItemClicked() {
            super();
        }
    }

    /**
     * Maps to ChangePairPresentation, which carries the selected value.
     */
    @StabilityInferred(parameters = 0)
    public static final class PairPresentationSelected extends PreferencesEvent {
        public final PairPresentation pairPresentation;

        public PairPresentationSelected(PairPresentation pairPresentation) {
            super();
            Intrinsics.checkNotNullParameter(pairPresentation, "pairPresentation");
            this.pairPresentation = pairPresentation;
        }

        public final PairPresentation getPairPresentation() {
            return this.pairPresentation;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            // Compared by reference with ==, as in LinkClicked.
            if ((other instanceof PairPresentationSelected) && this.pairPresentation == ((PairPresentationSelected) other).pairPresentation) {
                return true;
            }
            return false;
        }

        public int hashCode() {
            return this.pairPresentation.hashCode();
        }

        public String toString() {
            return "PairPresentationSelected(pairPresentation=" + this.pairPresentation + ')';
        }
    }

    /**
     * PrimaryCurrencyClicked and PrimaryCurrencyItemClicked both map to ShowDialog for
     * PRIMARY_CURRENCY.
     */
    @StabilityInferred(parameters = 0)
    public static final class PrimaryCurrencyClicked extends PreferencesEvent {
        public static final PrimaryCurrencyClicked INSTANCE = new PrimaryCurrencyClicked();

        public PrimaryCurrencyClicked() {
            super();
        }
    }

    /**
     * Maps to TogglePasscode.
     */
    @StabilityInferred(parameters = 0)
    public static final class PrimaryCurrencyDismissed extends PreferencesEvent {
        public static final PrimaryCurrencyDismissed INSTANCE = new PrimaryCurrencyDismissed();

        public PrimaryCurrencyDismissed() {
            super();
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class PrimaryCurrencyItemClicked extends PreferencesEvent {
        public static final PrimaryCurrencyItemClicked INSTANCE = new PrimaryCurrencyItemClicked();

        public PrimaryCurrencyItemClicked() {
            super();
        }
    }

    /**
     * Maps to ChangePrimaryCurrency with the code. Unlike the two reference-compared events above,
     * equality here uses the string's own equals, so two events built from equal codes are equal.
     */
    @StabilityInferred(parameters = 0)
    public static final class PrimaryCurrencySelected extends PreferencesEvent {
        public final String currencyCode;

        public PrimaryCurrencySelected(String currencyCode) {
            super();
            // A null code is rejected here, so callers of getCurrencyCode need no null check.
            Intrinsics.checkNotNullParameter(currencyCode, "currencyCode");
            this.currencyCode = currencyCode;
        }

        public final String getCurrencyCode() {
            return this.currencyCode;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof PrimaryCurrencySelected) || !Intrinsics.areEqual(this.currencyCode, ((PrimaryCurrencySelected) other).currencyCode)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            return this.currencyCode.hashCode();
        }

        public String toString() {
            return "PrimaryCurrencySelected(currencyCode=" + this.currencyCode + ')';
        }
    }

    /**
     * Maps to Close.
     */
    @StabilityInferred(parameters = 0)
    public static final class ProfileClicked extends PreferencesEvent {
        public static final ProfileClicked INSTANCE = new ProfileClicked();

        public ProfileClicked() {
            super();
        }
    }

    /**
     * Maps to LoadUserFromNetwork.
     */
    @StabilityInferred(parameters = 0)
    public static final class Refreshed extends PreferencesEvent {
        public static final Refreshed INSTANCE = new Refreshed();

        public Refreshed() {
            super();
        }
    }

    /**
     * Maps to OpenTwoFa.
     */
    @StabilityInferred(parameters = 0)
    public static final class SecurityClicked extends PreferencesEvent {
        public static final SecurityClicked INSTANCE = new SecurityClicked();

        public SecurityClicked() {
            super();
        }
    }

    /**
     * Maps to OpenKnowledgeBase.
     */
    @StabilityInferred(parameters = 0)
    public static final class SettingsItemClicked extends PreferencesEvent {
        public static final SettingsItemClicked INSTANCE = new SettingsItemClicked();

        public SettingsItemClicked() {
            super();
        }
    }

    /**
     * EventToActionMapper maps this event to BiometricNotEnrolled; the SignOut wish comes from
     * LanguageClicked and LogoutConfirmed.
     */
    @StabilityInferred(parameters = 0)
    public static final class SignOut extends PreferencesEvent {
        public static final SignOut INSTANCE = new SignOut();

        public SignOut() {
            super();
        }
    }

    /**
     * Maps to OpenNotificationsSettings.
     */
    @StabilityInferred(parameters = 0)
    public static final class ToggleClicked extends PreferencesEvent {
        public static final ToggleClicked INSTANCE = new ToggleClicked();

        public ToggleClicked() {
            super();
        }
    }

    /**
     * UsefulLinksClicked and UsefulLinksItemClicked both map to ShowDialog for USEFUL_LINKS.
     */
    @StabilityInferred(parameters = 0)
    public static final class UsefulLinksClicked extends PreferencesEvent {
        public static final UsefulLinksClicked INSTANCE = new UsefulLinksClicked();

        public UsefulLinksClicked() {
            super();
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class UsefulLinksItemClicked extends PreferencesEvent {
        public static final UsefulLinksItemClicked INSTANCE = new UsefulLinksItemClicked();

        public UsefulLinksItemClicked() {
            super();
        }
    }

    /**
     * PreferencesFragment.onViewCreated sends this with that method's Bundle, and the mapper turns
     * it into RestoreState; the Bundle may be null, so it is not checked.
     */
    @StabilityInferred(parameters = 0)
    public static final class ViewCreated extends PreferencesEvent {
        public final Bundle savedState;

        public ViewCreated(Bundle bundle) {
            super();
            this.savedState = bundle;
        }

        public final Bundle getSavedState() {
            return this.savedState;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            // Two events that both hold null bundles are equal, because areEqual treats null as
            // equal to null.
            if (!(other instanceof ViewCreated) || !Intrinsics.areEqual(this.savedState, ((ViewCreated) other).savedState)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            Bundle bundle = this.savedState;
            // A null bundle hashes to 0, which keeps hashCode in line with equals.
            if (bundle == null) {
                return 0;
            }
            return bundle.hashCode();
        }

        public String toString() {
            return "ViewCreated(savedState=" + this.savedState + ')';
        }
    }

    /**
     * Maps to ToggleBiometric.
     */
    @StabilityInferred(parameters = 0)
    public static final class BiometricClicked extends PreferencesEvent {
        public static final BiometricClicked INSTANCE = new BiometricClicked();

        public BiometricClicked() {
            super();
        }
    }

    /**
     * Maps to SignOut.
     */
    @StabilityInferred(parameters = 0)
    public static final class LanguageClicked extends PreferencesEvent {
        public static final LanguageClicked INSTANCE = new LanguageClicked();

        public LanguageClicked() {
            super();
        }
    }

    /**
     * A partner's row; the link is opened like the other external links.
     */
    @StabilityInferred(parameters = 0)
    public static final class PartnerClicked extends PreferencesEvent {
        /**
         * The only state. Since equals and hashCode are not overridden, two PartnerClicked events
         * with the same link are not equal, unlike LinkClicked.
         */
        public final ExternalLink link;

        public PartnerClicked(ExternalLink link) {
            super();
            Intrinsics.checkNotNullParameter(link, "link");
            this.link = link;
        }

        public final ExternalLink getLink() {
            return this.link;
        }
    }

    public PreferencesEvent() {
    }

    /**
     * Takes a marker that is ignored and delegates to the no-argument constructor.
     */
    public PreferencesEvent(DefaultConstructorMarker $constructor_marker) {
        this();
    }
}
