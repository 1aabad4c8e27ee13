/*
 * Runs on every bind of an input row's view holder. It copies each display property of the
 * holder's current InputItem onto the row's CustomInputLayout, then rebuilds the subscriptions
 * that track user typing. createInputAdapterDelegate creates the holder, the isUserEditing flag,
 * the userChanges subject and the itemSubscriptions bag once for each holder. These are shared
 * with the three editing-flag callbacks and UserChangeHandler, so the state lasts between binds of
 * the same holder.
 */
package app.inputs.edittext;

import kotlin.jvm.functions.Function1;

import ui.binding.ListItemInputBinding;

import com.evrimex.threecommas.presentation.controls.edittext.CustomInputLayout;
import com.evrimex.threecommas.presentation.utils.ExtensionsKt;

import kotlin.jvm.internal.Ref.BooleanRef;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.List;

import kotlin.Unit;

public final class InputBinder extends Lambda implements Function1 {
    public final com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder holder;
    public final int paddingHorizontal;
    public final int backgroundColorRes;
    public final BooleanRef isUserEditing;
    public final Function1 onEvent;
    public final io.reactivex.disposables.CompositeDisposable itemSubscriptions;
    public final io.reactivex.subjects.PublishSubject userChanges;
    public final io.reactivex.disposables.CompositeDisposable subscriptions;

    public InputBinder(com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder holder, int paddingHorizontal, int backgroundColorRes, BooleanRef isUserEditing, Function1 onEvent, io.reactivex.disposables.CompositeDisposable itemSubscriptions, io.reactivex.subjects.PublishSubject userChanges, io.reactivex.disposables.CompositeDisposable subscriptions) {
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
        return Unit.INSTANCE;
    }

    /**
     * The payload list is only null-checked, so every bind reapplies all properties whatever the
     * payloads hold.
     */
    public final void invoke(List it) {
        Intrinsics.checkNotNullParameter(it, "it");
        CustomInputLayout inputLayout = ((ListItemInputBinding) holder.getBinding()).inputLayout;
        Intrinsics.checkNotNullExpressionValue(inputLayout, "invoke$lambda$0");
        ExtensionsKt.setPaddingHorizontal(inputLayout, paddingHorizontal);
        InputBindingsKt.setDefaultBackgroundColor(inputLayout, backgroundColorRes);
        InputBindingsKt.updateInputType(inputLayout, ((InputItem) holder.getItem()).getInputClass(), ((InputItem) holder.getItem()).getInputFilters());
        InputBindingsKt.setInputFilters(inputLayout, ((InputItem) holder.getItem()).getInputFilters());
        // The item's value is not pushed into the field while the user is typing
        InputBindingsKt.bindValue(inputLayout, ((InputItem) holder.getItem()).getInputClass(), ((InputItem) holder.getItem()).getValue(), isUserEditing.element);
        InputBindingsKt.setKey(inputLayout, ((InputItem) holder.getItem()).getKey());
        InputBindingsKt.setShowEditingAvailability(inputLayout, ((InputItem) holder.getItem()).getShowEditingAvailability());
        InputBindingsKt.setHint(inputLayout, ((InputItem) holder.getItem()).getHint());
        InputBindingsKt.setMessage(inputLayout, ((InputItem) holder.getItem()).getMessage());
        InputBindingsKt.setImeOptionsAndAction(inputLayout, ((InputItem) holder.getItem()).getImeOptions(), ((InputItem) holder.getItem()).getImeButtonClickEvent(), onEvent);
        ExtensionsKt.setEnabledWithChildren(inputLayout, ((InputItem) holder.getItem()).getEnabled());
        // This runs after setEnabledWithChildren, so this call sets the edit text's enabled state
        // last. With enabled=true and editTextEnabled=false, the row stays enabled but its text
        // field is disabled and drawn in the secondary label color.
        InputBindingsKt.setEditTextEnabled(inputLayout, ((InputItem) holder.getItem()).getEditTextEnabled() && ((InputItem) holder.getItem()).getEnabled());
        // Disposes the previous bind's typing subscriptions, including a pending idle timer, so
        // only the current item's listeners stay live. The cleared bag can still take the new
        // subscriptions added below.
        itemSubscriptions.clear();
        // Subscribing runs OnSubscribeEditingReset straight away, so the flag turns false after
        // bindValue above has already read it. Example: a rebind during typing skips the value,
        // but a second rebind with no keystroke in between writes the item's value into the field.
        InputBindingsKt.bindUserChangeSubscriptions(userChanges, itemSubscriptions, new OnSubscribeEditingReset(isUserEditing), new OnUserChangeEditingMark(isUserEditing), new OnIdleEditingReset(isUserEditing));
        InputBindingsKt.bindUserChanges(inputLayout, itemSubscriptions, ((InputItem) holder.getItem()).getInputClass(), new UserChangeHandler(userChanges, onEvent, holder));
        // Ties this holder's bag to the caller's bag, so disposing the outer one also ends these
        // subscriptions.
        subscriptions.add(itemSubscriptions);
    }
}
