/*
 * MVI feature in which the Actor turns each Wish into a stream of effects, reduce builds a new
 * State from each effect, and publish emits an ErrorLabel in one failure case. Besides the
 * screen's wishes, a bootstrapper listens to the app's popup events and turns each
 * SubscriptionCancelled event into a forced refresh. Loading starts with Wish.Restore, which
 * brings back the records kept by saveState or loads page 1 when there are none.
 */
package com.evrimex.threecommas.presentation.subscriptions.history;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import com.evrimex.threecommas.models.AppEvent;
import com.evrimex.threecommas.reps.EventsInteractor;
import com.evrimex.threecommas.reps.UserRepoImpl;

import app.nav.ScreenRouter;

import billing.SubRecordsSortBy;

import commas.api.monolith.models.user.SubRecord;

import io.reactivex.Observable;

import rx.ext.RxExtensionsKt;

/**
 * Subscription history: pages of the user's subscription records (v2/subscriptions/history),
 * newest start date first. Wishes are the actions; a page that comes back shorter than PER_PAGE
 * ends the list. Cancelling a record asks for confirmation through the popup events; once a
 * subscription is cancelled the list is loaded again from its first page.
 */
public final class SubscriptionHistoryFeature extends com.badoo.mvicore.feature.BaseFeature<SubscriptionHistoryFeature.Wish, SubscriptionHistoryFeature.Wish, SubscriptionHistoryFeature.Effect, SubscriptionHistoryFeature.State, SubscriptionHistoryFeature.Label> {

    /**
     * With 45 records the pages hold 20, 20 and 5, and the third page ends the list. With exactly
     * 40 records, the list ends only when an empty third page comes back.
     */
    public static final int PER_PAGE = 20;
    /**
     * Base of the three bundle keys; the page number and the end flag add the _page and _end
     * suffixes.
     */
    private static final String RECORDS_KEY = "subscription_history_records";

    @Inject
    public SubscriptionHistoryFeature(UserRepoImpl userRepo, EventsInteractor eventsInteractor, ScreenRouter router) {
        // The arguments are, in order: the empty initial state, a bootstrapper, the identity
        // wish-to-action map, the actor, the reducer, no post-processor, and the label publisher.
        // The bootstrapper's LoadPage has both refresh and force set, so each cancellation reloads
        // from page 1 even when the last load failed.
        super(new State(Collections.emptyList(), 0, false, false, false, null),
                () -> eventsInteractor.getPopupEvents()
                        .filter(event -> event instanceof AppEvent.SubscriptionCancelled)
                        .map(event -> (Wish) new Wish.LoadPage(true, true)),
                wish -> wish,
                new Actor(userRepo, eventsInteractor, router),
                SubscriptionHistoryFeature::reduce,
                null,
                SubscriptionHistoryFeature::publish);
    }

    /** The loaded records go into the bundle; Wish.Restore brings them back. */
    public final void saveState(Bundle outState) {
        // The loading, refreshing and error flags are not saved, so a restored screen starts idle
        // with no error.
        outState.putParcelableArrayList(RECORDS_KEY, new ArrayList<>(getState().getData()));
        outState.putInt(RECORDS_KEY + "_page", getState().getPage());
        outState.putBoolean(RECORDS_KEY + "_end", getState().isAllLoaded());
    }

    static State reduce(State state, Effect effect) {
        // A next-page load clears the last error, while a refresh keeps both the error and the
        // shown records until its result arrives.
        if (effect instanceof Effect.LoadingStarted) {
            boolean refreshing = ((Effect.LoadingStarted) effect).refreshing;
            return new State(state.getData(), state.getPage(), true, refreshing, state.isAllLoaded(), refreshing ? state.getError() : null);
        }
        if (effect instanceof Effect.PageLoaded) {
            Effect.PageLoaded loaded = (Effect.PageLoaded) effect;
            // Page 1 replaces the list, as after a refresh or a cancellation. Any later page is
            // appended to a copy, so the previous State's list is never changed.
            List<SubRecord> data = new ArrayList<>(loaded.page == 1 ? Collections.emptyList() : state.getData());
            data.addAll(loaded.records);
            // Any successful page ends loading and clears the error.
            return new State(data, loaded.page, false, false, loaded.records.size() < PER_PAGE, null);
        }
        if (effect instanceof Effect.LoadingFailed) {
            // A failed refresh over shown records keeps them and is told by a label instead.
            Throwable error = state.isRefreshing() && !state.getData().isEmpty() ? state.getError() : ((Effect.LoadingFailed) effect).error;
            // With records shown, a failed refresh keeps the previous error, so the list stays
            // usable. A failed next-page load or a failed first load stores the new error, which
            // stops scroll-driven loads until a forced LoadPage.
            return new State(state.getData(), state.getPage(), false, false, state.isAllLoaded(), error);
        }
        if (effect instanceof Effect.Restored) {
            Effect.Restored restored = (Effect.Restored) effect;
            // A restored state is idle with no error. The page and end flag come back from the
            // bundle, or 0 and false when those keys are missing.
            return new State(restored.records, restored.page, false, false, restored.allLoaded, null);
        }
        return state;
    }

