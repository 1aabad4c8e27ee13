/*
 * Drives the stop-loss panel of the trading terminal: user input on the views becomes
 * StopLossEvent objects pushed onto the UI event relay, and each StopLossViewModel received in
 * accept is drawn back into the views. onViewCreated wires the input listeners through setupViews
 * and only then connects the feature through bindSubscriptions, with one connection mapping
 * feature state to view models and one mapping fragment events to the feature. Render methods use
 * silent setters where they exist, so drawing a state does not echo it back as a new event.
 * Holding the plus or minus stepper starts a chain of RepeatStepper runnables on a shared Handler,
 * which stops once the increasing or decreasing flag is cleared.
 */
package com.evrimex.threecommas.presentation.obviren.terminal.stoploss;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.InputFilter;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.SwitchCompat;
import androidx.compose.runtime.internal.StabilityInferred;
import androidx.core.view.ViewGroupKt;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.functions.Function1;

import com.evrimex.threecommas.R;
import com.evrimex.threecommas.di.scopes.screens.SmartTradeFeatureScope;
import com.evrimex.threecommas.models.trades.OrderType;
import com.evrimex.threecommas.presentation.base.MviCoreBindingFragment;
import com.evrimex.threecommas.presentation.controls.chip.Chip;
import com.evrimex.threecommas.presentation.utils.ExtensionsKt;
import com.google.android.material.textfield.TextInputLayout;
import com.skydoves.balloon.Balloon;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.preview.UiField;

import stoploss.StopLossViewModel;

import io.reactivex.Observable;

import java.math.BigDecimal;
import java.util.Iterator;
import java.util.List;

import javax.inject.Inject;

import kotlin.Unit;
import kotlin.TuplesKt;

import kotlin.collections.CollectionsKt;

import app.trade.OrderSide;

import ui.binding.TerminalStoplossBinding;

import app.ui.input.InputViewsKt;

import com.badoo.mvicore.binder.ConnectionKt;

import io.reactivex.disposables.Disposable;

import io.reactivex.rxkotlin.DisposableKt;

import numbers.NumberFormatter;

import filters.DecimalInputFilter;

import utils.ConversionUtilsKt;

import app.ui2.TooltipBalloonKt;

import trade.TradeOutcome;

import com.jakewharton.rxbinding3.widget.RxCompoundButton;

/**
 * View model updates arrive through accept, which overrides a base-class callback; the generic
 * parameters tie this fragment to StopLossEvent, StopLossViewModel and the stop-loss binding.
 */
@StabilityInferred(parameters = 0)
public final class StopLossFragment extends MviCoreBindingFragment<StopLossEvent, StopLossViewModel, TerminalStoplossBinding> {

    /**
     * Returned by getLayoutRes; starts at -1.
     */
    public int layoutId = -1;
    /**
     * Built with the no-argument constructor, so it posts to the looper of the thread that creates
     * the fragment, and all RepeatStepper runnables run there one after another.
     */
    public final Handler handler;
    /**
     * orderSide and positionStatus are refreshed from each view model in accept and read by
     * RepeatStepper.run.
     */
    public OrderSide orderSide;
    public String positionStatus;
    /**
     * Hold flags, set on action 0 and cleared on actions 1 or 3 by the touch handlers;
     * RepeatStepper checks increasing first, so if both were true it would only add.
     */
    public boolean increasing;
    public boolean decreasing;

    /**
     * Returned by getFeatureDisposable, which throws while this is null, so injection must happen
     * before onViewCreated reaches bindSubscriptions.
     */
    @Inject
    public StopLossFeature feature;

    public StopLossFragment() {
        // BindingInflater.INSTANCE is the factory the base class receives for building the
        // binding.
        super(BindingInflater.INSTANCE);
        handler = new Handler();
        orderSide = OrderSide.UNKNOWN;
        positionStatus = "";
    }

