/*
 * Turns a withdraw feature state into the WithdrawViewModel the screen shows. invoke builds four
 * parts from the same state: the currency picker, the network picker, the balance panel and the
 * form, then adds the loading, busy and error flags. Each helper reads the state on its own and
 * does not change it. Missing text becomes "" and missing amounts become BigDecimal.ZERO, so the
 * parts it fills itself never hold null for those values. Field errors come from the state's
 * errors map and are looked up by the keys "address", "address_tag" and "amount".
 */
package com.evrimex.threecommas.presentation.transactions.withdraw;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.jvm.functions.Function1;

import com.evrimex.threecommas.models.accounts.CurrencyNetworks;
import com.evrimex.threecommas.models.accounts.Network;
import com.evrimex.threecommas.models.accounts.WithdrawData;

import kotlin.jvm.internal.Intrinsics;

import app.preview.UiField;

import app.withdraw.BalanceViewModel;
import app.withdraw.CurrenciesViewModel;
import app.withdraw.CurrencyViewModel;
import app.withdraw.NetworkViewModel;
import app.withdraw.NetworksViewModel;
import app.withdraw.WithdrawFormViewModel;
import app.withdraw.WithdrawViewModel;

import kotlin.ranges.RangesKt;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import app.format.PriceFormatter;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
@StabilityInferred(parameters = 0)
public final class ViewStateMapper implements Function1<WithdrawFeature.State, WithdrawViewModel> {

    @Override
    public WithdrawViewModel invoke(WithdrawFeature.State state) {
        Intrinsics.checkNotNullParameter(state, "state");
        // The busy flag passed to the view model is true while either the withdrawal request is
        // loading or OTP confirmation is in progress.
        return new WithdrawViewModel(
                currencySelection(state),
                networkSelection(state),
                balances(state),
                buildForm(state),
                state.getNetworksLoading(),
                (state.getWithdrawalRequestLoading() || state.getOtpConfirmationInProgress()),
                state.getNetworksLoadingError()
        );
    }

    /**
     * Each of the five amounts falls back to zero when there is no withdraw data or that field is
     * null; before data loads, the panel shows currency "" (if none is selected) with all amounts
     * 0, and the loading flag and error are passed through unchanged.
     */
    public final BalanceViewModel balances(WithdrawFeature.State state) {
        String currency;
        CurrencyNetworks selectedCurrency = state.getSelectedCurrency();
        if (selectedCurrency == null || (currency = selectedCurrency.getCurrencyCode()) == null) {
            currency = "";
        }
        WithdrawData withdrawData = state.getWithdrawData();
        BigDecimal totalBalance = withdrawData != null ? withdrawData.getTotalBalance() : null;
        if (totalBalance == null) {
            totalBalance = BigDecimal.ZERO;
        }
        // The check always passes because the fallback above replaced null with zero.
        Intrinsics.checkNotNullExpressionValue(totalBalance, "withdrawData?.totalBalance ?: BigDecimal.ZERO");
        WithdrawData withdrawData2 = state.getWithdrawData();
        BigDecimal inOrders = withdrawData2 != null ? withdrawData2.getInOrders() : null;
        if (inOrders == null) {
            inOrders = BigDecimal.ZERO;
        }
        Intrinsics.checkNotNullExpressionValue(inOrders, "withdrawData?.inOrders ?: BigDecimal.ZERO");
        WithdrawData withdrawData3 = state.getWithdrawData();
        BigDecimal inTrades = withdrawData3 != null ? withdrawData3.getInTrades() : null;
        if (inTrades == null) {
            inTrades = BigDecimal.ZERO;
        }
        Intrinsics.checkNotNullExpressionValue(inTrades, "withdrawData?.inTrades ?: BigDecimal.ZERO");
        WithdrawData withdrawData4 = state.getWithdrawData();
        BigDecimal inDeals = withdrawData4 != null ? withdrawData4.getInDeals() : null;
        if (inDeals == null) {
            inDeals = BigDecimal.ZERO;
        }
        Intrinsics.checkNotNullExpressionValue(inDeals, "withdrawData?.inDeals ?: BigDecimal.ZERO");
        WithdrawData withdrawData5 = state.getWithdrawData();
        BigDecimal availableBalance = withdrawData5 != null ? withdrawData5.getAvailableBalance() : null;
        if (availableBalance == null) {
            availableBalance = BigDecimal.ZERO;
        }
        Intrinsics.checkNotNullExpressionValue(availableBalance, "withdrawData?.availableBalance ?: BigDecimal.ZERO");
        return new BalanceViewModel(
                currency,
                totalBalance,
                inOrders,
                inTrades,
                inDeals,
                availableBalance,
                state.getWithdrawDataLoading(),
                state.getWithdrawDataLoadingError()
        );
    }