    static Label publish(Wish action, Effect effect, State state) {
        // publish sees the state after reduce, so this test picks out the case where the reducer
        // kept the old error: a failed refresh over shown records. There the stored error differs
        // from the new one and an ErrorLabel is sent. In every other failure the new error is
        // already in the state, and no label is sent.
        if (effect instanceof Effect.LoadingFailed && !state.getData().isEmpty() && state.getError() != ((Effect.LoadingFailed) effect).error) {
            return new Label.ErrorLabel(((Effect.LoadingFailed) effect).error);
        }
        return null;
    }

    public static final class Actor implements kotlin.jvm.functions.Function2<State, Wish, Observable<? extends Effect>> {
        private final UserRepoImpl userRepo;
        private final EventsInteractor eventsInteractor;
        private final ScreenRouter router;

        public Actor(UserRepoImpl userRepo, EventsInteractor eventsInteractor, ScreenRouter router) {
            this.userRepo = userRepo;
            this.eventsInteractor = eventsInteractor;
            this.router = router;
        }

        @Override
        public Observable<? extends Effect> invoke(State state, Wish wish) {
            // A null bundle, or one without records, means a first start, which loads page 1 as a
            // plain load.
            if (wish instanceof Wish.Restore) {
                Bundle saved = ((Wish.Restore) wish).getSavedState();
                List<SubRecord> records = saved == null ? null : saved.getParcelableArrayList(RECORDS_KEY);
                if (records == null) {
                    return load(1, false);
                }
                return Observable.just(new Effect.Restored(records, saved.getInt(RECORDS_KEY + "_page"), saved.getBoolean(RECORDS_KEY + "_end")));
            }
            if (wish instanceof Wish.LoadPage) {
                Wish.LoadPage loadPage = (Wish.LoadPage) wish;
                if (loadPage.getRefresh()) {
                    // A refresh skips every guard, including a load already running, and always
                    // asks for page 1.
                    return load(1, true);
                }
                // Scrolling to the end loads the next page, unless one is loading, the list has
                // ended or the last load failed (only Retry goes past a failure).
                if (state.isLoading() || state.isAllLoaded() || (state.getError() != null && !loadPage.getForce())) {
                    return Observable.empty();
                }
                // The next page follows the last one loaded: after page 2, page 3 is requested.
                return load(state.getPage() + 1, false);
            }
            if (wish instanceof Wish.CancelSubscription) {
                // No request is made here; the event is only dispatched. The list reloads when a
                // SubscriptionCancelled popup event comes back through the bootstrapper.
                eventsInteractor.dispatchEvent(new AppEvent.SubscriptionCancelClicked(((Wish.CancelSubscription) wish).getRecurringPaymentProfileId()));
                return Observable.empty();
            }
            if (wish instanceof Wish.OpenUrl) {
                router.toUrl(((Wish.OpenUrl) wish).getUrl(), true);
                return Observable.empty();
            }
            if (wish instanceof Wish.Close) {
                router.exit();
                return Observable.empty();
            }
            return Observable.empty();
        }

