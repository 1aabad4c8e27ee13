/*
 * Runs the currency search step of building a loose account: it loads currencies from the
 * repository in pages of 50, lets the user pick one and enter an amount in a bottom sheet, merges
 * each answer into a draft Portfolio, and on submit either opens the portfolio screen in Create
 * mode or returns the coin list to the caller in Edit mode. A screen starts with InitFeature,
 * which either adopts a State restored from the Bundle or applies start parameters, and only the
 * second path is followed by a first load and, after it, the one-time amount dialog for a
 * preselected coin. Answers from other screens come back through router result listeners
 * registered under string keys and are folded in as PortfolioUpdated. saveState writes the whole
 * State into a Bundle under this class's canonical name.
 */
package com.evrimex.threecommas.presentation.accounts.loose_accounts.search;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import com.evrimex.threecommas.di.scopes.screens.SearchCurrenciesFeatureScope;
import com.evrimex.threecommas.models.loose_accounts.LooseAccountCurrency;
import com.evrimex.threecommas.models.loose_accounts.Portfolio;
import com.evrimex.threecommas.models.loose_accounts.PortfolioMode;
import com.evrimex.threecommas.models.loose_accounts.Token;
import com.evrimex.threecommas.presentation.accounts.loose_accounts.amount.dto.AmountSheetDto;
import com.evrimex.threecommas.presentation.accounts.loose_accounts.common.dto.CoinsDto;
import com.evrimex.threecommas.presentation.accounts.loose_accounts.common.dto.PortfolioDto;
import com.evrimex.threecommas.presentation.accounts.loose_accounts.common.dto.QuantityDto;
import com.evrimex.threecommas.presentation.base.nav.Screens;
import com.evrimex.threecommas.reps.LooseAccountRepo;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import com.badoo.mvicore.feature.BaseFeature;

import io.reactivex.Observable;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import javax.inject.Inject;

import kotlin.NoWhenBranchMatchedException;

import com.github.terrakok.cicerone.Router;

import app.preview.SampleData;

import kotlin.collections.CollectionsKt;
import rx.ext.RxExtensionsKt;
/**
 * Search screen state machine. Wishes become actions, FeatureActor turns actions into effects,
 * StateReducer folds effects into State, and EffectToActionMapper may answer an effect with a
 * follow-up action.
 */
@SearchCurrenciesFeatureScope
@StabilityInferred(parameters = 0)
public final class LooseAccountSearchFeature extends BaseFeature<LooseAccountSearchFeature.Wish, LooseAccountSearchFeature.Action, LooseAccountSearchFeature.Effect, LooseAccountSearchFeature.State, Object> {

    public static final Companion Companion = new Companion(null);

    @Inject
    public LooseAccountSearchFeature(LooseAccountRepo repo, Router router) {
        // Mask 255 sets every State field to its default, so the feature starts with isLoading
        // true, an empty portfolio, Create mode and no preselected coin.
        super(new State(null, null, null, false, null, null, null, false, 255, null), null,
                WishToActionMapper.INSTANCE, new FeatureActor(repo, router), new StateReducer(),
                new EffectToActionMapper(), null);
    }

    /**
     * Stores the whole State under this class's canonical name. restoreState reads the same key,
     * so the two must change together.
     */
    public final void saveState(Bundle outState) {
        // getState() is the feature's state at the moment of the call; the cast holds because
        // State implements Parcelable.
        outState.putParcelable(LooseAccountSearchFeature.class.getCanonicalName(), (Parcelable) getState());
    }

    /**
     * Requests handed to FeatureActor; wishes arrive wrapped as WishAction, and
     * EffectToActionMapper builds its follow-ups the same way.
     */
    @StabilityInferred(parameters = 0)
    public abstract static class Action {

        public Action() {
        }

        public Action(DefaultConstructorMarker marker) {
            this();
        }

        @StabilityInferred(parameters = 0)
        public static final class WishAction extends Action {
            /**
             * The wish to run; FeatureActor.invoke branches on its runtime type and reads its
             * fields again through getWish.
             */
            public final Wish wish;

            public WishAction(Wish wish) {
                super(null);
                this.wish = wish;
            }

            public final Wish getWish() {
                return wish;
            }
        }
    }

    /**
     * Turns each action into a stream of effects. Navigation calls such as navigateTo, sendResult
     * and exit run as soon as the matching method is called, before the returned stream is
     * subscribed; only the result listeners wait for subscription.
     */
    @StabilityInferred(parameters = 0)
    public static final class FeatureActor implements Function2<State, Action, Observable<? extends Effect>> {
        public static final Companion Companion = new Companion(null);
        public static final int STABILITY_BITS;
        /**
         * Source of currency pages, queried only through getCurrenciesObservable.
         */
        public final LooseAccountRepo repo;
        /**
         * Router used both to move between screens and to pass results between them under string
         * keys such as KEY_FOR_RESULT_QUANTITY.
         */
        public final Router router;

        static {
            STABILITY_BITS = 8;
        }

        /**
         * Both collaborators come from the feature's injected constructor and are kept for the
         * actor's whole lifetime.
         */
        public FeatureActor(LooseAccountRepo repo, Router router) {
            this.repo = repo;
            this.router = router;
        }

        /**
         * Opens the amount sheet prefilled with the held quantity. It uses 1 when the code is not
         * among the portfolio tokens or its token has a null quantity. The answer comes back under
         * KEY_FOR_RESULT_QUANTITY.
         */
        public final Observable<Effect> openEnterAmountDialog(String code, State state) {
            // Linear search of the draft portfolio by code; the first token whose code equals the
            // argument wins, and later duplicates are ignored.
            Token found = null;
            for (Token token : state.getPortfolio().getCoins()) {
                if (Intrinsics.areEqual(token.getCode(), code)) {
                    found = token;
                    break;
                }
            }
            BigDecimal quantity;
            // For example, a code not held in the portfolio opens the sheet with 1, and a held
            // token with quantity 2.5 opens it with 2.5; a held token whose quantity is null also
            // gets 1.
            if (found == null || (quantity = found.getQuantity()) == null) {
                quantity = new BigDecimal(1);
            }
            // The sheet is given the key to answer under, and subscribeOnAmountsNavResult listens
            // on that same literal, so the two strings must change together.
            AmountSheetDto dto = new AmountSheetDto(new QuantityDto(code, quantity), "KEY_FOR_RESULT_QUANTITY");
            // The sheet opens now; no answer is listened for until the returned stream is
            // subscribed.
            router.navigateTo(new Screens.LooseAccountSearchBottomSheetScreen(dto));
            // EnterAmountDialogOpened goes out first, so the reducer marks the preselected coin
            // processed before any result arrives. Without it, every later CurrenciesLoaded would
            // open the dialog again.
            return subscribeOnAmountsNavResult(state).startWith(Effect.EnterAmountDialogOpened.INSTANCE);
        }

