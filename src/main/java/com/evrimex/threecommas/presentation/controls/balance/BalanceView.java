/*
 * Renders one BalanceData snapshot into an inflated dashboard layout: the total amount, the
 * absolute change and a percent-change badge. The amount and the change each have their own
 * loading flag, which swaps a shimmer loader with the matching text, so one value can show while
 * the other is still loading. Amounts are formatted with PriceFormatter in the balance's vs
 * currency. Change text is colored by sign. The badge turns green for a positive percent and red
 * otherwise. bindData is the entry point, and renderBalance sets every visibility on each call, so
 * repeated binds leave no stale state.
 */
package com.evrimex.threecommas.presentation.controls.balance;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.compose.runtime.internal.StabilityInferred;

import app.balance.BalanceData;
import app.format.PriceFormatter;

import com.evrimex.threecommas.R;
import com.evrimex.threecommas.presentation.utils.ExtensionsKt;

import java.math.BigDecimal;
import java.util.Optional;

import numbers.NumberFormatter;

import ui.binding.DashboardBalanceBinding;

@StabilityInferred(parameters = 0)
public final class BalanceView extends FrameLayout {

    /**
     * Assigned once in the constructor; attachToParent is true, so the inflated layout becomes
     * this view's child and callers can reach inner views directly.
     */
    public final DashboardBalanceBinding binding;

    public BalanceView(Context context, AttributeSet attrs) {
        // Passing 0 as defStyleAttr applies no default style attribute.
        this(context, attrs, 0);
    }

    public BalanceView(
            Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        binding = DashboardBalanceBinding.inflate(LayoutInflater.from(context), this, true);
    }

    public final void bindData(BalanceData data) {
        renderBalance(data);
    }

    /**
     * Returns the percent TextView so callers can adjust it further after the render.
     */
    public final TextView renderBalance(BalanceData balance) {
        DashboardBalanceBinding binding = this.binding;
        final boolean loading = balance.getAmountLoading();
        final TextView balanceText = binding.textBalance;

        // Loader and amount text are mutually exclusive; GONE removes the text from layout while
        // loading, so the loader takes its place.
        binding.loaderPrice.setVisibility(loading ? View.VISIBLE : View.GONE);
        balanceText.setVisibility(loading ? View.GONE : View.VISIBLE);
        binding.loaderPrice.showShimmer(loading);

        final boolean balanceChangeLoading = balance.getChangeLoading() ;
        final TextView priceChange = binding.textBalanceChange;
        // The change block follows its own flag, not the amount's, so the amount can appear while
        // the change still loads.
        binding.balanceChangeBlock.setVisibility(balanceChangeLoading ? View.GONE : View.VISIBLE);
        binding.loaderPriceChange.setVisibility(balanceChangeLoading ? View.VISIBLE : View.GONE);
        binding.loaderPriceChange.showShimmer(balanceChangeLoading);

        // Optional.of throws if balance is null; a null amount gives an empty Optional and a null
        // text, which clears the TextView.
        balanceText.setText(
                Optional.of(balance)
                        .map(BalanceData::getAmount)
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
                        .map(BalanceData::getChange)
                        .map(c -> PriceFormatter.formatAmount$default(
                                c,
                                true,
                                0,
                                false,
                                true,
                                '\0',
                                '\0',
                                balance.getVsCurrency(),
                                true,
                                54,
                                null)
                        ).orElse(null)
        );
        // A null change is colored as zero, so a missing change gets the same color as no change.
        ExtensionsKt.setAmountTextColor(
                priceChange,
                Optional.ofNullable(balance.getChange())
                        .orElse(BigDecimal.ZERO), false);

        final TextView priceChangePercent = binding.tvsPriceChangePercent;

        // compareTo on the next lines needs a non-null value, so the raw percent goes through
        // orZero first.
        BigDecimal pair_change_p = NumberFormatter.orZero(balance.getChangePercent());

        final boolean hidePercentChange = NumberFormatter.isZero(pair_change_p);
        // Example: 1.5 compares above zero and gets green; -2 gets red, and so does 0, though a
        // zero badge is hidden below.
        final int backgroundRes = pair_change_p.compareTo(BigDecimal.ZERO) > 0
                ? R.drawable.bkg_rounded_rectangle_green
                : R.drawable.bkg_rounded_rectangle_red;

        // INVISIBLE keeps the badge's space, so nearby views do not shift when the percent becomes
        // zero.
        priceChangePercent.setVisibility(
                ExtensionsKt.booleanOrTrue(hidePercentChange) ? View.INVISIBLE : View.VISIBLE
        );

        // The text is set even while hidden, so the badge is current when it becomes visible
        // again.
        priceChangePercent.setText(PriceFormatter.formatPercent(pair_change_p, true, 2, true));
        ExtensionsKt.setAmountTextColor(priceChangePercent, pair_change_p, false);
        priceChangePercent.setBackground(
                ExtensionsKt.getDrawableCompat(priceChangePercent.getContext(), backgroundRes)
        );
        return priceChangePercent;
    }
}