    /**
     * Touch listener for the increase stepper. The keyboard is hidden and focus cleared first.
     * Action 0 (down) presses the shared condPercentButton, sets increasing, drops any queued
     * steppers so only one chain runs, and posts a RepeatStepper whose delay defaults to 100 ms.
     * Actions 1 (up) and 3 (cancel) clear the flag, which ends the chain at its next run.
     * Returning true for every action consumes the gesture, so the later up or cancel still
     * reaches this listener.
     */
    public static final boolean onIncreaseTouch(StopLossFragment fragment, View view, MotionEvent event) {
        FragmentActivity activity = fragment.getActivity();
        if (activity != null) {
            ExtensionsKt.hideKeyboard(activity);
        }
        View root = fragment.getView();
        if (root != null) {
            root.clearFocus();
        }
        int action = event.getAction();
        if (action == 0) {
            ((TerminalStoplossBinding) fragment.getBinding()).condPercentButton.setPressed(true);
            fragment.increasing = true;
            fragment.handler.removeCallbacksAndMessages(null);
            fragment.handler.post(fragment.new RepeatStepper(0, 1, null));
        } else if (action == 1 || action == 3) {
            ((TerminalStoplossBinding) fragment.getBinding()).condPercentButton.setPressed(false);
            fragment.increasing = false;
        }
        return true;
    }

    /**
     * Same sequence as onIncreaseTouch, but it drives the decreasing flag; it also presses and
     * releases condPercentButton.
     */
    public static final boolean onDecreaseTouch(StopLossFragment fragment, View view, MotionEvent event) {
        FragmentActivity activity = fragment.getActivity();
        if (activity != null) {
            ExtensionsKt.hideKeyboard(activity);
        }
        View root = fragment.getView();
        if (root != null) {
            root.clearFocus();
        }
        int action = event.getAction();
        if (action == 0) {
            ((TerminalStoplossBinding) fragment.getBinding()).condPercentButton.setPressed(true);
            fragment.decreasing = true;
            fragment.handler.removeCallbacksAndMessages(null);
            fragment.handler.post(fragment.new RepeatStepper(0, 1, null));
        } else if (action == 1 || action == 3) {
            ((TerminalStoplossBinding) fragment.getBinding()).condPercentButton.setPressed(false);
            fragment.decreasing = false;
        }
        return true;
    }

    /**
     * Clears focus from the whole view, then sends StopLossEvent.Empty; the click carries no other
     * data.
     */
    public static final void onCondPriceIconClick(StopLossFragment fragment, View v) {
        View view = fragment.getView();
        if (view != null) {
            view.clearFocus();
        }
        fragment.getUiEventRelay().accept(StopLossEvent.Empty.INSTANCE);
    }

    /**
     * The outer block follows the enabled field's visibility, while the inner container follows
     * its value, so the minutes input shows only while the switch is on. setCheckedSilently keeps
     * this render from feeding back into the setupTimeout subscription. The filter is replaced on
     * every render and is built with 1, against 2 for the condition percent.
     */
    public final void renderTimeout(UiField<Boolean> enabled, UiField<BigDecimal> minutes) {
        TerminalStoplossBinding binding = (TerminalStoplossBinding) getBinding();
        View slTimeoutBlock = binding.slTimeoutBlock;
        slTimeoutBlock.setVisibility(enabled.isVisible() ? View.VISIBLE : View.GONE);
        SwitchCompat slTimeoutSwitch = binding.slTimeoutSwitch;
        InputViewsKt.setCheckedSilently(slTimeoutSwitch, ((Boolean) enabled.getValue()).booleanValue());
        binding.slTimeoutSwitch.setEnabled(enabled.isEditable());
        View slTimeoutContainer = binding.slTimeoutContainer;
        slTimeoutContainer.setVisibility(((Boolean) enabled.getValue()).booleanValue() ? View.VISIBLE : View.GONE);
        TextInputLayout slTimeoutLayout = binding.slTimeoutLayout;
        InputViewsKt.updateError(slTimeoutLayout, minutes.getError());
        AppCompatEditText slTimeoutInput = binding.slTimeoutInput;
        InputFilter[] inputFilterArr = new InputFilter[1];
        inputFilterArr[0] = new DecimalInputFilter(1);
        slTimeoutInput.setFilters(inputFilterArr);
        // Mask 2 leaves the boolean parameter at its declared default, so the false passed here is
        // not the value used.
        InputViewsKt.updateDecimal$default(slTimeoutInput, (BigDecimal) minutes.getValue(), false, 2, (Object) null);
        slTimeoutInput.setEnabled(minutes.isEditable());
    }

