/*
 * Displays a Balance together with two dropdown selectors, one for the quote and one for the
 * interval, and turns menu picks into UI events. bindData applies horizontal padding and a
 * container click callback, renders the balance, then wires each selector button. A click opens a
 * CustomPopupMenu listing the selector's available strings. A pick goes through that selector's
 * selectionToEvent function, and the result is handed to sendEvent. Loading states use INVISIBLE
 * rather than GONE for the texts, so the layout keeps its size while shimmers run. The percent
 * block is removed with GONE when the percent is zero or missing.
 */
package com.evrimex.threecommas.presentation.controls.balance;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.lifecycle.LifecycleOwner;

import app.balance.Balance;
import app.format.PriceFormatter;
import app.stats.adapter.BalanceWithSelectorsItem;
import app.stats.adapter.Selector;

import com.evrimex.threecommas.R;
import com.evrimex.threecommas.presentation.controls.CustomPopupMenu;
import com.evrimex.threecommas.presentation.utils.ExtensionsKt;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

import numbers.NumberFormatter;

import ui.binding.BalanceWithSelectorsBinding;
import ui.form.SelectorOption;

@StabilityInferred(parameters = 0)
public final class BalanceWithSelectorsView extends FrameLayout {

    /**
     * Inflated with attachToParent true in the constructor; bindData and the popup helpers all
     * read views from this single binding.
     */
    public final BalanceWithSelectorsBinding binding;

    public BalanceWithSelectorsView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BalanceWithSelectorsView(
            Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        binding = BalanceWithSelectorsBinding.inflate(LayoutInflater.from(context), this, true);
    }

    /**
     * The UiEvent type ties both selectors' events to sendEvent's parameter type. Each call
     * replaces the click listeners, so the view can be bound again with a new item.
     */
    public final <UiEvent> void bindData(
            BalanceWithSelectorsItem<UiEvent> balanceWithSelectors,
            int generalPandding,
            LifecycleOwner lifecycleOwner,
            Function1<? super UiEvent, Unit> sendEvent,
            Function0<Unit> onContainerClick
    ) {
        BalanceWithSelectorsBinding binding = getBinding();
        View container = binding.container;

        ExtensionsKt.setPaddingHorizontal(container, generalPandding);
        // The clicked view is ignored; only the supplied callback runs.
        container.setOnClickListener(__ -> onContainerClick.invoke());
        renderBalance(binding, balanceWithSelectors.getBalance());
        bindSelector(
                balanceWithSelectors.getSelectorQuote(),
                binding.selectorQuote,
                qua -> {
                    // The picked string is converted to an event by the quote selector's own
                    // mapping. Example: picking the second menu entry passes that entry's text
                    // here, and sendEvent receives the resulting event.
                    sendEvent.invoke(balanceWithSelectors.getSelectorQuote().getSelectionToEvent().invoke(qua));
                    return Unit.INSTANCE;
                },
                lifecycleOwner
        );
        bindSelector(
                balanceWithSelectors.getSelectorInterval(),
                binding.intervalSelector,
                qua -> {
                    // Same flow as the quote selector, but through the interval selector's
                    // mapping.
                    sendEvent.invoke(balanceWithSelectors.getSelectorInterval().getSelectionToEvent().invoke(qua));
                    return Unit.INSTANCE;
                },
                lifecycleOwner
        );
    }