    /**
     * The selected entry uses "" for a missing code or name, while list entries take code and name
     * as returned by each CurrencyNetworks, with no fallback.
     */
    public final CurrenciesViewModel currencySelection(WithdrawFeature.State state) {
        String code;
        String name;
        CurrencyNetworks selectedCurrency = state.getSelectedCurrency();
        String selectedName = "";
        if (selectedCurrency == null || (code = selectedCurrency.getCurrencyCode()) == null) {
            code = "";
        }
        CurrencyNetworks selectedCurrency2 = state.getSelectedCurrency();
        if (selectedCurrency2 != null && (name = selectedCurrency2.getCurrencyName()) != null) {
            selectedName = name;
        }
        CurrencyViewModel selected = new CurrencyViewModel(code, selectedName);
        Iterable iterable = state.getCurrenciesNetworks();
        // Presized to the source's size when it is a collection, else 10.
        Collection currencies = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (Object item : iterable) {
            CurrencyNetworks it = (CurrencyNetworks) item;
            String itemCode = it.getCurrencyCode();
            String itemName = it.getCurrencyName();
            currencies.add(new CurrencyViewModel(itemCode, itemName));
        }
        // The list is sorted by code, so codes USDT, BTC, ETH come out as BTC, ETH, USDT
        // regardless of source order.
        return new CurrenciesViewModel(selected, CollectionsKt.sortedWith((List) currencies, new CurrencyCodeComparator<>()));
    }