    /**
     * Only the block visibility and the switch are drawn; the switch is set silently, so
     * setupTrailing does not echo the value back as TrailingEnabled.
     */
    public final void renderTrailing(UiField<Boolean> enabled) {
        View slTrailingBlock = ((TerminalStoplossBinding) getBinding()).slTrailingBlock;
        slTrailingBlock.setVisibility(enabled.isVisible() ? View.VISIBLE : View.GONE);
        SwitchCompat slTrailingSwitch = ((TerminalStoplossBinding) getBinding()).slTrailingSwitch;
        InputViewsKt.setCheckedSilently(slTrailingSwitch, ((Boolean) enabled.getValue()).booleanValue());
        slTrailingSwitch.setEnabled(enabled.isEditable());
    }

    /**
     * The first connection takes feature states through StopLossStateMapper into this fragment's
     * accept. The second takes this fragment's events through StopLossEventMapper into the
     * feature. Both call getFeatureDisposable, which throws if injection has not happened.
     */
    public void bindSubscriptions() {
        getBinder().bind(ConnectionKt.using(TuplesKt.to(getFeatureDisposable(), this), new StopLossStateMapper()));
        getBinder().bind(ConnectionKt.using(TuplesKt.to(this, getFeatureDisposable()), new StopLossEventMapper()));
    }

    public final void setupCondPercent() {
        AppCompatEditText condPercentInput = ((TerminalStoplossBinding) getBinding()).condPercentInput;
        // distinctUntilChanged stops repeated equal values from producing duplicate
        // CondPercentChanged events; the two price inputs have no such filter.
        Observable changes = InputViewsKt.userDecimalChanges(condPercentInput).distinctUntilChanged();
        final Function1 condPercentObserver = value -> {
            getUiEventRelay().accept(new StopLossEvent.CondPercentChanged((BigDecimal) value));
            return Unit.INSTANCE;
        };
        Disposable disposable = changes.subscribe(value -> invokeCondPercentObserver(condPercentObserver, value));
        DisposableKt.addTo(disposable, getDisposables());
        ((TerminalStoplossBinding) getBinding()).condPercentInc.setOnTouchListener((view, event) -> onIncreaseTouch(this, view, event));
        ((TerminalStoplossBinding) getBinding()).condPercentDec.setOnTouchListener((view, event) -> onDecreaseTouch(this, view, event));
    }

    /**
     * Static bridge called by the subscribe lambda; the Unit result of the Function1 is dropped.
     * The other invoke helpers below follow the same pattern.
     */
    public static final void invokeCondPercentObserver(Function1 observer, Object value) {
        observer.invoke(value);
    }

    /**
     * Every decimal the user enters becomes CondPriceChanged, with no de-duplication. The
     * price-type button sends StopLossEvent.Empty through onCondPriceIconClick.
     */
    public final void setupCondPrice() {
        AppCompatEditText condPriceInput = ((TerminalStoplossBinding) getBinding()).condPriceInput;
        Observable changes = InputViewsKt.userDecimalChanges(condPriceInput);
        final Function1 condPriceObserver = value -> {
            getUiEventRelay().accept(new StopLossEvent.CondPriceChanged((BigDecimal) value));
            return Unit.INSTANCE;
        };
        Disposable disposable = changes.subscribe(value -> invokeCondPriceObserver(condPriceObserver, value));
        DisposableKt.addTo(disposable, getDisposables());
        ((TerminalStoplossBinding) getBinding()).priceTypeButton.setOnClickListener(view -> onCondPriceIconClick(this, view));
    }

