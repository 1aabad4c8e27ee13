/*
 * Runs on every bind of a view holder. It pushes the holder's current InputIncDecItem onto the
 * increment/decrement view and rewires the view's listeners. It first applies padding, background,
 * input type and filters, value, key, hint, message, IME action and enabled state. It then
 * replaces the holder's stream subscriptions and counter callback. The BooleanRef, PublishSubject
 * and per-holder CompositeDisposable are created once per holder by the delegate and shared with
 * the flag actions, SendCharsAction and ValueChangeHandler, so all of them see the same state
 * across rebinds.
 */
package app.inputs.edittext;

import kotlin.jvm.functions.Function1;

import com.evrimex.threecommas.presentation.controls.edittext.CustomInputLayoutIncrementDecrement;
import com.evrimex.threecommas.presentation.utils.ExtensionsKt;

import kotlin.jvm.internal.Ref.BooleanRef;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

import java.util.List;

import kotlin.Unit;

import ui.binding.ListItemInputIncDecBinding;

public final class ItemBinder extends Lambda implements Function1 {
    public final AdapterDelegateViewBindingViewHolder holder;
    public final int horizontalPadding;
    public final int backgroundColorRes;
    /**
     * SetFlagAction sets it and ResetFlagAction and ClearFlagAction clear it. Its current value
     * goes to bindValue on each bind.
     */
    public final BooleanRef userChanging;
    public final Function1 onEvent;
    /**
     * Holds only this holder's streams and is cleared at the start of each rebind's wiring.
     */
    public final io.reactivex.disposables.CompositeDisposable itemSubscriptions;
    public final io.reactivex.subjects.PublishSubject userChangeSubject;
    /**
     * Caller-wide container to which itemSubscriptions is added on each bind.
     */
    public final io.reactivex.disposables.CompositeDisposable subscriptions;

    public ItemBinder(AdapterDelegateViewBindingViewHolder holder, int horizontalPadding, int backgroundColorRes, BooleanRef userChanging, Function1 onEvent, io.reactivex.disposables.CompositeDisposable itemSubscriptions, io.reactivex.subjects.PublishSubject userChangeSubject, io.reactivex.disposables.CompositeDisposable subscriptions) {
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
        return Unit.INSTANCE;
    }

    /**
     * The payload list is only null-checked. The item is read from the holder, so every bind, even
     * one with payloads, applies the whole item.
     */
    public final void invoke(List list) {
        Intrinsics.checkNotNullParameter(list, "it");
        CustomInputLayoutIncrementDecrement incDecInputAlias = ((ListItemInputIncDecBinding) this.holder.getBinding()).incDecInput;
        AdapterDelegateViewBindingViewHolder adapterViewHolder = this.holder;
        int horizontalPadding = this.horizontalPadding;
        int backgroundColorRes = this.backgroundColorRes;
        BooleanRef userChanging = this.userChanging;
        Function1 onEvent = this.onEvent;
        io.reactivex.disposables.CompositeDisposable itemSubscriptions = this.itemSubscriptions;
        io.reactivex.subjects.PublishSubject userChangeSubject = this.userChangeSubject;
        io.reactivex.disposables.CompositeDisposable subscriptions = this.subscriptions;
        Intrinsics.checkNotNullExpressionValue(incDecInputAlias, "invoke$lambda$0");
        ExtensionsKt.setPaddingHorizontal(incDecInputAlias, horizontalPadding);
        InputBindingsKt.setDefaultBackgroundColor(incDecInputAlias, backgroundColorRes);
        // updateInputType receives the filters along with the input kind. The same list is applied
        // again by setInputFilters on the next step.
        InputBindingsKt.updateInputType(incDecInputAlias, ((InputIncDecItem) adapterViewHolder.getItem()).getInputClass(), ((InputIncDecItem) adapterViewHolder.getItem()).getInputFilters());
        InputBindingsKt.setInputFilters(incDecInputAlias, ((InputIncDecItem) adapterViewHolder.getItem()).getInputFilters());
        // Passes the flag's value as of this bind, together with the item's kind and value.
        InputBindingsKt.bindValue(incDecInputAlias, ((InputIncDecItem) adapterViewHolder.getItem()).getInputClass(), ((InputIncDecItem) adapterViewHolder.getItem()).getValue(), userChanging.element);
        InputBindingsKt.setKey(incDecInputAlias, ((InputIncDecItem) adapterViewHolder.getItem()).getKey());
        InputBindingsKt.setShowEditingAvailability(incDecInputAlias, ((InputIncDecItem) adapterViewHolder.getItem()).getShowEditingAvailability());
        InputBindingsKt.setHint(incDecInputAlias, ((InputIncDecItem) adapterViewHolder.getItem()).getHint());
        InputBindingsKt.setMessage(incDecInputAlias, ((InputIncDecItem) adapterViewHolder.getItem()).getMessage());
        InputBindingsKt.setImeOptionsAndAction(incDecInputAlias, ((InputIncDecItem) adapterViewHolder.getItem()).getImeOptions(), ((InputIncDecItem) adapterViewHolder.getItem()).getImeButtonClickEvent(), onEvent);
        ExtensionsKt.setEnabledWithChildren(incDecInputAlias, ((InputIncDecItem) adapterViewHolder.getItem()).isEnabled());
        // Text editing needs both editTextEnabled and enabled. For example, enabled false with
        // editTextEnabled true yields false, and the children were already disabled on the line
        // above.
        InputBindingsKt.setEditTextEnabled(incDecInputAlias, ((InputIncDecItem) adapterViewHolder.getItem()).isEditTextEnabled() && ((InputIncDecItem) adapterViewHolder.getItem()).isEnabled());
        // Clearing disposes the previous bind's subscriptions, so a rebound holder does not keep
        // listeners from its last item and emit doubled events.
        itemSubscriptions.clear();
        // The three flag actions share userChanging and are passed in the order reset, set, clear.
        InputBindingsKt.bindUserChangeSubscriptions(userChangeSubject, itemSubscriptions, new ResetFlagAction(userChanging), new SetFlagAction(userChanging), new ClearFlagAction(userChanging));
        // SendCharsAction looks up the item on each call, so text changes are mapped by whatever
        // item is bound at that time.
        InputBindingsKt.bindUserChanges(incDecInputAlias, itemSubscriptions, ((InputIncDecItem) adapterViewHolder.getItem()).getInputClass(), new SendCharsAction(userChangeSubject, onEvent, adapterViewHolder));
        // Ties this holder's streams to the caller's container, so disposing that container also
        // disposes them.
        subscriptions.add(itemSubscriptions);
        // Counter changes go through ValueChangeHandler, which maps them with the bound item's
        // valueChangesToEvent.
        InputIncDecDelegatesKt.bindCounterParams(incDecInputAlias, ((InputIncDecItem) adapterViewHolder.getItem()).getCounterParams(), new ValueChangeHandler(onEvent, adapterViewHolder));
    }
}
