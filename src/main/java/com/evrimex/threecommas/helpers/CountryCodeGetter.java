/*
 * Works out a country code for the device and checks it against a fixed list. getCountryCode reads
 * the country of the first configured locale. On API levels above 23 it goes through LocaleList,
 * and below that through the single legacy locale field. It then returns the telephony country
 * instead whenever that is non-null. isEuCountry upper-cases the result and looks it up in
 * EU_COUNTRY_CODES. Both methods rely only on the injected ResourcesProvider and
 * TelephonyManagerWrapper and keep no other state.
 */
package com.evrimex.threecommas.helpers;

import android.os.Build;
import android.os.LocaleList;

import androidx.compose.runtime.internal.StabilityInferred;

import com.evrimex.threecommas.di.scopes.RootScope;
import com.evrimex.threecommas.wrappers.TelephonyManagerWrapper;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import kotlin.collections.CollectionsKt;

@RootScope
@StabilityInferred(parameters = 0)
public final class CountryCodeGetter {

    public static final Companion Companion = new Companion(null);
    // Stability flag read by the Compose compiler
    public static final int $stable = 8;
    /**
     * Entries are upper-case because isEuCountry upper-cases the code with Locale.ROOT before the
     * lookup, so a lower-case entry here would never match.
     */
    @Deprecated
    public static final List<String> EU_COUNTRY_CODES = CollectionsKt.listOf(new String[]{
            "BE", "GR", "LT", "PT",
            "BG", "ES", "LU", "RO",
            "CZ", "FR", "HU", "SI",
            "DK", "HR", "MT", "SK",
            "DE", "IT", "NL", "FI",
            "EE", "CY", "AT", "SE",
            "IE", "LV", "PL", "GB",
            "CH", "NO", "IS", "LI"});

    public final ResourcesProvider resProvider;
    public final TelephonyManagerWrapper telephonyManager;

    @Inject
    public CountryCodeGetter(ResourcesProvider resProvider,
                             TelephonyManagerWrapper telephonyManager) {

        this.resProvider = resProvider;
        this.telephonyManager = telephonyManager;
    }

    public final String getCountryCode() {
        String country = null;
        // LocaleList exists only from API 24, so devices on 23 and below use the deprecated single
        // locale field instead.
        if (Build.VERSION.SDK_INT > 23) {
            LocaleList locales = resProvider.getConfiguration().getLocales();
            // An empty list is handled like no locale at all, leaving country null for the
            // fallback further down.
            if (locales.isEmpty()) {
                locales = null;
            }
            if (locales != null) {
                Locale locale = locales.get(0);
                if (locale != null) {
                    country = locale.getCountry();
                }
            }
        } else {
            country = resProvider.getConfiguration().locale.getCountry();
        }
        // The telephony country takes precedence over the locale one
        String simCountry = telephonyManager.getCountryIso();
        // Example: locale country "DE" with telephony value "fr" returns "fr". Only a null
        // telephony value lets the locale result through, and even an empty telephony string wins
        // over the locale.
        if (simCountry != null) {
            return simCountry;
        }
        // Returns an empty string rather than null, so isEuCountry can call toUpperCase without a
        // null check.
        return country != null ? country : "";
    }

    public final boolean isEuCountry() {
        // Locale.ROOT keeps the upper-casing independent of the device language, so a lower-case
        // telephony value such as "de" matches "DE".
        return EU_COUNTRY_CODES.contains(getCountryCode().toUpperCase(Locale.ROOT));
    }

    /**
     * Empty holder; the marker constructor only delegates to the no-argument one.
     */
    public static final class Companion {

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }

        public Companion() {
        }
    }

}
