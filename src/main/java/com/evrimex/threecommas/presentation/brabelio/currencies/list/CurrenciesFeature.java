/*
 * Drives the currencies list screen as an MVI feature: each wish becomes an action, ActionExecutor
 * turns the action into a stream of effects using repositories and the router, and StateReducer
 * folds each effect into a new immutable State. ActionMapper may answer an effect with a follow-up
 * action, and EventMapper turns a few effects into one-off ScreenEvents. StartupActions starts a
 * full load whenever the primary-coin preference emits, and a real account found by that load
 * triggers a portfolio load. Sort changes reach the lists through a follow-up action that re-sorts
 * the lists State already holds.
 */
package com.evrimex.threecommas.presentation.brabelio.currencies.list;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.compose.runtime.internal.StabilityInferred;

import app.analytics.AppScreen;

import app.candles.ChartRange;

import com.evrimex.threecommas.di.scopes.screens.CurrenciesFeatureScope;
import com.evrimex.threecommas.interactors.TutorialsInteractor;
import com.evrimex.threecommas.models.AppEvent;
import commas.api.monolith.models.user.User;
import com.evrimex.threecommas.models.loose_accounts.PortfolioMode;
import com.evrimex.threecommas.models.market_data.Currency;
import com.evrimex.threecommas.models.market_data.GlobalMarketDto;
import com.evrimex.threecommas.presentation.accounts.details.AccountViewNavData;
import com.evrimex.threecommas.presentation.accounts.loose_accounts.common.dto.PortfolioDto;
import com.evrimex.threecommas.presentation.base.nav.Screens;
import com.evrimex.threecommas.presentation.brabelio.currencies.details.CurrencyViewNavData;
import com.evrimex.threecommas.presentation.helpers.adapterdelegates.base.Logo;
import com.evrimex.threecommas.presentation.helpers.adapterdelegates.buttons.params.portfolio.PortfolioItemData;
import com.evrimex.threecommas.presentation.tutorials.TutorialNavData;
import com.evrimex.threecommas.reps.EventsInteractor;
import com.evrimex.threecommas.reps.FavouriteCoinsRepo;
import com.evrimex.threecommas.reps.MarketDataRepo;
import com.evrimex.threecommas.reps.UserPrefsRepoImpl;
import com.evrimex.threecommas.reps.UserRepoImpl;

import app.format.PriceFormatter;

import io.reactivex.ObservableSource;
import io.reactivex.Single;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.inject.Inject;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;
import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

import app.repos.DataSource;

import app.nav.ScreenRouter;

import app.preview.SampleData;

import rx.ext.RxExtensionsKt;

import brabelio.currencies.SortParameter;

import app.billing.DocumentFormat;

/**
 * Typed as Wish in, CurrenciesAction inside, Effect from the executor, State as output and
 * ScreenEvent as one-off news. All behaviour lives in the nested functions that the constructor
 * hands to the base class; the outer class adds only that wiring and the companion.
 */
@CurrenciesFeatureScope
@StabilityInferred(parameters = 0)
public final class CurrenciesFeature extends com.badoo.mvicore.feature.BaseFeature<CurrenciesFeature.Wish, CurrenciesFeature.CurrenciesAction, CurrenciesFeature.Effect, CurrenciesFeature.State, CurrenciesFeature.ScreenEvent> {

    /**
     * Shared holder for stateFromBundle; ActionExecutor.restoreState reaches it through this
     * field.
     */
    public static final Companion companion = new Companion(null);

    /**
     * Immutable snapshot of the whole screen. Nothing mutates it: the reducer builds each new
     * value through copy or copyDefaults, so two states can be compared with equals, which covers
     * all eight fields. It is Parcelable so a Bundle can hold it, and writeToParcel and
     * StateCreator must keep the same field order.
     */
    @StabilityInferred(parameters = 0)
    public static final class State implements Parcelable {
        /**
         * Decodes with StateCreator, which reads the fields back in the order writeToParcel wrote
         * them.
         */
        public static final Parcelable.Creator<State> CREATOR = new StateCreator();
        public final GlobalMarketState globalMarketState;
        public final CoinsState coins;
        /**
         * Query that produced searchResult. Only the SearchResult effect sets these two fields,
         * and it always sets both, so they stay in step; loading or refreshing coins leaves both
         * untouched.
         */
        public final String searchInput;
        public final List<Currency> searchResult;
        /**
         * True sorts ascending, so the smallest rank, price or change comes first; false reverses
         * each comparator. Defaults to true, and ToggleSortingDirection flips it.
         */
        public final boolean sortingUp;
        /**
         * Chooses which key sortCoins compares; defaults to RANK and changes only through
         * SortParameterChanged.
         */
        public final SortParameter sortParameter;
        /**
         * Interval read by the PRICE_CHANGE sort through changePercentFor; defaults to D1 and
         * changes only through IntervalChanged.
         */
        public final ChartRange interval;
        public final PortfolioState portfolioState;

        public State(
            GlobalMarketState globalMarketState,
            CoinsState coins,
            String searchInput,
            List<Currency> searchResult,
            boolean sortingUp,
            SortParameter sortParameter,
            ChartRange interval,
            PortfolioState portfolioState
        ) {
            // Each non-null check throws before any field is set, so a State is never built
            // half-filled; sortingUp is a primitive and needs no check.
            Intrinsics.checkNotNullParameter(globalMarketState, "globalMarketState");
            Intrinsics.checkNotNullParameter(coins, "coins");
            Intrinsics.checkNotNullParameter(searchInput, "searchInput");
            Intrinsics.checkNotNullParameter(searchResult, "searchResult");
            Intrinsics.checkNotNullParameter(sortParameter, "sortParameter");
            Intrinsics.checkNotNullParameter(interval, "interval");
            Intrinsics.checkNotNullParameter(portfolioState, "portfolioState");
            this.globalMarketState = globalMarketState;
            this.coins = coins;
            this.searchInput = searchInput;
            this.searchResult = searchResult;
            this.sortingUp = sortingUp;
            this.sortParameter = sortParameter;
            this.interval = interval;
            this.portfolioState = portfolioState;
        }

        // Each bit of the mask selects a parameter that takes its default value.
        public /* synthetic */ State(GlobalMarketState globalMarketState, CoinsState coinsState, String searchInput, List searchResult, boolean sortingUp, SortParameter sortParameter, ChartRange interval, PortfolioState portfolioState, int mask, DefaultConstructorMarker defaultConstructorMarker) {
            // With mask 255, the value State() passes, every argument is ignored and the result
            // holds a loading GlobalMarketState, a CoinsState built with mask 15, an empty query
            // and result list, ascending order, RANK, D1, and a PortfolioState built with mask 7.
            // With mask 4 alone only searchInput falls back to the empty string.
            this((mask & 1) != 0 ? new GlobalMarketState(null, null, null, false, null, 31, null) : globalMarketState, (mask & 2) != 0 ? new CoinsState(null, null, null, false, 15, null) : coinsState, (mask & 4) != 0 ? "" : searchInput, (mask & 8) != 0 ? CollectionsKt.emptyList() : searchResult, (mask & 16) != 0 ? true : sortingUp, (mask & 32) != 0 ? SortParameter.RANK : sortParameter, (mask & 64) != 0 ? ChartRange.D1 : interval, (mask & 128) != 0 ? new PortfolioState(null, false, null, 7, null) : portfolioState);
        }

        public State() {
            // 255 sets all eight mask bits from 1 to 128, so the nulls and the false given here
            // never reach the main constructor.
            this(null, null, null, null, false, null, null, null, 255, null);
        }

        // Each bit of the mask selects a field that keeps the current value.
        public static State copyDefaults(State state, GlobalMarketState globalMarketState, CoinsState coinsState, String searchInput, List searchResult, boolean sortingUp, SortParameter sortParameter, ChartRange interval, PortfolioState portfolioState, int mask, Object obj) {
            // Bits are 1 global market, 2 coins, 4 search input, 8 search result, 16 sortingUp, 32
            // sort parameter, 64 interval and 128 portfolio. For example 253 is 255 minus 2, so
            // only coins takes the passed value; 127 is 255 minus 128, so only portfolioState
            // does. The trailing Object argument is not read.
            return state.copy((mask & 1) != 0 ? state.globalMarketState : globalMarketState, (mask & 2) != 0 ? state.coins : coinsState, (mask & 4) != 0 ? state.searchInput : searchInput, (mask & 8) != 0 ? state.searchResult : searchResult, (mask & 16) != 0 ? state.sortingUp : sortingUp, (mask & 32) != 0 ? state.sortParameter : sortParameter, (mask & 64) != 0 ? state.interval : interval, (mask & 128) != 0 ? state.portfolioState : portfolioState);
        }

        /**
         * Runs the same non-null checks as the constructor, so copyDefaults cannot slip a null
         * into a required field.
         */
        public final State copy(GlobalMarketState globalMarketState, CoinsState coins, String searchInput, List<Currency> searchResult, boolean sortingUp, SortParameter sortParameter, ChartRange interval, PortfolioState portfolioState) {
            Intrinsics.checkNotNullParameter(globalMarketState, "globalMarketState");
            Intrinsics.checkNotNullParameter(coins, "coins");
            Intrinsics.checkNotNullParameter(searchInput, "searchInput");
            Intrinsics.checkNotNullParameter(searchResult, "searchResult");
            Intrinsics.checkNotNullParameter(sortParameter, "sortParameter");
            Intrinsics.checkNotNullParameter(interval, "interval");
            Intrinsics.checkNotNullParameter(portfolioState, "portfolioState");
            return new State(globalMarketState, coins, searchInput, searchResult, sortingUp, sortParameter, interval, portfolioState);
        }

        public final CoinsState getCoins() {
            return this.coins;
        }

        public final GlobalMarketState getGlobalMarketState() {
            return this.globalMarketState;
        }

        public int describeContents() {
            return 0;
        }

        public final ChartRange getInterval() {
            return this.interval;
        }