        /**
         * Leaves the screen and emits no effect.
         */
        public final Observable<Effect> closeScreen() {
            router.exit();
            return Observable.empty();
        }

        /**
         * Registers the listener on subscribe and turns each returned QuantityDto into a
         * PortfolioUpdated. The state captured here is the one from when the dialog opened, so the
         * update is built on that snapshot's portfolio and currencies, not on later changes.
         */
        public final Observable<Effect> subscribeOnAmountsNavResult(State state) {
            // setResultListener hands back a handle whose dispose is installed as the emitter's
            // cancellable, so disposing the returned stream also removes the listener from the
            // router.
            Observable<QuantityDto> results = Observable.create(emitter ->
                    emitter.setCancellable(router.setResultListener("KEY_FOR_RESULT_QUANTITY",
                            new AmountResultListener(emitter))::dispose));
            Observable<QuantityDto> scheduled = RxExtensionsKt.observeOnMain(RxExtensionsKt.subscribeOnIo(results));
            // Each QuantityDto the listener emits yields one PortfolioUpdated.
            return scheduled.flatMap(it -> applyQuantityDto(it, state));
        }

        /**
         * Listens for the portfolio screen's answer under KEY_FOR_RESULT_PORTFOLIO and passes it
         * on unchanged as PortfolioUpdated.
         */
        public final Observable<Effect> subscribeOnPortfolioNavResult() {
            // Same listener pattern as the amount result, under KEY_FOR_RESULT_PORTFOLIO;
            // disposing the stream removes this listener too.
            Observable<PortfolioDto> results = Observable.create(emitter ->
                    emitter.setCancellable(router.setResultListener("KEY_FOR_RESULT_PORTFOLIO",
                            new PortfolioResultListener(emitter))::dispose));
            Observable<PortfolioDto> scheduled = RxExtensionsKt.observeOnMain(RxExtensionsKt.subscribeOnIo(results));
            // The portfolio screen's PortfolioDto replaces portfolio, mode and preselected coin
            // once the reducer applies PortfolioUpdated.
            return scheduled.flatMap(it -> applyPortfolioDto(it));
        }

        /**
         * Create mode hands the draft to the portfolio screen and waits for its result. Edit mode
         * sends the token list back under KEY_FOR_RESULT_COINS and leaves this screen with no
         * effect. Any other mode throws.
         */
        public final Observable<Effect> submit(State state) {
            // Mode comes from the state passed in, so the branch follows the mode set by the
            // latest StartParamsApplied, PortfolioUpdated or restored State.
            PortfolioMode mode = state.getMode();
            Observable<Effect> observable;
            if (mode instanceof PortfolioMode.Create) {
                // The draft forwarded to the portfolio screen carries the current portfolio, mode
                // and preselected coin, the same three fields PortfolioUpdated later brings back.
                PortfolioDto dto = new PortfolioDto(state.getPortfolio(), state.getMode(), state.getPreselectedCoin());
                router.navigateTo(new Screens.LooseAccountPortfolioScreen(dto));
                // The listener is registered only when this stream is subscribed, which is after
                // navigateTo above has already run.
                observable = subscribeOnPortfolioNavResult();
            } else {
                if (!(mode instanceof PortfolioMode.Edit)) {
                    throw new NoWhenBranchMatchedException();
                }
                // Only the coin list is sent back, including tokens added or replaced through the
                // amount sheet; mode and preselected coin stay behind.
                CoinsDto dto = new CoinsDto(state.getPortfolio().getCoins());
                router.sendResult("KEY_FOR_RESULT_COINS", dto);
                router.exit();
                observable = Observable.empty();
            }
            return observable;
        }

        /**
         * Puts a token with dto's code and quantity into the portfolio. Its name and icon come
         * from the loaded currency, else from the matched token, else from empty strings.
         */
        public final Observable<Effect> applyQuantityDto(QuantityDto dto, State state) {
            // Code drives both lookups below; quantity is taken over unchanged.
            String code = dto.getCode();
            BigDecimal quantity = dto.getQuantity();
            Portfolio portfolio = state.getPortfolio();
            Token token = null;
            // Finds the token to replace by code; only the first match is taken.
            for (Token candidate : portfolio.getCoins()) {
                if (Intrinsics.areEqual(candidate.getCode(), code)) {
                    token = candidate;
                    break;
                }
            }
            // When no token has this code, the preselected coin is the one replaced, and it is
            // removed below if the list holds it.
            if (token == null) {
                token = state.getPreselectedCoin();
            }
            LooseAccountCurrency currency = null;
            // Looks only among the currencies held in the captured state, so a coin outside that
            // loaded list falls back to the token's name and icon.
            for (LooseAccountCurrency candidate : state.getCurrencies()) {
                if (Intrinsics.areEqual(candidate.getCode(), code)) {
                    currency = candidate;
                    break;
                }
            }
            // Prefer the loaded currency's data, fall back to the existing token's
            String name;
            // For example, a loaded currency with a null name plus a token named X gives X, and
            // with no currency and no token the name is the empty string.
            if (currency == null || (name = currency.getName()) == null) {
                name = token != null ? token.getName() : null;
                if (name == null) {
                    name = "";
                }
            }
            // Starts empty and stays so only when neither the currency nor the token supplies an
            // icon; a currency icon wins over the token's logo.
            String iconUrl = "";
            String currencyIconUrl;
            if (currency != null && (currencyIconUrl = currency.getIcon()) != null) {
                iconUrl = currencyIconUrl;
            } else {
                String tokenIconUrl = token != null ? token.getLogoUrl() : null;
                if (tokenIconUrl != null) {
                    iconUrl = tokenIconUrl;
                }
            }
            Token newToken = new Token(code, name, quantity, iconUrl);
            // Works on a copy so the held portfolio is not changed in place. The old token is
            // removed and the new one appended, so an edited token moves to the end. Removing null
            // changes nothing unless the list holds a null.
            List<Token> tokens = CollectionsKt.toMutableList(portfolio.getCoins());
            tokens.remove(token);
            tokens.add(newToken);
            // Mask 15 keeps the first four Portfolio fields of the original and takes only the new
            // coin list, so nothing else about the portfolio changes.
            Portfolio updated = Portfolio.copy$default(portfolio, null, false, false, 0, tokens, 15, null);
            // Emitted as PortfolioUpdated, the same effect a portfolio screen result produces.
            return applyPortfolioDto(new PortfolioDto(updated, state.getMode(), state.getPreselectedCoin()));
        }

