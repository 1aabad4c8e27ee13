/*
 * Changes the favourite state of the coin cached as selected, but only when the caller's coin id
 * matches that cached currency. The market data repo supplies the selected currency, the
 * favourites repo does the change, and its Single is passed through subscribeSingleOnIo. A missing
 * cache or an id mismatch comes back as a failed Single instead of a thrown exception.
 */
package com.evrimex.threecommas.presentation.brabelio.currencies.details.usecase;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.jvm.functions.Function1;

import com.evrimex.threecommas.di.scopes.RootScope;
import com.evrimex.threecommas.models.market_data.Currency;
import com.evrimex.threecommas.presentation.base.nav.Screens;
import com.evrimex.threecommas.reps.FavouriteCoinsRepo;
import com.evrimex.threecommas.reps.MarketDataRepo;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import io.reactivex.Single;

import javax.inject.Inject;

import rx.ext.RxExtensionsKt;

/**
 * Callers can use it directly as a function from coin id to Single<Boolean>, because it implements
 * Function1.
 */
@RootScope
@StabilityInferred(parameters = 0)
public final class ChangeCoinFavouriteStateUseCase implements Function1<String, Single<Boolean>> {
    public final FavouriteCoinsRepo favouriteCoinsRepo;
    public final MarketDataRepo marketDataRepo;

    @Inject
    public ChangeCoinFavouriteStateUseCase(MarketDataRepo marketDataRepo2, FavouriteCoinsRepo favouriteCoinsRepo2) {
        Intrinsics.checkNotNullParameter(marketDataRepo2, "marketDataRepo");
        Intrinsics.checkNotNullParameter(favouriteCoinsRepo2, "favouriteCoinsRepo");
        this.marketDataRepo = marketDataRepo2;
        this.favouriteCoinsRepo = favouriteCoinsRepo2;
    }

    @Override
    public Single<Boolean> invoke(String coinId) {
        Intrinsics.checkNotNullParameter(coinId, "coinId");
        // Reads the selected currency once per call, so the id check and the repo call use the
        // same snapshot.
        Currency currency = this.marketDataRepo.getSelectedCurrency();
        if (currency == null) {
            // No currency is cached yet, so the exception goes to Single.error instead of being thrown,
            // and the favourites repo is never called.
            Single<Boolean> error = Single.error(new IllegalStateException("You must cache currency before open " + Reflection.getOrCreateKotlinClass(Screens.CurrencyDetailsScreen.class).getSimpleName()));
            Intrinsics.checkNotNullExpressionValue(error, "error(IllegalStateExcept…een::class.simpleName}\"))");
            return error;
        } else if (Intrinsics.areEqual((Object) currency.getId(), (Object) coinId)) {
            // changeCoinFavouriteState is called as soon as invoke runs, not when the returned
            // Single is subscribed.
            return RxExtensionsKt.subscribeSingleOnIo(this.favouriteCoinsRepo.changeCoinFavouriteState(currency));
        } else {
            Single<Boolean> error2 = Single.error(new IllegalArgumentException("Cached currency id is not equal to requested id: cached " + currency.getId() + " requested " + coinId));
            Intrinsics.checkNotNullExpressionValue(error2, "error(IllegalArgumentExc….id} requested $coinId\"))");
            return error2;
        }
    }
}
