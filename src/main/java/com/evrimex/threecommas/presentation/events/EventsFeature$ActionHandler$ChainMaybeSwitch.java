/*
 * Picks how a maybe chain continues once its emptiness is known. True calls onEmpty; false passes
 * the item held in valueRef to onValue. Either result is returned as an observable. valueRef is
 * shared with the capture step, which stores the item before isEmpty reports false, so the
 * non-null check on it holds.
 */
package com.evrimex.threecommas.presentation.events;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref.ObjectRef;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;

public final class EventsFeature$ActionHandler$ChainMaybeSwitch extends Lambda implements Function1 {
    public final Function0 onEmpty;
    public final Function1 onValue;
    public final ObjectRef valueRef;

    public EventsFeature$ActionHandler$ChainMaybeSwitch(Function0 onEmpty, Function1 onValue, ObjectRef valueRef) {
        this.onEmpty = onEmpty;
        this.onValue = onValue;
        this.valueRef = valueRef;
        super(1);
    }

    public final ObservableSource invoke(Boolean isEmpty) {
        Intrinsics.checkNotNullParameter(isEmpty, "isEmpty");
        Object o;
        if (isEmpty) {
            o = onEmpty.invoke();
        } else {
            Function1 function1 = onValue;
            Object value = valueRef.element;
            Intrinsics.checkNotNull(value);
            o = function1.invoke(value);
        }
        return (Observable) o;
    }

    @Override
    public Object invoke(Object o) {
        return invoke((Boolean) o);
    }
}
