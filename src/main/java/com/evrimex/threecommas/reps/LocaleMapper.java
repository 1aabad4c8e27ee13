/*
 * Kotlin function object, shared through one INSTANCE, that reads the locale string out of a user
 * profile; getLocale maps the fetched profile through it.
 */
package com.evrimex.threecommas.reps;

import androidx.annotation.NonNull;

import app.api.models.UserProfileNet;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class LocaleMapper
        extends Lambda<String>
        implements Function1<UserProfileNet, String> {
    public static final LocaleMapper INSTANCE = new LocaleMapper();

    public LocaleMapper() {
        super(1);
    }

    @NonNull
    public final String invoke(@NonNull UserProfileNet it) {
        return it.getLocale();
    }
}
