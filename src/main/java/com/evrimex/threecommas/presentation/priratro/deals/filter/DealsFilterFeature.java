/*
 * Holds the state of the deals filter sheet and turns wishes into state changes. The Actor maps
 * each wish to a stream of Effects, and the Reducer folds each Effect into a new immutable State.
 * InitFeature loads the accounts and emits Started, and the post-processor answers Started with a
 * refreshing LoadBots, so the first bot page always follows initialisation. Bots are fetched in
 * pages whose offset is the current bot count. SaveFilter and ResetFilter write preferences and
 * route home directly, emitting no effects. saveState and InitFeature share KEY_FILTER to carry
 * the picked filter across recreation.
 */
package com.evrimex.threecommas.presentation.priratro.deals.filter;

import android.os.Bundle;

import androidx.compose.runtime.internal.StabilityInferred;

import com.evrimex.threecommas.models.accounts.Account;
import app.bot.net.BotStatusFilter;
import com.evrimex.threecommas.models.bots.DcaBot;
import app.bot.net.SortField;
import com.evrimex.threecommas.models.deals.DealsFilter;
import com.evrimex.threecommas.models.trades.TradingAccount;
import com.evrimex.threecommas.presentation.helpers.adapterdelegates.base.LogosKt;
import com.evrimex.threecommas.reps.AccountsRepo;
import com.evrimex.threecommas.reps.BotsRepo;
import com.evrimex.threecommas.reps.UserPrefsRepoImpl;

import app.jalreren.SelectionMode;
import app.nav.ScreenRouter;
import app.recyclerview.DataPage;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;

import rx.ext.RxExtensionsKt;

/**
 * The deals filter sheet: an account and a bot, each picked from its own list. The picked filter
 * lives in State until Apply saves it (or the reset saves the default); both then close the
 * sheet, and the deals list reloads from the saved preference.
 */