        /**
         * A saved Bundle always wins and its State replaces everything. Otherwise
         * StartParamsApplied is emitted, which EffectToActionMapper answers with the first
         * currency load.
         */
        public final Observable<Effect> initFeature(PortfolioDto nData, Bundle savedState, State state) {
            // restoreState returns null for a first start or for a Bundle saved without this key,
            // which selects the start-parameter path below.
            State restored = restoreState(savedState);
            Observable<Effect> observable;
            if (restored == null) {
                // A portfolio already holding tokens wins over the start parameters
                if (!state.getPortfolio().getCoins().isEmpty()) {
                    nData = null;
                }
                // A null nData, whether passed in or dropped above, keeps the feature's current
                // portfolio, mode and preselected coin.
                PortfolioDto startData = nData == null
                        ? new PortfolioDto(state.getPortfolio(), state.getMode(), state.getPreselectedCoin())
                        : nData;
                // Both branches wrap a single effect, so initFeature yields exactly one effect
                // whichever path is taken.
                observable = new Effect.StartParamsApplied(startData).toObservable();
            } else {
                // No load follows a restore; the saved currency list is reused as is.
                observable = new Effect.StateRestored(restored).toObservable();
            }
            return observable;
        }

        @Override
        public Observable<? extends Effect> invoke(State state, Action action) {
            // A new Action subtype without a branch here throws NoWhenBranchMatchedException when
            // it reaches the actor.
            if (!(action instanceof Action.WishAction)) {
                throw new NoWhenBranchMatchedException();
            }
            Action.WishAction wishAction = (Action.WishAction) action;
            Wish wish = wishAction.getWish();
            Observable<? extends Effect> observable;
            if (wish instanceof Wish.InitFeature) {
                // nData and the Bundle reach here from LooseAccountSearchEvent.ViewCreated through
                // the event mapper, unchanged.
                observable = initFeature(((Wish.InitFeature) wishAction.getWish()).getNData(),
                        ((Wish.InitFeature) wishAction.getWish()).getState(), state);
            } else if (wish instanceof Wish.CloseScreen) {
                // Only a router exit; the empty stream adds no effect, so State keeps its last
                // value.
                observable = closeScreen();
            } else if (wish instanceof Wish.LoadInitialCurrencies) {
                // Mask bit 1 replaces the argument with "", so the first load searches for the
                // empty string from offset 0.
                observable = search$default(this, null, 1, null);
            } else if (wish instanceof Wish.Submit) {
                // Submit reads mode, portfolio and preselected coin from the state at this moment,
                // not from any earlier snapshot.
                observable = submit(state);
            } else if (wish instanceof Wish.OpenEnterAmountDialog) {
                // The code comes from a clicked currency through the event mapper, or from
                // EffectToActionMapper.preselectCoin for the start coin.
                observable = openEnterAmountDialog(((Wish.OpenEnterAmountDialog) wishAction.getWish()).getCode(), state);
            } else if (wish instanceof Wish.LoadNextCurrencies) {
                // Passes the state so paging can read its list size, loading flag and stored
                // query.
                observable = loadNextCurrencies(state);
            } else {
                if (!(wish instanceof Wish.Search)) {
                    throw new NoWhenBranchMatchedException();
                }
                // A Search replaces the list with the first page for its query, starting again
                // from offset 0.
                observable = search(((Wish.Search) wishAction.getWish()).getSearchInput());
            }
            return observable;
        }

        /**
         * Starts a new query from offset 0. It emits Loading first, then CurrenciesLoaded carrying
         * the query. A failure ends the stream with one Error effect instead of an error signal.
         */
        public final Observable<Effect> search(String searchInput) {
            // Offset 0 makes this a fresh first page, whatever was loaded before; CurrenciesLoaded
            // then replaces the whole list.
            Observable<List<LooseAccountCurrency>> currencies = getCurrenciesObservable(searchInput, 0);
            CurrenciesLoadedMapper currenciesLoadedMapper = new CurrenciesLoadedMapper(searchInput);
            // startWith makes Loading precede the page, so the reducer sets isLoading true before
            // CurrenciesLoaded sets it back to false.
            Observable<Effect> loaded = currencies.map(it -> currenciesLoadedMapper.invoke(it))
                    .startWith(Effect.Loading.INSTANCE.toObservable());
            ErrorMapper errorMapper = ErrorMapper.INSTANCE;
            // After the Error effect the stream completes, so a failed first page leaves the old
            // list in place with error set and isLoading false.
            Observable<Effect> result = loaded.onErrorReturn(it -> errorMapper.invoke(it));
            return RxExtensionsKt.observeOnMain(result);
        }

        public final Observable<Effect> loadNextCurrencies(State state) {
            // Only ask for another page when the previous one came back full
            if (!state.isLoading() && state.getCurrencies().size() % 50 == 0) {
                // For example, 100 loaded items reach here and ask from offset 100, while 120
                // would have stopped at the check above; an empty list also passes because 0 % 50
                // is 0, asking from offset 0. A true isLoading, set by search's Loading effect,
                // stops the request too.
                int offset = state.getCurrencies().size();
                // Uses the stored query, so the next page continues the search that produced the
                // current list.
                Observable<List<LooseAccountCurrency>> currencies = getCurrenciesObservable(state.getSearchInput(), offset);
                NextCurrenciesMapper nextCurrenciesMapper = NextCurrenciesMapper.INSTANCE;
                // A further page is appended through NextCurrenciesLoaded, and a failure becomes
                // the same Error effect as on the first page.
                Observable<Effect> loaded = currencies.map(it -> nextCurrenciesMapper.invoke(it));
                NextErrorMapper nextErrorMapper = NextErrorMapper.INSTANCE;
                Observable<Effect> result = loaded.onErrorReturn(it -> nextErrorMapper.invoke(it));
                return RxExtensionsKt.observeOnMain(result);
            }
            // Completes with no effect, so the state is left as it was.
            return Observable.empty();
        }