    public static final void invokeCondPriceObserver(Function1 observer, Object value) {
        observer.invoke(value);
    }

    /**
     * Runs the chips, condition price, condition percent and order price setups in that order.
     * Each one only subscribes or attaches listeners, so the order only decides the order of
     * subscription.
     */
    public final void setupCondInputs() {
        setupOrderTypeChips();
        setupCondPrice();
        setupCondPercent();
        setupOrderPrice();
    }

    /**
     * The switch subscription has no skipInitialValue, so the current checked state goes out as
     * BreakevenEnabled as soon as it subscribes. The tooltip is built once here with the view
     * lifecycle owner. It lists one link, and clicking it sends LinkClicked for
     * TradeOutcome.BREAKEVEN through the relay.
     */
    public final void setupBreakeven() {
        SwitchCompat switchBreakeven = ((TerminalStoplossBinding) getBinding()).switchBreakeven;
        Observable changes = RxCompoundButton.checkedChanges(switchBreakeven);
        final Function1 breakevenObserver = checked -> {
            getUiEventRelay().accept(new StopLossEvent.BreakevenEnabled(((Boolean) checked).booleanValue()));
            return Unit.INSTANCE;
        };
        Disposable disposable = changes.subscribe(value -> invokeBreakevenObserver(breakevenObserver, value));
        DisposableKt.addTo(disposable, getDisposables());
        StopLossEvent.LinkClicked linkEvent = new StopLossEvent.LinkClicked(TradeOutcome.BREAKEVEN);
        // Each pair holds a link label string and the event sent when that link is clicked.
        List link = CollectionsKt.listOf(TuplesKt.to(getString(R.string.trading_terminal_stop_loss_to_breakeven_learn_move_link), linkEvent));
        Context contextSafe = requireNonNullContext();
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        String string = getString(R.string.trading_terminal_stop_loss_to_breakeven_tooltip_cdata);
        Function1 linkClicked = event -> {
            getUiEventRelay().accept((StopLossEvent.LinkClicked) event);
            return Unit.INSTANCE;
        };
        Balloon tooltip = TooltipBalloonKt.createLinkTooltipBalloon(contextSafe, viewLifecycleOwner, string, true, link, linkClicked);
        ((TerminalStoplossBinding) getBinding()).ivBreakevenTooltip.setOnClickListener(view -> showTooltip(tooltip, view));
    }

    public static final void invokeBreakevenObserver(Function1 observer, Object value) {
        observer.invoke(value);
    }

    /**
     * Shows the balloon below the tapped icon with zero x and y offsets.
     */
    public static final void showTooltip(Balloon tooltip, View it) {
        tooltip.showAlignBottom(it, 0, 0);
    }

    /**
     * As in setupCondPrice, every entered decimal becomes OrderPriceChanged, with no
     * de-duplication.
     */
    public final void setupOrderPrice() {
        AppCompatEditText orderPriceInput = ((TerminalStoplossBinding) getBinding()).orderPriceInput;
        Observable changes = InputViewsKt.userDecimalChanges(orderPriceInput);
        final Function1 orderPriceObserver = value -> {
            getUiEventRelay().accept(new StopLossEvent.OrderPriceChanged((BigDecimal) value));
            return Unit.INSTANCE;
        };
        Disposable disposable = changes.subscribe(value -> invokeOrderPriceObserver(orderPriceObserver, value));
        DisposableKt.addTo(disposable, getDisposables());
    }

    public static final void invokeOrderPriceObserver(Function1 observer, Object value) {
        observer.invoke(value);
    }

    /**
     * Each chip gets a fixed OrderTypeChanged event through bindClickEvent; renderOrderType later
     * draws which chip is active.
     */
    public final void setupOrderTypeChips() {
        Chip chipLimitOrder = ((TerminalStoplossBinding) getBinding()).chipLimitOrder;
        bindClickEvent(chipLimitOrder, new StopLossEvent.OrderTypeChanged(OrderType.LIMIT));
        Chip chipMarketOrder = ((TerminalStoplossBinding) getBinding()).chipMarketOrder;
        bindClickEvent(chipMarketOrder, new StopLossEvent.OrderTypeChanged(OrderType.MARKET));
    }

