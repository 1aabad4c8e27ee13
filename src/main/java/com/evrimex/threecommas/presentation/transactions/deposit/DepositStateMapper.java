/*
 * Builds the complete DepositViewModel from one DepositFeature.State. It assembles a title, the
 * network selector, balances, the address block and a share button. Each part comes from its own
 * builder reading the same state. A missing currency, network or deposit data is replaced by "",
 * BigDecimal.ZERO or null, so the view never gets a null currency code or balance. Every string
 * goes through the injected resourceFormatter. The mapper keeps no other state, so invoke can run
 * again for each new state.
 */
package com.evrimex.threecommas.presentation.transactions.deposit;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.collections.CollectionsKt;
import com.evrimex.threecommas.R;
import com.evrimex.threecommas.models.accounts.CurrencyNetworks;
import com.evrimex.threecommas.models.accounts.DepositData;
import com.evrimex.threecommas.models.accounts.Network;
import deposit.ui.AddressViewModel;
import deposit.ui.BalanceViewModel;
import deposit.ui.DepositViewModel;
import deposit.ui.NetworkViewModel;
import deposit.ui.NetworksViewModel;
import deposit.ui.ShareButtonViewModel;
import formatting.AmountFormatter;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.text.StringsKt;
@StabilityInferred(parameters = 0)
public final class DepositStateMapper implements Function1<DepositFeature.State, DepositViewModel> {
    /**
     * Turns a string resource id plus format arguments into text; getString and buildShareText
     * call it for all localized text.
     */
    public final Function2<Integer, Object[], String> resourceFormatter;

    public DepositStateMapper(Function2<? super Integer, ? super Object[], String> resToStr) {
        Intrinsics.checkNotNullParameter(resToStr, "resToStr");
        // The cast only narrows the generic parameter types; with erasure it does no runtime check
        // and keeps the same function object.
        this.resourceFormatter = (Function2<Integer, Object[], String>) resToStr;
    }

    @Override
    public DepositViewModel invoke(DepositFeature.State state) {
        Intrinsics.checkNotNullParameter(state, "state");
        String title = getString(R.string.deposit);
        CurrencyNetworks currencyNetworks = state.getSelectedCurrency();
        String currencyCode = null;
        if (currencyNetworks != null) {
            currencyCode = currencyNetworks.getCurrencyCode();
        }
        if (currencyCode == null) {
            currencyCode = "";
        }
        // The title is the deposit string, one space, then the currency code: code "BTC" yields
        // "<deposit text> BTC", while no selected currency leaves a trailing space.
        return new DepositViewModel(title + ' ' + currencyCode, buildNetwork(state), buildBalances(state), buildAddress(state), buildShare(state));
    }