        /**
         * Bit 1 of mask means searchInput was left out, and "" is used instead.
         */
        public static Observable<Effect> search$default(FeatureActor actor, String searchInput, int mask, Object unused) {
            return actor.search((mask & 1) != 0 ? "" : searchInput);
        }

        /**
         * 50 is the page size, and loadNextCurrencies uses the same number to tell a full page
         * from the last one.
         */
        public final Observable<List<LooseAccountCurrency>> getCurrenciesObservable(String searchInput, int offset) {
            return repo.getCurrencies2(searchInput, 50, offset).toObservable();
        }

        public final Observable<Effect> applyPortfolioDto(PortfolioDto dto) {
            // Amount-sheet answers and portfolio-screen results both come through this one effect,
            // so the reducer needs no separate case for them.
            return new Effect.PortfolioUpdated(dto).toObservable();
        }

        /**
         * Returns null when there is no Bundle, or when it holds nothing under this class's
         * canonical name.
         */
        public final State restoreState(Bundle savedState) {
            // The cast is unchecked; a different Parcelable stored under the key throws
            // ClassCastException here.
            return savedState != null
                    ? (State) savedState.getParcelable(LooseAccountSearchFeature.class.getCanonicalName())
                    : null;
        }

        public static final class Companion {
            public Companion() {
            }

            public Companion(DefaultConstructorMarker marker) {
                this();
            }
        }
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    /**
     * Outcomes that StateReducer folds into State; each subclass needs a reducer branch, and
     * EffectToActionMapper reacts only to StartParamsApplied and CurrenciesLoaded.
     */
    @StabilityInferred(parameters = 0)
    public abstract static class Effect {

        public Effect() {
        }

        public Effect(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Wraps this effect as a one-item stream.
         */
        public final Observable<Effect> toObservable() {
            return Observable.just(this);
        }

        @StabilityInferred(parameters = 0)
        public static final class CurrenciesLoaded extends Effect {
            /**
             * First page for a query; the reducer replaces the list with it rather than merging,
             * unlike NextCurrenciesLoaded.
             */
            public final List<LooseAccountCurrency> currencies;
            /**
             * Query that produced the page; stored in State so later pages reuse it.
             */
            public final String searchInput;

            public CurrenciesLoaded(List<LooseAccountCurrency> currencies, String searchInput) {
                super(null);
                this.currencies = currencies;
                this.searchInput = searchInput;
            }

            public final List<LooseAccountCurrency> getCurrencies() {
                return currencies;
            }

            public final String getSearchInput() {
                return searchInput;
            }

            @Override
            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof CurrenciesLoaded)) {
                    return false;
                }
                CurrenciesLoaded loaded = (CurrenciesLoaded) other;
                if (!Intrinsics.areEqual(currencies, loaded.currencies)) {
                    return false;
                }
                if (!Intrinsics.areEqual(searchInput, loaded.searchInput)) {
                    return false;
                }
                return true;
            }

            @Override
            public int hashCode() {
                // Calls hashCode on both fields directly, so a CurrenciesLoaded with a null list
                // or query throws when hashed.
                return currencies.hashCode() * 31 + searchInput.hashCode();
            }

            @Override
            public String toString() {
                return "CurrenciesLoaded(currencies=" + currencies + ", searchInput=" + searchInput + ")";
            }
        }

        /**
         * Folded into the portfolio by StateReducer.addCurrencyToPortfolio from its code and
         * quantity fields.
         */
        @StabilityInferred(parameters = 0)
        public static final class CurrencyAddedToPortfolio extends Effect {
            public String code;
            public BigDecimal quantity;

            public final String getCode() {
                return code;
            }

            public final BigDecimal getQuantity() {
                return quantity;
            }

