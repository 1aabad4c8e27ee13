package subscriptionhistory;

import bu.l_2;

import cu.v_2;

import pt.e0_2;

/**
 * Adapts onCloseClick for bindButton; forwards every event unchanged, with null already filtered
 * by handleButtonClick.
 */
public final class SubRecordAdapterDelegatesKt$SubRecordListBinder$CloseClickWrapper extends v_2 implements l_2 {
    public final l_2 onCloseClick;

    @Override
    public Object invoke(Object t) {
        invokeClick(t);
        return e0_2.a;
    }

    public final void invokeClick(Object event) {
        onCloseClick.invoke(event);
    }

    public SubRecordAdapterDelegatesKt$SubRecordListBinder$CloseClickWrapper(l_2 onCloseClick) {
        super(1);
        this.onCloseClick = onCloseClick;
    }
}
