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
/**
 * Builds the whole deposit screen model from feature state. Every missing value falls back to an
 * empty string, zero or null, so a partly loaded state still renders.
 */
@StabilityInferred(parameters = 0)
public final class DepositStateMapper implements Function1<DepositFeature.State, DepositViewModel> {
    public final Function2<Integer, Object[], String> resourceFormatter;

    public DepositStateMapper(Function2<? super Integer, ? super Object[], String> resToStr) {
        Intrinsics.checkNotNullParameter(resToStr, "resToStr");
        // The unchecked cast is only used to call the function with an Integer id and an Object[]
        // of arguments.
        this.resourceFormatter = (Function2<Integer, Object[], String>) resToStr;
    }

    @Override
    public DepositViewModel invoke(DepositFeature.State state) {
        Intrinsics.checkNotNullParameter(state, "state");
        String string = getString(R.string.deposit);
        CurrencyNetworks currencyNetworks = state.getSelectedCurrency();
        String str = null;
        if (currencyNetworks != null) {
            str = currencyNetworks.getCurrencyCode();
        }
        if (str == null) {
            str = "";
        }
        // With no currency the title is the deposit string followed by a single space.
        return new DepositViewModel(string + ' ' + str, buildNetwork(state), buildBalances(state), buildAddress(state), buildShare(state));
    }