    /**
     * skipInitialValue drops the checked state that RxBinding emits on subscribe, so only later
     * toggles become StopLossEnabled. renderStopLossEnabled uses plain setChecked, so a changed
     * state value also passes through here and goes out as StopLossEnabled.
     */
    public final void setupStopLossEnabled() {
        SwitchCompat slEnabledSwitch = ((TerminalStoplossBinding) getBinding()).slEnabledSwitch;
        Observable changes = RxCompoundButton.checkedChanges(slEnabledSwitch).skipInitialValue();
        final Function1 stopLossEnabledObserver = checked -> {
            getUiEventRelay().accept(new StopLossEvent.StopLossEnabled(((Boolean) checked).booleanValue()));
            return Unit.INSTANCE;
        };
        Disposable disposable = changes.subscribe(value -> invokeStopLossEnabledObserver(stopLossEnabledObserver, value));
        DisposableKt.addTo(disposable, getDisposables());
    }

    public static final void invokeStopLossEnabledObserver(Function1 observer, Object value) {
        observer.invoke(value);
    }

    /**
     * Two separate subscriptions. The switch sends its current state at once as TimeoutEnabled.
     * The minutes input is de-duplicated before it becomes TimeoutMinutesChanged.
     */
    public final void setupTimeout() {
        SwitchCompat slTimeoutSwitch = ((TerminalStoplossBinding) getBinding()).slTimeoutSwitch;
        Observable switchChanges = RxCompoundButton.checkedChanges(slTimeoutSwitch);
        final Function1 timeoutObserver = checked -> {
            getUiEventRelay().accept(new StopLossEvent.TimeoutEnabled(((Boolean) checked).booleanValue()));
            return Unit.INSTANCE;
        };
        Disposable disposable = switchChanges.subscribe(value -> invokeTimeoutObserver(timeoutObserver, value));
        DisposableKt.addTo(disposable, getDisposables());
        AppCompatEditText slTimeoutInput = ((TerminalStoplossBinding) getBinding()).slTimeoutInput;
        Observable inputChanges = InputViewsKt.userDecimalChanges(slTimeoutInput).distinctUntilChanged();
        final Function1 timeoutInputObserver = value -> {
            getUiEventRelay().accept(new StopLossEvent.TimeoutMinutesChanged((BigDecimal) value));
            return Unit.INSTANCE;
        };
        Disposable disposable2 = inputChanges.subscribe(value -> invokeTimeoutInputObserver(timeoutInputObserver, value));
        DisposableKt.addTo(disposable2, getDisposables());
    }

    public static final void invokeTimeoutObserver(Function1 observer, Object value) {
        observer.invoke(value);
    }

    public static final void invokeTimeoutInputObserver(Function1 observer, Object value) {
        observer.invoke(value);
    }

    /**
     * There is no skipInitialValue here either, so TrailingEnabled with the current state is sent
     * on subscription.
     */
    public final void setupTrailing() {
        SwitchCompat slTrailingSwitch = ((TerminalStoplossBinding) getBinding()).slTrailingSwitch;
        Observable changes = RxCompoundButton.checkedChanges(slTrailingSwitch);
        final Function1 trailingObserver = checked -> {
            getUiEventRelay().accept(new StopLossEvent.TrailingEnabled(((Boolean) checked).booleanValue()));
            return Unit.INSTANCE;
        };
        Disposable disposable = changes.subscribe(value -> invokeTrailingObserver(trailingObserver, value));
        DisposableKt.addTo(disposable, getDisposables());
    }

    public static final void invokeTrailingObserver(Function1 observer, Object value) {
        observer.invoke(value);
    }