@StabilityInferred(parameters = 0)
public final class DealsFilterFeature extends com.badoo.mvicore.feature.BaseFeature<DealsFilterFeature.Wish, DealsFilterFeature.Wish,
        DealsFilterFeature.Effect, DealsFilterFeature.State, DealsFilterFeature.News> {
    /**
     * Page limit passed to getDcaBots. Because the next offset is the current bot count, full
     * pages request offsets 0, 50, 100 and so on.
     */
    public static final int BOTS_PAGE_SIZE = 50;
    /**
     * Bundle key made of the class's canonical name plus ".filter". saveState writes it and
     * InitFeature reads it.
     */
    private static final String KEY_FILTER = DealsFilterFeature.class.getCanonicalName() + ".filter";

    /**
     * The initial State starts with no open list, the filter saved in preferences, empty account
     * and bot lists, no load running, no error and not at the end of the bots.
     */
    public DealsFilterFeature(BotsRepo botsRepo, UserPrefsRepoImpl prefs, AccountsRepo accountsRepo, ScreenRouter router) {
        // Wishes pass through unchanged as actions. The post-processor turns every Started effect
        // into LoadBots(true). The news publisher emits NoNews for every ModeChanged effect.
        super(new State(SelectionMode.NOTHING, prefs.loadDealsFilter(), Collections.emptyList(), Collections.emptyList(), false, null, false),
                null, wish -> wish, new Actor(botsRepo, prefs, accountsRepo, router), new Reducer(),
                (action, effect, state) -> effect instanceof Effect.Started ? new Wish.LoadBots(true) : null,
                (action, effect, state) -> effect instanceof Effect.ModeChanged ? News.NoNews.INSTANCE : null);
    }

    /** Keeps the picked filter across recreation; InitFeature reads it back. */
    public final void saveState(Bundle outState) {
        // The State filter includes picks not yet applied, so a recreated sheet restores unsaved
        // picks rather than the preference.
        outState.putParcelable(KEY_FILTER, getState().getFilter());
    }

    public abstract static class Wish {
        public static final class InitFeature extends Wish {
            /**
             * Null on first creation; the Actor then keeps the filter already in State.
             */
            public final Bundle savedState;

            public InitFeature(Bundle savedState) {
                this.savedState = savedState;
            }
        }

        public static final class ChangeFilter extends Wish {
            /**
             * Replaces the whole filter and leaves the selection mode as it is.
             */
            public final DealsFilter filter;

            public ChangeFilter(DealsFilter filter) {
                this.filter = filter;
            }
        }

        public static final class SelectAccount extends Wish {
            /**
             * Only the account id of the filter changes; the scope and bot id are kept.
             */
            public final int accountId;

            public SelectAccount(int accountId) {
                this.accountId = accountId;
            }
        }

        public static final class SelectBot extends Wish {
            /**
             * Only the bot id of the filter changes; the scope and account id are kept.
             */
            public final int botId;

            public SelectBot(int botId) {
                this.botId = botId;
            }
        }

        /** Saves the default filter and closes. */
        public static final class ResetFilter extends Wish {
            public static final ResetFilter INSTANCE = new ResetFilter();
        }

        /** Saves the picked filter and closes. */
        public static final class SaveFilter extends Wish {
            public static final SaveFilter INSTANCE = new SaveFilter();
        }

        /** Loads the first page of bots when refreshing, otherwise the next one. */
        public static final class LoadBots extends Wish {
            public final boolean isRefreshing;

            public LoadBots(boolean isRefreshing) {
                this.isRefreshing = isRefreshing;
            }

            // Default-argument bridge: bit 0 of the mask makes isRefreshing false.
            public LoadBots(boolean isRefreshing, int mask, DefaultConstructorMarker marker) {
                this((mask & 1) == 0 && isRefreshing);
            }
        }

        public static final class EnableSelection extends Wish {
            /**
             * Written into State unchanged; SelectAccount, SelectBot and CloseFeature set it back
             * to NOTHING.
             */
            public final SelectionMode mode;

            public EnableSelection(SelectionMode mode) {
                this.mode = mode;
            }
        }

        /** Back: leaves an open list, or closes the sheet without saving. */
        public static final class CloseFeature extends Wish {
            public static final CloseFeature INSTANCE = new CloseFeature();
        }
    }

    /**
     * Produced only by the Actor and consumed only by the Reducer.
     */
    public abstract static class Effect {
        public static final class Started extends Effect {
            public final DealsFilter filter;
            public final List<TradingAccount> accounts;

            public Started(DealsFilter filter, List<TradingAccount> accounts) {
                this.filter = filter;
                this.accounts = accounts;
            }
        }

        public static final class FilterChanged extends Effect {
            public final DealsFilter filter;

            public FilterChanged(DealsFilter filter) {
                this.filter = filter;
            }
        }

        public static final class ModeChanged extends Effect {
            public final SelectionMode mode;

            public ModeChanged(SelectionMode mode) {
                this.mode = mode;
            }
        }

        public static final class BotsLoading extends Effect {
            /**
             * Emitted first through startWith, before the request result arrives; when true, the
             * Reducer clears the bot list.
             */
            public final boolean isRefreshing;

            public BotsLoading(boolean isRefreshing) {
                this.isRefreshing = isRefreshing;
            }
        }

        public static final class BotsLoaded extends Effect {
            /**
             * The page offset decides whether the Reducer replaces the list (offset 0) or appends
             * to it.
             */
            public final DataPage<DcaBot> page;

            public BotsLoaded(DataPage<DcaBot> page) {
                this.page = page;
            }
        }

        public static final class BotsFailed extends Effect {
            /**
             * Stored in State, where it blocks further non-refreshing loads until a later
             * BotsLoading clears it.
             */
            public final Throwable error;

            public BotsFailed(Throwable error) {
                this.error = error;
            }
        }
    }

    public abstract static class News {
        /** The list changed its content: the sheet shows it from the top. */
        public static final class NoNews extends News {
            public static final NoNews INSTANCE = new NoNews();
        }
    }

    /**
     * Never mutated; the Reducer builds a new instance for each effect it handles.
     */
    public static final class State {
        public final SelectionMode selectionMode;
        public final DealsFilter filter;
        public final List<TradingAccount> accounts;
        public final List<DcaBot> bots;
        /**
         * True from BotsLoading until BotsLoaded or BotsFailed.
         */
        public final boolean isLoading;
        public final Throwable error;
        /**
         * Taken from the last loaded page. It has no getter and is read only by the LoadBots
         * guard, which stops pagination.
         */
        public final boolean isBotsEnd;

        public State(SelectionMode selectionMode, DealsFilter filter, List<TradingAccount> accounts, List<DcaBot> bots, boolean isLoading, Throwable error, boolean isBotsEnd) {
            this.selectionMode = selectionMode;
            this.filter = filter;
            this.accounts = accounts;
            this.bots = bots;
            this.isLoading = isLoading;
            this.error = error;
            this.isBotsEnd = isBotsEnd;
        }

        public final SelectionMode getSelectionMode() {
            return selectionMode;
        }

        public final DealsFilter getFilter() {
            return filter;
        }

        public final List<TradingAccount> getAccounts() {
            return accounts;
        }

        public final List<DcaBot> getBots() {
            return bots;
        }

        public final boolean isLoading() {
            return isLoading;
        }

        public final Throwable getError() {
            return error;
        }
    }

    public static final class Actor implements kotlin.jvm.functions.Function2<State, Wish, Observable<? extends Effect>> {
        public final BotsRepo botsRepo;
        public final UserPrefsRepoImpl prefs;
        public final AccountsRepo accountsRepo;
        public final ScreenRouter router;

        public Actor(BotsRepo botsRepo, UserPrefsRepoImpl prefs, AccountsRepo accountsRepo, ScreenRouter router) {
            this.botsRepo = botsRepo;
            this.prefs = prefs;
            this.accountsRepo = accountsRepo;
            this.router = router;
        }

        @Override
        public Observable<? extends Effect> invoke(State state, Wish wish) {
            if (wish instanceof Wish.InitFeature) {
                Bundle saved = ((Wish.InitFeature) wish).savedState;
                DealsFilter restored = saved != null ? (DealsFilter) saved.getParcelable(KEY_FILTER) : null;
                // A filter restored from the Bundle wins over the one in State, which came from
                // preferences at construction.
                DealsFilter filter = restored != null ? restored : state.filter;
                // An accounts failure becomes an empty list, so Started is still emitted and the
                // first bot load still follows.
                return RxExtensionsKt.observeObservableOnMain(accountsRepo.accountsCache2()
                        .map(DealsFilterFeature::toTradingAccounts)
                        .onErrorReturnItem(Collections.emptyList())
                        .map(accounts -> (Effect) new Effect.Started(filter, accounts))
                        .toObservable());
            }
            if (wish instanceof Wish.ChangeFilter) {
                return Observable.just(new Effect.FilterChanged(((Wish.ChangeFilter) wish).filter));
            }
            if (wish instanceof Wish.SelectAccount) {
                DealsFilter filter = state.filter.copy(state.filter.getScope(), state.filter.getBotId(), ((Wish.SelectAccount) wish).accountId);
                // FilterChanged is emitted before ModeChanged, so the new filter is in State by
                // the time the list closes and NoNews is published.
                return Observable.just(new Effect.FilterChanged(filter), new Effect.ModeChanged(SelectionMode.NOTHING));
            }
            if (wish instanceof Wish.SelectBot) {
                DealsFilter filter = state.filter.copy(state.filter.getScope(), ((Wish.SelectBot) wish).botId, state.filter.getAccountId());
                return Observable.just(new Effect.FilterChanged(filter), new Effect.ModeChanged(SelectionMode.NOTHING));
            }
            if (wish instanceof Wish.ResetFilter) {
                // Ignores the filter in State entirely.
                return saveAndClose(UserPrefsRepoImpl.Companion.getDefaultDealsFilter());
            }
            if (wish instanceof Wish.SaveFilter) {
                return saveAndClose(state.filter);
            }
            if (wish instanceof Wish.LoadBots) {
                boolean refreshing = ((Wish.LoadBots) wish).isRefreshing;
                // A non-refreshing load is dropped while one is running, after the last page, or
                // after a failure. A refresh always proceeds, even during a running load.
                if (!refreshing && (state.isLoading || state.isBotsEnd || state.error != null)) {
                    return Observable.empty();
                }
                // For example, 50 loaded bots give offset 50, while a refresh gives 0.
                int offset = refreshing ? 0 : state.bots.size();
                // A request error is turned into a BotsFailed effect, so the stream completes
                // normally instead of erroring.
                return RxExtensionsKt.observeObservableOnMain(botsRepo.getDcaBots(BOTS_PAGE_SIZE, offset, BotStatusFilter.ALL, null, null, SortField.CREATED, true, null)
                        .map(page -> (Effect) new Effect.BotsLoaded(page))
                        .onErrorReturn(Effect.BotsFailed::new)
                        .toObservable()
                        .startWith(new Effect.BotsLoading(refreshing)));
            }
            if (wish instanceof Wish.EnableSelection) {
                return Observable.just(new Effect.ModeChanged(((Wish.EnableSelection) wish).mode));
            }
            if (wish instanceof Wish.CloseFeature) {
                // Back with a list open only closes that list. Otherwise the router goes home and
                // State stays unchanged.
                if (state.selectionMode != SelectionMode.NOTHING) {
                    return Observable.just(new Effect.ModeChanged(SelectionMode.NOTHING));
                }
                router.openHome();
                return Observable.empty();
            }
            return Observable.empty();
        }

        /**
         * The preference write and navigation run synchronously inside invoke; the empty result
         * leaves State untouched.
         */
        public final Observable<Effect> saveAndClose(DealsFilter filter) {
            prefs.saveDealsFilter(filter);
            router.openHome();
            return Observable.empty();
        }
    }

    public static final class Reducer implements kotlin.jvm.functions.Function2<State, Effect, State> {
        @Override
        public State invoke(State state, Effect effect) {
            if (effect instanceof Effect.Started) {
                Effect.Started started = (Effect.Started) effect;
                // Keeps the selection mode and every bot-loading field, replacing only the filter
                // and the accounts.
                return new State(state.selectionMode, started.filter, started.accounts, state.bots, state.isLoading, state.error, state.isBotsEnd);
            }
            if (effect instanceof Effect.FilterChanged) {
                return new State(state.selectionMode, ((Effect.FilterChanged) effect).filter, state.accounts, state.bots, state.isLoading, state.error, state.isBotsEnd);
            }
            if (effect instanceof Effect.ModeChanged) {
                return new State(((Effect.ModeChanged) effect).mode, state.filter, state.accounts, state.bots, state.isLoading, state.error, state.isBotsEnd);
            }
            if (effect instanceof Effect.BotsLoading) {
                // A refresh empties the list at once. Every load start clears the error and the
                // end flag.
                List<DcaBot> bots = ((Effect.BotsLoading) effect).isRefreshing ? Collections.emptyList() : state.bots;
                return new State(state.selectionMode, state.filter, state.accounts, bots, true, null, false);
            }
            if (effect instanceof Effect.BotsLoaded) {
                DataPage<DcaBot> page = ((Effect.BotsLoaded) effect).page;
                // The list is copied before appending, so the previous State's list is not
                // modified. For example, 50 bots plus a page at offset 50 holding 20 bots gives 70
                // bots, with isBotsEnd taken from that page.
                List<DcaBot> bots = new ArrayList<>(page.getOffset() == 0 ? Collections.emptyList() : state.bots);
                bots.addAll(page.getData());
                return new State(state.selectionMode, state.filter, state.accounts, bots, false, null, page.isEnd());
            }
            if (effect instanceof Effect.BotsFailed) {
                // Keeps the bots already loaded and the end flag, and records only the error.
                return new State(state.selectionMode, state.filter, state.accounts, state.bots, false, ((Effect.BotsFailed) effect).error, state.isBotsEnd);
            }
            return state;
        }
    }

    /** Only the name, the exchange and the logo of an account show in the filter. */
    public static final List<TradingAccount> toTradingAccounts(List<Account> accounts) {
        // Keeps the input order and produces one entry per account. Every boolean flag is false,
        // and the remaining fields besides the logo are null.
        List<TradingAccount> list = new ArrayList<>(accounts.size());
        for (Account account : accounts) {
            list.add(new TradingAccount(account.getId(), account.getName(), account.getMarketCode(), false, false, false, false, false, false,
                    false, false, null, LogosKt.getUrlOrEmpty(account.getLogo()), null));
        }
        return list;
    }
}
