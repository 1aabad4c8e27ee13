/*
 * Kotlin-style one-argument predicate, shared through INSTANCE, that returns true when the string
 * has at least one non-whitespace character.
 */
package com.evrimex.threecommas.reps;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.text.StringsKt;

// Lets through only coin codes that are not blank
public final class NotBlankPredicate extends Lambda<Boolean> implements Function1<String, Boolean> {
    public static final NotBlankPredicate INSTANCE = new NotBlankPredicate();

    public NotBlankPredicate() {
        // The 1 passed to Lambda is the arity, matching the single String parameter of invoke.
        super(1);
    }

    @Override
    public final Boolean invoke(String it) {
        return !StringsKt.isBlank(it);
    }
}