    /**
     * Called from onViewCreated before bindSubscriptions; the switches without skipInitialValue
     * push their initial state onto the relay during these calls.
     */
    public void setupViews() {
        setupStopLossEnabled();
        setupCondInputs();
        setupTrailing();
        setupTimeout();
        setupBreakeven();
    }

    /**
     * orderSide and positionStatus are stored before any rendering. priceScale and priceCoinCode
     * are shared by the condition price and order price inputs.
     */
    @Override
    public void accept(StopLossViewModel vm) {
        this.orderSide = vm.getStepsType();
        this.positionStatus = vm.getTradeStatus();
        renderStopLossEnabled(vm.getStopLossEnabled());
        renderOrderType(vm.getOrderType());
        renderCondPrice(vm.getCondPrice(), vm.getPriceType(), vm.getPriceScale(), vm.getPriceCoinCode());
        renderCondPercent(vm.getCondPercent());
        renderOrderPrice(vm.getOrderPrice(), vm.getPriceScale(), vm.getPriceCoinCode());
        renderTrailing(vm.getTrailing());
        renderTimeout(vm.getTimeout(), vm.getTimeoutMinutes());
        renderBreakeven(vm.getBreakeven());
    }

    /**
     * Focus goes to a dummy view first, so no input starts focused. Listeners are set up before
     * the feature is bound, so the first rendered state finds them already in place.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ((TerminalStoplossBinding) getBinding()).dummyForFocus.requestFocus();
        setupViews();
        bindSubscriptions();
    }

    /**
     * Enables the block and the switch from isEditable, and sets the switch silently so drawing
     * does not resend BreakevenEnabled. Unlike trailing and timeout, visibility is not changed
     * here.
     */
    public final void renderBreakeven(UiField<Boolean> breakeven) {
        TerminalStoplossBinding binding = (TerminalStoplossBinding) getBinding();
        binding.llBreakevenBlock.setEnabled(breakeven.isEditable());
        SwitchCompat switchBreakeven = binding.switchBreakeven;
        InputViewsKt.setCheckedSilently(switchBreakeven, ((Boolean) breakeven.getValue()).booleanValue());
        binding.switchBreakeven.setEnabled(breakeven.isEditable());
    }

    /**
     * Besides the input, the stepper container condPercentButton and each of its direct children
     * follow isEditable, so a read-only field also disables them.
     */
    public final void renderCondPercent(UiField<BigDecimal> condPercentField) {
        TerminalStoplossBinding binding = (TerminalStoplossBinding) getBinding();
        TextInputLayout condPercentLayout = binding.condPercentLayout;
        InputViewsKt.updateError(condPercentLayout, condPercentField.getError());
        AppCompatEditText condPercentInput = binding.condPercentInput;
        InputFilter[] inputFilterArr = new InputFilter[1];
        inputFilterArr[0] = new DecimalInputFilter(2);
        condPercentInput.setFilters(inputFilterArr);
        InputViewsKt.updateDecimal$default(condPercentInput, (BigDecimal) condPercentField.getValue(), false, 2, (Object) null);
        condPercentInput.setEnabled(condPercentField.isEditable());
        LinearLayout condPercentButton = binding.condPercentButton;
        condPercentButton.setEnabled(condPercentField.isEditable());
        Iterator it = ViewGroupKt.getChildren(condPercentButton).iterator();
        while (it.hasNext()) {
            ((View) it.next()).setEnabled(condPercentField.isEditable());
        }
    }

