/*
 * One-argument function that forwards whatever event it receives to the wrapped onCloseClick
 * function and then returns Unit.
 */
package subscriptionhistory;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class SubRecordAdapterDelegatesKt$SubRecordListBinder$CloseClickWrapper extends Lambda implements Function1 {
    public final Function1 onCloseClick;

    @Override
    public Object invoke(Object t) {
        // Whatever the wrapped function returns is dropped; callers get Unit.INSTANCE.
        invokeClick(t);
        return Unit.INSTANCE;
    }

    public final void invokeClick(Object event) {
        onCloseClick.invoke(event);
    }

    public SubRecordAdapterDelegatesKt$SubRecordListBinder$CloseClickWrapper(Function1 onCloseClick) {
        super(1);
        this.onCloseClick = onCloseClick;
    }
}