        /**
         * Enum fields are compared by identity, which is enough because each enum constant is a
         * single instance; lists are compared with their own equals, so two states holding equal
         * coins in the same order are equal.
         */
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof State)) {
                return false;
            }
            State state = (State) obj;
            if (!Intrinsics.areEqual(this.globalMarketState, state.globalMarketState)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.coins, state.coins)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.searchInput, state.searchInput)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.searchResult, state.searchResult)) {
                return false;
            }
            if (this.sortingUp != state.sortingUp) {
                return false;
            }
            if (this.sortParameter != state.sortParameter) {
                return false;
            }
            if (this.interval != state.interval) {
                return false;
            }
            return Intrinsics.areEqual(this.portfolioState, state.portfolioState);
        }

        public final PortfolioState getPortfolioState() {
            return this.portfolioState;
        }

        public final String getSearchInput() {
            return this.searchInput;
        }

        public final List<Currency> getSearchResult() {
            return this.searchResult;
        }

        public int hashCode() {
            // Follows the equals fields in the same order, multiplying by 31 at each step, with
            // sortingUp adding 1 or 0. Integer overflow wraps around, which changes only the hash
            // value and never equality.
            int iHashCode = ((((((this.globalMarketState.hashCode() * 31) + this.coins.hashCode()) * 31) + this.searchInput.hashCode()) * 31) + this.searchResult.hashCode()) * 31;
            int i = this.sortingUp ? 1 : 0;
            return ((((((iHashCode + i) * 31) + this.sortParameter.hashCode()) * 31) + this.interval.hashCode()) * 31) + this.portfolioState.hashCode();
        }

        public final SortParameter getSortParameter() {
            return this.sortParameter;
        }

        public final boolean isSortingUp() {
            return this.sortingUp;
        }

        public String toString() {
            return "State(globalMarketState=" + this.globalMarketState + ", coins=" + this.coins + ", searchInput=" + this.searchInput + ", searchResult=" + this.searchResult + ", sortingUp=" + this.sortingUp + ", sortParameter=" + this.sortParameter + ", interval=" + this.interval + ", portfolioState=" + this.portfolioState + ")";
        }

        /**
         * Writes global market, coins, query, the result count followed by each Currency,
         * sortingUp as 1 or 0, then the two enums by name and finally the portfolio. Writing enums
         * by name keeps saved parcels readable when their constants are reordered, while renaming
         * a constant makes valueOf throw on restore.
         */
        public void writeToParcel(Parcel out, int flags) {
            Intrinsics.checkNotNullParameter(out, "out");
            this.globalMarketState.writeToParcel(out, flags);
            this.coins.writeToParcel(out, flags);
            out.writeString(this.searchInput);
            List<Currency> list = this.searchResult;
            out.writeInt(list.size());
            Iterator<Currency> it = list.iterator();
            while (it.hasNext()) {
                it.next().writeToParcel(out, flags);
            }
            out.writeInt(this.sortingUp ? 1 : 0);
            out.writeString(this.sortParameter.name());
            out.writeString(this.interval.name());
            this.portfolioState.writeToParcel(out, flags);
        }

        public static final class StateCreator implements Parcelable.Creator<State> {
            /**
             * Reads exactly what writeToParcel wrote, field by field; a count of 0 gives an empty
             * list and skips the loop.
             */
            public final State createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                GlobalMarketState globalMarketStateCreateFromParcel = GlobalMarketState.CREATOR.createFromParcel(parcel);
                CoinsState coinsStateCreateFromParcel = CoinsState.CREATOR.createFromParcel(parcel);
                String string2 = parcel.readString();
                int i = parcel.readInt();
                ArrayList arrayList = new ArrayList(i);
                for (int i2 = 0; i2 != i; i2++) {
                    arrayList.add(Currency.CREATOR.createFromParcel(parcel));
                }
                // Java evaluates these arguments left to right, so the reads of the sort flag, the
                // two enum names and the portfolio happen in the order they were written; moving
                // an argument would shift every later read.
                return new State(globalMarketStateCreateFromParcel, coinsStateCreateFromParcel, string2, arrayList, parcel.readInt() != 0, SortParameter.valueOf(parcel.readString()), ChartRange.valueOf(parcel.readString()), PortfolioState.CREATOR.createFromParcel(parcel));
            }

            public final State[] newArray(int i) {
                return new State[i];
            }
        }
    }

    /**
     * Global market figures for the screen, plus the load flag and the last load error. The
     * default starts with isLoading true, so the screen counts as loading before the first effect
     * arrives.
     */
    @StabilityInferred(parameters = 0)
    public static final class GlobalMarketState implements Parcelable {
        public static final Parcelable.Creator<GlobalMarketState> CREATOR = new GlobalMarketStateCreator();
        public final BigDecimal totalMarketCapUsd;
        public final BigDecimal totalVolumeUsd;
        public final BigDecimal dominancePercentBtc;
        public final boolean isLoading;
        /**
         * Null means the last global market load did not fail; GlobalMarketLoaded and
         * GlobalMarketDataLoading both reset it to null.
         */
        public final Throwable error;

        public GlobalMarketState(BigDecimal totalMarketCapUsd, BigDecimal totalVolumeUsd, BigDecimal dominancePercentBtc, boolean isLoading, Throwable error) {
            Intrinsics.checkNotNullParameter(totalMarketCapUsd, "totalMarketCapUsd");
            Intrinsics.checkNotNullParameter(totalVolumeUsd, "totalVolumeUsd");
            Intrinsics.checkNotNullParameter(dominancePercentBtc, "dominancePercentBtc");
            this.totalMarketCapUsd = totalMarketCapUsd;
            this.totalVolumeUsd = totalVolumeUsd;
            this.dominancePercentBtc = dominancePercentBtc;
            this.isLoading = isLoading;
            this.error = error;
        }

        /**
         * Mask 31 gives three amounts from PriceFormatter.toDecimalFromInt(0), isLoading true
         * and no error.
         */
        public /* synthetic */ GlobalMarketState(BigDecimal totalMarketCapUsd, BigDecimal totalVolumeUsd, BigDecimal dominancePercentBtc, boolean isLoading, Throwable error, int mask, DefaultConstructorMarker defaultConstructorMarker) {
            // Bits map as 1 market cap, 2 volume, 4 dominance, 8 isLoading and 16 error.
            this((mask & 1) != 0 ? PriceFormatter.toDecimalFromInt(0) : totalMarketCapUsd, (mask & 2) != 0 ? PriceFormatter.toDecimalFromInt(0) : totalVolumeUsd, (mask & 4) != 0 ? PriceFormatter.toDecimalFromInt(0) : dominancePercentBtc, (mask & 8) != 0 ? true : isLoading, (mask & 16) != 0 ? null : error);
        }

        public GlobalMarketState() {
            this(null, null, null, false, null, 31, null);
        }

        public static GlobalMarketState copyDefaults(GlobalMarketState globalMarketState, BigDecimal totalMarketCapUsd, BigDecimal totalVolumeUsd, BigDecimal dominancePercentBtc, boolean isLoading, Throwable error, int mask, Object obj) {
            // Same bit layout as the defaults constructor, but a set bit keeps the current value.
            // The reducer uses mask 7, keeping the three amounts while replacing isLoading and
            // error, so figures from the previous load stay in State while reloading or after a
            // failure.
            return globalMarketState.copy((mask & 1) != 0 ? globalMarketState.totalMarketCapUsd : totalMarketCapUsd, (mask & 2) != 0 ? globalMarketState.totalVolumeUsd : totalVolumeUsd, (mask & 4) != 0 ? globalMarketState.dominancePercentBtc : dominancePercentBtc, (mask & 8) != 0 ? globalMarketState.isLoading : isLoading, (mask & 16) != 0 ? globalMarketState.error : error);
        }

        public final GlobalMarketState copy(BigDecimal totalMarketCapUsd, BigDecimal totalVolumeUsd, BigDecimal dominancePercentBtc, boolean isLoading, Throwable error) {
            Intrinsics.checkNotNullParameter(totalMarketCapUsd, "totalMarketCapUsd");
            Intrinsics.checkNotNullParameter(totalVolumeUsd, "totalVolumeUsd");
            Intrinsics.checkNotNullParameter(dominancePercentBtc, "dominancePercentBtc");
            return new GlobalMarketState(totalMarketCapUsd, totalVolumeUsd, dominancePercentBtc, isLoading, error);
        }

        public final BigDecimal getDominancePercentBtc() {
            return this.dominancePercentBtc;
        }

        public final Throwable getError() {
            return this.error;
        }

        public int describeContents() {
            return 0;
        }

        public final BigDecimal getTotalMarketCapUsd() {
            return this.totalMarketCapUsd;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof GlobalMarketState)) {
                return false;
            }
            GlobalMarketState globalMarketState = (GlobalMarketState) obj;
            if (!Intrinsics.areEqual(this.totalMarketCapUsd, globalMarketState.totalMarketCapUsd)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.totalVolumeUsd, globalMarketState.totalVolumeUsd)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.dominancePercentBtc, globalMarketState.dominancePercentBtc)) {
                return false;
            }
            if (this.isLoading != globalMarketState.isLoading) {
                return false;
            }
            return Intrinsics.areEqual(this.error, globalMarketState.error);
        }

        public final BigDecimal getTotalVolumeUsd() {
            return this.totalVolumeUsd;
        }

        public final boolean isLoading() {
            return this.isLoading;
        }

        public int hashCode() {
            // A null error adds 0, matching equals, which treats two null errors as equal.
            int iHashCode = ((((this.totalMarketCapUsd.hashCode() * 31) + this.totalVolumeUsd.hashCode()) * 31) + this.dominancePercentBtc.hashCode()) * 31;
            int i = this.isLoading ? 1 : 0;
            int i2 = (iHashCode + i) * 31;
            Throwable th2 = this.error;
            return i2 + (th2 == null ? 0 : th2.hashCode());
        }

        public String toString() {
            return "GlobalMarketState(totalMarketCapUsd=" + this.totalMarketCapUsd + ", totalVolumeUsd=" + this.totalVolumeUsd + ", dominancePercentBtc=" + this.dominancePercentBtc + ", isLoading=" + this.isLoading + ", error=" + this.error + ")";
        }

        /**
         * The three amounts and the error go through Parcel's serializable write and isLoading
         * goes as an int of 1 or 0; the creator below must read them in this same order.
         */
        public void writeToParcel(Parcel out, int flags) {
            Intrinsics.checkNotNullParameter(out, "out");
            out.writeSerializable(this.totalMarketCapUsd);
            out.writeSerializable(this.totalVolumeUsd);
            out.writeSerializable(this.dominancePercentBtc);
            out.writeInt(this.isLoading ? 1 : 0);
            out.writeSerializable(this.error);
        }

        public static final class GlobalMarketStateCreator implements Parcelable.Creator<GlobalMarketState> {
            public final GlobalMarketState createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Casts each serializable back to its declared type in write order; a null error
                // comes back as null.
                return new GlobalMarketState((BigDecimal) parcel.readSerializable(), (BigDecimal) parcel.readSerializable(), (BigDecimal) parcel.readSerializable(), parcel.readInt() != 0, (Throwable) parcel.readSerializable());
            }

            public final GlobalMarketState[] newArray(int i) {
                return new GlobalMarketState[i];
            }
        }
    }

    /**
     * Coin lists for the screen: favourite holds the user's favourites and other the remaining
     * coins. After a load they share no Currency id, because filterOtherCoins drops from other
     * every id found in favourite, and both lists are sorted with the current settings. isLoading
     * starts true and error null.
     */
    @StabilityInferred(parameters = 0)
    public static final class CoinsState implements Parcelable {
        public static final Parcelable.Creator<CoinsState> CREATOR = new CoinsStateCreator();
        /**
         * Sorted by sortCoins with the state's sort settings each time it is rebuilt.
         */
        public final List<Currency> favourite;
        public final List<Currency> other;
        /**
         * Last coin load error; CoinsLoading clears it, while CoinsLoaded, CoinsRefreshed and
         * RemoveCoin leave it as it was.
         */
        public final Throwable error;
        public final boolean isLoading;

        public CoinsState(List<Currency> favourite, List<Currency> other, Throwable error, boolean isLoading) {
            Intrinsics.checkNotNullParameter(favourite, "favourite");
            Intrinsics.checkNotNullParameter(other, "other");
            this.favourite = favourite;
            this.other = other;
            this.error = error;
            this.isLoading = isLoading;
        }

        public /* synthetic */ CoinsState(List favourite, List other, Throwable error, boolean isLoading, int mask, DefaultConstructorMarker defaultConstructorMarker) {
            // Mask 15 sets all four bits, giving two empty lists, no error and isLoading true;
            // bits are 1 favourite, 2 other, 4 error and 8 isLoading.
            this((mask & 1) != 0 ? CollectionsKt.emptyList() : favourite, (mask & 2) != 0 ? CollectionsKt.emptyList() : other, (mask & 4) != 0 ? null : error, (mask & 8) != 0 ? true : isLoading);
        }

        public CoinsState() {
            this(null, null, null, false, 15, null);
        }

        /**
         * A set bit keeps the field from coinsState. Mask 12 keeps error and isLoading and swaps
         * both lists, as coinRemoved and coinsRefreshed need; mask 3 keeps both lists and replaces
         * error and isLoading, as coinsLoading and coinsError need.
         */
        public static CoinsState copyDefaults(CoinsState coinsState, List favourite, List other, Throwable error, boolean isLoading, int mask, Object obj) {
            if ((mask & 1) != 0) {
                favourite = coinsState.favourite;
            }
            if ((mask & 2) != 0) {
                other = coinsState.other;
            }
            if ((mask & 4) != 0) {
                error = coinsState.error;
            }
            if ((mask & 8) != 0) {
                isLoading = coinsState.isLoading;
            }
            return coinsState.copy(favourite, other, error, isLoading);
        }

        public final CoinsState copy(List<Currency> favourite, List<Currency> other, Throwable error, boolean isLoading) {
            Intrinsics.checkNotNullParameter(favourite, "favourite");
            Intrinsics.checkNotNullParameter(other, "other");
            return new CoinsState(favourite, other, error, isLoading);
        }

        public final Throwable getError() {
            return this.error;
        }

        public final List<Currency> getFavourite() {
            return this.favourite;
        }

        public int describeContents() {
            return 0;
        }

        public final List<Currency> getOther() {
            return this.other;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof CoinsState)) {
                return false;
            }
            CoinsState coinsState = (CoinsState) obj;
            if (!Intrinsics.areEqual(this.favourite, coinsState.favourite)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.other, coinsState.other)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.error, coinsState.error)) {
                return false;
            }
            return this.isLoading == coinsState.isLoading;
        }

        public final boolean isLoading() {
            return this.isLoading;
        }

        /**
         * isLoading adds 1 or 0 last, and a null error contributes 0, in line with equals.
         */
        public int hashCode() {
            int iHashCode = ((this.favourite.hashCode() * 31) + this.other.hashCode()) * 31;
            Throwable th2 = this.error;
            int iHashCode2 = (iHashCode + (th2 == null ? 0 : th2.hashCode())) * 31;
            int i = this.isLoading ? 1 : 0;
            return iHashCode2 + i;
        }

        public String toString() {
            return "CoinsState(favourite=" + this.favourite + ", other=" + this.other + ", error=" + this.error + ", isLoading=" + this.isLoading + ")";
        }

        /**
         * Each list is written as its size and then its items, so an empty list costs a single 0;
         * the error follows as a serializable and the flag as 1 or 0.
         */
        public void writeToParcel(Parcel out, int flags) {
            Intrinsics.checkNotNullParameter(out, "out");
            List<Currency> list = this.favourite;
            out.writeInt(list.size());
            Iterator<Currency> it = list.iterator();
            while (it.hasNext()) {
                it.next().writeToParcel(out, flags);
            }
            List<Currency> list2 = this.other;
            out.writeInt(list2.size());
            Iterator<Currency> it2 = list2.iterator();
            while (it2.hasNext()) {
                it2.next().writeToParcel(out, flags);
            }
            out.writeSerializable(this.error);
            out.writeInt(this.isLoading ? 1 : 0);
        }

        public static final class CoinsStateCreator implements Parcelable.Creator<CoinsState> {
            public final CoinsState createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Reads the favourite count and then that many coins, then the same for other,
                // mirroring writeToParcel before reading error and flag.
                int i = parcel.readInt();
                ArrayList arrayList = new ArrayList(i);
                for (int i2 = 0; i2 != i; i2++) {
                    arrayList.add(Currency.CREATOR.createFromParcel(parcel));
                }
                int i3 = parcel.readInt();
                ArrayList arrayList2 = new ArrayList(i3);
                for (int i4 = 0; i4 != i3; i4++) {
                    arrayList2.add(Currency.CREATOR.createFromParcel(parcel));
                }
                return new CoinsState(arrayList, arrayList2, (Throwable) parcel.readSerializable(), parcel.readInt() != 0);
            }

            public final CoinsState[] newArray(int i) {
                return new CoinsState[i];
            }
        }
    }

    /**
     * Account-related part of the screen. realAcc stays null until the account type is known,
     * inProgress is true while a switch to real mode runs, and portfolios stays null until the
     * first portfolio load, which yields an empty list when it fails. Both nullable fields keep
     * their null through a parcel round trip thanks to presence flags.
     */
    @StabilityInferred(parameters = 0)
    public static final class PortfolioState implements Parcelable {
        public static final Parcelable.Creator<PortfolioState> CREATOR = new PortfolioStateCreator();
        /**
         * Tri-state: null while unknown, true for a real account, false otherwise, including when
         * reading the user fails.
         */
        public final Boolean realAcc;
        public final boolean inProgress;
        /**
         * Null before any load and an empty list after a failed one, so the two cases can be told
         * apart.
         */
        public final List<PortfolioItemData> portfolios;

        public PortfolioState(Boolean realAcc, boolean inProgress, List<PortfolioItemData> portfolios) {
            this.realAcc = realAcc;
            this.inProgress = inProgress;
            this.portfolios = portfolios;
        }

        public /* synthetic */ PortfolioState(Boolean realAcc, boolean inProgress, List portfolios, int mask, DefaultConstructorMarker defaultConstructorMarker) {
            // Mask 7 gives an unknown account type, no switch in progress and no portfolios; bits
            // are 1 realAcc, 2 inProgress and 4 portfolios.
            this((mask & 1) != 0 ? null : realAcc, (mask & 2) != 0 ? false : inProgress, (mask & 4) != 0 ? null : portfolios);
        }

        public PortfolioState() {
            this(null, false, null, 7, null);
        }

        /**
         * A set bit keeps the current field. Mask 4 keeps portfolios, mask 5 keeps realAcc and
         * portfolios, and mask 3 keeps realAcc and inProgress; these are the three masks the
         * reducer uses.
         */
        public static PortfolioState copyDefaults(PortfolioState portfolioState, Boolean realAcc, boolean inProgress, List portfolios, int mask, Object obj) {
            if ((mask & 1) != 0) {
                realAcc = portfolioState.realAcc;
            }
            if ((mask & 2) != 0) {
                inProgress = portfolioState.inProgress;
            }
            if ((mask & 4) != 0) {
                portfolios = portfolioState.portfolios;
            }
            return portfolioState.copy(realAcc, inProgress, portfolios);
        }

        public final PortfolioState copy(Boolean realAcc, boolean inProgress, List<PortfolioItemData> portfolios) {
            return new PortfolioState(realAcc, inProgress, portfolios);
        }

        public final boolean isInProgress() {
            return this.inProgress;
        }

        public final List<PortfolioItemData> getPortfolios() {
            return this.portfolios;
        }

        public int describeContents() {
            return 0;
        }

        public final Boolean getRealAcc() {
            return this.realAcc;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof PortfolioState)) {
                return false;
            }
            PortfolioState portfolioState = (PortfolioState) obj;
            if (!Intrinsics.areEqual(this.realAcc, portfolioState.realAcc)) {
                return false;
            }
            if (this.inProgress != portfolioState.inProgress) {
                return false;
            }
            return Intrinsics.areEqual(this.portfolios, portfolioState.portfolios);
        }

        public int hashCode() {
            // Null fields contribute 0, in line with equals, which treats two nulls as equal.
            int iHashCode = this.realAcc == null ? 0 : this.realAcc.hashCode();
            int i = this.inProgress ? 1 : 0;
            return (((iHashCode * 31) + i) * 31) + (this.portfolios != null ? this.portfolios.hashCode() : 0);
        }

        public String toString() {
            return "PortfolioState(isRealAcc=" + this.realAcc + ", inProgress=" + this.inProgress + ", portfolios=" + this.portfolios + ")";
        }

        /**
         * Each nullable field is preceded by a presence int, where 0 means null and nothing more
         * follows for that field. For example realAcc true, inProgress false and portfolios null
         * are written as 1, 1, 0, 0.
         */
        public void writeToParcel(Parcel out, int flags) {
            Intrinsics.checkNotNullParameter(out, "out");
            if (this.realAcc == null) {
                out.writeInt(0);
            } else {
                out.writeInt(1);
                out.writeInt(this.realAcc.booleanValue() ? 1 : 0);
            }
            out.writeInt(this.inProgress ? 1 : 0);
            List<PortfolioItemData> list = this.portfolios;
            if (list == null) {
                out.writeInt(0);
                // Nothing follows the 0 flag, so the creator must check the flag before reading a
                // size.
                return;
            }
            out.writeInt(1);
            out.writeInt(list.size());
            Iterator<PortfolioItemData> it = list.iterator();
            while (it.hasNext()) {
                it.next().writeToParcel(out, flags);
            }
        }

        public static final class PortfolioStateCreator implements Parcelable.Creator<PortfolioState> {
            public final PortfolioState createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                int i = parcel.readInt();
                // A 0 flag yields null without consuming another int; otherwise the next int holds
                // the value.
                Boolean boolValueOf = i == 0 ? null : Boolean.valueOf(parcel.readInt() != 0);
                boolean z = parcel.readInt() != 0;
                ArrayList arrayList = null;
                // Present portfolios are read as a size followed by that many items; a 0 flag
                // leaves the list null.
                if (parcel.readInt() != 0) {
                    int i2 = parcel.readInt();
                    arrayList = new ArrayList(i2);
                    for (int i3 = 0; i3 != i2; i3++) {
                        arrayList.add(PortfolioItemData.CREATOR.createFromParcel(parcel));
                    }
                }
                return new PortfolioState(boolValueOf, z, arrayList);
            }

            public final PortfolioState[] newArray(int i) {
                return new PortfolioState[i];
            }
        }
    }

    /**
     * Internal request handed to ActionExecutor. Execute carries a wish, whether it came from the
     * view or from ActionMapper; StartAction asks only for the stored lists to be re-sorted.
     */
    @StabilityInferred(parameters = 0)
    public static abstract class CurrenciesAction {

        @StabilityInferred(parameters = 0)
        public static final class StartAction extends CurrenciesAction {
            /**
             * Shared instance that ActionMapper returns after a sort change.
             */
            public static final StartAction instance = new StartAction();

            public StartAction() {
                super(null);
            }
        }

        @StabilityInferred(parameters = 0)
        public static final class Execute extends CurrenciesAction {
            /**
             * Wish to carry out; ActionExecutor.invoke branches on its class.
             */
            public final Wish wish;

            public Execute(Wish wish) {
                super(null);
                Intrinsics.checkNotNullParameter(wish, "wish");
                this.wish = wish;
            }

            public final Wish getWish() {
                return this.wish;
            }
        }

        public CurrenciesAction() {
        }

        public /* synthetic */ CurrenciesAction(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    /**
     * Outcome of an action, consumed by StateReducer, ActionMapper and EventMapper. The reducer
     * has a branch for every subclass and throws NoWhenBranchMatchedException for any other, so a
     * new Effect needs a reducer branch before it is emitted.
     */
    @StabilityInferred(parameters = 0)
    public static abstract class Effect {

        @StabilityInferred(parameters = 0)
        public static final class AccTypeReceived extends Effect {
            /**
             * True when the cached user's current mode is REAL.
             */
            public final boolean real;

            public AccTypeReceived(boolean real) {
                super(null);
                this.real = real;
            }

            public final boolean isReal() {
                return this.real;
            }

            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                return (obj instanceof AccTypeReceived) && this.real == ((AccTypeReceived) obj).real;
            }

            public int hashCode() {
                boolean z = this.real;
                return z ? 1 : 0;
            }

            public String toString() {
                return "AccTypeReceived(real=" + this.real + ")";
            }
        }

        @StabilityInferred(parameters = 0)
        public static final class BackToRealInProgress extends Effect {
            /**
             * True on the first emission of a mode switch and false once the mode change finishes
             * or fails.
             */
            public final boolean inProgress;

            public BackToRealInProgress(boolean inProgress) {
                super(null);
                this.inProgress = inProgress;
            }

            public final boolean isInProgress() {
                return this.inProgress;
            }

            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                return (obj instanceof BackToRealInProgress) && this.inProgress == ((BackToRealInProgress) obj).inProgress;
            }

            public int hashCode() {
                boolean z = this.inProgress;
                return z ? 1 : 0;
            }

            public String toString() {
                return "BackToRealInProgress(inProgress=" + this.inProgress + ")";
            }
        }

        /**
         * Carries the favourite and other lists already recomputed and re-sorted, so the reducer
         * only swaps them in and EventMapper can name the removed coin.
         */
        @StabilityInferred(parameters = 0)
        public static final class RemoveCoin extends Effect {
            public final Currency removedCoin;
            public final List<Currency> favourite;
            public final List<Currency> other;

            public RemoveCoin(Currency removedCoin, List<Currency> favourite, List<Currency> other) {
                super(null);
                Intrinsics.checkNotNullParameter(removedCoin, "removedCoin");
                Intrinsics.checkNotNullParameter(favourite, "favourite");
                Intrinsics.checkNotNullParameter(other, "other");
                this.removedCoin = removedCoin;
                this.favourite = favourite;
                this.other = other;
            }

            public final List<Currency> getFavourite() {
                return this.favourite;
            }

            public final List<Currency> getOther() {
                return this.other;
            }

            public final Currency getRemovedCoin() {
                return this.removedCoin;
            }
        }

        /**
         * Sorted favourites and the sorted remaining coins from a fresh load.
         */
        @StabilityInferred(parameters = 0)
        public static final class CoinsLoaded extends Effect {
            public final List<Currency> favourite;
            public final List<Currency> other;

            public CoinsLoaded(List<Currency> favourite, List<Currency> other) {
                super(null);
                Intrinsics.checkNotNullParameter(favourite, "favourite");
                Intrinsics.checkNotNullParameter(other, "other");
                this.favourite = favourite;
                this.other = other;
            }

            public final List<Currency> getFavourite() {
                return this.favourite;
            }

            public final List<Currency> getOther() {
                return this.other;
            }
        }

        /**
         * Marks the start of a coin load; the reducer sets isLoading and clears the coin error
         * while keeping the old lists.
         */
        @StabilityInferred(parameters = 0)
        public static final class CoinsLoading extends Effect {
            public static final CoinsLoading INSTANCE = new CoinsLoading();

            public CoinsLoading() {
                super(null);
            }
        }

        @StabilityInferred(parameters = 0)
        public static final class CoinsError extends Effect {
            public final Throwable error;

            public CoinsError(Throwable ex) {
                super(null);
                Intrinsics.checkNotNullParameter(ex, "ex");
                this.error = ex;
            }

            public final Throwable getError() {
                return this.error;
            }
        }

        /**
         * The coins already in State, re-sorted after a sort setting changed.
         */
        @StabilityInferred(parameters = 0)
        public static final class CoinsRefreshed extends Effect {
            public final List<Currency> favourite;
            public final List<Currency> other;

            public CoinsRefreshed(List<Currency> favourite, List<Currency> other) {
                super(null);
                Intrinsics.checkNotNullParameter(favourite, "favourite");
                Intrinsics.checkNotNullParameter(other, "other");
                this.favourite = favourite;
                this.other = other;
            }

            public final List<Currency> getFavourite() {
                return this.favourite;
            }

            public final List<Currency> getOther() {
                return this.other;
            }
        }

        /**
         * Emitted when restoring finds no saved state; the reducer leaves State as it is and
         * ActionMapper answers with LoadData.
         */
        @StabilityInferred(parameters = 0)
        public static final class NoOp extends Effect {
            public static final NoOp INSTANCE = new NoOp();

            public NoOp() {
                super(null);
            }
        }

        @StabilityInferred(parameters = 0)
        public static final class GlobalMarketLoaded extends Effect {
            public final BigDecimal totalMarketCapUsd;
            public final BigDecimal totalVolumeUsd;
            public final BigDecimal dominancePercentBtc;

            public GlobalMarketLoaded(BigDecimal totalMarketCapUsd, BigDecimal totalVolumeUsd, BigDecimal dominancePercentBtc) {
                super(null);
                Intrinsics.checkNotNullParameter(totalMarketCapUsd, "totalMarketCapUsd");
                Intrinsics.checkNotNullParameter(totalVolumeUsd, "totalVolumeUsd");
                Intrinsics.checkNotNullParameter(dominancePercentBtc, "dominancePercentBtc");
                this.totalMarketCapUsd = totalMarketCapUsd;
                this.totalVolumeUsd = totalVolumeUsd;
                this.dominancePercentBtc = dominancePercentBtc;
            }

            public final BigDecimal getDominancePercentBtc() {
                return this.dominancePercentBtc;
            }

            public final BigDecimal getTotalMarketCapUsd() {
                return this.totalMarketCapUsd;
            }

            public final BigDecimal getTotalVolumeUsd() {
                return this.totalVolumeUsd;
            }
        }

        /**
         * Emitted first by loadGlobalMarket; the reducer sets isLoading and clears the global
         * market error but keeps the old amounts.
         */
        @StabilityInferred(parameters = 0)
        public static final class GlobalMarketDataLoading extends Effect {
            public static final GlobalMarketDataLoading INSTANCE = new GlobalMarketDataLoading();

            public GlobalMarketDataLoading() {
                super(null);
            }
        }

        @StabilityInferred(parameters = 0)
        public static final class GlobalMarketError extends Effect {
            public final Throwable error;

            public GlobalMarketError(Throwable ex) {
                super(null);
                Intrinsics.checkNotNullParameter(ex, "ex");
                this.error = ex;
            }

            public final Throwable getError() {
                return this.error;
            }
        }

        @StabilityInferred(parameters = 0)
        public static final class IntervalChanged extends Effect {
            public final ChartRange interval;

            public IntervalChanged(ChartRange interval) {
                super(null);
                Intrinsics.checkNotNullParameter(interval, "interval");
                this.interval = interval;
            }

            public final ChartRange getInterval() {
                return this.interval;
            }
        }

        @StabilityInferred(parameters = 0)
        public static final class PortfoliosLoaded extends Effect {
            public final List<PortfolioItemData> portfolios;

            public PortfoliosLoaded(List<PortfolioItemData> data) {
                super(null);
                Intrinsics.checkNotNullParameter(data, "data");
                this.portfolios = data;
            }

            public final List<PortfolioItemData> getPortfolios() {
                return this.portfolios;
            }
        }

        /**
         * Query with its sorted matches; the reducer stores both together.
         */
        @StabilityInferred(parameters = 0)
        public static final class SearchResult extends Effect {
            public final String searchInput;
            public final List<Currency> searchResult;

            public SearchResult(String searchInput, List<Currency> searchResult) {
                super(null);
                Intrinsics.checkNotNullParameter(searchInput, "searchInput");
                Intrinsics.checkNotNullParameter(searchResult, "searchResult");
                this.searchInput = searchInput;
                this.searchResult = searchResult;
            }

            public final String getSearchInput() {
                return this.searchInput;
            }

            public final List<Currency> getSearchResult() {
                return this.searchResult;
            }
        }

        /**
         * Flips sortingUp in the reducer; ActionMapper then issues StartAction to re-sort the
         * lists.
         */
        @StabilityInferred(parameters = 0)
        public static final class ToggleSortingDirection extends Effect {
            public static final ToggleSortingDirection INSTANCE = new ToggleSortingDirection();

            public ToggleSortingDirection() {
                super(null);
            }
        }

        @StabilityInferred(parameters = 0)
        public static final class SortParameterChanged extends Effect {
            public final SortParameter parameter;

            public SortParameterChanged(SortParameter parameter) {
                super(null);
                Intrinsics.checkNotNullParameter(parameter, "parameter");
                this.parameter = parameter;
            }

            public final SortParameter getParameter() {
                return this.parameter;
            }
        }

        /**
         * Carries a whole State read from a Bundle; the reducer returns it in place of the current
         * one, and ActionMapper then issues LoadData to refresh it.
         */
        @StabilityInferred(parameters = 0)
        public static final class StateRestored extends Effect {
            public final State state;

            public StateRestored(State state) {
                super(null);
                Intrinsics.checkNotNullParameter(state, "state");
                this.state = state;
            }

            public final State getState() {
                return this.state;
            }
        }

        /**
         * Leaves State unchanged and is turned by EventMapper into the screen event of the same
         * name.
         */
        @StabilityInferred(parameters = 0)
        public static final class ShowTutorialAnimation extends Effect {
            public static final ShowTutorialAnimation INSTANCE = new ShowTutorialAnimation();

            public ShowTutorialAnimation() {
                super(null);
            }
        }

        public Effect() {
        }

        public /* synthetic */ Effect(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Wraps this effect in a one-item Observable, the form the single-effect ActionExecutor
         * branches return.
         */
        public final io.reactivex.Observable<Effect> toResult() {
            io.reactivex.Observable observableU = io.reactivex.Observable.just(this);
            Intrinsics.checkNotNullExpressionValue(observableU, "just(this)");
            return observableU;
        }
    }

    /**
     * Request from the screen. The constructor wraps each wish unchanged in
     * CurrenciesAction.Execute, and ActionExecutor.invoke handles each subclass; a subclass it
     * does not list makes it throw NoWhenBranchMatchedException.
     */
    @StabilityInferred(parameters = 0)
    public static abstract class Wish {

        /**
         * Asks for the user's mode to be changed to REAL; progress shows through
         * PortfolioState.inProgress.
         */
        @StabilityInferred(parameters = 0)
        public static final class SwitchToReal extends Wish {
            public static final SwitchToReal INSTANCE = new SwitchToReal();

            public SwitchToReal() {
                super(null);
            }
        }

        @StabilityInferred(parameters = 0)
        public static final class ChangeInterval extends Wish {
            public final ChartRange interval;

            public ChangeInterval(ChartRange interval) {
                super(null);
                Intrinsics.checkNotNullParameter(interval, "interval");
                this.interval = interval;
            }

            public final ChartRange getInterval() {
                return this.interval;
            }
        }

        /**
         * Has no shared instance; the executor only tests the class and reads nothing from it.
         */
        @StabilityInferred(parameters = 0)
        public static final class ToggleSorting extends Wish {
        }

        @StabilityInferred(parameters = 0)
        public static final class ChangeSortParameter extends Wish {
            public final SortParameter parameter;

            public ChangeSortParameter(SortParameter parameter) {
                super(null);
                Intrinsics.checkNotNullParameter(parameter, "parameter");
                this.parameter = parameter;
            }

            public final SortParameter getParameter() {
                return this.parameter;
            }
        }

        /**
         * Asks whether the swipe tutorial animation for the favourites list is due.
         */
        @StabilityInferred(parameters = 0)
        public static final class CheckCoins extends Wish {
            public static final CheckCoins INSTANCE = new CheckCoins();

            public CheckCoins() {
                super(null);
            }
        }

        /**
         * The bundle may be null; stateFromBundle then yields null and restoring falls back to
         * NoOp.
         */
        @StabilityInferred(parameters = 0)
        public static final class RestoreState extends Wish {
            public final Bundle bundle;

            public RestoreState(Bundle bundle) {
                super(null);
                this.bundle = bundle;
            }

            public final Bundle getBundle() {
                return this.bundle;
            }
        }

        /**
         * Starts the global market, coin and account-type loads together.
         */
        @StabilityInferred(parameters = 0)
        public static final class LoadData extends Wish {
            public static final LoadData INSTANCE = new LoadData();

            public LoadData() {
                super(null);
            }
        }

        @StabilityInferred(parameters = 0)
        public static final class LoadPortfolios extends Wish {
            public static final LoadPortfolios INSTANCE = new LoadPortfolios();

            public LoadPortfolios() {
                super(null);
            }
        }

        /**
         * Opens the search screen and produces no effect.
         */
        @StabilityInferred(parameters = 0)
        public static final class OpenSearch extends Wish {
            public static final OpenSearch INSTANCE = new OpenSearch();

            public OpenSearch() {
                super(null);
            }
        }

        /**
         * Name, code and logoUrl go to the details screen as given, and code also picks the coin
         * stored as the selected currency. logoUrl may be null.
         */
        @StabilityInferred(parameters = 0)
        public static final class OpenCurrencyDetails extends Wish {
            public final String name;
            public final String code;
            public final String logoUrl;

            public OpenCurrencyDetails(String name, String code, String logoUrl) {
                super(null);
                Intrinsics.checkNotNullParameter(name, "name");
                Intrinsics.checkNotNullParameter(code, "code");
                this.name = name;
                this.code = code;
                this.logoUrl = logoUrl;
            }

            public final String getCode() {
                return this.code;
            }

            public final String getLogoUrl() {
                return this.logoUrl;
            }

            public final String getName() {
                return this.name;
            }
        }

        @StabilityInferred(parameters = 0)
        public static final class OpenPortfolio extends Wish {
            public final PortfolioItemData portfolio;

            public OpenPortfolio(PortfolioItemData portfolio) {
                super(null);
                Intrinsics.checkNotNullParameter(portfolio, "portfolio");
                this.portfolio = portfolio;
            }

            public final PortfolioItemData getPortfolio() {
                return this.portfolio;
            }

            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                return (obj instanceof OpenPortfolio) && Intrinsics.areEqual(this.portfolio, ((OpenPortfolio) obj).portfolio);
            }

            public int hashCode() {
                return this.portfolio.hashCode();
            }

            public String toString() {
                return "OpenPortfolio(portfolio=" + this.portfolio + ")";
            }
        }

        /**
         * ActionExecutor only ever removes a favourite for this wish: a code that is not among the
         * favourites produces no effect.
         */
        @StabilityInferred(parameters = 0)
        public static final class ToggleFavourite extends Wish {
            public final String code;

            public ToggleFavourite(String code) {
                super(null);
                Intrinsics.checkNotNullParameter(code, "code");
                this.code = code;
            }

            public final String getCode() {
                return this.code;
            }
        }

        /**
         * Query matched case-insensitively against each coin's code and name; a blank query
         * matches every coin.
         */
        @StabilityInferred(parameters = 0)
        public static final class Search extends Wish {
            public final String searchInput;

            public Search(String searchInput) {
                super(null);
                Intrinsics.checkNotNullParameter(searchInput, "searchInput");
                this.searchInput = searchInput;
            }

            public final String getSearchInput() {
                return this.searchInput;
            }
        }

        /**
         * Opens the currencies tutorial when it has slides to show; carries no data.
         */
        @StabilityInferred(parameters = 0)
        public static final class ShowTutorial extends Wish {
        }

        public Wish() {
        }

        public /* synthetic */ Wish(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    /**
     * One-off signals for the screen, produced by EventMapper from effects and not kept in State.
     */
    @StabilityInferred(parameters = 0)
    public static abstract class ScreenEvent {

        /**
         * Sent for a coin load error only when other coins are already present in State.
         */
        @StabilityInferred(parameters = 0)
        public static final class ShowLoadingError extends ScreenEvent {
            public final Throwable error;

            public ShowLoadingError(Throwable ex) {
                super(null);
                Intrinsics.checkNotNullParameter(ex, "ex");
                this.error = ex;
            }

            public final Throwable getError() {
                return this.error;
            }
        }

        @StabilityInferred(parameters = 0)
        public static final class CoinRemoved extends ScreenEvent {
            /**
             * Name of the coin just removed from the favourites.
             */
            public final String coinName;

            public CoinRemoved(String coinName) {
                super(null);
                Intrinsics.checkNotNullParameter(coinName, "coinName");
                this.coinName = coinName;
            }

            public final String getCoinName() {
                return this.coinName;
            }
        }

        @StabilityInferred(parameters = 0)
        public static final class ShowTutorialAnimation extends ScreenEvent {
            public static final ShowTutorialAnimation INSTANCE = new ShowTutorialAnimation();

            public ShowTutorialAnimation() {
                super(null);
            }
        }

        /**
         * Sent after every PortfoliosLoaded, the empty fallback after a failure included.
         */
        @StabilityInferred(parameters = 0)
        public static final class PortfoliosUpdated extends ScreenEvent {
            public static final PortfoliosUpdated INSTANCE = new PortfoliosUpdated();

            public PortfoliosUpdated() {
                super(null);
            }
        }

        public ScreenEvent() {
        }

        public /* synthetic */ ScreenEvent(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    /**
     * Passes to the base class, in order: an all-default State, StartupActions as the
     * bootstrapper, Execute::new to wrap each wish into an action, the ActionExecutor with its
     * collaborators, the StateReducer, ActionMapper as the post-processor and EventMapper as the
     * news publisher. The null checks below run only after the super call, since Java requires
     * that call first; ActionExecutor and StartupActions check their own arguments earlier.
     */
    @Inject
    public CurrenciesFeature(MarketDataRepo marketDataRepo, FavouriteCoinsRepo favouriteCoinsRepo, UserRepoImpl userRepo, UserPrefsRepoImpl userPrefsRepo, TutorialsInteractor tutorialsInteractor, ScreenRouter router, CurrenciesUseCase currenciesUseCase, EventsInteractor eventsInteractor) {
        super(new State(null, null, null, null, false, null, null, null, 255, null), new StartupActions(userPrefsRepo), (Function1<Wish, CurrenciesAction>) CurrenciesAction.Execute::new, new ActionExecutor(marketDataRepo, favouriteCoinsRepo, userPrefsRepo, tutorialsInteractor, router, eventsInteractor, currenciesUseCase, userRepo), new StateReducer(), new ActionMapper(), new EventMapper());
        Intrinsics.checkNotNullParameter(marketDataRepo, "marketDataRepo");
        Intrinsics.checkNotNullParameter(favouriteCoinsRepo, "favouriteCoinsRepo");
        Intrinsics.checkNotNullParameter(userRepo, "userRepo");
        Intrinsics.checkNotNullParameter(userPrefsRepo, "userPrefsRepo");
        Intrinsics.checkNotNullParameter(tutorialsInteractor, "tutorialsInteractor");
        Intrinsics.checkNotNullParameter(router, "router");
        Intrinsics.checkNotNullParameter(currenciesUseCase, "currenciesUseCase");
        Intrinsics.checkNotNullParameter(eventsInteractor, "eventsInteractor");
    }

    /**
     * Decides the follow-up action after an effect has been reduced, where a null return means
     * none. It is the only place that chains work: account type to portfolios, restore to data
     * load, and sort changes to re-sorting.
     */
    @StabilityInferred(parameters = 0)
    public static final class ActionMapper implements Function3<CurrenciesAction, Effect, State, CurrenciesAction> {
        @Override
        public CurrenciesAction invoke(CurrenciesAction action, Effect effect, State state) {
            Intrinsics.checkNotNullParameter(action, "action");
            Intrinsics.checkNotNullParameter(effect, "effect");
            Intrinsics.checkNotNullParameter(state, "state");
            // Only a real account loads portfolios, so for any other account portfolios stays
            // null.
            if (effect instanceof Effect.AccTypeReceived) {
                if (((Effect.AccTypeReceived) effect).isReal()) {
                    return new CurrenciesAction.Execute(Wish.LoadPortfolios.INSTANCE);
                }
                return null;
            }
            // A restored state gets refreshed and a failed restore starts the first load, so both
            // outcomes end in LoadData.
            if (effect instanceof Effect.StateRestored ? true : Intrinsics.areEqual(effect, Effect.NoOp.INSTANCE)) {
                return new CurrenciesAction.Execute(Wish.LoadData.INSTANCE);
            }
            boolean sortChanged = effect instanceof Effect.SortParameterChanged;
            // Sort parameter and direction changes come back as StartAction, which re-sorts the
            // stored lists using the settings already in the reduced state.
            if (sortChanged ? true : effect instanceof Effect.ToggleSortingDirection) {
                return CurrenciesAction.StartAction.instance;
            }
            // Every other effect, IntervalChanged among them, gets no follow-up action.
            return null;
        }
    }

    /**
     * Turns each action into an Observable of effects. Most branches do their work inside
     * fromCallable or a repository stream and pass the result through observeObservableOnMain,
     * while the three open branches act at once and return an empty stream. The four load branches
     * and the mode switch turn their failures into effects instead of ending the stream with an
     * error.
     */
    @StabilityInferred(parameters = 0)
    public static final class ActionExecutor implements Function2<State, CurrenciesAction, io.reactivex.Observable<? extends Effect>> {
        public final MarketDataRepo marketDataRepo;
        public final FavouriteCoinsRepo favouriteCoinsRepo;
        /**
         * Read for the swipe-tutorial flag, which checkCoins clears once the animation is due.
         */
        public final UserPrefsRepoImpl prefsRepo;
        public final TutorialsInteractor tutorialsInteractor;
        public final ScreenRouter router;
        public final EventsInteractor eventsInteractor;
        public final CurrenciesUseCase currenciesUseCase;
        public final UserRepoImpl userRepo;

        public ActionExecutor(MarketDataRepo marketDataRepo, FavouriteCoinsRepo favouriteCoinsRepo, UserPrefsRepoImpl prefsRepo, TutorialsInteractor tutorialsInteractor, ScreenRouter router, EventsInteractor eventsInteractor, CurrenciesUseCase currenciesUseCase, UserRepoImpl userRepo) {
            Intrinsics.checkNotNullParameter(marketDataRepo, "marketDataRepo");
            Intrinsics.checkNotNullParameter(favouriteCoinsRepo, "favouriteCoinsRepo");
            Intrinsics.checkNotNullParameter(prefsRepo, "prefsRepo");
            Intrinsics.checkNotNullParameter(tutorialsInteractor, "tutorialsInteractor");
            Intrinsics.checkNotNullParameter(router, "router");
            Intrinsics.checkNotNullParameter(eventsInteractor, "eventsInteractor");
            Intrinsics.checkNotNullParameter(currenciesUseCase, "currenciesUseCase");
            Intrinsics.checkNotNullParameter(userRepo, "userRepo");
            this.marketDataRepo = marketDataRepo;
            this.favouriteCoinsRepo = favouriteCoinsRepo;
            this.prefsRepo = prefsRepo;
            this.tutorialsInteractor = tutorialsInteractor;
            this.router = router;
            this.eventsInteractor = eventsInteractor;
            this.currenciesUseCase = currenciesUseCase;
            this.userRepo = userRepo;
        }

        /**
         * Callable body for checkCoins: true only while the swipe tutorial is still unshown and
         * the given state holds at least one favourite.
         */
        public static final Boolean needsSwipeTutorial(ActionExecutor this$0, State $state) {
            Intrinsics.checkNotNullParameter(this$0, "this$0");
            Intrinsics.checkNotNullParameter($state, "$state");
            return this$0.prefsRepo.isSwipeTutorialNotShown() && !$state.getCoins().getFavourite().isEmpty();
        }

        /**
         * Builds the RemoveCoin effect from mutable copies of both lists, so the state's own lists
         * stay as they were. Example: favourites [A, B] and other [C]; removing B gives favourites
         * [A] and other [C, B], and both are then sorted with the state's settings. remove matches
         * by Currency equals.
         */
        public static final Effect.RemoveCoin moveCoinToOther(ActionExecutor this$0, State $state, Currency $coin) {
            Intrinsics.checkNotNullParameter(this$0, "this$0");
            Intrinsics.checkNotNullParameter($state, "$state");
            Intrinsics.checkNotNullParameter($coin, "$coin");
            List favourite = CollectionsKt.toMutableList($state.getCoins().getFavourite());
            favourite.remove($coin);
            List<Currency> listSortCoins = this$0.sortCoins(favourite, $state);
            List other = CollectionsKt.toMutableList($state.getCoins().getOther());
            other.add($coin);
            List<Currency> otherSorted = this$0.sortCoins(other, $state);
            return new Effect.RemoveCoin($coin, listSortCoins, otherSorted);
        }

        /**
         * Searches favourites followed by others and sorts the matches as one list, so favourites
         * are not kept ahead of other coins in the result.
         */
        public static final List findCoins(State $state, ActionExecutor this$0, String $searchInput) {
            Intrinsics.checkNotNullParameter($state, "$state");
            Intrinsics.checkNotNullParameter(this$0, "this$0");
            Intrinsics.checkNotNullParameter($searchInput, "$searchInput");
            CoinsState coins = $state.getCoins();
            return this$0.sortCoins(this$0.searchCoins(CollectionsKt.plus(coins.getFavourite(), coins.getOther()), $searchInput), $state);
        }

        /**
         * Emits BackToRealInProgress(true) at once, then false when the change of the user's mode
         * to REAL succeeds or fails, since onErrorReturn maps a failure to the same false effect.
         * The reducer copies each value into PortfolioState.inProgress, and no effect reports the
         * failure itself.
         */
        public final io.reactivex.Observable<Effect> backToRealInProgress() {
            Single modeChange = this.userRepo.changeUserMode(DocumentFormat.REAL);
            Function1 modeChangedMapper = result -> new Effect.BackToRealInProgress(false);
            Single changeUser = modeChange.map(o1 -> mapModeChanged(modeChangedMapper, o1)).onErrorReturn(e1 -> mapModeChangeError((Throwable) e1));
            Intrinsics.checkNotNullExpressionValue(changeUser, "userRepo.changeUserMode(…ToRealInProgress(false) }");
            // just emits its item on subscription, before the merged Single can answer, so true
            // reaches the reducer before false.
            io.reactivex.Observable merged = io.reactivex.Observable.just(new Effect.BackToRealInProgress(true)).mergeWith(changeUser);
            Intrinsics.checkNotNullExpressionValue(merged, "just<Effect>(BackToRealI…   .mergeWith(changeUser)");
            return RxExtensionsKt.observeObservableOnMain(merged);
        }

        /**
         * Evaluates the swipe-tutorial condition inside fromCallable, passed through
         * subscribeObservableOnIo and observeObservableOnMain, and emits at most one
         * ShowTutorialAnimation per call.
         */
        public final io.reactivex.Observable<Effect> checkCoins(State state) {
            ActionExecutor executor = this;
            io.reactivex.Observable needShowAnimation = io.reactivex.Observable.fromCallable(() -> needsSwipeTutorial(executor, state));
            Intrinsics.checkNotNullExpressionValue(needShowAnimation, "fromCallable {\n         …sNotEmpty()\n            }");
            io.reactivex.Observable needShowAnimationOnUi = RxExtensionsKt.observeObservableOnMain(RxExtensionsKt.subscribeObservableOnIo(needShowAnimation));
            final class TutorialAnimationChecker extends Lambda<ObservableSource<? extends Effect>>
                    implements Function1<Boolean, ObservableSource<? extends Effect>> {
                @Override
                public final ObservableSource<? extends Effect> invoke(Boolean needShowTutorialAnimation) {
                    Intrinsics.checkNotNullParameter(needShowTutorialAnimation, "needShowTutorialAnimation");
                    io.reactivex.Observable<Effect> result;
                    if (needShowTutorialAnimation) {
                        // Clearing the flag before emitting means a later CheckCoins finds it
                        // cleared and emits nothing, so the animation is due only once.
                        ActionExecutor.this.prefsRepo.setSwipeTutorialNotShown(false);
                        result = Effect.ShowTutorialAnimation.INSTANCE.toResult();
                    } else {
                        // No effect when the animation is not due, so State and the screen events
                        // stay as they are.
                        result = io.reactivex.Observable.empty();
                    }
                    return result;
                }

                public TutorialAnimationChecker() {
                    super(1);
                }
            }
            Function1 animationChecker = new TutorialAnimationChecker();
            io.reactivex.Observable checked = needShowAnimationOnUi.flatMap(o1 -> checkAnimation(animationChecker, o1));
            Intrinsics.checkNotNullExpressionValue(checked, "private fun checkCoins(s…              }\n        }");
            return checked;
        }

        /**
         * Reads the saved State from the bundle, giving NoOp when nothing is stored there; either
         * result makes ActionMapper issue LoadData.
         */
        public final io.reactivex.Observable<Effect> restoreState(Bundle bundle) {
            State state = CurrenciesFeature.companion.stateFromBundle(bundle);
            if (state != null) {
                return new Effect.StateRestored(state).toResult();
            }
            return Effect.NoOp.INSTANCE.toResult();
        }

        @Override
        public io.reactivex.Observable<Effect> invoke(State state, CurrenciesAction action) {
            Intrinsics.checkNotNullParameter(state, "state");
            Intrinsics.checkNotNullParameter(action, "action");
            if (action instanceof CurrenciesAction.Execute) {
                Wish wish = ((CurrenciesAction.Execute) action).getWish();
                if (wish instanceof Wish.RestoreState) {
                    return restoreState(((Wish.RestoreState) wish).getBundle());
                }
                if (wish instanceof Wish.LoadData) {
                    return loadData(state);
                }
                if (wish instanceof Wish.LoadPortfolios) {
                    return loadPortfolios();
                }
                if (wish instanceof Wish.Search) {
                    return search(state, ((Wish.Search) wish).getSearchInput());
                }
                if (wish instanceof Wish.ChangeSortParameter) {
                    return new Effect.SortParameterChanged(((Wish.ChangeSortParameter) wish).getParameter()).toResult();
                }
                if (wish instanceof Wish.ToggleSorting) {
                    return Effect.ToggleSortingDirection.INSTANCE.toResult();
                }
                if (wish instanceof Wish.ChangeInterval) {
                    return new Effect.IntervalChanged(((Wish.ChangeInterval) wish).getInterval()).toResult();
                }
                if (wish instanceof Wish.OpenCurrencyDetails) {
                    return openCurrencyDetails((Wish.OpenCurrencyDetails) wish, state);
                }
                if (wish instanceof Wish.ToggleFavourite) {
                    return removeCoin(((Wish.ToggleFavourite) wish).getCode(), state);
                }
                if (wish instanceof Wish.CheckCoins) {
                    return checkCoins(state);
                }
                if (wish instanceof Wish.ShowTutorial) {
                    return showTutorial();
                }
                if (wish instanceof Wish.OpenSearch) {
                    return openSearch();
                }
                if (wish instanceof Wish.OpenPortfolio) {
                    return openPortfolio(((Wish.OpenPortfolio) wish).getPortfolio());
                }
                if (!(wish instanceof Wish.SwitchToReal)) {
                    // Reached only by a Wish subclass not listed above, so each new Wish needs a
                    // branch here.
                    throw new NoWhenBranchMatchedException();
                }
                return backToRealInProgress();
            }
            if (!(action instanceof CurrenciesAction.StartAction)) {
                throw new NoWhenBranchMatchedException();
            }
            // StartAction comes only from ActionMapper after a sort change.
            return restoreCoins(state);
        }

        /**
         * Reads the user and reports whether its current mode is REAL. Any failure ends in
         * AccTypeReceived(false), so realAcc is no longer null after this stream finishes either
         * way.
         */
        public final io.reactivex.Observable<Effect> loadAccType() {
            io.reactivex.Observable user = this.userRepo.user(DataSource.CACHE).toObservable();
            // A demo user counts as not real. The user is read with DataSource.CACHE.
            Function1 accTypeMapper = loadedUser -> new Effect.AccTypeReceived(((User) loadedUser).getCurrentMode() == DocumentFormat.REAL);
            io.reactivex.Observable accType = user.map(o1 -> mapAccType(accTypeMapper, o1));
            Function1 errorHandler = errors -> ((io.reactivex.Observable<Throwable>) errors).flatMap(e -> io.reactivex.Observable.error(e));
            // The handler maps every error straight to Observable.error, so the stream is not
            // resubscribed and the original failure passes on to onErrorReturn.
            io.reactivex.Observable handled = accType.retryWhen(o1 -> handleAccTypeErrors(errorHandler, o1));
            Function1 fallbackMapper = error -> new Effect.AccTypeReceived(false);
            io.reactivex.Observable result = handled.onErrorReturn(o1 -> accTypeFallback(fallbackMapper, o1));
            Intrinsics.checkNotNullExpressionValue(result, "userRepo.user(LoadingMod… AccTypeReceived(false) }");
            return RxExtensionsKt.observeObservableOnMain(result);
        }

        /**
         * Fetches all currencies, then the favourites, and emits CoinsLoading followed by
         * CoinsLoaded or CoinsError. Favourites are sorted as the repository returns them, and
         * other is every fetched coin whose id is not a favourite. Both error paths end in
         * CoinsError, so no failure reaches the feature's stream.
         */
        public final io.reactivex.Observable<Effect> loadCoins(State state) {
            // The quote currency is the user's own.
            io.reactivex.Observable coinsRequest = this.marketDataRepo.getCurrenciesNetOrCache().toObservable();
            final class FavouritesLoader extends Lambda implements Function1 {
                /**
                 * Runs once per emitted list of all coins and looks up the current favourites for
                 * it.
                 */
                public final ObservableSource<? extends Effect> invoke(List<Currency> allCoins) {
                    Intrinsics.checkNotNullParameter(allCoins, "allCoins");
                    io.reactivex.Observable favourites = ActionExecutor.this.favouriteCoinsRepo.getFavourites().toObservable();
                    Function1 coinsMapper = favourite -> new Effect.CoinsLoaded(
                            ActionExecutor.this.sortCoins((List<Currency>) favourite, state),
                            ActionExecutor.this.filterOtherCoins(allCoins, (List<Currency>) favourite, state));
                    io.reactivex.Observable loaded = favourites.map(o1 -> mapCoinsLoaded(coinsMapper, o1));
                    Function1 errorMapper = error -> new Effect.CoinsError((Throwable) error);
                    // Maps a failure of the favourites lookup; failures of the currency fetch are
                    // mapped by the outer onErrorReturn.
                    return loaded.onErrorReturn(o1 -> mapCoinsError(errorMapper, o1));
                }

                public FavouritesLoader() {
                    super(1);
                }

                public static final Effect mapCoinsLoaded(Function1 $tmp0, Object o1) {
                    Intrinsics.checkNotNullParameter($tmp0, "$tmp0");
                    return (Effect) $tmp0.invoke(o1);
                }

                public static final Effect mapCoinsError(Function1 $tmp0, Object o1) {
                    Intrinsics.checkNotNullParameter($tmp0, "$tmp0");
                    return (Effect) $tmp0.invoke(o1);
                }

                @Override
                public Object invoke(Object o1) {
                    return invoke((List) o1);
                }
            }
            Function1 favouritesLoader = new FavouritesLoader();
            // startWith puts CoinsLoading before anything the request emits, so the reducer marks
            // the lists loading before the result lands.
            io.reactivex.Observable coins = coinsRequest.flatMap(o1 -> loadFavourites(favouritesLoader, o1)).onErrorReturn(e -> new Effect.CoinsError((Throwable) e)).startWith(Effect.CoinsLoading.INSTANCE);
            Intrinsics.checkNotNullExpressionValue(coins, "private fun loadCoins(st… .observeOnUi()\n        }");
            return RxExtensionsKt.observeObservableOnMain(coins);
        }

        /**
         * Runs the global market, coin and account-type loads together; their effects reach the
         * reducer interleaved in arrival order, and each stream turns its own failure into an
         * effect, so one failing load does not stop the others.
         */
        public final io.reactivex.Observable<Effect> loadData(State state) {
            io.reactivex.Observable merged = io.reactivex.Observable.merge(loadGlobalMarket(), loadCoins(state), loadAccType());
            Intrinsics.checkNotNullExpressionValue(merged, "merge(\n                l…adAccType()\n            )");
            return merged;
        }

        /**
         * Emits GlobalMarketDataLoading, then GlobalMarketLoaded with the three figures from the
         * DTO, or GlobalMarketError on failure.
         */
        public final io.reactivex.Observable<Effect> loadGlobalMarket() {
            io.reactivex.Observable globalMarket = this.marketDataRepo.getGlobalMarketData().toObservable();
            Function1 globalMarketMapper = dto -> {
                GlobalMarketDto data = (GlobalMarketDto) dto;
                return new Effect.GlobalMarketLoaded(data.getTotalMarketCapUsd(), data.getTotalVolumeUsd(), data.getDominancePercentBtc());
            };
            io.reactivex.Observable loaded = globalMarket.map(o1 -> mapGlobalMarket(globalMarketMapper, o1));
            Function1 errorMapper = error -> new Effect.GlobalMarketError((Throwable) error);
            io.reactivex.Observable result = loaded.onErrorReturn(o1 -> mapGlobalMarketError(errorMapper, o1)).startWith(Effect.GlobalMarketDataLoading.INSTANCE);
            Intrinsics.checkNotNullExpressionValue(result, "marketDataRepo.getGlobal…(GlobalMarketDataLoading)");
            return RxExtensionsKt.observeObservableOnMain(result);
        }

        /**
         * Maps the use case's portfolio list to PortfoliosLoaded. Any failure passes the retry
         * handler unchanged, as in loadAccType, and becomes PortfoliosLoaded with an empty list;
         * each emission also yields the PortfoliosUpdated screen event.
         */
        public final io.reactivex.Observable<Effect> loadPortfolios() {
            io.reactivex.Observable portfolios = this.currenciesUseCase.loadPortfolios();
            Function1 portfoliosMapper = data -> new Effect.PortfoliosLoaded((List<PortfolioItemData>) data);
            io.reactivex.Observable loaded = portfolios.map(o1 -> mapPortfolios(portfoliosMapper, o1));
            Function1 errorHandler = errors -> ((io.reactivex.Observable<Throwable>) errors).flatMap(e -> io.reactivex.Observable.error(e));
            io.reactivex.Observable handled = loaded.retryWhen(o1 -> handlePortfolioErrors(errorHandler, o1));
            // An empty list, not null, marks a load that finished with a failure.
            Function1 fallbackMapper = error -> new Effect.PortfoliosLoaded(CollectionsKt.emptyList());
            io.reactivex.Observable result = handled.onErrorReturn(o1 -> portfoliosFallback(fallbackMapper, o1));
            Intrinsics.checkNotNullExpressionValue(result, "currenciesUseCase.loadPo…liosLoaded(emptyList()) }");
            return RxExtensionsKt.observeObservableOnMain(result);
        }

        /**
         * Sends the open event and navigates at once, during invoke, then returns an empty stream,
         * so nothing reaches the reducer.
         */
        public final io.reactivex.Observable<Effect> openSearch() {
            this.eventsInteractor.dispatchEvent(new AppEvent.ConnectableExchangesOpened(AppScreen.CURRENCY_DETAILS));
            // The search screen opens in create mode on the portfolio from
            // SampleData.getPortfolio(), with null as the third argument.
            PortfolioDto dto = new PortfolioDto(SampleData.getPortfolio(), PortfolioMode.Create.INSTANCE, null);
            this.router.navigateTo(new Screens.LooseAccountSearchCurrenciesScreen(dto));
            io.reactivex.Observable<Effect> empty = io.reactivex.Observable.empty();
            Intrinsics.checkNotNullExpressionValue(empty, "empty()");
            return empty;
        }

        /**
         * Finds the first coin, favourites before others, whose code equals the wish's code,
         * stores it as the selected currency, navigates to the details screen and sends the opened
         * event; no effect follows.
         */
        public final io.reactivex.Observable<Effect> openCurrencyDetails(Wish.OpenCurrencyDetails details, State state) {
            CoinsState coins = state.getCoins();
            Iterator iterator = CollectionsKt.plus(coins.getFavourite(), coins.getOther()).iterator();
            Object next;
            // Stops at the first match, so a code present in both lists picks the favourite; when
            // no coin matches, next ends as null and that null is what gets stored.
            do {
                if (!iterator.hasNext()) {
                    next = null;
                    break;
                }
                next = iterator.next();
            } while (!Intrinsics.areEqual(((Currency) next).getCode(), details.getCode()));
            Currency currency = (Currency) next;
            this.marketDataRepo.setSelectedCurrency(currency);
            // The navigation data comes from the wish itself, not from the coin found above.
            this.router.navigateTo(new Screens.CurrencyDetailsScreen(new CurrencyViewNavData(details.getCode(), details.getName(), details.getLogoUrl())));
            this.eventsInteractor.dispatchEvent(new AppEvent.CurrencyViewOpened(AppScreen.CURRENCIES, details.getCode()));
            io.reactivex.Observable<Effect> empty = io.reactivex.Observable.empty();
            Intrinsics.checkNotNullExpressionValue(empty, "empty()");
            return empty;
        }

        /**
         * Sends the open event, then navigates to the account details of the given portfolio;
         * returns an empty stream.
         */
        public final io.reactivex.Observable<Effect> openPortfolio(PortfolioItemData portfolio) {
            this.eventsInteractor.dispatchEvent(new AppEvent.ConnectableExchangesOpened(AppScreen.CURRENCY_DETAILS));
            String name = portfolio.getName();
            Logo logo = portfolio.getAccLogo();
            int accId = portfolio.getAccId();
            // Built from the portfolio's account id, name and logo, with an empty string as the
            // third value.
            AccountViewNavData navData = new AccountViewNavData(accId, name, "", logo);
            this.router.navigateTo(new Screens.AccountDetailsScreen(navData));
            io.reactivex.Observable<Effect> empty = io.reactivex.Observable.empty();
            Intrinsics.checkNotNullExpressionValue(empty, "empty()");
            return empty;
        }

        // Keeps the coins whose id is not among the favourites, sorted for the current state.
        public final List<Currency> filterOtherCoins(List<Currency> allCoins, List<Currency> favourite, State state) {
            // Collects the favourite ids first; collectionSizeOrDefault sizes the list from the
            // favourites count and falls back to 10 only for an iterable that is not a collection.
            ArrayList favouriteIds = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(favourite, 10));
            Iterator<Currency> iterator = favourite.iterator();
            while (iterator.hasNext()) {
                favouriteIds.add(iterator.next().getId());
            }
            ArrayList other = new ArrayList<>();
            Iterator<Currency> iterator1 = allCoins.iterator();
            while (iterator1.hasNext()) {
                Currency currency = iterator1.next();
                // Membership is by id, not by Currency equals, and contains scans the id list, so
                // the cost grows with coins times favourites. Example: all ids [1, 2, 3, 4] with
                // favourite ids [2, 4] leave [1, 3].
                if (!favouriteIds.contains(currency.getId())) {
                    other.add(currency);
                }
            }
            return sortCoins(other, state);
        }

        /**
         * Removes a favourite by code: finds it in the current favourites, builds RemoveCoin
         * through moveCoinToOther, removes the id through the repository and only then emits the
         * effect, so State changes only after the repository call completes.
         */
        public final io.reactivex.Observable<Effect> removeCoin(String code, State state) {
            Iterator<Currency> iterator = state.getCoins().getFavourite().iterator();
            Object next;
            do {
                if (!iterator.hasNext()) {
                    next = null;
                    break;
                }
                // Ends on the first favourite whose code equals the given code, or with null when
                // there is none.
                next = iterator.next();
            } while (!Intrinsics.areEqual(((Currency) next).getCode(), code));
            Currency currency = (Currency) next;
            // A code not among the favourites, including one for a coin listed in other, yields no
            // effect and no repository call.
            if (currency == null) {
                io.reactivex.Observable<Effect> empty = io.reactivex.Observable.empty();
                Intrinsics.checkNotNullExpressionValue(empty, "empty()");
                return empty;
            }
            ActionExecutor executor = this;
            // moveCoinToOther runs only on subscription, inside fromCallable, with the coin
            // already found above.
            io.reactivex.Observable removal = io.reactivex.Observable.fromCallable(() -> moveCoinToOther(executor, state, currency));
            Intrinsics.checkNotNullExpressionValue(removal, "fromCallable {\n         …ite, other)\n            }");
            io.reactivex.Observable removalOnIo = RxExtensionsKt.subscribeObservableOnIo(removal);
            final class FavouriteRemover extends Lambda<ObservableSource<? extends Effect>>
                    implements Function1<Effect.RemoveCoin, ObservableSource<? extends Effect>> {
                @Override
                public final ObservableSource<? extends Effect> invoke(Effect.RemoveCoin effect) {
                    Intrinsics.checkNotNullParameter(effect, "effect");
                    // andThen subscribes to the effect only once removeFavourite completes; if the
                    // removal fails, the error goes down the stream and no RemoveCoin is emitted.
                    return ActionExecutor.this.favouriteCoinsRepo.removeFavourite(effect.getRemovedCoin().getId()).andThen(effect.toResult());
                }

                public FavouriteRemover() {
                    super(1);
                }
            }
            Function1 favouriteRemover = new FavouriteRemover();
            io.reactivex.Observable removed = removalOnIo.flatMap(o2 -> removeFromFavourites(favouriteRemover, o2));
            Intrinsics.checkNotNullExpressionValue(removed, "private fun removeCoinFr… .observeOnUi()\n        }");
            return RxExtensionsKt.observeObservableOnMain(removed);
        }

        /**
         * Re-sorts both stored lists with the given state, which after a sort change already holds
         * the new settings, and emits CoinsRefreshed with the pair.
         */
        public final io.reactivex.Observable<Effect> restoreCoins(State state) {
            ActionExecutor executor = this;
            io.reactivex.Observable sorted = io.reactivex.Observable.fromCallable(() -> sortStateCoins(executor, state));
            Intrinsics.checkNotNullExpressionValue(sorted, "fromCallable {\n         …oins(state)\n            }");
            io.reactivex.Observable sortedOnIo = RxExtensionsKt.subscribeObservableOnIo(sorted);
            Function1 coinsMapper = pair -> new Effect.CoinsRefreshed((List<Currency>) ((Pair) pair).getFirst(), (List<Currency>) ((Pair) pair).getSecond());
            io.reactivex.Observable refreshed = sortedOnIo.map(o1 -> mapCoinsRefreshed(coinsMapper, o1));
            Intrinsics.checkNotNullExpressionValue(refreshed, "fromCallable {\n         …ed(it.first, it.second) }");
            return RxExtensionsKt.observeObservableOnMain(refreshed);
        }

        /**
         * Returns the list itself for a blank query, otherwise a new list of the coins whose code
         * joined directly to their name contains the query, ignoring case. Example: code BTC and
         * name Bitcoin form BTCBitcoin, so the query cbit matches across the join and coin matches
         * inside the name.
         */
        public final List<Currency> searchCoins(List<Currency> list, String query) {
            if (!StringsKt.isBlank(query)) {
                ArrayList found = new ArrayList<>();
                Iterator<Currency> iterator = list.iterator();
                while (iterator.hasNext()) {
                    Currency currency = iterator.next();
                    if (StringsKt.contains(currency.getCode() + currency.getName(), query, true)) {
                        found.add(currency);
                    }
                }
                list = found;
            }
            return list;
        }

        /**
         * Searches the lists already in State inside fromCallable and emits one SearchResult
         * carrying the query with its sorted matches; nothing is fetched.
         */
        public final io.reactivex.Observable<Effect> search(State state, String searchInput) {
            ActionExecutor executor = this;
            io.reactivex.Observable found = io.reactivex.Observable.fromCallable(() -> findCoins(state, executor, searchInput));
            Intrinsics.checkNotNullExpressionValue(found, "fromCallable {\n         …oins(state)\n            }");
            io.reactivex.Observable foundOnIo = RxExtensionsKt.subscribeObservableOnIo(found);
            Function1 resultMapper = coins -> new Effect.SearchResult(searchInput, (List<Currency>) coins);
            io.reactivex.Observable result = foundOnIo.map(o1 -> mapSearchResult(resultMapper, o1));
            Intrinsics.checkNotNullExpressionValue(result, "searchInput: String): Ob…Result(searchInput, it) }");
            return RxExtensionsKt.observeObservableOnMain(result);
        }

        /**
         * Reads the currencies tutorial slides when this method is called, since just receives an
         * already computed list, then navigates to the tutorial screen only when there is at least
         * one slide. The stream never emits an effect.
         */
        public final io.reactivex.Observable<Effect> showTutorial() {
            // The same key names the slides here and the screen opened below, so both must change
            // together. Seen slides are left out.
            io.reactivex.Observable tutorial = io.reactivex.Observable.just(this.tutorialsInteractor.getTutorialSlides("currencies_tutorial", false));
            Intrinsics.checkNotNullExpressionValue(tutorial, "just(\n                tu…S_TUTORIAL)\n            )");
            io.reactivex.Observable tutorialOnUi = RxExtensionsKt.observeObservableOnMain(tutorial);
            // Only the slide count matters downstream; the slides themselves are not passed on.
            Function1 slidesCounter = slides -> ((List) slides).size();
            io.reactivex.Observable slidesCount = tutorialOnUi.map(o1 -> countSlides(slidesCounter, o1));
            final class TutorialOpener extends Lambda<ObservableSource<? extends Effect>>
                    implements Function1<Integer, ObservableSource<? extends Effect>> {
                @Override
                public final ObservableSource<? extends Effect> invoke(Integer it) {
                    Intrinsics.checkNotNullParameter(it, "it");
                    // A count of 0 means nothing is left to show, so no screen opens.
                    if (it.intValue() > 0) {
                        ActionExecutor.this.router
                                .navigateTo(new Screens.TutorialsScreen(new TutorialNavData("currencies_tutorial")));
                    }
                    return io.reactivex.Observable.empty();
                }

                public TutorialOpener() {
                    super(1);
                }
            }
            Function1 tutorialOpener = new TutorialOpener();
            // switchMap drops any earlier inner stream when a new count arrives; with just as the
            // source there is exactly one count.
            io.reactivex.Observable opened = slidesCount.switchMap(o1 -> openTutorial(tutorialOpener, o1));
            Intrinsics.checkNotNullExpressionValue(opened, "private fun showTutorial…              }\n        }");
            return opened;
        }

        /**
         * Returns a new list sorted by the state's sort parameter and direction. Ascending order
         * puts the smaller rank, price amount or change percent for the state's interval first,
         * and descending swaps the two arguments of each comparison. Example: ranks 3, 1, 2 become
         * 1, 2, 3 ascending and 3, 2, 1 descending. The sort is stable, so coins with equal keys
         * keep their input order.
         */
        public final List<Currency> sortCoins(List<Currency> list, State state) {
            List<Currency> sorted;
            if (state.isSortingUp()) {
                switch (state.getSortParameter()) {
                    case RANK:
                        // compareValues places null before any value, so coins with no rank come
                        // first ascending and last descending.
                        sorted = CollectionsKt.sortedWith(list, (first, second) -> ComparisonsKt.compareValues(first.getRank(), second.getRank()));
                        break;
                    case PRICE:
                        sorted = CollectionsKt.sortedWith(list, (first, second) -> ComparisonsKt.compareValues(first.getPrice().getAmount(), second.getPrice().getAmount()));
                        break;
                    case PRICE_CHANGE:
                        // The change percent is read for the state's interval, so a different
                        // interval can give a different order.
                        sorted = CollectionsKt.sortedWith(list, (first, second) -> ComparisonsKt.compareValues(first.changePercentFor(state.getInterval()), second.changePercentFor(state.getInterval())));
                        break;
                    default:
                        // Reached only if SortParameter has a constant that these cases do not
                        // list.
                        throw new NoWhenBranchMatchedException();
                }
            } else {
                switch (state.getSortParameter()) {
                    case RANK:
                        sorted = CollectionsKt.sortedWith(list, (first, second) -> ComparisonsKt.compareValues(second.getRank(), first.getRank()));
                        break;
                    case PRICE:
                        sorted = CollectionsKt.sortedWith(list, (first, second) -> ComparisonsKt.compareValues(second.getPrice().getAmount(), first.getPrice().getAmount()));
                        break;
                    case PRICE_CHANGE:
                        sorted = CollectionsKt.sortedWith(list, (first, second) -> ComparisonsKt.compareValues(second.changePercentFor(state.getInterval()), first.changePercentFor(state.getInterval())));
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
            }
            return sorted;
        }

        /**
         * Adapters between an Rx operator and a Kotlin Function1: each checks the function is
         * present, invokes it with the item and casts the result to the type the operator needs.
         */
        public static final Effect mapModeChanged(Function1 $tmp0, Object p0) {
            Intrinsics.checkNotNullParameter($tmp0, "$tmp0");
            return (Effect) $tmp0.invoke(p0);
        }

        public static final Effect mapModeChangeError(Throwable it) {
            Intrinsics.checkNotNullParameter(it, "it");
            return new Effect.BackToRealInProgress(false);
        }

        public static final ObservableSource checkAnimation(Function1 $tmp0, Object p0) {
            Intrinsics.checkNotNullParameter($tmp0, "$tmp0");
            return (ObservableSource) $tmp0.invoke(p0);
        }

        public static final Effect mapAccType(Function1 $tmp0, Object p0) {
            Intrinsics.checkNotNullParameter($tmp0, "$tmp0");
            return (Effect) $tmp0.invoke(p0);
        }

        public static final ObservableSource handleAccTypeErrors(Function1 $tmp0, Object p0) {
            Intrinsics.checkNotNullParameter($tmp0, "$tmp0");
            return (ObservableSource) $tmp0.invoke(p0);
        }

        public static final Effect accTypeFallback(Function1 $tmp0, Object p0) {
            Intrinsics.checkNotNullParameter($tmp0, "$tmp0");
            return (Effect) $tmp0.invoke(p0);
        }

        public static final ObservableSource loadFavourites(Function1 $tmp0, Object p0) {
            Intrinsics.checkNotNullParameter($tmp0, "$tmp0");
            return (ObservableSource) $tmp0.invoke(p0);
        }

        public static final Effect mapGlobalMarket(Function1 $tmp0, Object p0) {
            Intrinsics.checkNotNullParameter($tmp0, "$tmp0");
            return (Effect) $tmp0.invoke(p0);
        }

        public static final Effect mapGlobalMarketError(Function1 $tmp0, Object p0) {
            Intrinsics.checkNotNullParameter($tmp0, "$tmp0");
            return (Effect) $tmp0.invoke(p0);
        }

        public static final Effect mapPortfolios(Function1 $tmp0, Object p0) {
            Intrinsics.checkNotNullParameter($tmp0, "$tmp0");
            return (Effect) $tmp0.invoke(p0);
        }

        public static final ObservableSource handlePortfolioErrors(Function1 $tmp0, Object p0) {
            Intrinsics.checkNotNullParameter($tmp0, "$tmp0");
            return (ObservableSource) $tmp0.invoke(p0);
        }

        public static final Effect portfoliosFallback(Function1 $tmp0, Object p0) {
            Intrinsics.checkNotNullParameter($tmp0, "$tmp0");
            return (Effect) $tmp0.invoke(p0);
        }

        public static final ObservableSource removeFromFavourites(Function1 $tmp0, Object p0) {
            Intrinsics.checkNotNullParameter($tmp0, "$tmp0");
            return (ObservableSource) $tmp0.invoke(p0);
        }

        /**
         * Sorts favourites and others separately and pairs them, favourites first, for
         * CoinsRefreshed.
         */
        public static final Pair sortStateCoins(ActionExecutor this$0, State $state) {
            Intrinsics.checkNotNullParameter(this$0, "this$0");
            Intrinsics.checkNotNullParameter($state, "$state");
            return TuplesKt.to(this$0.sortCoins($state.getCoins().getFavourite(), $state), this$0.sortCoins($state.getCoins().getOther(), $state));
        }

        public static final Effect mapCoinsRefreshed(Function1 $tmp0, Object p0) {
            Intrinsics.checkNotNullParameter($tmp0, "$tmp0");
            return (Effect) $tmp0.invoke(p0);
        }

        public static final Effect mapSearchResult(Function1 $tmp0, Object p0) {
            Intrinsics.checkNotNullParameter($tmp0, "$tmp0");
            return (Effect) $tmp0.invoke(p0);
        }

        public static final Integer countSlides(Function1 $tmp0, Object p0) {
            Intrinsics.checkNotNullParameter($tmp0, "$tmp0");
            return (Integer) $tmp0.invoke(p0);
        }

        public static final ObservableSource openTutorial(Function1 $tmp0, Object p0) {
            Intrinsics.checkNotNullParameter($tmp0, "$tmp0");
            return (ObservableSource) $tmp0.invoke(p0);
        }
    }

    /**
     * Chooses the one-off screen event for an effect, given the state passed with it, where a null
     * return sends nothing. It reacts only to coin errors, coin removals, the tutorial animation
     * and portfolio loads.
     */
    @StabilityInferred(parameters = 0)
    public static final class EventMapper implements Function3<CurrenciesAction, Effect, State, ScreenEvent> {
        @Override
        public ScreenEvent invoke(CurrenciesAction action, Effect effect, State state) {
            Intrinsics.checkNotNullParameter(action, "action");
            Intrinsics.checkNotNullParameter(effect, "effect");
            Intrinsics.checkNotNullParameter(state, "state");
            if (effect instanceof Effect.CoinsError) {
                // A coin error becomes ShowLoadingError only when other coins are present;
                // otherwise no event is sent and the error lives only in CoinsState.
                if (!state.getCoins().getOther().isEmpty()) {
                    return new ScreenEvent.ShowLoadingError(((Effect.CoinsError) effect).getError());
                }
                return null;
            }
            if (effect instanceof Effect.RemoveCoin) {
                // Carries the removed coin's name rather than its code.
                return new ScreenEvent.CoinRemoved(((Effect.RemoveCoin) effect).getRemovedCoin().getName());
            }
            if (effect instanceof Effect.ShowTutorialAnimation) {
                return ScreenEvent.ShowTutorialAnimation.INSTANCE;
            }
            if (effect instanceof Effect.PortfoliosLoaded) {
                return ScreenEvent.PortfoliosUpdated.INSTANCE;
            }
            return null;
        }
    }

    /**
     * Pure function from the current state and an effect to the next state. Each helper rebuilds
     * only the part it owns through copyDefaults, where a set mask bit keeps the current value.
     */
    @StabilityInferred(parameters = 0)
    public static final class StateReducer implements Function2<State, Effect, State> {
        public final State accTypeReceived(State state, Effect.AccTypeReceived effect) {
            // PortfolioState mask 4 keeps portfolios, stores the account type and clears
            // inProgress; State mask 127 keeps every field except portfolioState.
            return State.copyDefaults(state, null, null, null, null, false, null, null, PortfolioState.copyDefaults(state.getPortfolioState(), effect.isReal(), false, null, 4, null), 127, null);
        }

        public final State backToRealInProgress(State state, Effect.BackToRealInProgress effect) {
            // Mask 5 keeps realAcc and portfolios and sets only inProgress.
            return State.copyDefaults(state, null, null, null, null, false, null, null, PortfolioState.copyDefaults(state.getPortfolioState(), null, effect.isInProgress(), null, 5, null), 127, null);
        }

        public final State coinRemoved(State state, Effect.RemoveCoin effect) {
            // CoinsState mask 12 swaps in both recomputed lists and keeps error and isLoading;
            // State mask 253 replaces only coins.
            return State.copyDefaults(state, null, CoinsState.copyDefaults(state.getCoins(), effect.getFavourite(), effect.getOther(), null, false, 12, null), null, null, false, null, null, null, 253, null);
        }

        public final State coinsLoaded(State state, Effect.CoinsLoaded effect) {
            // Mask 4 swaps in both lists, sets isLoading false and keeps the previous error.
            return State.copyDefaults(state, null, CoinsState.copyDefaults(state.getCoins(), effect.getFavourite(), effect.getOther(), null, false, 4, null), null, null, false, null, null, null, 253, null);
        }

        public final State coinsLoading(State state) {
            // Mask 3 keeps the current lists, so old coins stay in State while loading; error
            // becomes null and isLoading true.
            return State.copyDefaults(state, null, CoinsState.copyDefaults(state.getCoins(), null, null, null, true, 3, null), null, null, false, null, null, null, 253, null);
        }

        public final State coinsError(State state, Effect.CoinsError effect) {
            // Mask 3 keeps the lists, stores the error and clears isLoading.
            return State.copyDefaults(state, null, CoinsState.copyDefaults(state.getCoins(), null, null, effect.getError(), false, 3, null), null, null, false, null, null, null, 253, null);
        }

        public final State coinsRefreshed(State state, Effect.CoinsRefreshed effect) {
            // Same masks as coinRemoved, so only the two lists change.
            return State.copyDefaults(state, null, CoinsState.copyDefaults(state.getCoins(), effect.getFavourite(), effect.getOther(), null, false, 12, null), null, null, false, null, null, null, 253, null);
        }

        public final State globalMarketLoaded(State state, Effect.GlobalMarketLoaded effect) {
            // Calls copy directly, setting all three figures, isLoading false and error null;
            // State mask 254 replaces only the global market part.
            return State.copyDefaults(state, state.getGlobalMarketState().copy(effect.getTotalMarketCapUsd(), effect.getTotalVolumeUsd(), effect.getDominancePercentBtc(), false, null), null, null, null, false, null, null, null, 254, null);
        }

        public final State globalMarketLoading(State state) {
            // Mask 7 keeps the three figures, sets isLoading true and error null.
            return State.copyDefaults(state, GlobalMarketState.copyDefaults(state.getGlobalMarketState(), null, null, null, true, null, 7, null), null, null, null, false, null, null, null, 254, null);
        }

        public final State globalMarketError(State state, Effect.GlobalMarketError effect) {
            // Mask 7 keeps the figures from the last successful load, stores the error and clears
            // isLoading.
            return State.copyDefaults(state, GlobalMarketState.copyDefaults(state.getGlobalMarketState(), null, null, null, false, effect.getError(), 7, null), null, null, null, false, null, null, null, 254, null);
        }

        public final State portfoliosLoaded(State state, Effect.PortfoliosLoaded effect) {
            // Mask 3 keeps realAcc and inProgress and stores the portfolios.
            return State.copyDefaults(state, null, null, null, null, false, null, null, PortfolioState.copyDefaults(state.getPortfolioState(), null, false, effect.getPortfolios(), 3, null), 127, null);
        }

        /**
         * Dispatches on the effect class. NoOp and ShowTutorialAnimation return the same state
         * object, and StateRestored swaps in the whole saved state, discarding the current one.
         */
        @Override
        public State invoke(State state, Effect effect) {
            Intrinsics.checkNotNullParameter(state, "state");
            Intrinsics.checkNotNullParameter(effect, "effect");
            if (effect instanceof Effect.NoOp) {
                return state;
            }
            if (effect instanceof Effect.StateRestored) {
                return ((Effect.StateRestored) effect).getState();
            }
            if (effect instanceof Effect.GlobalMarketLoaded) {
                return globalMarketLoaded(state, (Effect.GlobalMarketLoaded) effect);
            }
            if (effect instanceof Effect.GlobalMarketError) {
                return globalMarketError(state, (Effect.GlobalMarketError) effect);
            }
            if (effect instanceof Effect.GlobalMarketDataLoading) {
                return globalMarketLoading(state);
            }
            if (effect instanceof Effect.CoinsLoaded) {
                return coinsLoaded(state, (Effect.CoinsLoaded) effect);
            }
            if (effect instanceof Effect.CoinsRefreshed) {
                return coinsRefreshed(state, (Effect.CoinsRefreshed) effect);
            }
            if (effect instanceof Effect.CoinsError) {
                return coinsError(state, (Effect.CoinsError) effect);
            }
            if (effect instanceof Effect.CoinsLoading) {
                return coinsLoading(state);
            }
            if (effect instanceof Effect.SortParameterChanged) {
                // State mask 223 is 255 minus 32, so only the sort parameter changes; the lists
                // are re-sorted later by the StartAction that ActionMapper issues.
                return State.copyDefaults(state, null, null, null, null, false, ((Effect.SortParameterChanged) effect).getParameter(), null, null, 223, null);
            }
            if (effect instanceof Effect.ToggleSortingDirection) {
                // Mask 239 is 255 minus 16, so only sortingUp changes, to the opposite of its
                // current value.
                return State.copyDefaults(state, null, null, null, null, !state.isSortingUp(), null, null, null, 239, null);
            }
            if (effect instanceof Effect.IntervalChanged) {
                // Mask 191 is 255 minus 64, so only interval changes and the lists keep their
                // current order here.
                return State.copyDefaults(state, null, null, null, null, false, null, ((Effect.IntervalChanged) effect).getInterval(), null, 191, null);
            }
            if (effect instanceof Effect.SearchResult) {
                Effect.SearchResult searchResult = (Effect.SearchResult) effect;
                // Mask 243 is 255 minus 4 and 8, so query and result change together and nothing
                // else does.
                return State.copyDefaults(state, null, null, searchResult.getSearchInput(), searchResult.getSearchResult(), false, null, null, null, 243, null);
            }
            if (effect instanceof Effect.RemoveCoin) {
                return coinRemoved(state, (Effect.RemoveCoin) effect);
            }
            if (effect instanceof Effect.ShowTutorialAnimation) {
                return state;
            }
            if (effect instanceof Effect.PortfoliosLoaded) {
                return portfoliosLoaded(state, (Effect.PortfoliosLoaded) effect);
            }
            if (effect instanceof Effect.AccTypeReceived) {
                return accTypeReceived(state, (Effect.AccTypeReceived) effect);
            }
            if (effect instanceof Effect.BackToRealInProgress) {
                return backToRealInProgress(state, (Effect.BackToRealInProgress) effect);
            }
            // Reached only by an Effect subclass without a branch above.
            throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Produces the feature's startup actions: one Execute(LoadData) for every emission of the
     * primary-coin preference stream.
     */
    @StabilityInferred(parameters = 0)
    public static final class StartupActions implements Function0<io.reactivex.Observable<CurrenciesAction>> {
        public final UserPrefsRepoImpl userPrefsRepo;

        public StartupActions(UserPrefsRepoImpl userPrefsRepo) {
            Intrinsics.checkNotNullParameter(userPrefsRepo, "userPrefsRepo");
            this.userPrefsRepo = userPrefsRepo;
        }

        @Override
        public io.reactivex.Observable<CurrenciesAction> invoke() {
            // Merges a one-item list, so the result carries exactly the actions of
            // loadPrimaryCoins.
            io.reactivex.Observable merged = io.reactivex.Observable.merge(CollectionsKt.listOf(loadPrimaryCoins()));
            Intrinsics.checkNotNullExpressionValue(merged, "merge(\n            listO…,\n            )\n        )");
            return merged;
        }

        public final io.reactivex.Observable<CurrenciesAction> loadPrimaryCoins() {
            // Each emission, whatever its value, becomes Execute(LoadData), so a change of primary
            // coin reloads the market figures, coins and account type; the emitted coin itself is
            // not used.
            io.reactivex.Observable primaryCoin = this.userPrefsRepo.primaryCoinChangesWarm();
            Function1 loadDataMapper = coin -> new CurrenciesAction.Execute(Wish.LoadData.INSTANCE);
            io.reactivex.Observable actions = primaryCoin.map(o1 -> mapLoadData(loadDataMapper, o1));
            Intrinsics.checkNotNullExpressionValue(actions, "userPrefsRepo.primaryCoi…on> { Execute(LoadData) }");
            return RxExtensionsKt.observeObservableOnMain(actions);
        }

        public static final CurrenciesAction mapLoadData(Function1 $tmp0, Object p0) {
            Intrinsics.checkNotNullParameter($tmp0, "$tmp0");
            return (CurrenciesAction) $tmp0.invoke(p0);
        }
    }

    /**
     * Static helper holder for the feature; it keeps no state.
     */
    public static final class Companion {
        public Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final State stateFromBundle(Bundle bundle) {
            // Looks the State up under the canonical class name of CurrenciesFeature, the key the
            // saving side must use as well; a null bundle gives null, as does a bundle without
            // that key.
            return bundle != null ? (State) bundle.getParcelable(CurrenciesFeature.class.getCanonicalName()) : null;
        }
    }

}