    /**
     * When condPrice is hidden, its layout and currency code are gone and followPrice shows in
     * their place. The value is rounded to precision with roundToScale before display, and the
     * input filter is built with the same precision. The price-type button shows priceType's value
     * as its text.
     */
    public final void renderCondPrice(UiField<BigDecimal> condPrice, UiField<String> priceType, int precision, String coinCode) {
        TerminalStoplossBinding binding = (TerminalStoplossBinding) getBinding();
        TextView textView = binding.condCurrencyCode;
        textView.setText(coinCode);
        textView.setVisibility(condPrice.isVisible() ? View.VISIBLE : View.GONE);
        TextInputLayout conditionPriceLayout = binding.condPriceLayout;
        InputViewsKt.updateError(conditionPriceLayout, condPrice.getError());
        conditionPriceLayout.setVisibility(condPrice.isVisible() ? View.VISIBLE : View.GONE);
        View followPrice = binding.followPrice;
        followPrice.setVisibility(!condPrice.isVisible() ? View.VISIBLE : View.GONE);
        AppCompatEditText condPriceInput = binding.condPriceInput;
        InputFilter[] inputFilterArr = new InputFilter[1];
        inputFilterArr[0] = new DecimalInputFilter(precision);
        condPriceInput.setFilters(inputFilterArr);
        InputViewsKt.updateDecimal$default(condPriceInput, NumberFormatter.roundToScale(condPrice.getValue(), precision, false, false, 6, (Object) null), false, 2, (Object) null);
        condPriceInput.setEnabled(condPrice.isEditable());
        Button conditionPriceType = binding.priceTypeButton;
        conditionPriceType.setText(priceType.getValue());
        conditionPriceType.setEnabled(priceType.isEditable());
    }

    /**
     * Uses setChecked rather than the silent variant. When the switch is off, slDetails is only
     * dimmed to 0.7 alpha and is not disabled.
     */
    public final void renderStopLossEnabled(boolean enabled) {
        TerminalStoplossBinding binding = (TerminalStoplossBinding) getBinding();
        binding.slEnabledSwitch.setChecked(enabled);
        binding.slDetails.setAlpha(enabled ? 1.0f : 0.7f);
    }

    /**
     * Uses the same rounding and filter precision as renderCondPrice; the whole block is hidden
     * when orderPrice is not visible.
     */
    public final void renderOrderPrice(UiField<BigDecimal> orderPrice, int precision, String coinCode) {
        TerminalStoplossBinding binding = (TerminalStoplossBinding) getBinding();
        View orderPriceBlock = binding.orderPriceBlock;
        orderPriceBlock.setVisibility(orderPrice.isVisible() ? View.VISIBLE : View.GONE);
        binding.orderPriceCurrencyCode.setText(coinCode);
        TextInputLayout orderPriceLayout = binding.orderPriceLayout;
        InputViewsKt.updateError(orderPriceLayout, orderPrice.getError());
        AppCompatEditText orderPriceInput = binding.orderPriceInput;
        InputFilter[] inputFilterArr = new InputFilter[1];
        inputFilterArr[0] = new DecimalInputFilter(precision);
        orderPriceInput.setFilters(inputFilterArr);
        InputViewsKt.updateDecimal$default(orderPriceInput, NumberFormatter.roundToScale(orderPrice.getValue(), precision, false, false, 6, (Object) null), false, 2, (Object) null);
        orderPriceInput.setEnabled(orderPrice.isEditable());
    }

    /**
     * Each child of orderTypes is enabled from isEditable. A chip is active only when the value
     * equals its type, so a value that is neither LIMIT nor MARKET leaves both chips inactive.
     */
    public final void renderOrderType(UiField<OrderType> orderType) {
        LinearLayout orderTypes = ((TerminalStoplossBinding) getBinding()).orderTypes;
        orderTypes.setVisibility(orderType.isVisible() ? View.VISIBLE : View.GONE);
        Iterator it = ViewGroupKt.getChildren(orderTypes).iterator();
        while (it.hasNext()) {
            ((View) it.next()).setEnabled(orderType.isEditable());
        }
        boolean isMarket = false;
        ((TerminalStoplossBinding) getBinding()).chipLimitOrder.setActive(orderType.getValue() == OrderType.LIMIT);
        Chip chip = ((TerminalStoplossBinding) getBinding()).chipMarketOrder;
        if (orderType.getValue() == OrderType.MARKET) {
            isMarket = true;
        }
        chip.setActive(isMarket);
    }

    /**
     * Returns layoutId, which starts at -1.
     */
    @Override
    public int getLayoutRes() {
        return this.layoutId;
    }

