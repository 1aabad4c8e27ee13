/*
 * Wraps another one-argument String-to-Boolean function so it can be used where a Function1 is
 * expected. invoke rejects a null argument, then returns whatever the wrapped predicate answers
 * for the same string.
 */
package com.evrimex.threecommas.presentation.settings.notifications;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FilterPredicate extends Lambda<Boolean> implements Function1<String, Boolean> {
    public final Function1<String, Boolean> predicate;

    public FilterPredicate(Function1<? super String, Boolean> predicate) {
        super(1);
        this.predicate = (Function1<String, Boolean>) predicate;
    }

    @Override
    public final Boolean invoke(String it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return this.predicate.invoke(it);
    }
}
