package com.evrimex.threecommas.presentation.brabelio.currencies.preview;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.jvm.functions.Function1;

import com.evrimex.threecommas.R;
import com.evrimex.threecommas.models.market_data.Currency;

import commas.api.monolith.models.CoinAmount;

import calrorel.CurrencyInfo;
import currenciespreviewstate.CurrenciesPreviewViewState;

import app.currency.preview.CurrencyItemPreviewCoinDetails;
import app.currency.preview.CurrencyPreviewItem;

import app.format.PriceFormatter;

import app.listitems.InnerHorizontalRecyclerItem;
import app.listitems.SpaceItem;

import app.ui.fullscreen.ErrorItem;
import app.ui.fullscreen.LoaderItem;
import app.ui.fullscreen.LoaderType;

import adapter.Identifiable;

import binding.BlockHeaderItem;

import kotlin.jvm.internal.Intrinsics;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import numbers.NumberFormatter;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
@StabilityInferred(parameters = 0)
public final class CurrenciesPreviewStateMapper
        implements Function1<CurrenciesPreviewFeature.State, CurrenciesPreviewViewState> {

    public final Function1<Integer, String> resourceToString;
    public final Function1<Integer, Integer> resourceToDimen;

    public CurrenciesPreviewStateMapper(
            Function1<? super Integer, String> resourceToString,
            Function1<? super Integer, Integer> resourceToDimen
    ) {
        Intrinsics.checkNotNullParameter(resourceToString, "resToStr");
        Intrinsics.checkNotNullParameter(resourceToDimen, "resToDmn");
        this.resourceToString = (Function1<Integer, String>) resourceToString;
        this.resourceToDimen = (Function1<Integer, Integer>) resourceToDimen;
    }

    public final Identifiable seeAllItem(CurrenciesPreviewFeature.State state) {
        return new CurrencyPreviewItem<>(
                "favourite_coins", null, true, CurrenciesPreviewEvent.SeeAllClicked
                .INSTANCE
        );
    }

    public final InnerHorizontalRecyclerItem favouriteCoinsSection(CurrenciesPreviewFeature.State state) {

        List<CurrencyPreviewItem<CurrenciesPreviewEvent>> currenciesCoinsItems = toCurrencyItems(
                state.getFavouriteCoinsToLines()
        );
        List adapterItems = state.isSeeAllVisible()
                ? CollectionsKt.plus(
                currenciesCoinsItems,
                seeAllItem(state)
        )
                : currenciesCoinsItems;

        return new InnerHorizontalRecyclerItem(
                "favourite_coins",
                adapterItems,
                false,
                4,
                null
        );
    }

    public final List<Identifiable> favouriteItems(CurrenciesPreviewFeature.State state) {
        ArrayList<Identifiable> adapterItems = new ArrayList<>();

        adapterItems.add(favouriteHeader());
        adapterItems.add(favouriteCoinsSection(state));
        adapterItems.add(spacer());

        return adapterItems;
    }

    public final BlockHeaderItem<CurrenciesPreviewEvent> favouriteHeader() {
        return new BlockHeaderItem<>(
                "favourite_coins",
                resourceToString.invoke(R.string.currency_rates),
                resourceToString.invoke(R.string.currency_see_all),
                CurrenciesPreviewEvent.SeeAllClicked.INSTANCE,
                null,
                16,
                null
        );
    }

    public final List<Identifiable> gainersLosersItems(CurrenciesPreviewFeature.State state) {
        ArrayList<Identifiable> adapterItems = new ArrayList<>();

        adapterItems.add(gainersLosersHeader());

        if (hasErrorWithoutData(state)) {
            adapterItems.addAll(errorItems(state));
        } else if (isLoadingWithoutData(state)) {
            adapterItems.addAll(skeletonItems(state));
        } else {
            adapterItems.add(gainersLosersSection(state));
        }

        return adapterItems;
    }

    public final boolean hasErrorWithoutData(CurrenciesPreviewFeature.State state) {
        return state.getGainersAndLosersError() != null
                && state.getGainersToLines().isEmpty()
                && state.getLosersToLines().isEmpty();
    }

    public final boolean isLoadingWithoutData(CurrenciesPreviewFeature.State state) {
        return state.isGainersAndLosersLoading()
                && state.getGainersToLines().isEmpty()
                && state.getLosersToLines().isEmpty();
    }

    public final List<Identifiable> errorItems(CurrenciesPreviewFeature.State state) {
        Throwable error = state.getGainersAndLosersError();
        Intrinsics.checkNotNull(error);
        return CollectionsKt.listOf(new ErrorItem<>(error, CurrenciesPreviewEvent.Retry.INSTANCE,
                null, 4, null));
    }

    public final BlockHeaderItem<CurrenciesPreviewEvent> gainersLosersHeader() {
        return new BlockHeaderItem<>(
                "gainers_and_losers",
                resourceToString.invoke(R.string.currency_gainers_losers),
                resourceToString.invoke(R.string.currency_see_all),
                CurrenciesPreviewEvent.SeeAllClicked.INSTANCE,
                resourceToString.invoke(R.string.currency_gainers_losers_description)
        );
    }

    public final InnerHorizontalRecyclerItem gainersLosersSection(CurrenciesPreviewFeature.State state) {

        ArrayList<Identifiable> adapterItems = new ArrayList<>();
        adapterItems.addAll(toCurrencyItems(state.getGainersToLines()));
        adapterItems.addAll(toCurrencyItems(state.getLosersToLines()));

        return new InnerHorizontalRecyclerItem(
                "gainers_and_losers",
                CollectionsKt.toList(adapterItems),
                false,
                4,
                null
        );
    }

    @Override
    public CurrenciesPreviewViewState invoke(CurrenciesPreviewFeature.State state) {
        Intrinsics.checkNotNullParameter(state, "state");
        return new CurrenciesPreviewViewState(contentItems(state));
    }

    public final List<Identifiable> contentItems(CurrenciesPreviewFeature.State state) {
        List<Identifiable> adapterItems = new ArrayList<>();

        adapterItems.addAll(favouriteItems(state));
        adapterItems.add(spacer());
        adapterItems.addAll(gainersLosersItems(state));
        adapterItems.add(
                new SpaceItem(
                        0,
                        resourceToDimen.invoke(R.dimen
                            .list_item_margin_vertical),
                        1,
                        null
                )
        );

        return CollectionsKt.toList(adapterItems);
    }

    public final List<Identifiable> skeletonItems(CurrenciesPreviewFeature.State state) {
        return CollectionsKt.listOf(
                skeletonSection(state, "gainers_and_losers")
        );
    }

    public final InnerHorizontalRecyclerItem skeletonSection
                (CurrenciesPreviewFeature.State state, String id) {
        List<Identifiable> adapterItems = new ArrayList<>();

        // Placeholder cards shown while the section is loading
        int itemsCount = 3;
        for (int index = 0; index < itemsCount; index++) {
            adapterItems.add(new LoaderItem(LoaderType.CURRENCY, null, 2, null));
        }

        return new InnerHorizontalRecyclerItem(id, adapterItems, false);
    }

    public final List<CurrencyPreviewItem<CurrenciesPreviewEvent>>
                    toCurrencyItems(Map<Currency, ? extends Map<Integer, ? extends BigDecimal>> coins) {
        List<CurrencyPreviewItem<CurrenciesPreviewEvent>> adapterItems = new ArrayList<>(
                coins.size()
        );

        for (Map.Entry<Currency, ? extends Map<Integer, ? extends BigDecimal>> coinToLine : coins.entrySet()) {

            CoinAmount coinAmount = coinToLine.getKey().getPrice();

            String priceText = PriceFormatter.formatAmount$default(
                    coinAmount.getAmount(),
                    false,
                    0,
                    false,
                    false,
                    '\u0000',
                    '\u0000',
                    coinAmount.getCurrency(),
                    false,
                    191,
                    null
            );

            String changeText = PriceFormatter.formatPercent$default(
                    coinToLine.getKey().getPriceChange().getDay().getPercent(),
                    true,
                    null,
                    false,
                    6,
                    null
            );

            boolean isPriceUp = NumberFormatter.isPositive(
                    coinToLine.getKey().getPriceChange().getDay().getPercent());

            CurrencyInfo currencyInfo = new CurrencyInfo(
                    coinToLine.getKey().getCode(),
                    coinToLine.getKey().getName(),
                    coinToLine.getKey().getLogoUrl() != null ? coinToLine.getKey().getLogoUrl() :
                            ""
            );
            adapterItems.add(
                    new CurrencyPreviewItem<>(
                            coinToLine.getKey().getCode(),
                            new CurrencyItemPreviewCoinDetails(
                                    coinToLine.getKey().getLogoUrl(),
                                    coinToLine.getKey().getName(),
                                    coinToLine.getKey().getCode(),
                                    priceText,
                                    changeText,
                                    isPriceUp,
                                    true,
                                    true,
                                    coinToLine.getValue()
                                            == null ? MapsKt.emptyMap() : coinToLine.getValue()
                            ),
                            false,
                            new CurrenciesPreviewEvent.CurrencyClicked(currencyInfo)
                    )
            );
        }

        return adapterItems;
    }

    public final SpaceItem spacer() {
        return new SpaceItem(
                0,
                resourceToDimen.invoke(R.dimen.list_item_margin_vertical),
                1,
                null
        );
    }
}