    public final NetworksViewModel buildNetwork(DepositFeature.State state) {
        List<ChipViewModel> list;
        List<Network> networks;
        String str2 = null;
        Network network1 = state.getSelectedNetwork();
        String code = network1 != null ? network1.getNetwork() : null;
        Network network2 = state.getSelectedNetwork();
        String name = network2 != null ? network2.getName() : null;
        // With no selected network the header gets empty code and name, and the description below
        // is null.
        NetworkViewModel networkViewModel = new NetworkViewModel(code == null ? "" : code, name == null ? "" : name);
        CurrencyNetworks currencyNetworks = state.getSelectedCurrency();
        if (currencyNetworks != null && (networks = currencyNetworks.getNetworks()) != null) {
            ArrayList<Network> arrayList = new ArrayList<>();
            for (Network obj : networks) {
                // Only networks with deposits enabled become chips. The selected network is still
                // shown even if it is not in this list.
                if (obj.isDepositEnabled()) {
                    arrayList.add(obj);
                }
            }
            list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(arrayList, 10));
            for (Network network : arrayList) {
                String name2 = network.getName();
                if (name2 == null) {
                    name2 = "";
                }
                String networkCode = network.getNetwork();
                // A null network code becomes an empty string in the event, because
                // NetworkSelected rejects null.
                list.add(new ChipViewModel(name2, new DepositEvent.NetworkSelected(networkCode != null ? networkCode : "")));
            }
        } else {
            list = CollectionsKt.emptyList();
        }
        Network selectedNetwork = state.getSelectedNetwork();
        if (selectedNetwork != null) {
            str2 = selectedNetwork.getDepositTip();
        }
        return new NetworksViewModel(networkViewModel, str2, list);
    }

    public final BalanceViewModel buildBalances(DepositFeature.State state) {
        String str;
        BigDecimal bigDecimal;
        BigDecimal bigDecimal2;
        BigDecimal bigDecimal3;
        CurrencyNetworks currencyNetworks = state.getSelectedCurrency();
        if (currencyNetworks == null || (str = currencyNetworks.getCurrencyCode()) == null) {
            str = "";
        }
        String str2 = str;
        DepositData depositData = state.getDepositData();
        // Missing deposit data shows all three balances as zero. The loading flag and error passed
        // alongside are what tell the two cases apart.
        if (depositData == null || (bigDecimal = depositData.getTotalBalance()) == null) {
            bigDecimal = BigDecimal.ZERO;
        }
        Intrinsics.checkNotNullExpressionValue(bigDecimal, "depositData?.totalBalance ?: BigDecimal.ZERO");
        DepositData depositData2 = state.getDepositData();
        if (depositData2 == null || (bigDecimal2 = depositData2.getInOrders()) == null) {
            bigDecimal2 = BigDecimal.ZERO;
        }
        Intrinsics.checkNotNullExpressionValue(bigDecimal2, "depositData?.inOrders ?: BigDecimal.ZERO");
        DepositData depositData3 = state.getDepositData();
        if (depositData3 == null || (bigDecimal3 = depositData3.getAvailableBalance()) == null) {
            bigDecimal3 = BigDecimal.ZERO;
        }
        Intrinsics.checkNotNullExpressionValue(bigDecimal3, "depositData?.availableBalance ?: BigDecimal.ZERO");
        return new BalanceViewModel(str2, bigDecimal, bigDecimal2, bigDecimal3, state.getDepositDataLoading(), state.getDepositDataLoadingError());
    }

    public final AddressViewModel buildAddress(DepositFeature.State state) {
        String currency;
        List<String> words;
        String address;
        String str;
        boolean z;
        CurrencyNetworks currencyNetworks = state.getSelectedCurrency();
        String str2 = null;
        if (currencyNetworks != null) {
            currency = currencyNetworks.getCurrencyCode();
        } else {
            currency = null;
        }
        if (currency == null) {
            currency = "";
        }
        // Splits on single spaces only. Each word goes through capitalize, then every word is
        // followed by one space. Example: words w1 w2 become "W1 W2 " with a trailing space,
        // prefixed by the currency and a space.
        words = StringsKt.split(getString(R.string.deposit_address), new String[]{" "}, false, 0);
        ArrayList<String> arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(words, 10));
        Iterator<String> it = words.iterator();
        while (it.hasNext()) {
            arrayList.add(AmountFormatter.capitalize(it.next()));
        }
        Iterator<String> it2 = arrayList.iterator();
        String str3 = "";
        while (it2.hasNext()) {
            str3 = str3 + it2.next() + " ";
        }
        String str4 = currency + ' ' + str3;
        String str5 = currency + ' ' + getString(R.string.deposit_memo_tag);
        DepositData depositData5 = state.getDepositData();
        if (depositData5 != null) {
            address = depositData5.getAddress();
        } else {
            address = null;
        }
        if (address == null) {
            address = "";
        }
        String str6 = address;
        DepositData depositData6 = state.getDepositData();
        if (depositData6 != null) {
            str = depositData6.getAddressQRCodePath();
        } else {
            str = null;
        }
        DepositData depositData7 = state.getDepositData();
        if (depositData7 != null) {
            str2 = depositData7.getAddressTag();
        }
        if (str2 != null && !StringsKt.isBlank(str2)) {
            z = false;
        } else {
            z = true;
        }
        // A blank memo tag is shown as no memo tag
        if (z) {
            str2 = null;
        }
        DepositData depositData8 = state.getDepositData();
        // Memo details are passed even when the tag was blanked to null above.
        return new AddressViewModel(str4, str6, str, str5, str2, depositData8 != null ? depositData8.getAddressTagQRCodePath() : null, state.getDepositDataLoading(), state.getDepositDataLoadingError());
    }

    public final ShareButtonViewModel buildShare(DepositFeature.State state) {
        return new ShareButtonViewModel(buildShareText(state), isReady(state));
    }

    public final String buildShareText(DepositFeature.State state) {
        String currency;
        String address;
        String str2;
        String str3;
        boolean z;
        // Sharing text gets the currency and address as its two format arguments, each empty when
        // missing.
        Function2<Integer, Object[], String> function2 = this.resourceFormatter;
        Integer valueOf = Integer.valueOf(R.string.deposit_sharing_text);
        Object[] objArr = new Object[2];
        CurrencyNetworks currencyNetworks = state.getSelectedCurrency();
        String str = null;
        if (currencyNetworks != null) {
            currency = currencyNetworks.getCurrencyCode();
        } else {
            currency = null;
        }
        if (currency != null) {
            str2 = currency;
        } else {
            str2 = "";
        }
        objArr[0] = str2;
        DepositData depositData = state.getDepositData();
        if (depositData != null) {
            address = depositData.getAddress();
        } else {
            address = null;
        }
        if (address != null) {
            str3 = address;
        } else {
            str3 = "";
        }
        objArr[1] = str3;
        String invoke = function2.invoke(valueOf, objArr);
        DepositData depositData2 = state.getDepositData();
        if (depositData2 != null) {
            str = depositData2.getAddressTag();
        }
        // Same blank rule as buildAddress: the memo line is appended only for a non-blank tag.
        // This keeps the shared text and the screen consistent.
        if (str != null && !StringsKt.isBlank(str)) {
            z = false;
        } else {
            z = true;
        }
        if (!z) {
            return invoke + "\n" + getString(R.string.deposit_memo_tag_address, str);
        }
        return invoke;
    }

    public final boolean isReady(DepositFeature.State state) {
        // Ready only when loading has finished without error. A state with no deposit data, no
        // error and not loading also counts as ready.
        if (state.getDepositDataLoadingError() == null && !state.getDepositDataLoading()) {
            return true;
        }
        return false;
    }

    public final String getString(int i, Object... objArr) {
        // The varargs array is forwarded as the Object[] argument, so formatting is done entirely
        // by resourceFormatter.
        return this.resourceFormatter.invoke(Integer.valueOf(i), objArr);
    }
}
