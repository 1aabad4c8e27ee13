package subscriptionhistory;

import bu.l_2;

import cu.t_2;
import cu.v_2;

import java.util.List;

import pt.e0_2;

import ui.binding.ListItemSubRecordBinding;

/**
 * Binds the holder's current item into its row views.
 */
public final class SubRecordAdapterDelegatesKt$SubRecordListBinder extends v_2 implements l_2 {

    public final go.a_2 holder;
    public final l_2 onCloseClick;

    @Override
    public Object invoke(Object t) {
        invoke((List) t);
        return e0_2.a;
    }

    /**
     * Runs on each bind; the list argument is otherwise unused, so every bind redraws all six
     * parts of the row.
     */
    public final void invoke(List it) {

        t_2.i(it, "it");

        // The item is cast to SubRecordItem for each binder; ItemTypeCheck ensures only such items
        // reach this holder.
        ListItemSubRecordBinding t = (ListItemSubRecordBinding) holder.b();
        go.a_2 p = holder;
        l_2 onClick = onCloseClick;
        // A fresh wrapper is made per bind, forwarding to the onCloseClick given to the delegate.
        SubRecordAdapterDelegatesKt.bindButton(t, (SubRecordItem) p.d(), new SubRecordAdapterDelegatesKt$SubRecordListBinder$CloseClickWrapper(onClick));
        SubRecordAdapterDelegatesKt.bindLogo(t, (SubRecordItem) p.d());
        SubRecordAdapterDelegatesKt.bindPrimary(t, (SubRecordItem) p.d());
        SubRecordAdapterDelegatesKt.bindSecondary(t, (SubRecordItem) p.d());
        SubRecordAdapterDelegatesKt.bindDateStart(t, (SubRecordItem) p.d());
        SubRecordAdapterDelegatesKt.bindDateEnd(t, (SubRecordItem) p.d());
    }

    public SubRecordAdapterDelegatesKt$SubRecordListBinder(go.a_2 holder, l_2 onCloseClick) {
        super(1);
        this.holder = holder;
        this.onCloseClick = onCloseClick;
    }
}