        private Observable<Effect> load(int page, boolean refreshing) {
            Observable<Effect> records = userRepo.getSubscriptionsHistory(page, PER_PAGE, SubRecordsSortBy.DATE_START, false, null)
                    .map(list -> (Effect) new Effect.PageLoaded(page, list))
                    .toObservable();
            // LoadingStarted is emitted first, before the request's result. Errors are turned into
            // LoadingFailed after the stream passes observeObservableOnMain, so a failed request
            // doesn't end the feature's stream. The captured page number lets reduce decide
            // whether to replace the list or append to it.
            return RxExtensionsKt.observeObservableOnMain(records)
                    .onErrorReturn(Effect.LoadingFailed::new)
                    .startWith(new Effect.LoadingStarted(refreshing));
        }
    }

    public static abstract class Wish {
        public static final class Restore extends Wish {
            private final Bundle savedState;

            public Restore(Bundle savedState) {
                this.savedState = savedState;
            }

            public final Bundle getSavedState() {
                return savedState;
            }
        }

        public static final class CancelSubscription extends Wish {
            private final int recurringPaymentProfileId;

            public CancelSubscription(int recurringPaymentProfileId) {
                this.recurringPaymentProfileId = recurringPaymentProfileId;
            }

            public final int getRecurringPaymentProfileId() {
                return recurringPaymentProfileId;
            }
        }

        public static final class OpenUrl extends Wish {
            private final String url;

            public OpenUrl(String url) {
                this.url = url;
            }

            public final String getUrl() {
                return url;
            }
        }

        /** refresh: start again from the first page; force: load even after a failed load. */
        public static final class LoadPage extends Wish {
            private final boolean refresh;
            private final boolean force;

            public LoadPage(boolean refresh, boolean force) {
                this.refresh = refresh;
                this.force = force;
            }

            public final boolean getRefresh() {
                return refresh;
            }

            public final boolean getForce() {
                return force;
            }
        }

        public static final class Close extends Wish {
            public static final Close INSTANCE = new Close();

            private Close() {
            }
        }
    }

    /**
     * The effects' fields are package-private and are read directly by reduce and publish.
     */
    public static abstract class Effect {
        public static final class LoadingStarted extends Effect {
            final boolean refreshing;

            LoadingStarted(boolean refreshing) {
                this.refreshing = refreshing;
            }
        }

        public static final class PageLoaded extends Effect {
            final int page;
            final List<SubRecord> records;

            PageLoaded(int page, List<SubRecord> records) {
                this.page = page;
                this.records = records;
            }
        }

        public static final class LoadingFailed extends Effect {
            final Throwable error;

            LoadingFailed(Throwable error) {
                this.error = error;
            }
        }

        public static final class Restored extends Effect {
            final List<SubRecord> records;
            final int page;
            final boolean allLoaded;

            Restored(List<SubRecord> records, int page, boolean allLoaded) {
                this.records = records;
                this.page = page;
                this.allLoaded = allLoaded;
            }
        }
    }

    public static abstract class Label {
        public static final class ErrorLabel extends Label {
            private final Throwable error;

            public ErrorLabel(Throwable error) {
                this.error = error;
            }

            public final Throwable getError() {
                return error;
            }
        }
    }

    /**
     * Immutable: reduce builds a new instance for each effect instead of changing the old one.
     */
    public static final class State {
        private final List<SubRecord> data;
        private final int page;
        private final boolean isLoading;
        /**
         * True only while a page-1 refresh runs; the reducer reads it on LoadingFailed to decide
         * which error to keep.
         */
        private final boolean isRefreshing;
        /**
         * Set when the last page loaded held fewer than PER_PAGE records; it stops further
         * next-page loads.
         */
        private final boolean allLoaded;
        /**
         * Last load failure. A non-null value blocks scroll-driven loads until a forced or
         * refreshing LoadPage arrives.
         */
        private final Throwable error;

        public State(List<SubRecord> data, int page, boolean isLoading, boolean isRefreshing, boolean allLoaded, Throwable error) {
            this.data = data;
            this.page = page;
            this.isLoading = isLoading;
            this.isRefreshing = isRefreshing;
            this.allLoaded = allLoaded;
            this.error = error;
        }

        public final List<SubRecord> getData() {
            return data;
        }

        /** The last page loaded; 0 before the first. */
        public final int getPage() {
            return page;
        }

        public final boolean isLoading() {
            return isLoading;
        }

        public final boolean isRefreshing() {
            return isRefreshing;
        }

        public final boolean isAllLoaded() {
            return allLoaded;
        }

        public final Throwable getError() {
            return error;
        }
    }
}
