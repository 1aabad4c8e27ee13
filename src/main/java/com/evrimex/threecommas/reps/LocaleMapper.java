package com.evrimex.threecommas.reps;

import androidx.annotation.NonNull;

import com.evrimex.threecommas.api.commas.models.user.UserNet;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Stateless, so one shared INSTANCE serves every call. It returns the profile locale exactly as it
 * is in the payload.
 */
public final class LocaleMapper
        extends Lambda<String>
        implements Function1<UserNet, String> {
    public static final LocaleMapper INSTANCE = new LocaleMapper();

    public LocaleMapper() {
        super(1);
    }

    @NonNull
    public final String invoke(@NonNull UserNet it) {
        return it.getLocale();
    }
}