    public final void renderBalance(BalanceWithSelectorsBinding binding, Balance balance) {
        final boolean loading = balance.getAmountLoading();
        final TextView balanceText = binding.balanceText;

        // INVISIBLE keeps the amount's space, so the row height stays fixed while the loader
        // shows.
        balanceText.setVisibility(loading ? View.INVISIBLE : View.VISIBLE);
        binding.priceLoader.setVisibility(loading ? View.VISIBLE : View.GONE);
        binding.priceLoader.showShimmer(loading);

        final boolean balanceChangeLoading = balance.getChangeLoading() ;
        final TextView priceChange = binding.balanceChangeText;
        // The change block follows its own loading flag, independent of the amount's flag.
        binding.balanceChangeBlock.setVisibility(balanceChangeLoading ? View.INVISIBLE : View.VISIBLE);
        binding.priceChangeLoader.setVisibility(balanceChangeLoading ? View.VISIBLE : View.GONE);
        binding.priceChangeLoader.showShimmer(balanceChangeLoading);

        // A null amount yields a null text and clears the TextView; Optional.of throws if balance
        // itself is null.
        balanceText.setText(
                Optional.of(balance)
                        .map(Balance::getAmount)
                        .map(b -> PriceFormatter.formatAmount$default(
                                b,
                                false,
                                0,
                                false,
                                true,
                                '\0',
                                '\0',
                                balance.getVsCurrency(),
                                false,
                                183,
                                null)
                        ).orElse(null)
        );

        priceChange.setText(
                Optional.of(balance)
                        .map(Balance::getChange)
                        .map(c -> PriceFormatter.formatAmount$default(
                                c,
                                true,
                                0,
                                false,
                                true,
                                '\0',
                                '\0',
                                balance.getVsCurrency(),
                                false,
                                182,
                                null)
                        ).orElse(null)
        );
        // A null change is colored as zero.
        ExtensionsKt.setAmountTextColor(
                priceChange,
                Optional.ofNullable(balance.getChange())
                        .orElse(BigDecimal.ZERO), false);


        final TextView priceChangePercent = binding.priceChangePercent;
        // A null percent clears the text instead of formatting zero.
        priceChangePercent.setText(
                Optional.of(balance)
                        .map(Balance::getChangePercent)
                        .map(p -> PriceFormatter.formatPercent(p, true, 2, true))
                        .orElse(null)
        );
        ExtensionsKt.setAmountTextColor(
                priceChangePercent,
                Optional.ofNullable(balance.getChangePercent())
                        .orElse(BigDecimal.ZERO), false);

        final View priceChangePercentBlock = binding.percentContainer;
        // A missing percent counts as zero here, so the block is hidden rather than shown empty.
        BigDecimal pair_change_p = Optional.of(balance)
                .map(Balance::getChangePercent)
                .orElse(BigDecimal.ZERO);

        // Hidden exactly when isNonZero is false, which includes the null case mapped to zero
        // above.
        final boolean hidePercentChange = !NumberFormatter.isNonZero(pair_change_p);
        // Example: 0.8 gives green; -0.8 gives red; zero also picks red, but the block is GONE
        // then.
        final int backgroundRes = pair_change_p.compareTo(BigDecimal.ZERO) > 0
                ? R.drawable.bkg_rounded_rectangle_green
                : R.drawable.bkg_rounded_rectangle_red;

        priceChangePercentBlock.setVisibility(
                hidePercentChange ? View.GONE : View.VISIBLE
        );

        priceChangePercentBlock.setBackground(
                ExtensionsKt.getDrawableCompat(priceChangePercentBlock.getContext(), backgroundRes)
        );
    }

    public final <UiEvent> void bindSelector(
            Selector<UiEvent> selector,
            Button view,
            Function1<? super String, Unit> onSelect,
            LifecycleOwner lifecycleOwner
    ) {
        // A disabled button receives no clicks, so the menu cannot open for a disabled selector.
        view.setEnabled(selector.isEnabled());
        // The button's label is the currently selected option string.
        view.setText(selector.getSelected());
        // The listener passes the selector object, and its available options are read only when
        // the button is clicked.
        view.setOnClickListener(__ -> showSelectorMenu(this, view, selector, onSelect, lifecycleOwner));
    }

    /**
     * Static bridge with raw types; it only forwards the selector's available list to
     * showPopupMenu.
     */
    private static void showSelectorMenu(
            BalanceWithSelectorsView balanceWithSelectors,
            Button view,
            Selector selector,
            Function1 onSelect,
            LifecycleOwner lifecycleOwner
    ) {
        balanceWithSelectors.showPopupMenu(view, selector.getAvailable(), onSelect, lifecycleOwner);
    }

    public final BalanceWithSelectorsBinding getBinding() {
        return binding;
    }

    public final CustomPopupMenu showPopupMenu(
            View anchorView,
            List<String> list,
            Function1<? super String, Unit> itemClickListener,
            LifecycleOwner lifecycleOwner
    ) {
        CustomPopupMenu.Companion companion = CustomPopupMenu.Companion;

        // Presized to the list's size; each string becomes one menu option.
        ArrayList<SelectorOption> options = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
        for (String text : list) {
            options.add(
                    new SelectorOption(
                            text,
                            (position) -> {
                                itemClickListener.invoke(text);
                                return Unit.INSTANCE;
                            }
                    )
            );
        }

        // The raw List cast hands the options over in the form show expects; the created menu is
        // returned to the caller.
        return CustomPopupMenu.Companion.show(anchorView, null, (List) options, lifecycleOwner, Float.MAX_VALUE, 12, false);
    }
}