            @Override
            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof CurrencyAddedToPortfolio)) {
                    return false;
                }
                CurrencyAddedToPortfolio added = (CurrencyAddedToPortfolio) other;
                if (!Intrinsics.areEqual(code, added.code)) {
                    return false;
                }
                if (!Intrinsics.areEqual(quantity, added.quantity)) {
                    return false;
                }
                return true;
            }

            @Override
            public int hashCode() {
                return code.hashCode() * 31 + quantity.hashCode();
            }

            @Override
            public String toString() {
                return "CurrencyAddedToPortfolio(code=" + code + ", quantity=" + quantity + ")";
            }
        }

        /**
         * Emitted ahead of the amount result stream; the reducer sets preselectedCoinProcessed on
         * it, which ends preselectCoin's dialog requests.
         */
        @StabilityInferred(parameters = 0)
        public static final class EnterAmountDialogOpened extends Effect {
            public static final EnterAmountDialogOpened INSTANCE = new EnterAmountDialogOpened();

            public EnterAmountDialogOpened() {
                super(null);
            }
        }

        @StabilityInferred(parameters = 0)
        public static final class Error extends Effect {
            /**
             * Kept as State.error, which State writes to a Parcel as Serializable.
             */
            public final Throwable error;

            public Error(Throwable error) {
                super(null);
                this.error = error;
            }

            public final Throwable getError() {
                return error;
            }

            @Override
            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof Error)) {
                    return false;
                }
                Error that = (Error) other;
                if (!Intrinsics.areEqual(error, that.error)) {
                    return false;
                }
                return true;
            }

            @Override
            public int hashCode() {
                // Calls error.hashCode directly, so an Error built with null throws when hashed.
                return error.hashCode();
            }

            @Override
            public String toString() {
                return "Error(error=" + error + ")";
            }
        }

        /**
         * search emits this ahead of its request, and the reducer turns it into isLoading true.
         */
        @StabilityInferred(parameters = 0)
        public static final class Loading extends Effect {
            public static final Loading INSTANCE = new Loading();

            public Loading() {
                super(null);
            }
        }

        @StabilityInferred(parameters = 0)
        public static final class NextCurrenciesLoaded extends Effect {
            /**
             * A further page; the reducer merges it into the loaded list and drops ids it already
             * holds.
             */
            public final List<LooseAccountCurrency> currencies;

            public NextCurrenciesLoaded(List<LooseAccountCurrency> currencies) {
                super(null);
                this.currencies = currencies;
            }

            public final List<LooseAccountCurrency> getCurrencies() {
                return currencies;
            }

            @Override
            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof NextCurrenciesLoaded)) {
                    return false;
                }
                NextCurrenciesLoaded loaded = (NextCurrenciesLoaded) other;
                if (!Intrinsics.areEqual(currencies, loaded.currencies)) {
                    return false;
                }
                return true;
            }

            @Override
            public int hashCode() {
                return currencies.hashCode();
            }

            @Override
            public String toString() {
                return "NextCurrenciesLoaded(currencies=" + currencies + ")";
            }
        }

        @StabilityInferred(parameters = 0)
        public static final class PortfolioUpdated extends Effect {
            /**
             * Carries a whole PortfolioDto; the reducer takes portfolio, mode and preselected
             * token from it and keeps the rest of State.
             */
            public final PortfolioDto portfolioDto;

            public PortfolioUpdated(PortfolioDto portfolioDto) {
                super(null);
                this.portfolioDto = portfolioDto;
            }

            public final PortfolioDto getPortfolioDto() {
                return portfolioDto;
            }
        }

        @StabilityInferred(parameters = 0)
        public static final class StartParamsApplied extends Effect {
            /**
             * Start data: the nData passed to initFeature, or the state's own portfolio, mode and
             * preselected coin when nData was dropped or null.
             */
            public final PortfolioDto nData;

            public StartParamsApplied(PortfolioDto nData) {
                super(null);
                this.nData = nData;
            }

            public final PortfolioDto getNData() {
                return nData;
            }

            @Override
            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof StartParamsApplied)) {
                    return false;
                }
                StartParamsApplied applied = (StartParamsApplied) other;
                if (!Intrinsics.areEqual(nData, applied.nData)) {
                    return false;
                }
                return true;
            }

            @Override
            public int hashCode() {
                return nData.hashCode();
            }

            @Override
            public String toString() {
                return "StartParamsApplied(nData=" + nData + ")";
            }
        }

        @StabilityInferred(parameters = 0)
        public static final class StateRestored extends Effect {
            /**
             * A whole saved State; the reducer adopts it as is, including isLoading, error and the
             * currency list as they were saved.
             */
            public final State state;

            public StateRestored(State state) {
                super(null);
                this.state = state;
            }

            public final State getState() {
                return state;
            }

            @Override
            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof StateRestored)) {
                    return false;
                }
                StateRestored restored = (StateRestored) other;
                if (!Intrinsics.areEqual(state, restored.state)) {
                    return false;
                }
                return true;
            }

            @Override
            public int hashCode() {
                return state.hashCode();
            }

            @Override
            public String toString() {
                return "StateRestored(state=" + state + ")";
            }
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class EffectToActionMapper implements Function3<Action, Effect, State, Action> {

        @Override
        public Action invoke(Action action, Effect effect, State state) {
            // The state here is the one the reducer built from this effect, so preselectCoin sees
            // the freshly loaded list and the current flag. Any other effect yields null, meaning
            // no follow-up action.
            return effect instanceof Effect.StartParamsApplied ? new Action.WishAction(Wish.LoadInitialCurrencies.INSTANCE)
                    : effect instanceof Effect.CurrenciesLoaded ? preselectCoin(state) : null;
        }

        /**
         * Checked after every CurrenciesLoaded, searches included; preselectedCoinProcessed keeps
         * this to a single dialog.
         */
        public final Action preselectCoin(State state) {
            // For example, with a preselected coin of code X and the flag false, the first
            // CurrenciesLoaded yields OpenEnterAmountDialog(X); once EnterAmountDialogOpened sets
            // the flag, later loads yield null. A null preselected coin yields null at once.
            return !state.getPreselectedCoinProcessed() && state.getPreselectedCoin() != null
                    ? new Action.WishAction(new Wish.OpenEnterAmountDialog(state.getPreselectedCoin().getCode()))
                    : null;
        }
    }

    /**
     * Builds every new State by copy, or adopts a restored one, and leaves the State and lists it
     * is given unchanged.
     */
    @StabilityInferred(parameters = 0)
    public static final class StateReducer implements Function2<State, Effect, State> {

        /**
         * Same token merge as FeatureActor.applyQuantityDto, but applied to the state directly
         * instead of emitting PortfolioUpdated.
         */
        public final State addCurrencyToPortfolio(State state, String code, BigDecimal quantity) {
            // Unlike applyQuantityDto, this reads the state handed to the reducer, not a snapshot
            // taken when a dialog opened.
            Token token = null;
            for (Token candidate : state.getPortfolio().getCoins()) {
                if (Intrinsics.areEqual(candidate.getCode(), code)) {
                    token = candidate;
                    break;
                }
            }
            if (token == null) {
                token = state.getPreselectedCoin();
            }
            LooseAccountCurrency currency = null;
            for (LooseAccountCurrency candidate : state.getCurrencies()) {
                if (Intrinsics.areEqual(candidate.getCode(), code)) {
                    currency = candidate;
                    break;
                }
            }
            String name;
            if (currency == null || (name = currency.getName()) == null) {
                name = token != null ? token.getName() : null;
                if (name == null) {
                    name = "";
                }
            }
            String iconUrl = "";
            String currencyIconUrl;
            if (currency != null && (currencyIconUrl = currency.getIcon()) != null) {
                iconUrl = currencyIconUrl;
            } else {
                String tokenIconUrl = token != null ? token.getLogoUrl() : null;
                if (tokenIconUrl != null) {
                    iconUrl = tokenIconUrl;
                }
            }
            Token newToken = new Token(code, name, quantity, iconUrl);
            List<Token> tokens = CollectionsKt.toMutableList(state.getPortfolio().getCoins());
            // When token is null, or a preselected coin the list lacks, nothing is removed and the
            // new token is only appended.
            tokens.remove(token);
            tokens.add(newToken);
            // Mask 253 clears only bit 2, so only the portfolio changes.
            return State.copy$default(state, null,
                    Portfolio.copy$default(state.getPortfolio(), null, false, false, 0, tokens, 15, null), null, false,
                    null, null, null, false, 253, null);
        }

        public final State applyCurrenciesLoaded(State state, Effect.CurrenciesLoaded effect) {
            // Mask 198 keeps portfolio, mode, preselected coin and its flag. Currencies and
            // searchInput come from the effect, isLoading becomes false and error becomes null.
            return State.copy$default(state, effect.getCurrencies(), null, null, false, null, effect.getSearchInput(),
                    null, false, 198, null);
        }

        public final State applyNextCurrenciesLoaded(State state, Effect.NextCurrenciesLoaded effect) {
            // For example, 50 loaded plus a page of 50 that repeats one id leaves 99, so the size
            // check in loadNextCurrencies then stops further pages.
            List<LooseAccountCurrency> next = effect.getCurrencies();
            // Mask 230 sets the merged list, isLoading false and error null, and keeps the search
            // input.
            return State.copy$default(state, mergeCurrencies(state.getCurrencies(), next), null, null, false, null,
                    null, null, false, 230, null);
        }

        public final State applyStartParams(State state, Effect.StartParamsApplied effect) {
            // Mask 185 replaces only portfolio, mode and preselectedCoin. preselectedCoinProcessed
            // is kept, so a new preselected coin arriving after the flag was set opens no dialog.
            return State.copy$default(state, null, effect.getNData().getPortfolio(), effect.getNData().getMode(), false,
                    null, null, effect.getNData().getPreselectedToken(), false, 185, null);
        }

        /**
         * Same mask 185 as applyStartParams.
         */
        public final State applyPortfolioUpdated(State state, Effect.PortfolioUpdated effect) {
            return State.copy$default(state, null, effect.getPortfolioDto().getPortfolio(),
                    effect.getPortfolioDto().getMode(), false, null, null,
                    effect.getPortfolioDto().getPreselectedToken(), false, 185, null);
        }

        @Override
        public State invoke(State state, Effect effect) {
            // Dispatches on effect type; most branches copy with a mask whose set bits keep the
            // old field, and StateRestored replaces the whole state.
            State newState;
            if (effect instanceof Effect.Error) {
                // Mask 231 sets the error and isLoading false; everything else is kept.
                newState = State.copy$default(state, null, null, null, false, ((Effect.Error) effect).getError(),
                        null, null, false, 231, null);
            } else if (effect instanceof Effect.StartParamsApplied) {
                newState = applyStartParams(state, (Effect.StartParamsApplied) effect);
            } else if (effect instanceof Effect.Loading) {
                // Mask 247 changes only isLoading, setting it to true.
                newState = State.copy$default(state, null, null, null, true, null, null, null, false, 247, null);
            } else if (effect instanceof Effect.CurrenciesLoaded) {
                newState = applyCurrenciesLoaded(state, (Effect.CurrenciesLoaded) effect);
            } else if (effect instanceof Effect.NextCurrenciesLoaded) {
                // Further pages go through mergeCurrencies, while CurrenciesLoaded above replaces
                // the list outright.
                newState = applyNextCurrenciesLoaded(state, (Effect.NextCurrenciesLoaded) effect);
            } else if (effect instanceof Effect.StateRestored) {
                newState = ((Effect.StateRestored) effect).getState();
            } else if (effect instanceof Effect.CurrencyAddedToPortfolio) {
                Effect.CurrencyAddedToPortfolio added = (Effect.CurrencyAddedToPortfolio) effect;
                newState = addCurrencyToPortfolio(state, added.getCode(), added.getQuantity());
            } else if (effect instanceof Effect.EnterAmountDialogOpened) {
                // Mask 127 changes only preselectedCoinProcessed, setting it to true.
                newState = State.copy$default(state, null, null, null, false, null, null, null, true, 127, null);
            } else {
                if (!(effect instanceof Effect.PortfolioUpdated)) {
                    // Every Effect subtype needs a branch here; an unhandled one throws.
                    throw new NoWhenBranchMatchedException();
                }
                newState = applyPortfolioUpdated(state, (Effect.PortfolioUpdated) effect);
            }
            return newState;
        }

        // Appends the next page and drops currencies whose id is already present
        public final List<LooseAccountCurrency> mergeCurrencies(List<LooseAccountCurrency> current,
                List<LooseAccountCurrency> next) {
            // For example, current [a, b] and next [b, c] give [a, b, c]. The first item seen with
            // an id is kept, so an already loaded item beats the new one and order is preserved.
            List<LooseAccountCurrency> merged = CollectionsKt.toMutableList(current);
            merged.addAll(next);
            // Ids are held as Object, so any id type works as long as its equals and hashCode
            // agree.
            HashSet<Object> ids = new HashSet<>();
            ArrayList<LooseAccountCurrency> result = new ArrayList<>();
            Iterator<LooseAccountCurrency> iterator = merged.iterator();
            while (iterator.hasNext()) {
                LooseAccountCurrency currency = iterator.next();
                // HashSet.add returns false for an id already seen, which skips that currency.
                if (ids.add(currency.getId())) {
                    result.add(currency);
                }
            }
            return result;
        }
    }

    /**
     * Immutable snapshot read by the actor and reducer and written into a Bundle by saveState;
     * every change produces a new instance through copy or the constructors.
     */
    @StabilityInferred(parameters = 0)
    public static final class State implements Parcelable {
        public static final Parcelable.Creator<State> CREATOR = new StateCreator();
        /**
         * Currencies for the current query: the first page plus any merged further pages; its size
         * is the next page's offset.
         */
        public final List<LooseAccountCurrency> currencies;
        /**
         * Draft portfolio whose coin list grows or changes as amounts come back from the sheet.
         */
        public final Portfolio portfolio;
        public final PortfolioMode mode;
        /**
         * True from search's Loading until its page or error arrives; while true,
         * loadNextCurrencies requests nothing.
         */
        public final boolean isLoading;
        public final Throwable error;
        /**
         * Query behind currencies, set by CurrenciesLoaded; loadNextCurrencies pages with it.
         */
        public final String searchInput;
        /**
         * Coin from the start parameters whose amount dialog opens once after a load; also the
         * token replaced when an entered code is not yet held.
         */
        public final Token preselectedCoin;
        /**
         * Set by EnterAmountDialogOpened, which limits preselectCoin to one dialog.
         */
        public final boolean preselectedCoinProcessed;

        /**
         * Mask bits in the other constructor and copy$default follow this parameter order:
         * currencies 1, portfolio 2, mode 4, isLoading 8, error 16, searchInput 32,
         * preselectedCoin 64, preselectedCoinProcessed 128.
         */
        public State(List<LooseAccountCurrency> currencies, Portfolio portfolio, PortfolioMode mode, boolean isLoading,
                Throwable error, String searchInput, Token preselectedCoin, boolean preselectedCoinProcessed) {
            this.currencies = currencies;
            this.portfolio = portfolio;
            this.mode = mode;
            this.isLoading = isLoading;
            this.error = error;
            this.searchInput = searchInput;
            this.preselectedCoin = preselectedCoin;
            this.preselectedCoinProcessed = preselectedCoinProcessed;
        }

        /**
         * Here a set mask bit selects the default: an empty list, SampleData.getPortfolio(),
         * Create, isLoading true, no error, "", no coin and false. Bit 8 defaults isLoading to
         * true, not false.
         */
        public State(List<LooseAccountCurrency> currencies, Portfolio portfolio, PortfolioMode mode, boolean isLoading,
                Throwable error, String searchInput, Token preselectedCoin, boolean preselectedCoinProcessed, int mask,
                DefaultConstructorMarker marker) {
            // For example, mask 9 sets bits 1 and 8, so currencies is empty and isLoading true
            // while the other six fields come from the arguments.
            this((mask & 1) != 0 ? CollectionsKt.emptyList() : currencies,
                    (mask & 2) != 0 ? SampleData.getPortfolio() : portfolio,
                    (mask & 4) != 0 ? PortfolioMode.Create.INSTANCE : mode, (mask & 8) != 0 ? true : isLoading,
                    (mask & 0x10) != 0 ? null : error, (mask & 0x20) != 0 ? "" : searchInput,
                    (mask & 0x40) != 0 ? null : preselectedCoin,
                    (mask & 0x80) != 0 ? false : preselectedCoinProcessed);
        }

        /**
         * All eight bits are set, so every field takes its default.
         */
        public State() {
            this(null, null, null, false, null, null, null, false, 255, null);
        }

        /**
         * The opposite of the constructor's mask: a set bit keeps this state's field, and a clear
         * bit takes the argument.
         */
        public static State copy$default(State state, List<LooseAccountCurrency> currencies, Portfolio portfolio,
                PortfolioMode mode, boolean isLoading, Throwable error, String searchInput, Token preselectedCoin,
                boolean preselectedCoinProcessed, int mask, Object unused) {
            // For example, mask 0 takes every argument, and mask 255 returns a copy equal to
            // state.
            return state.copy((mask & 1) != 0 ? state.currencies : currencies,
                    (mask & 2) != 0 ? state.portfolio : portfolio, (mask & 4) != 0 ? state.mode : mode,
                    (mask & 8) != 0 ? state.isLoading : isLoading, (mask & 0x10) != 0 ? state.error : error,
                    (mask & 0x20) != 0 ? state.searchInput : searchInput,
                    (mask & 0x40) != 0 ? state.preselectedCoin : preselectedCoin,
                    (mask & 0x80) != 0 ? state.preselectedCoinProcessed : preselectedCoinProcessed);
        }

        /**
         * Every field is final, so copying into a new instance is the only way a State changes.
         */
        public final State copy(List<LooseAccountCurrency> currencies, Portfolio portfolio, PortfolioMode mode,
                boolean isLoading, Throwable error, String searchInput, Token preselectedCoin,
                boolean preselectedCoinProcessed) {
            return new State(currencies, portfolio, mode, isLoading, error, searchInput, preselectedCoin,
                    preselectedCoinProcessed);
        }

        public final List<LooseAccountCurrency> getCurrencies() {
            return currencies;
        }

        public final Throwable getError() {
            return error;
        }

        @Override
        public int describeContents() {
            // No file descriptors are written, so the flags are 0.
            return 0;
        }

        public final PortfolioMode getMode() {
            return mode;
        }

        /**
         * Compares all eight fields, nullable ones through areEqual, in step with hashCode below.
         */
        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof State)) {
                return false;
            }
            State state = (State) other;
            if (!Intrinsics.areEqual(currencies, state.currencies)) {
                return false;
            }
            if (!Intrinsics.areEqual(portfolio, state.portfolio)) {
                return false;
            }
            if (!Intrinsics.areEqual(mode, state.mode)) {
                return false;
            }
            if (isLoading != state.isLoading) {
                return false;
            }
            if (!Intrinsics.areEqual(error, state.error)) {
                return false;
            }
            if (!Intrinsics.areEqual(searchInput, state.searchInput)) {
                return false;
            }
            if (!Intrinsics.areEqual(preselectedCoin, state.preselectedCoin)) {
                return false;
            }
            return preselectedCoinProcessed == state.preselectedCoinProcessed;
        }

        public final Portfolio getPortfolio() {
            return portfolio;
        }

        public final Token getPreselectedCoin() {
            return preselectedCoin;
        }

        public final boolean getPreselectedCoinProcessed() {
            return preselectedCoinProcessed;
        }

        @Override
        public int hashCode() {
            // Calls hashCode directly on currencies, portfolio, mode and searchInput, so those
            // four must be non-null; error and preselectedCoin are null-checked.
            int result = ((currencies.hashCode() * 31 + portfolio.hashCode()) * 31 + mode.hashCode()) * 31;
            result = (result + (isLoading ? 1 : 0)) * 31;
            result = ((result + (error == null ? 0 : error.hashCode())) * 31 + searchInput.hashCode()) * 31;
            result = (result + (preselectedCoin != null ? preselectedCoin.hashCode() : 0)) * 31;
            return result + (preselectedCoinProcessed ? 1 : 0);
        }

        public final String getSearchInput() {
            return searchInput;
        }

        public final boolean isLoading() {
            return isLoading;
        }

        @Override
        public String toString() {
            return "State(currencies=" + currencies + ", portfolio=" + portfolio + ", mode=" + mode + ", isLoading="
                    + isLoading + ", error=" + error + ", searchInput=" + searchInput + ", preselectedCoin="
                    + preselectedCoin + ", preselectedCoinProcessed=" + preselectedCoinProcessed + ")";
        }

        /**
         * Field order must match StateCreator.createFromParcel exactly, because Parcel carries no
         * field names.
         */
        @Override
        public void writeToParcel(Parcel out, int flags) {
            List<LooseAccountCurrency> list = currencies;
            // The size goes first, then each currency with no null marker, so list entries must
            // not be null.
            out.writeInt(list.size());
            for (LooseAccountCurrency currency : list) {
                currency.writeToParcel(out, flags);
            }
            portfolio.writeToParcel(out, flags);
            // writeParcelable stores the concrete class name with the object, which the reader
            // resolves through the class loader it is given.
            out.writeParcelable(mode, flags);
            // Booleans travel as ints, 1 for true and 0 for false, and the reader treats any
            // non-zero value as true.
            out.writeInt(isLoading ? 1 : 0);
            // The Throwable travels as Serializable; an error holding non-serializable parts makes
            // writing fail.
            out.writeSerializable(error);
            out.writeString(searchInput);
            Token coin = preselectedCoin;
            // A 0/1 flag goes first so the reader knows whether Token data follows.
            if (coin == null) {
                out.writeInt(0);
            } else {
                out.writeInt(1);
                coin.writeToParcel(out, flags);
            }
            out.writeInt(preselectedCoinProcessed ? 1 : 0);
        }

        public static final class StateCreator implements Parcelable.Creator<State> {
            /**
             * Reads in writeToParcel's order.
             */
            @Override
            public final State createFromParcel(Parcel parcel) {
                // Reads must stay in step with writeToParcel; one field read out of order shifts
                // every field after it.
                int size = parcel.readInt();
                ArrayList<LooseAccountCurrency> currencies = new ArrayList<>(size);
                for (int index = 0; index != size; index++) {
                    // Each currency is read through its own CREATOR, matching the bare
                    // writeToParcel calls in the writer, which wrote no type information.
                    currencies.add(LooseAccountCurrency.CREATOR.createFromParcel(parcel));
                }
                // Portfolio was written the same bare way, so its CREATOR reads it directly.
                Portfolio portfolio = Portfolio.CREATOR.createFromParcel(parcel);
                // State's class loader is passed so the PortfolioMode subclass can be found.
                PortfolioMode mode = (PortfolioMode) parcel.readParcelable(State.class.getClassLoader());
                boolean isLoading = parcel.readInt() != 0;
                // A null written for a missing error reads back as null.
                Throwable error = (Throwable) parcel.readSerializable();
                String searchInput = parcel.readString();
                // A 0 flag means no Token data was written, so nothing more is read for it.
                Token preselectedCoin = parcel.readInt() == 0 ? null : Token.CREATOR.createFromParcel(parcel);
                boolean preselectedCoinProcessed = parcel.readInt() != 0;
                return new State(currencies, portfolio, mode, isLoading, error, searchInput, preselectedCoin,
                        preselectedCoinProcessed);
            }

            @Override
            public final State[] newArray(int size) {
                // Part of the Parcelable.Creator contract for building typed arrays; the elements
                // start out null.
                return new State[size];
            }
        }
    }

    /**
     * Requests into the feature; LooseAccountSearchEventMapper produces every one of the seven
     * kinds, and EffectToActionMapper also issues LoadInitialCurrencies and OpenEnterAmountDialog
     * as follow-ups.
     */
    @StabilityInferred(parameters = 0)
    public abstract static class Wish {

        public Wish() {
        }

        public Wish(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Leads to a router exit and no effect.
         */
        @StabilityInferred(parameters = 0)
        public static final class CloseScreen extends Wish {
            public static final CloseScreen INSTANCE = new CloseScreen();

            public CloseScreen() {
                super(null);
            }
        }

        /**
         * Handled by FeatureActor.submit, which branches on the mode held in State.
         */
        @StabilityInferred(parameters = 0)
        public static final class Submit extends Wish {
            public static final Submit INSTANCE = new Submit();

            public Submit() {
                super(null);
            }
        }

        @StabilityInferred(parameters = 0)
        public static final class InitFeature extends Wish {
            /**
             * Start parameters; initFeature ignores them when a Bundle restores state or the
             * portfolio already holds tokens.
             */
            public final PortfolioDto nData;
            /**
             * Saved instance state, null on a first start.
             */
            public final Bundle state;

            public InitFeature(PortfolioDto nData, Bundle state) {
                super(null);
                this.nData = nData;
                this.state = state;
            }

            public final PortfolioDto getNData() {
                return nData;
            }

            public final Bundle getState() {
                return state;
            }

            @Override
            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof InitFeature)) {
                    return false;
                }
                InitFeature that = (InitFeature) other;
                if (!Intrinsics.areEqual(nData, that.nData)) {
                    return false;
                }
                if (!Intrinsics.areEqual(state, that.state)) {
                    return false;
                }
                return true;
            }

            @Override
            public int hashCode() {
                // A null Bundle counts as 0, so the hash is then nData's hash times 31.
                int result = nData.hashCode() * 31;
                Bundle bundle = state;
                return result + (bundle == null ? 0 : bundle.hashCode());
            }

            @Override
            public String toString() {
                return "InitFeature(nData=" + nData + ", state=" + state + ")";
            }
        }

        /**
         * Handled as a search for the empty string from offset 0, not for the stored query.
         */
        @StabilityInferred(parameters = 0)
        public static final class LoadInitialCurrencies extends Wish {
            public static final LoadInitialCurrencies INSTANCE = new LoadInitialCurrencies();

            public LoadInitialCurrencies() {
                super(null);
            }
        }

        /**
         * Runs loadNextCurrencies, which emits nothing when the last page was short or a first
         * page is still loading.
         */
        @StabilityInferred(parameters = 0)
        public static final class LoadNextCurrencies extends Wish {
            public static final LoadNextCurrencies INSTANCE = new LoadNextCurrencies();

            public LoadNextCurrencies() {
                super(null);
            }
        }

        @StabilityInferred(parameters = 0)
        public static final class OpenEnterAmountDialog extends Wish {
            /**
             * Currency code, matched by equality against portfolio tokens and loaded currencies.
             */
            public final String code;

            public OpenEnterAmountDialog(String code) {
                super(null);
                this.code = code;
            }

            public final String getCode() {
                return code;
            }

            @Override
            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof OpenEnterAmountDialog)) {
                    return false;
                }
                OpenEnterAmountDialog that = (OpenEnterAmountDialog) other;
                if (!Intrinsics.areEqual(code, that.code)) {
                    return false;
                }
                return true;
            }

            @Override
            public int hashCode() {
                // Calls code.hashCode directly, so a null code throws when hashed.
                return code.hashCode();
            }

            @Override
            public String toString() {
                return "OpenEnterAmountDialog(code=" + code + ")";
            }
        }

        @StabilityInferred(parameters = 0)
        public static final class Search extends Wish {
            /**
             * Query text; search sends it to the repository and CurrenciesLoaded carries it into
             * State.
             */
            public final String searchInput;

            public Search(String searchInput) {
                super(null);
                this.searchInput = searchInput;
            }

            public final String getSearchInput() {
                return searchInput;
            }

            @Override
            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof Search)) {
                    return false;
                }
                Search that = (Search) other;
                if (!Intrinsics.areEqual(searchInput, that.searchInput)) {
                    return false;
                }
                return true;
            }

            @Override
            public int hashCode() {
                return searchInput.hashCode();
            }

            @Override
            public String toString() {
                return "Search(searchInput=" + searchInput + ")";
            }
        }
    }
}
