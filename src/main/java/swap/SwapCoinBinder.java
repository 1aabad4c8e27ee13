/*
 * Bind callback for a coin selection row. On each bind it copies the current SwapCoinSelection
 * into the title, logo, coin code, balance, error and amount input, then wires two outputs. A tap
 * on the coin area sends the item's clickEvent to onClick. Amount edits flow as BigDecimal values
 * through an Rx subscription into SwapCoinAmountListener, which turns them into events for
 * onTextEdit. The CompositeDisposable is shared across binds of the same holder and holds at most
 * the current subscription, because it is cleared before a new one is added.
 */
package swap;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import ui.binding.ListItemSwapSelectionBinding;

import kotlin.jvm.functions.Function1;

import com.google.android.material.textfield.TextInputLayout;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import filters.DecimalInputFilter;

import numbers.NumberFormatter;

import app.ui.input.InputViewsKt;

import io.reactivex.Observable;

import java.math.BigDecimal;
import java.util.List;

import kotlin.Unit;

public final class SwapCoinBinder<UiEvent> extends Lambda<Unit> implements Function1<List<? extends Object>, Unit> {
    public final com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder<SwapCoinSelection<UiEvent>, ListItemSwapSelectionBinding> $this_adapterDelegateViewBinding;
    public final io.reactivex.disposables.CompositeDisposable $disposables;
    public final Function1<? super UiEvent, Unit> $onClick;
    public final Function1<? super UiEvent, Unit> $onTextEdit;

    public SwapCoinBinder(com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder<SwapCoinSelection<UiEvent>, ListItemSwapSelectionBinding> adapterViewHolder, io.reactivex.disposables.CompositeDisposable disposableBag, Function1<? super UiEvent, Unit> onClick, Function1<? super UiEvent, Unit> onTextEdit) {
        super(1);
        this.$this_adapterDelegateViewBinding = adapterViewHolder;
        this.$disposables = disposableBag;
        this.$onClick = onClick;
        this.$onTextEdit = onTextEdit;
    }

    @Override
    public Unit invoke(List<? extends Object> list) {
        bind(list);
        return Unit.INSTANCE;
    }

    public final void bind(List<? extends Object> it) {
        Intrinsics.checkNotNullParameter(it, "it");
        com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder<SwapCoinSelection<UiEvent>, ListItemSwapSelectionBinding> adapterViewHolder = this.$this_adapterDelegateViewBinding;
        io.reactivex.disposables.CompositeDisposable disposableBag = this.$disposables;
        final Function1<? super UiEvent, Unit> onClick = this.$onClick;
        final Function1<? super UiEvent, Unit> onTextEdit = this.$onTextEdit;
        // The item is read from the holder on each bind, so it is the one this row now shows.
        final SwapCoinSelection<UiEvent> item = adapterViewHolder.getItem();
        ((ListItemSwapSelectionBinding) adapterViewHolder.getBinding()).title.setText(item.getTitle());
        SwapCoinSelectionUi.bindCoinView((ListItemSwapSelectionBinding) adapterViewHolder.getBinding(), item.getCoinName(), item.getLogoUrl());
        ((ListItemSwapSelectionBinding) adapterViewHolder.getBinding()).coinCode.setText(item.getCoinCode());
        ((ListItemSwapSelectionBinding) adapterViewHolder.getBinding()).balance.setText(item.getCoinBalance());
        ((ListItemSwapSelectionBinding) adapterViewHolder.getBinding()).coinClickableArea.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                SwapCoinBinder.onCoinClick(onClick, item, view);
            }
        });
        // Drop the text subscription of the previously bound item.
        disposableBag.clear();
        TextInputLayout inputLayout = ((ListItemSwapSelectionBinding) adapterViewHolder.getBinding()).inputLayout;
        Intrinsics.checkNotNullExpressionValue(inputLayout, "binding.inputLayout");
        // error may be null and is passed to updateError unchanged.
        InputViewsKt.updateError(inputLayout, item.getError());
        AppCompatEditText input = ((ListItemSwapSelectionBinding) adapterViewHolder.getBinding()).input;
        // The filter is rebuilt from the coin scale on every bind, so a recycled row does not keep
        // the previous coin's scale.
        input.setFilters(new DecimalInputFilter[]{new DecimalInputFilter(item.getCoinScale())});
        Intrinsics.checkNotNullExpressionValue(input, "invoke$lambda$3$lambda$2");
        // The input type also follows the coin scale; applyInputType leaves it alone when it
        // already matches.
        SwapCoinSelectionUi.applyInputType(input, item.getCoinScale());
        // The amount is formatted with the coin's scale and written before the new subscription
        // below exists, so this bind's own write is made while no subscription from this bind is
        // listening.
        InputViewsKt.updateDecimal$default(input, NumberFormatter.format$default(item.getValue(), item.getCoinScale(), false, false, 6, null), false, 2, null);
        Observable userDecimalChanges = InputViewsKt.userDecimalChanges(input);
        final Function1<BigDecimal, Unit> amountListener = new SwapCoinAmountListener<>(onTextEdit, item);
        // Each emitted value goes through forwardToListener into the listener built for this item.
        io.reactivex.disposables.Disposable subscription = userDecimalChanges.subscribe(value -> forwardToListener(amountListener, value));
        Intrinsics.checkNotNullExpressionValue(subscription, "onTextEdit: (UiEvent) ->\u2026)\n            }\n        }");
        // Adding it to the bag is what lets the next bind's clear() stop it; a subscription left
        // outside the bag would go on forwarding edits through an old item.
        io.reactivex.rxkotlin.DisposableKt.addTo(subscription, disposableBag);
    }

    /**
     * Passes the item's clickEvent, possibly null, to onClick.
     */
    public static final void onCoinClick(Function1 onClick, SwapCoinSelection swapCoinSelection, View view) {
        Intrinsics.checkNotNullParameter(onClick, "$onClick");
        Intrinsics.checkNotNullParameter(swapCoinSelection, "$this_with");
        onClick.invoke(swapCoinSelection.getClickEvent());
    }

    /**
     * Bridges the Rx consumer to the Kotlin listener, handing over the emitted object as is.
     */
    public static final void forwardToListener(Function1 listener, Object value) {
        Intrinsics.checkNotNullParameter(listener, "$tmp0");
        listener.invoke(value);
    }
}
