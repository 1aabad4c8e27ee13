package com.evrimex.threecommas.wrappers;

import android.content.Context;
import android.telephony.TelephonyManager;

import com.evrimex.threecommas.di.scopes.RootScope;

/**
 * The country of the SIM card, for the phone number's country code.
 */
@RootScope
public final class TelephonyManagerWrapper {
    public final TelephonyManager telephonyManager;

    public TelephonyManagerWrapper(Context context) {
        this.telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
    }

    /** The SIM's ISO country code, upper case; null without a telephony service. */
    public final String getCountryIso() {
        return telephonyManager == null ? null : telephonyManager.getSimCountryIso().toUpperCase(java.util.Locale.ROOT);
    }
}
