package app.inputs.edittext;

import bu.Function1;

import com.evrimex.threecommas.presentation.controls.edittext.CustomInputLayoutIncrementDecrement;
import com.evrimex.threecommas.presentation.utils.ExtensionsKt;

import cu.BooleanRef;
import cu.Intrinsics;
import cu.Lambda;

import go.a_2;

import java.util.List;

import pt.Unit;

import ui.binding.ListItemInputIncDecBinding;

/**
 * Runs on every bind of a holder. All its state comes from AdapterBlock and is shared by every
 * bind of that holder.
 */
public final class ItemBinder extends Lambda implements Function1 {
    public final a_2 holder;
    public final int horizontalPadding;
    public final int backgroundColorRes;
    public final BooleanRef userChanging;
    public final Function1 onEvent;
    public final ms.b_2 itemSubscriptions;
    public final kt.b_2 userChangeSubject;
    public final ms.b_2 subscriptions;

    public ItemBinder(a_2 holder, int horizontalPadding, int backgroundColorRes, BooleanRef userChanging, Function1 onEvent, ms.b_2 itemSubscriptions, kt.b_2 userChangeSubject, ms.b_2 subscriptions) {
        super(1);
        this.holder = holder;
        this.horizontalPadding = horizontalPadding;
        this.backgroundColorRes = backgroundColorRes;
        this.userChanging = userChanging;
        this.onEvent = onEvent;
        this.itemSubscriptions = itemSubscriptions;
        this.userChangeSubject = userChangeSubject;
        this.subscriptions = subscriptions;
    }

    @Override
    public Object invoke(Object obj) {
        invoke((List) obj);
        return Unit.a;
    }

    public final void invoke(List list) {
        // The list is not otherwise read; everything bound comes from holder.
        Intrinsics.i(list, "it");
        CustomInputLayoutIncrementDecrement incDecInputAlias = ((ListItemInputIncDecBinding) this.holder.b()).incDecInputAlias;
        a_2 adapterViewHolder = this.holder;
        int horizontalPadding = this.horizontalPadding;
        int backgroundColorRes = this.backgroundColorRes;
        BooleanRef userChanging = this.userChanging;
        Function1 onEvent = this.onEvent;
        ms.b_2 itemSubscriptions = this.itemSubscriptions;
        kt.b_2 userChangeSubject = this.userChangeSubject;
        ms.b_2 subscriptions = this.subscriptions;
        Intrinsics.h(incDecInputAlias, "invoke$lambda$0");
        ExtensionsKt.setPaddingHorizontal(incDecInputAlias, horizontalPadding);
        InputBindingsKt.setDefaultBackgroundColor(incDecInputAlias, backgroundColorRes);
        // Input type and filters are applied before bindValue; keep bindValue after them.
        InputBindingsKt.updateInputType(incDecInputAlias, ((InputIncDecItem) adapterViewHolder.d()).getInputClass(), ((InputIncDecItem) adapterViewHolder.d()).getInputFilters());
        InputBindingsKt.setInputFilters(incDecInputAlias, ((InputIncDecItem) adapterViewHolder.d()).getInputFilters());
        // Passes the userChanging flag as it stands at this bind, as last written by the flag
        // actions below.
        InputBindingsKt.bindValue(incDecInputAlias, ((InputIncDecItem) adapterViewHolder.d()).getInputClass(), ((InputIncDecItem) adapterViewHolder.d()).getValue(), userChanging.a);
        InputBindingsKt.setKey(incDecInputAlias, ((InputIncDecItem) adapterViewHolder.d()).getKey());
        InputBindingsKt.setShowEditingAvailability(incDecInputAlias, ((InputIncDecItem) adapterViewHolder.d()).getShowEditingAvailability());
        InputBindingsKt.setHint(incDecInputAlias, ((InputIncDecItem) adapterViewHolder.d()).getHint());
        InputBindingsKt.setMessage(incDecInputAlias, ((InputIncDecItem) adapterViewHolder.d()).getMessage());
        InputBindingsKt.setImeOptionsAndAction(incDecInputAlias, ((InputIncDecItem) adapterViewHolder.d()).getImeOptions(), ((InputIncDecItem) adapterViewHolder.d()).getImeButtonClickEvent(), onEvent);
        ExtensionsKt.setEnabledWithChildren(incDecInputAlias, ((InputIncDecItem) adapterViewHolder.d()).isEnabled());
        // Text editing needs both flags. Example: editTextEnabled true with enabled false still
        // passes false.
        InputBindingsKt.setEditTextEnabled(incDecInputAlias, ((InputIncDecItem) adapterViewHolder.d()).isEditTextEnabled() && ((InputIncDecItem) adapterViewHolder.d()).isEnabled());
        // Runs on every bind before the two bind calls below use itemSubscriptions; keep it ahead
        // of them.
        itemSubscriptions.d();
        // One BooleanRef goes into all three flag actions, so they and bindValue share one flag
        // per holder.
        InputBindingsKt.bindUserChangeSubscriptions(userChangeSubject, itemSubscriptions, new ResetFlagAction(userChanging), new SetFlagAction(userChanging), new ClearFlagAction(userChanging));
        InputBindingsKt.bindUserChanges(incDecInputAlias, itemSubscriptions, ((InputIncDecItem) adapterViewHolder.d()).getInputClass(), new SendCharsAction(userChangeSubject, onEvent, adapterViewHolder));
        // itemSubscriptions is handed to the outer subscriptions after it is filled, on every
        // bind.
        subscriptions.b(itemSubscriptions);
        // Counter params are bound last. ValueChangeHandler queries holder when a value arrives,
        // not at bind time.
        InputIncDecDelegatesKt.bindCounterParams(incDecInputAlias, ((InputIncDecItem) adapterViewHolder.d()).getCounterParams(), new ValueChangeHandler(onEvent, adapterViewHolder));
    }
}