    /**
     * Steps the condition percent by one while a stepper button is held; each repeat is
     * posted with a delay shortened by 10 ms until it is 15 ms or less.
     */
    public final class RepeatStepper implements Runnable {
        /**
         * delayMillis is the wait before the next stepper is run, and step becomes that next
         * stepper's delayMillis.
         */
        public final int delayMillis;
        /**
         * Read from the condPercentInput text when this stepper is built; each new stepper reads
         * the field again instead of taking this value.
         */
        public BigDecimal value;
        public final int step;

        /**
         * Bit 0 of mask selects the default delay, so RepeatStepper(0, 1, null) in the touch
         * handlers starts at 100 ms.
         */
        public RepeatStepper(int delayMillis, int mask, DefaultConstructorMarker marker) {
            this((mask & 1) != 0 ? 100 : delayMillis);
        }

        public RepeatStepper(int delayMillis) {
            this.delayMillis = delayMillis;
            Editable editableText = ((TerminalStoplossBinding) StopLossFragment.this.getBinding()).condPercentInput.getEditableText();
            this.value = ConversionUtilsKt.toBigDecimalOrZero$default(editableText, false, 1, (Object) null);
            // Trace: a delay of 100 gives step 90, 90 gives 80, and so on down to 20, which gives
            // 10. Since 10 is at most 15, step stays 10 and repeats settle at every 10 ms.
            this.step = delayMillis > 15 ? delayMillis - 10 : delayMillis;
        }

        @Override
        public void run() {
            // The results of these bound comparisons are not used.
            if (!Intrinsics.areEqual(StopLossFragment.this.positionStatus, "bought")) {
                if (StopLossFragment.this.orderSide == OrderSide.BUY) {
                    this.value.compareTo(new BigDecimal(99));
                } else {
                    this.value.compareTo(new BigDecimal(1).negate());
                }
            }
            if (!Intrinsics.areEqual(StopLossFragment.this.positionStatus, "bought")) {
                if (StopLossFragment.this.orderSide == OrderSide.BUY) {
                    this.value.compareTo(new BigDecimal(1));
                } else {
                    this.value.compareTo(new BigDecimal(99).negate());
                }
            }
            // The first stepper is posted with no delay, so one step happens on the press itself,
            // and each run posts the next stepper after this one's delayMillis. If neither flag is
            // set, nothing is posted and the chain stops.
            if (StopLossFragment.this.increasing) {
                // Adds one unit per step with no bound applied here; for example 5 becomes 6 and
                // is sent as CondPercentChanged.
                BigDecimal add = this.value.add(BigDecimal.ONE);
                this.value = add;
                StopLossFragment.this.getUiEventRelay().accept(new StopLossEvent.CondPercentChanged(this.value));
                StopLossFragment.this.handler.postDelayed(new RepeatStepper(this.step), (long) this.delayMillis);
            } else if (StopLossFragment.this.decreasing) {
                BigDecimal subtract = this.value.subtract(BigDecimal.ONE);
                this.value = subtract;
                StopLossFragment.this.getUiEventRelay().accept(new StopLossEvent.CondPercentChanged(this.value));
                StopLossFragment.this.handler.postDelayed(new RepeatStepper(this.step), (long) this.delayMillis);
            }
        }
    }

    /**
     * Returns the injected feature. While the field is null, Intrinsics.throwUninitializedPropertyAccessException is called with the field name,
     * and null is returned only if that call returns.
     */
    @Override
    public StopLossFeature getFeatureDisposable() {
        StopLossFeature stopLossFeature = this.feature;
        if (stopLossFeature != null) {
            return stopLossFeature;
        }
        Intrinsics.throwUninitializedPropertyAccessException("feature");
        return null;
    }

    /**
     * Supplies the SmartTradeFeatureScope annotation class as the key for this fragment's feature
     * scope.
     */
    @Override
    public Object getFeatureScopeName() {
        return SmartTradeFeatureScope.class;
    }
}