    /**
     * Lists the selected currency's networks for withdrawal; with no selected currency, or no
     * network list, the list is empty.
     */
    public final NetworksViewModel networkSelection(WithdrawFeature.State state) {
        String code;
        String name;
        Network selectedNetwork = state.getSelectedNetwork();
        String selectedName = "";
        if (selectedNetwork == null || (code = selectedNetwork.getNetwork()) == null) {
            code = "";
        }
        Network selectedNetwork2 = state.getSelectedNetwork();
        if (selectedNetwork2 != null && (name = selectedNetwork2.getName()) != null) {
            selectedName = name;
        }
        // The selected entry is built from the state's selected network directly, not from the
        // filtered list below.
        NetworkViewModel selected = new NetworkViewModel(code, selectedName);
        CurrencyNetworks selectedCurrency = state.getSelectedCurrency();
        List list = selectedCurrency != null ? selectedCurrency.getNetworks() : null;
        if (list == null) {
            list = CollectionsKt.emptyList();
        }
        Iterable iterable = list;
        ArrayList enabledNetworks = new ArrayList();
        for (Object element : iterable) {
            Network it = (Network) element;
            // Only networks with withdrawal enabled are kept, in their original order.
            if (it.isWithdrawEnabled()) {
                enabledNetworks.add(element);
            }
        }
        Iterable iterable2 = (List) enabledNetworks;
        Collection networkItems = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable2, 10));
        for (Object item : iterable2) {
            Network network = (Network) item;
            String networkCode = network.getNetwork();
            // A null code or name becomes "" in the item.
            String codeOrEmpty = networkCode != null ? networkCode : "";
            String networkName = network.getName();
            networkItems.add(new NetworkViewModel(codeOrEmpty, networkName != null ? networkName : ""));
        }
        List networks = (List) networkItems;
        Network selectedNetwork3 = state.getSelectedNetwork();
        // The tip comes from the selected network and is null when there is none.
        String tip = selectedNetwork3 != null ? selectedNetwork3.withdrawTip : null;
        return new NetworksViewModel(selected, tip, networks);
    }

    /**
     * Returns a formatted percent only when the value is one of the preset percents; any other
     * value, such as an amount typed by hand, gives "CUSTOM".
     */
    public final String formatAmount(BigDecimal value) {
        // contains matches by equals, and BigDecimal.equals compares scale, so a value must match
        // a preset in scale as well as numerically.
        if (WithdrawFeature.Companion.getPercentPresets().contains(value)) {
            return PriceFormatter.formatPercent$default(value, false, null, false, 7, null);
        }
        return "CUSTOM";
    }

    public final WithdrawFormViewModel buildForm(WithdrawFeature.State state) {
        String code;
        int amountScale;
        String addressValue = state.getAddress();
        // The address error is shown only when the address is not blank, so an empty address shows
        // no message even if the errors map has one for "address".
        UiField<String> address = new UiField<>(addressValue, false, false, (!StringsKt.isBlank(state.getAddress()) ? firstFieldError(state, "address") : null), 6, null);
        String addressTagValue = state.getAddressTag();
        // The tag field is enabled from addressTagEnabled, and like the address, its error is
        // shown only for non-blank text.
        UiField addressTag = new UiField<>(addressTagValue, state.getAddressTagEnabled(), true, !StringsKt.isBlank(state.getAddressTag()) ? firstFieldError(state, "address_tag") : null);
        // The amount error is shown whenever the errors map has one, with no blank check.
        UiField<BigDecimal> amount = new UiField<>(state.getAmount(), false, false, firstFieldError(state, "amount"), 6, null);
        Network selectedNetwork = state.getSelectedNetwork();
        BigDecimal withdrawStep;
        if (selectedNetwork != null && (withdrawStep = selectedNetwork.getWithdrawStep()) != null) {
            // The step's scale sets the allowed fraction digits. A step of 0.001 gives 3, and with
            // no step or network WithdrawValidator.DEFAULT_SCALE (8) is used.
            amountScale = withdrawStep.scale();
        } else {
            amountScale = WithdrawValidator.DEFAULT_SCALE;
        }
        CurrencyNetworks selectedCurrency = state.getSelectedCurrency();
        // A missing currency or code becomes "".
        String currencyCode = (selectedCurrency == null || (code = selectedCurrency.getCurrencyCode()) == null) ? "" : code;
        UiField<String> amountSelectedPercent = new UiField<>(formatAmount(state.getAmountPercent()), false, false, null, 14, null);
        boolean withdrawDataLoading = state.getWithdrawDataLoading();
        Throwable withdrawDataLoadingError = state.getWithdrawDataLoadingError();
        Network selectedNetwork2 = state.getSelectedNetwork();
        // Shown as the network fee; missing network or fee shows 0.
        BigDecimal networkFee = selectedNetwork2 != null ? selectedNetwork2.getWithdrawFee() : null;
        if (networkFee == null) {
            networkFee = BigDecimal.ZERO;
        }
        BigDecimal amountValue = state.getAmount();
        Network selectedNetwork3 = state.getSelectedNetwork();
        BigDecimal fee = selectedNetwork3 != null ? selectedNetwork3.getWithdrawFee() : null;
        if (fee == null) {
            fee = BigDecimal.ZERO;
        }
        Intrinsics.checkNotNullExpressionValue(fee, "selectedNetwork?.withdrawFee ?: BigDecimal.ZERO");
        // Payout is amount minus fee, clamped at zero: amount 10 with fee 0.5 gives 9.5, and
        // amount 0.5 with fee 0.8 gives -0.3, shown as 0.
        BigDecimal payout = amountValue.subtract(fee);
        Intrinsics.checkNotNullExpressionValue(payout, "this.subtract(other)");
        BigDecimal payout2 = RangesKt.coerceAtLeast(payout, BigDecimal.ZERO);
        // True only when the errors map is empty, including keys other than the three form fields.
        boolean noErrors = state.getErrors().isEmpty();
        Intrinsics.checkNotNullExpressionValue(networkFee, "selectedNetwork?.withdrawFee ?: BigDecimal.ZERO");
        Intrinsics.checkNotNullExpressionValue(payout2, "coerceAtLeast(BigDecimal.ZERO)");
        return new WithdrawFormViewModel(
                address,
                addressTag,
                amount,
                amountScale,
                currencyCode,
                amountSelectedPercent,
                networkFee,
                payout2,
                noErrors,
                withdrawDataLoading,
                withdrawDataLoadingError
        );
    }

    /**
     * Returns the first message for a field key; null when the key is absent or its list is empty.
     */
    public final String firstFieldError(WithdrawFeature.State state, String field) {
        List<String> errors = (List) state.getErrors().get(field);
        if (errors != null) {
            return CollectionsKt.firstOrNull(errors);
        }
        return null;
    }
}
