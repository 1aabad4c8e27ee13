package app.inputs.edittext;

import bu.l_2;

import ui.binding.ListItemInputBinding;

import com.evrimex.threecommas.presentation.controls.edittext.CustomInputLayout;
import com.evrimex.threecommas.presentation.utils.ExtensionsKt;

import cu.i0_2;
import cu.t_2;
import cu.v_2;

import java.util.List;

import pt.e0_2;

/**
 * Re-applies every field of the holder's current item on each bind. The item is re-read for every
 * call.
 */
public final class InputBinder extends v_2 implements l_2 {
    public final go.a_2 holder;
    public final int paddingHorizontal;
    public final int backgroundColorRes;
    public final i0_2 isUserEditing;
    public final l_2 onEvent;
    public final ms.b_2 itemSubscriptions;
    public final kt.b_2 userChanges;
    public final ms.b_2 subscriptions;

    public InputBinder(go.a_2 holder, int paddingHorizontal, int backgroundColorRes, i0_2 isUserEditing, l_2 onEvent, ms.b_2 itemSubscriptions, kt.b_2 userChanges, ms.b_2 subscriptions) {
        super(1);
        this.holder = holder;
        this.paddingHorizontal = paddingHorizontal;
        this.backgroundColorRes = backgroundColorRes;
        this.isUserEditing = isUserEditing;
        this.onEvent = onEvent;
        this.itemSubscriptions = itemSubscriptions;
        this.userChanges = userChanges;
        this.subscriptions = subscriptions;
    }

    @Override
    public Object invoke(Object o) {
        invoke((List) o);
        return e0_2.a;
    }

    public final void invoke(List it) {
        t_2.i(it, "it");
        CustomInputLayout inputLayout = ((ListItemInputBinding) holder.b()).inputLayout;
        t_2.h(inputLayout, "invoke$lambda$0");
        ExtensionsKt.setHorizontalPadding(inputLayout, paddingHorizontal);
        InputBindingsKt.setDefaultBackgroundColor(inputLayout, backgroundColorRes);
        InputBindingsKt.updateInputType(inputLayout, ((InputItem) holder.d()).getInputClass(), ((InputItem) holder.d()).getInputFilters());
        InputBindingsKt.setInputFilters(inputLayout, ((InputItem) holder.d()).getInputFilters());
        // The item's value is not pushed into the field while the user is typing
        InputBindingsKt.bindValue(inputLayout, ((InputItem) holder.d()).getInputClass(), ((InputItem) holder.d()).getValue(), isUserEditing.a);
        InputBindingsKt.setKey(inputLayout, ((InputItem) holder.d()).getKey());
        InputBindingsKt.setShowEditingAvailability(inputLayout, ((InputItem) holder.d()).getShowEditingAvailability());
        InputBindingsKt.setHint(inputLayout, ((InputItem) holder.d()).getHint());
        InputBindingsKt.setMessage(inputLayout, ((InputItem) holder.d()).getMessage());
        InputBindingsKt.setImeOptionsAndAction(inputLayout, ((InputItem) holder.d()).getImeOptions(), ((InputItem) holder.d()).getImeButtonClickEvent(), onEvent);
        ExtensionsKt.setViewEnabled(inputLayout, ((InputItem) holder.d()).getEnabled());
        // The text is editable only when both editTextEnabled and enabled are true. enabled alone
        // drives the whole view.
        InputBindingsKt.setEditTextEnabled(inputLayout, ((InputItem) holder.d()).getEditTextEnabled() && ((InputItem) holder.d()).getEnabled());
        // Runs before any new subscription is added to itemSubscriptions in this bind.
        itemSubscriptions.d();
        InputBindingsKt.bindUserChangeSubscriptions(userChanges, itemSubscriptions, new OnSubscribeEditingReset(isUserEditing), new OnUserChangeEditingMark(isUserEditing), new OnIdleEditingReset(isUserEditing));
        InputBindingsKt.bindUserChanges(inputLayout, itemSubscriptions, ((InputItem) holder.d()).getInputClass(), new UserChangeHandler(userChanges, onEvent, holder));
        // The same itemSubscriptions instance is passed to subscriptions on every bind of this
        // row.
        subscriptions.b(itemSubscriptions);
    }
}
