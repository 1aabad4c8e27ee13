/*
 * Builds the transfer screen's view model from TransferFeature.State. invoke calls one helper for
 * each section: source account, target account, currency choice and amount field. It then adds a
 * validity flag taken from the error map, along with the loading and load-error values. The
 * helpers read only the state they are given and the class holds no fields, and missing parts of
 * the state become placeholders such as -1, empty strings or empty lists.
 */
package com.evrimex.threecommas.presentation.transactions.transfer;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.jvm.functions.Function1;

import com.evrimex.threecommas.models.accounts.TransferAccount;
import com.evrimex.threecommas.models.accounts.TransferData;

import app.format.PriceFormatter;

import app.preview.UiField;

import kotlin.jvm.internal.Intrinsics;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import transfer.AccountViewModel;
import transfer.AccountsViewModel;
import transfer.AmountViewModel;
import transfer.CurrenciesViewModel;
import transfer.TransferViewModel;
@StabilityInferred(parameters = 0)
public final class TransferStateMapper implements Function1<TransferFeature.State, TransferViewModel> {

    /**
     * Returns the selected source account together with every account from the transfer data. With
     * nothing selected, the current entry uses id -1 and an empty name, and a null account name
     * also becomes empty. Without transfer data or its account list, the list is empty.
     */
    public final AccountsViewModel mapFromAccount(TransferFeature.State state) {
        TransferAccount accountFrom = state.getAccountFrom();
        int accountId = accountFrom != null ? accountFrom.getId() : -1;
        TransferAccount accountFromForName = state.getAccountFrom();
        String accountName;
        if (accountFromForName == null || (accountName = accountFromForName.getName()) == null) {
            accountName = "";
        }
        AccountViewModel accountViewModel = new AccountViewModel(accountId, accountName);
        TransferData transferData = state.getTransferData();
        if (transferData != null) {
            Iterable<TransferAccount> accounts = transferData.getAccounts();
            if (accounts != null) {
                List<AccountViewModel> arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(accounts, 10));
                for (TransferAccount account : accounts) {
                    int id = account.getId();
                    String name = account.getName();
                    if (name == null) {
                        name = "";
                    }
                    arrayList.add(new AccountViewModel(id, name));
                }
                return new AccountsViewModel(accountViewModel, arrayList);
            }
        }
        return new AccountsViewModel(accountViewModel, CollectionsKt.emptyList());
    }

    /**
     * Same mapping as mapFromAccount but for the target selection; both build the identical
     * account list from the transfer data.
     */
    public final AccountsViewModel mapToAccount(TransferFeature.State state) {
        TransferAccount accountTo = state.getAccountTo();
        int accountId = accountTo != null ? accountTo.getId() : -1;
        TransferAccount accountToForName = state.getAccountTo();
        String accountName;
        if (accountToForName == null || (accountName = accountToForName.getName()) == null) {
            accountName = "";
        }
        AccountViewModel accountViewModel = new AccountViewModel(accountId, accountName);
        TransferData transferData = state.getTransferData();
        if (transferData != null) {
            Iterable<TransferAccount> accounts = transferData.getAccounts();
            if (accounts != null) {
                List<AccountViewModel> arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(accounts, 10));
                for (TransferAccount account : accounts) {
                    int id = account.getId();
                    String name = account.getName();
                    if (name == null) {
                        name = "";
                    }
                    arrayList.add(new AccountViewModel(id, name));
                }
                return new AccountsViewModel(accountViewModel, arrayList);
            }
        }
        return new AccountsViewModel(accountViewModel, CollectionsKt.emptyList());
    }

    public final AmountViewModel mapAmountField(TransferFeature.State state) {
        // The field's error is the first message stored under the "address" key, which is the key
        // TransferValidator uses for its amount checks; the percent label comes from formatAmount.
        return new AmountViewModel(new UiField<>(state.getAmount(), false, false, getFieldError(state, "address"), 6, null), state.getCurrency(), formatAmount(state.getAmountPercent()));
    }

    public final CurrenciesViewModel mapCurrencyInfo(TransferFeature.State state) {
        String currency = state.getCurrency();
        TransferData transferData = state.getTransferData();
        List<String> list;
        // Uses an empty list when the transfer data or its currency list is absent; the selected
        // currency is passed on unchanged.
        if (transferData == null || (list = transferData.getAvailableCurrencies()) == null) {
            list = CollectionsKt.emptyList();
        }
        return new CurrenciesViewModel(currency, list);
    }

    public final String formatAmount(BigDecimal bigDecimal) {
        // Shows a formatted percent only when the value is one of TransferFeature's presets, and
        // CUSTOM otherwise. contains uses equals, which for BigDecimal also compares scale, so 0.5
        // does not match a BigDecimal preset stored as 0.50.
        return TransferFeature.Companion.getPresets().contains(bigDecimal) ? PriceFormatter.formatPercent$default(bigDecimal, false, null, false, 7, null) : "CUSTOM";
    }

    @Override
    public TransferViewModel invoke(TransferFeature.State state) {
        Intrinsics.checkNotNullParameter(state, "state");
        // The fifth argument is true only when the error map has no entries at all, whatever their
        // keys.
        return new TransferViewModel(mapFromAccount(state), mapToAccount(state), mapCurrencyInfo(state), mapAmountField(state), state.getErrors().isEmpty(), state.getTransferRequestLoading(), state.getTransferDataLoading(), state.getTransferDataLoadingError());
    }

    public final String getFieldError(TransferFeature.State state, String key) {
        String fieldError = null;
        // Returns null when the key is absent or its list is empty; only the first message for the
        // key is shown.
        List<String> list = state.getErrors().get(key);
        if (list != null) {
            fieldError = CollectionsKt.firstOrNull(list);
        }
        return fieldError;
    }
}