    /**
     * Shows the selected network's code and name, or "" for each when none is selected. It builds
     * chips only for the selected currency's networks with deposits enabled, and takes the deposit
     * tip from the selected network, so the tip is null when nothing is selected.
     */
    public final NetworksViewModel buildNetwork(DepositFeature.State state) {
        List<ChipViewModel> list;
        List<Network> networks;
        String depositTip = null;
        Network network1 = state.getSelectedNetwork();
        String code = network1 != null ? network1.getNetwork() : null;
        Network network2 = state.getSelectedNetwork();
        String name = network2 != null ? network2.getName() : null;
        NetworkViewModel networkViewModel = new NetworkViewModel(code == null ? "" : code, name == null ? "" : name);
        CurrencyNetworks currencyNetworks = state.getSelectedCurrency();
        if (currencyNetworks != null && (networks = currencyNetworks.getNetworks()) != null) {
            // Filtering comes first, so disabled networks never get a chip and the output list is
            // sized from the filtered count.
            ArrayList<Network> arrayList = new ArrayList<>();
            for (Network network : networks) {
                if (network.isDepositEnabled()) {
                    arrayList.add(network);
                }
            }
            list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(arrayList, 10));
            for (Network network : arrayList) {
                String networkName = network.getName();
                if (networkName == null) {
                    networkName = "";
                }
                String networkCode = network.getNetwork();
                // A null network code becomes "" because NetworkSelected rejects null, so several
                // code-less networks would send identical events.
                list.add(new ChipViewModel(networkName, new DepositEvent.NetworkSelected(networkCode != null ? networkCode : "")));
            }
        } else {
            // With no selected currency, or a currency whose network list is null, the selector
            // gets no chips.
            list = CollectionsKt.emptyList();
        }
        Network selectedNetwork = state.getSelectedNetwork();
        if (selectedNetwork != null) {
            depositTip = selectedNetwork.getDepositTip();
        }
        return new NetworksViewModel(networkViewModel, depositTip, list);
    }

    /**
     * Each missing figure, or missing deposit data, falls back to BigDecimal.ZERO. The loading
     * flag and error are passed along so the view can tell real zeros from data not yet loaded.
     */
    public final BalanceViewModel buildBalances(DepositFeature.State state) {
        String currency;
        BigDecimal totalBalance;
        BigDecimal inOrders;
        BigDecimal availableBalance;
        CurrencyNetworks currencyNetworks = state.getSelectedCurrency();
        if (currencyNetworks == null || (currency = currencyNetworks.getCurrencyCode()) == null) {
            currency = "";
        }
        String currencyCode = currency;
        DepositData depositData = state.getDepositData();
        if (depositData == null || (totalBalance = depositData.getTotalBalance()) == null) {
            totalBalance = BigDecimal.ZERO;
        }
        // This check cannot fail because the fallback above is never null.
        Intrinsics.checkNotNullExpressionValue(totalBalance, "depositData?.totalBalance ?: BigDecimal.ZERO");
        DepositData depositData2 = state.getDepositData();
        if (depositData2 == null || (inOrders = depositData2.getInOrders()) == null) {
            inOrders = BigDecimal.ZERO;
        }
        Intrinsics.checkNotNullExpressionValue(inOrders, "depositData?.inOrders ?: BigDecimal.ZERO");
        DepositData depositData3 = state.getDepositData();
        if (depositData3 == null || (availableBalance = depositData3.getAvailableBalance()) == null) {
            availableBalance = BigDecimal.ZERO;
        }
        Intrinsics.checkNotNullExpressionValue(availableBalance, "depositData?.availableBalance ?: BigDecimal.ZERO");
        return new BalanceViewModel(currencyCode, totalBalance, inOrders, availableBalance, state.getDepositDataLoading(), state.getDepositDataLoadingError());
    }

    /**
     * Builds the labelled address and memo tag rows. The address falls back to "", QR code paths
     * may be null, and a missing or blank memo tag becomes null.
     */
    public final AddressViewModel buildAddress(DepositFeature.State state) {
        String currency;
        List<String> words;
        String address;
        String addressQrPath;
        boolean tagBlank;
        CurrencyNetworks currencyNetworks = state.getSelectedCurrency();
        String addressTagValue = null;
        if (currencyNetworks != null) {
            currency = currencyNetworks.getCurrencyCode();
        } else {
            currency = null;
        }
        if (currency == null) {
            currency = "";
        }
        // The address label is split on single spaces and each word passed through
        // AmountFormatter.capitalize. The words are then joined, each followed by one space, so
        // the resulting key always ends with a space.
        words = StringsKt.split(getString(R.string.deposit_address), new String[]{" "}, false, 0);
        ArrayList<String> arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(words, 10));
        Iterator<String> it = words.iterator();
        while (it.hasNext()) {
            arrayList.add(AmountFormatter.capitalize(it.next()));
        }
        Iterator<String> it2 = arrayList.iterator();
        String addressWords = "";
        while (it2.hasNext()) {
            addressWords = addressWords + it2.next() + " ";
        }
        // The currency code comes first: for "BTC" the key is "BTC " followed by the rebuilt label
        // words.
        String addressKey = currency + ' ' + addressWords;
        String addressTagKey = currency + ' ' + getString(R.string.deposit_memo_tag);
        DepositData depositData5 = state.getDepositData();
        if (depositData5 != null) {
            address = depositData5.getAddress();
        } else {
            address = null;
        }
        if (address == null) {
            address = "";
        }
        String addressValue = address;
        DepositData depositData6 = state.getDepositData();
        if (depositData6 != null) {
            addressQrPath = depositData6.getAddressQRCodePath();
        } else {
            addressQrPath = null;
        }
        DepositData depositData7 = state.getDepositData();
        if (depositData7 != null) {
            addressTagValue = depositData7.getAddressTag();
        }
        // A tag made only of whitespace counts as blank, just like null.
        if (addressTagValue != null && !StringsKt.isBlank(addressTagValue)) {
            tagBlank = false;
        } else {
            tagBlank = true;
        }
        // A blank memo tag is shown as no memo tag
        if (tagBlank) {
            addressTagValue = null;
        }
        DepositData depositData8 = state.getDepositData();
        // The tag QR path comes straight from the deposit data, so it is passed even when the tag
        // value was blanked to null.
        return new AddressViewModel(addressKey, addressValue, addressQrPath, addressTagKey, addressTagValue, depositData8 != null ? depositData8.getAddressTagQRCodePath() : null, state.getDepositDataLoading(), state.getDepositDataLoadingError());
    }

    public final ShareButtonViewModel buildShare(DepositFeature.State state) {
        // The share button is enabled only through isReady, so sharing waits until loading has
        // ended without an error.
        return new ShareButtonViewModel(buildShareText(state), isReady(state));
    }

    /**
     * Formats the sharing text with the currency code and address, each "" when missing. A second
     * line with the memo tag is added only when the tag is not blank.
     */
    public final String buildShareText(DepositFeature.State state) {
        String currency;
        String address;
        String currencyText;
        String addressText;
        boolean tagBlank;
        Function2<Integer, Object[], String> function2 = this.resourceFormatter;
        Integer valueOf = Integer.valueOf(R.string.deposit_sharing_text);
        Object[] objArr = new Object[2];
        CurrencyNetworks currencyNetworks = state.getSelectedCurrency();
        String addressTag = null;
        if (currencyNetworks != null) {
            currency = currencyNetworks.getCurrencyCode();
        } else {
            currency = null;
        }
        if (currency != null) {
            currencyText = currency;
        } else {
            currencyText = "";
        }
        objArr[0] = currencyText;
        DepositData depositData = state.getDepositData();
        if (depositData != null) {
            address = depositData.getAddress();
        } else {
            address = null;
        }
        if (address != null) {
            addressText = address;
        } else {
            addressText = "";
        }
        objArr[1] = addressText;
        // Argument order matters: index 0 is the currency code and index 1 the address, matching
        // the sharing text resource's placeholders.
        String sharingText = function2.invoke(valueOf, objArr);
        DepositData depositData2 = state.getDepositData();
        if (depositData2 != null) {
            addressTag = depositData2.getAddressTag();
        }
        if (addressTag != null && !StringsKt.isBlank(addressTag)) {
            tagBlank = false;
        } else {
            tagBlank = true;
        }
        if (!tagBlank) {
            // With tag "123" the result is the formatted sharing text, a newline, and
            // deposit_memo_tag_address formatted with "123".
            return sharingText + "\n" + getString(R.string.deposit_memo_tag_address, addressTag);
        }
        return sharingText;
    }

    public final boolean isReady(DepositFeature.State state) {
        // Ready means both not loading and no loading error; loading with no error, or an error
        // after loading, both give false.
        if (state.getDepositDataLoadingError() == null && !state.getDepositDataLoading()) {
            return true;
        }
        return false;
    }

    /**
     * The varargs reach the formatter as an array, so a call with no format arguments passes an
     * empty array rather than null.
     */
    public final String getString(int resId, Object... args) {
        return this.resourceFormatter.invoke(Integer.valueOf(resId), args);
    }
}
