/*
 * Turns the selector feature's state into the screen state: a loading flag, tiles for popular
 * currencies, a flag that is true only when there is no error, and a list of content rows. The
 * content rows come from buildContentItems, which picks loaded currency rows, loading placeholders
 * or an error row, and the currency rows follow the current search text. Each tile and row carries
 * a CurrencySelected event, so a tap can be mapped back into a navigation wish.
 */
package com.evrimex.threecommas.presentation.transactions.currencies_networks_selector;

import androidx.compose.runtime.internal.StabilityInferred;

import app.keyitems.KeyChevronWithIconItem;

import app.ui.fullscreen.ErrorItem;
import app.ui.fullscreen.LoaderItem;
import app.ui.fullscreen.LoaderType;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import com.evrimex.threecommas.models.accounts.CurrencyNetworks;
import com.evrimex.threecommas.presentation.helpers.adapterdelegates.base.LogosKt;

import adapter.Identifiable;
import adapter.UiTextKt;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;

import app.viewmodels.CurrenciesWithNetworksInfoSelectorState;

import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.List;

@StabilityInferred(parameters = 0)
public final class CurrenciesWithNetworksInfoSelectorStateMapper implements Function1<CurrenciesWithNetworksInfoSelectorFeature.State, CurrenciesWithNetworksInfoSelectorState> {
    public final Function2<Integer, Object[], String> resourceFormatter;

    public CurrenciesWithNetworksInfoSelectorStateMapper(Function2<? super Integer, ? super Object[], String> resourceFormatter) {
        Intrinsics.checkNotNullParameter(resourceFormatter, "resToStr");
        this.resourceFormatter = (Function2<Integer, Object[], String>) resourceFormatter;
    }

    /**
     * Checks in priority order: loaded currencies win even while loading; otherwise loading shows
     * placeholders; otherwise an error shows one retry row; and with none of these the list is
     * empty.
     */
    public final List<Identifiable> buildContentItems(CurrenciesWithNetworksInfoSelectorFeature.State state) {
        ArrayList<Identifiable> arrayList = new ArrayList<>();
        if (!state.getCurrenciesNetworks().isEmpty()) {
            arrayList.addAll(buildNetworkItems(state));
        } else if (state.isLoadingState()) {
            int i = 0;
            // Adds exactly 12 general list-item loaders as a skeleton, with the counter running
            // from 1 through 12.
            while (i < 12) {
                i++;
                arrayList.add(new LoaderItem(LoaderType.GENERAL_LIST_ITEM, null, 2, null));
            }
        } else if (state.getError() != null) {
            // The error row's action is the shared Retry event, which the event mapper turns into
            // a reload of the networks.
            arrayList.add(new ErrorItem(state.getError(), CurrenciesWithNetworksInfoSelectorEvent.Retry.INSTANCE, null, 4, null));
        }
        return arrayList;
    }

    public final List<Identifiable> buildCurrencyItems(CurrenciesWithNetworksInfoSelectorFeature.State state) {
        CharSequence searchInput = state.getSearchInput();
        // A blank search shows every currency, otherwise only the search result
        List<CurrencyNetworks> currenciesNetworks = StringsKt.isBlank(searchInput) ? state.getCurrenciesNetworks() : state.getSearchResult();
        ArrayList<Identifiable> arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(currenciesNetworks, 10));
        for (CurrencyNetworks currencyNetworks : currenciesNetworks) {
            String code = currencyNetworks.getCurrencyCode();
            String name = currencyNetworks.getCurrencyName();
            String logoUrl = currencyNetworks.getLogoUrl();
            // Each row is keyed by the currency code, passes the name as literal text and the
            // code, uses an empty logo URL when none is set, and emits CurrencySelected with this
            // currency on click.
            arrayList.add(new KeyChevronWithIconItem<>(currencyNetworks.getCurrencyCode(), false, UiTextKt.literalText(name), code, LogosKt.urlLogo(logoUrl == null ? "" : logoUrl), null, null, null, new CurrenciesWithNetworksInfoSelectorEvent.CurrencySelected(currencyNetworks), 226, null));
        }
        return arrayList;
    }

    /**
     * Popular currencies are shown regardless of the search text, one tile each in list order.
     */
    public final List<CurrencyViewModel> buildCurrencyViewModels(CurrenciesWithNetworksInfoSelectorFeature.State state) {
        List<CurrencyNetworks> popularCurrenciesNetworks = state.getPopularCurrenciesNetworks();
        ArrayList<CurrencyViewModel> arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(popularCurrenciesNetworks, 10));
        for (CurrencyNetworks currencyNetworks : popularCurrenciesNetworks) {
            arrayList.add(toCurrencyViewModel(currencyNetworks));
        }
        return arrayList;
    }

    public final List<Identifiable> buildNetworkItems(CurrenciesWithNetworksInfoSelectorFeature.State state) {
        ArrayList<Identifiable> arrayList = new ArrayList<>();
        arrayList.addAll(buildCurrencyItems(state));
        return arrayList;
    }

    /**
     * A missing logo URL becomes an empty string because CurrencyViewModel rejects null.
     */
    public final CurrencyViewModel toCurrencyViewModel(CurrencyNetworks currencyNetworks) {
        String code = currencyNetworks.getCurrencyCode();
        String logoUrl = currencyNetworks.getLogoUrl();
        if (logoUrl == null) {
            logoUrl = "";
        }
        return new CurrencyViewModel(code, logoUrl, new CurrenciesWithNetworksInfoSelectorEvent.CurrencySelected(currencyNetworks));
    }

    @Override // kotlin.jvm.functions.Function1
    public CurrenciesWithNetworksInfoSelectorState invoke(CurrenciesWithNetworksInfoSelectorFeature.State state) {
        Intrinsics.checkNotNullParameter(state, "state");
        // Example: a state with no error, not loading and three popular currencies gives false,
        // three tiles, true, and the currency rows.
        return new CurrenciesWithNetworksInfoSelectorState(state.isLoadingState(), buildCurrencyViewModels(state), state.getError() == null, buildContentItems(state));
    }
}
