/*
 * Runs the transactions history screen as an MVICore feature: every Wish is wrapped in
 * Action.Execute, WishEffectHandler turns it into a stream of Effects, StateReducer folds each
 * Effect into a new immutable State, and EffectFollowUp can post one more action. InitFeature must
 * come first, because its StartParamsApplied effect stores the transaction kind and account id and
 * the follow-up then issues LoadFirstPage. The load needs both values to choose the deposit or
 * withdrawal history call. Each load emits Loading, then either a page or a PageLoadingError.
 */
package com.evrimex.threecommas.presentation.transactions.history;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.compose.runtime.internal.StabilityInferred;

import app.accounts.common.TransactionKind;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import com.evrimex.threecommas.models.accounts.TransactionRequest;
import com.evrimex.threecommas.reps.AccountsRepo;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;

import kotlin.collections.CollectionsKt;
import rx.ext.RxExtensionsKt;
/**
 * The type parameters are, in order, wishes from the UI, internal actions, effects, state, and
 * news; no news publisher is supplied, so Object is only a placeholder type.
 */
@StabilityInferred(parameters = 0)
public final class TransactionsHistoryFeature extends com.badoo.mvicore.feature.BaseFeature<TransactionsHistoryFeature.Wish, TransactionsHistoryFeature.Action, TransactionsHistoryFeature.Effect, TransactionsHistoryFeature.State, Object> {

    /**
     * Execute is the only Action subclass, so every action carries exactly one wish.
     */
    @StabilityInferred(parameters = 0)
    public static abstract class Action {

        @StabilityInferred(parameters = 0)
        public static final class Execute extends Action {
            /**
             * The wish that WishEffectHandler dispatches on; it is never null.
             */
            public final Wish wish;

            public Execute(Wish wish) {
                super(null);
                Intrinsics.checkNotNullParameter(wish, "wish");
                this.wish = wish;
            }

            @Override
            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof Execute)) {
                    return false;
                }
                Execute execute = (Execute) other;
                return Intrinsics.areEqual(this.wish, execute.wish);
            }

            public int hashCode() {
                return this.wish.hashCode();
            }

            public String toString() {
                return "Execute(wish=" + this.wish + ')';
            }

            public final Wish getWish() {
                return this.wish;
            }
        }

        public Action() {
        }

        public Action(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    /**
     * Post-processor that sees each action, the effect it produced and the resulting state, and
     * may return another action for the feature to run.
     */
    @StabilityInferred(parameters = 0)
    public static final class EffectFollowUp implements Function3<Action, Effect, State, Action> {
        @Override
        public Action invoke(Action action, Effect effect, State state) {
            Intrinsics.checkNotNullParameter(action, "action");
            Intrinsics.checkNotNullParameter(effect, "effect");
            Intrinsics.checkNotNullParameter(state, "state");
            // By this point the reducer has already stored type and accountId from
            // StartParamsApplied, so the first-page load it triggers can pick a history call.
            if (effect instanceof Effect.StartParamsApplied) {
                return new Action.Execute(Wish.LoadFirstPage.INSTANCE);
            }
            // Null means no follow-up; every effect other than StartParamsApplied ends here.
            return null;
        }
    }

    /**
     * Results of handling an action; StateReducer is the only place they change State, and an
     * unhandled subclass makes it throw.
     */
    @StabilityInferred(parameters = 0)
    public static abstract class Effect {

        @StabilityInferred(parameters = 0)
        public static final class FirstPageLoaded extends Effect {
            public final List<TransactionRequest> transactions;

            public FirstPageLoaded(List<TransactionRequest> transactions) {
                super(null);
                Intrinsics.checkNotNullParameter(transactions, "transactions");
                this.transactions = transactions;
            }

            public final List<TransactionRequest> getTransactions() {
                return this.transactions;
            }

            @Override
            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof FirstPageLoaded)) {
                    return false;
                }
                FirstPageLoaded firstPageLoaded = (FirstPageLoaded) other;
                return Intrinsics.areEqual(this.transactions, firstPageLoaded.transactions);
            }

            public int hashCode() {
                return this.transactions.hashCode();
            }

            public String toString() {
                return "FirstPageLoaded(transactions=" + this.transactions + ')';
            }
        }

        /**
         * Emitted first by both page loaders through startWith, so the reducer marks the state as
         * loading before any data or error arrives.
         */
        @StabilityInferred(parameters = 0)
        public static final class Loading extends Effect {
            public static final Loading INSTANCE = new Loading();

            public Loading() {
                super(null);
            }
        }

        @StabilityInferred(parameters = 0)
        public static final class NextPageLoaded extends Effect {
            public final List<TransactionRequest> transactions;

            public NextPageLoaded(List<TransactionRequest> transactions) {
                super(null);
                Intrinsics.checkNotNullParameter(transactions, "transactions");
                this.transactions = transactions;
            }

            public final List<TransactionRequest> getTransactions() {
                return this.transactions;
            }

            @Override
            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof NextPageLoaded)) {
                    return false;
                }
                NextPageLoaded nextPageLoaded = (NextPageLoaded) other;
                return Intrinsics.areEqual(this.transactions, nextPageLoaded.transactions);
            }

            public int hashCode() {
                return this.transactions.hashCode();
            }

            public String toString() {
                return "NextPageLoaded(transactions=" + this.transactions + ')';
            }
        }

        /**
         * Produced for both first-page and next-page failures, so the reducer cannot tell them
         * apart.
         */
        @StabilityInferred(parameters = 0)
        public static final class PageLoadingError extends Effect {
            public final Throwable ex;

            public PageLoadingError(Throwable ex) {
                super(null);
                Intrinsics.checkNotNullParameter(ex, "ex");
                this.ex = ex;
            }

            public final Throwable getEx() {
                return this.ex;
            }

            @Override
            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof PageLoadingError)) {
                    return false;
                }
                PageLoadingError pageLoadingError = (PageLoadingError) other;
                return Intrinsics.areEqual(this.ex, pageLoadingError.ex);
            }

            public int hashCode() {
                return this.ex.hashCode();
            }

            public String toString() {
                return "PageLoadingError(ex=" + this.ex + ')';
            }
        }

        /**
         * Carries the navigation data from InitFeature into State; it is also the effect
         * EffectFollowUp reacts to.
         */
        @StabilityInferred(parameters = 0)
        public static final class StartParamsApplied extends Effect {
            public final TransactionsHistoryNavData data;

            public StartParamsApplied(TransactionsHistoryNavData data) {
                super(null);
                Intrinsics.checkNotNullParameter(data, "data");
                this.data = data;
            }

            public final TransactionsHistoryNavData getData() {
                return this.data;
            }

            @Override
            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof StartParamsApplied)) {
                    return false;
                }
                StartParamsApplied startParamsApplied = (StartParamsApplied) other;
                return Intrinsics.areEqual(this.data, startParamsApplied.data);
            }

            public int hashCode() {
                return this.data.hashCode();
            }

            public String toString() {
                return "StartParamsApplied(data=" + this.data + ')';
            }
        }

        public Effect() {
        }

        public Effect(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * A one-item stream of this effect, used for startWith in the loaders and as the whole
         * result of initFeature.
         */
        public final Observable<Effect> toObservable() {
            Observable<Effect> just = Observable.just(this);
            Intrinsics.checkNotNullExpressionValue(just, "just(this)");
            return just;
        }
    }

    /**
     * Turns the current state and one effect into the next state by copying it; each branch
     * chooses which fields to keep through the copy$default mask.
     */
    @StabilityInferred(parameters = 0)
    public static final class StateReducer implements Function2<State, Effect, State> {
        @Override
        public State invoke(State state, Effect effect) {
            Intrinsics.checkNotNullParameter(state, "state");
            Intrinsics.checkNotNullParameter(effect, "effect");
            if (effect instanceof Effect.StartParamsApplied) {
                Effect.StartParamsApplied startParamsApplied = (Effect.StartParamsApplied) effect;
                // Mask 28 is 4 + 8 + 16, so transactions, isLoading and error are kept, and only
                // type and accountId come from the navigation data.
                return State.copy$default(state, startParamsApplied.getData().getType(), startParamsApplied.getData().getAccountId(), null, false, null, 28, null);
            }
            if (effect instanceof Effect.FirstPageLoaded) {
                // Mask 3 keeps type and accountId. The list is replaced with a newest-first sorted
                // copy, isLoading becomes false, and error is cleared to null.
                return State.copy$default(state, null, 0, CollectionsKt.sortedWith(((Effect.FirstPageLoaded) effect).getTransactions(), new NewestFirstComparator<>()), false, null, 3, null);
            }
            if (effect instanceof Effect.NextPageLoaded) {
                // The new page is appended after the existing list and the whole result is
                // re-sorted; for example, existing [t3, t1] plus page [t2], with t3 newest, gives
                // [t3, t2, t1]. As with the first page, isLoading goes false and error is cleared.
                return State.copy$default(state, null, 0, CollectionsKt.sortedWith(CollectionsKt.plus(state.getTransactions(), ((Effect.NextPageLoaded) effect).getTransactions()), new NewestFirstListComparator<>()), false, null, 3, null);
            }
            if (effect instanceof Effect.Loading) {
                // Mask 7 keeps type, accountId and the current list, so earlier rows stay while
                // loading. isLoading becomes true and any old error is cleared.
                return State.copy$default(state, null, 0, null, true, null, 7, null);
            }
            // An Effect subclass not handled above throws here.
            if (!(effect instanceof Effect.PageLoadingError)) {
                throw new NoWhenBranchMatchedException();
            }
            // Loading stops and the throwable is stored, while the existing list is kept.
            return State.copy$default(state, null, 0, null, false, ((Effect.PageLoadingError) effect).getEx(), 7, null);
        }
    }

    /**
     * Immutable screen state; every change goes through copy, and writeToParcel and StateCreator
     * must keep the same field order.
     */
    @StabilityInferred(parameters = 0)
    public static final class State implements Parcelable {
        public static final Parcelable.Creator<State> CREATOR = new StateCreator();
        /**
         * Null until StartParamsApplied is reduced; while it is null, fetchTransactions returns
         * null and loads emit nothing.
         */
        public final TransactionKind type;
        /**
         * Defaults to -1 when the state is built with the default-mask constructor.
         */
        public final int accountId;
        public final List<TransactionRequest> transactions;
        public final boolean isLoading;
        /**
         * Null when there is no failure; it is set only by PageLoadingError and cleared by Loading
         * or a loaded page.
         */
        public final Throwable error;

        public static final class StateCreator implements Parcelable.Creator<State> {
            @Override
            public final State createFromParcel(Parcel parcel) {
                TransactionKind transactionKind;
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // A leading int flags whether a type follows: 0 means null, and anything else
                // means an enum name string comes next. An unknown name makes valueOf throw
                // IllegalArgumentException.
                if (parcel.readInt() == 0) {
                    transactionKind = null;
                } else {
                    transactionKind = TransactionKind.valueOf(parcel.readString());
                }
                int readInt = parcel.readInt();
                // A count precedes the transactions; a negative count makes the ArrayList
                // constructor throw IllegalArgumentException before the loop.
                int size = parcel.readInt();
                ArrayList arrayList = new ArrayList(size);
                for (int i = 0; i != size; i++) {
                    arrayList.add(TransactionRequest.CREATOR.createFromParcel(parcel));
                }
                // Any non-zero int reads as loading; the error is read back as a Serializable and
                // cast, so a null written out comes back as null.
                return new State(transactionKind, readInt, arrayList, parcel.readInt() != 0, (Throwable) parcel.readSerializable());
            }

            @Override
            public final State[] newArray(int size) {
                return new State[size];
            }
        }

        public State(TransactionKind type, int accountId, List<TransactionRequest> transactions, boolean isLoading, Throwable error) {
            // Only the list is required to be non-null; type and error may be null.
            Intrinsics.checkNotNullParameter(transactions, "transactions");
            this.type = type;
            this.accountId = accountId;
            this.transactions = transactions;
            this.isLoading = isLoading;
            this.error = error;
        }

        // Each set bit of the mask takes that field from the given state instead of the argument
        public static State copy$default(State state, TransactionKind type, int accountId, List transactions, boolean isLoading, Throwable error, int mask, Object marker) {
            // Bit values: 1 type, 2 accountId, 4 transactions, 8 isLoading, 16 error. The marker
            // argument is not read.
            if ((mask & 1) != 0) {
                type = state.type;
            }
            if ((mask & 2) != 0) {
                accountId = state.accountId;
            }
            if ((mask & 4) != 0) {
                transactions = state.transactions;
            }
            if ((mask & 8) != 0) {
                isLoading = state.isLoading;
            }
            if ((mask & 16) != 0) {
                error = state.error;
            }
            return state.copy(type, accountId, transactions, isLoading, error);
        }

        /**
         * Always builds a new State; the old one is left unchanged.
         */
        public final State copy(TransactionKind type, int accountId, List<TransactionRequest> transactions, boolean isLoading, Throwable error) {
            Intrinsics.checkNotNullParameter(transactions, "transactions");
            return new State(type, accountId, transactions, isLoading, error);
        }

        public final int getAccountId() {
            return this.accountId;
        }

        public final Throwable getError() {
            return this.error;
        }

        public final List<TransactionRequest> getTransactions() {
            return this.transactions;
        }

        public final TransactionKind getType() {
            return this.type;
        }

        public final boolean isLoading() {
            return this.isLoading;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            // Write order: type flag and name, accountId, transaction count, each transaction,
            // loading as 1 or 0, then the error as a Serializable. createFromParcel reads in the
            // same order.
            Intrinsics.checkNotNullParameter(out, "out");
            TransactionKind transactionKind = this.type;
            if (transactionKind == null) {
                out.writeInt(0);
            } else {
                out.writeInt(1);
                out.writeString(transactionKind.name());
            }
            out.writeInt(this.accountId);
            List<TransactionRequest> list = this.transactions;
            // The count is written first so the reader knows how many TransactionRequest records
            // to read back.
            out.writeInt(list.size());
            Iterator<TransactionRequest> it = list.iterator();
            while (it.hasNext()) {
                it.next().writeToParcel(out, flags);
            }
            out.writeInt(this.isLoading ? 1 : 0);
            out.writeSerializable(this.error);
        }

        public State(TransactionKind type, int accountId, List list, boolean isLoading, Throwable error, int mask, DefaultConstructorMarker defaultConstructorMarker) {
            // Uses the same bit layout as copy$default, but set bits pick defaults instead: null
            // type, accountId -1, an empty list, not loading, and no error.
            this((mask & 1) != 0 ? null : type, (mask & 2) != 0 ? -1 : accountId, (mask & 4) != 0 ? CollectionsKt.emptyList() : list, (mask & 8) != 0 ? false : isLoading, (mask & 16) != 0 ? null : error);
        }

        public State() {
            // Mask 31 sets all five bits, so every field takes its default and the null list
            // argument is replaced with an empty list.
            this(null, 0, null, false, null, 31, null);
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof State)) {
                return false;
            }
            State state = (State) other;
            // The enum type is compared by reference, while the list and throwable are compared
            // with equals, so two states with equal lists in different instances are equal.
            return this.type == state.type && this.accountId == state.accountId && Intrinsics.areEqual(this.transactions, state.transactions) && this.isLoading == state.isLoading && Intrinsics.areEqual(this.error, state.error);
        }

        @Override
        public int hashCode() {
            TransactionKind transactionKind = this.type;
            // Fields are combined with a multiplier of 31; for example, a null type, accountId 5
            // and an empty list (hash 1) give ((0*31+5)*31+1)*31 = 4836.
            int hashCode = (((((transactionKind == null ? 0 : transactionKind.hashCode()) * 31) + this.accountId) * 31) + this.transactions.hashCode()) * 31;
            int loading = this.isLoading ? 1 : 0;
            // Continuing that example, not loading adds 0 and gives 4836*31 = 149916, and a null
            // error adds nothing.
            int result = (hashCode + loading) * 31;
            Throwable throwable = this.error;
            return result + (throwable != null ? throwable.hashCode() : 0);
        }

        public String toString() {
            return "State(type=" + this.type + ", accountId=" + this.accountId + ", transactions=" + this.transactions + ", isLoading=" + this.isLoading + ", error=" + this.error + ')';
        }
    }

    /**
     * The actor: for each action it returns the stream of effects the reducer will apply, using
     * AccountsRepo for data.
     */
    @StabilityInferred(parameters = 0)
    public static final class WishEffectHandler implements Function2<State, Action, Observable<? extends Effect>> {
        public final AccountsRepo accountsRepo;

        public WishEffectHandler(AccountsRepo accountsRepo) {
            Intrinsics.checkNotNullParameter(accountsRepo, "accountsRepo");
            this.accountsRepo = accountsRepo;
        }

        public final Observable<List<TransactionRequest>> fetchTransactions(State state) {
            TransactionKind type = state.getType();
            if (type == null) {
                return null;
            }
            // The lookup table returns 1 for DEPOSIT and 2 for WITHDRAWAL; any other kind maps to
            // 0 and falls through to null.
            int index = WhenMappings.$EnumSwitchMapping$0[type.ordinal()];
            if (index == 1) {
                // Only the state's account id is passed, so the request is the same whether it
                // serves the first page or a later one.
                return this.accountsRepo.depositHistory2(state.getAccountId()).toObservable();
            }
            if (index == 2) {
                return this.accountsRepo.withdrawHistory2(state.getAccountId()).toObservable();
            }
            return null;
        }

        /**
         * Static helper called from the map lambda; it applies the given mapper and casts its
         * result to Effect.
         */
        public static final Effect mapFirstPage(Function1 mapper, Object value) {
            Intrinsics.checkNotNullParameter(mapper, "$tmp0");
            return (Effect) mapper.invoke(value);
        }

        /**
         * Static helper called from the onErrorReturn lambda; it applies the error mapper to the
         * throwable.
         */
        public static final Effect mapFirstPageError(Function1 mapper, Object value) {
            Intrinsics.checkNotNullParameter(mapper, "$tmp0");
            return (Effect) mapper.invoke(value);
        }

        @Override
        public Observable<Effect> invoke(State state, Action action) {
            Intrinsics.checkNotNullParameter(state, "state");
            Intrinsics.checkNotNullParameter(action, "action");
            // Execute is the only Action subclass; any other action throws.
            if (!(action instanceof Action.Execute)) {
                throw new NoWhenBranchMatchedException();
            }
            Wish wish = ((Action.Execute) action).getWish();
            if (wish instanceof Wish.InitFeature) {
                // Only the navigation data is used; the wish's saved Bundle is not read here.
                return initFeature((Wish.InitFeature) ((Action.Execute) action).getWish());
            }
            if (wish instanceof Wish.LoadFirstPage) {
                return loadFirstPage(state);
            }
            if (wish instanceof Wish.LoadNextPage) {
                return loadNextPage(state);
            }
            // A Wish subclass not handled above throws.
            throw new NoWhenBranchMatchedException();
        }

        /**
         * Emits Loading, then FirstPageLoaded with the fetched list, or PageLoadingError if the
         * fetch fails.
         */
        public final Observable<Effect> loadFirstPage(State state) {
            Observable<List<TransactionRequest>> fetchTransactions = fetchTransactions(state);
            Observable<Effect> result;
            if (fetchTransactions != null) {
                // The fetch goes through RxExtensionsKt.observeObservableOnMain before any
                // mapping.
                Observable source = RxExtensionsKt.observeObservableOnMain(fetchTransactions);
                Function1 pageMapper = FirstPageMapper.INSTANCE;
                // startWith puts Loading ahead of the mapped page, so the reducer sets isLoading
                // before the list arrives.
                Observable withLoading = source.map(o -> mapFirstPage(pageMapper, o)).startWith(Effect.Loading.INSTANCE.toObservable());
                Function1 errorMapper = FirstPageErrorMapper.INSTANCE;
                // onErrorReturn sits after startWith, so a failed fetch still yields Loading, then
                // a PageLoadingError, and then the stream completes.
                result = withLoading.onErrorReturn(o -> mapFirstPageError(errorMapper, o));
            } else {
                result = null;
            }
            // A missing source is replaced with Observable.empty(), so this method never returns null.
            if (result == null) {
                result = Observable.empty();
                Intrinsics.checkNotNullExpressionValue(result, "empty()");
            }
            return result;
        }

        /**
         * Works the same way as loadFirstPage, but wraps the list in NextPageLoaded so the reducer
         * appends it instead of replacing the list.
         */
        public final Observable<Effect> loadNextPage(State state) {
            Observable<List<TransactionRequest>> fetchTransactions = fetchTransactions(state);
            Observable<Effect> result;
            if (fetchTransactions != null) {
                Observable source = RxExtensionsKt.observeObservableOnMain(fetchTransactions);
                Function1 pageMapper = NextPageMapper.INSTANCE;
                Observable withLoading = source.map(o -> mapNextPage(pageMapper, o)).startWith(Effect.Loading.INSTANCE.toObservable());
                Function1 errorMapper = NextPageErrorMapper.INSTANCE;
                result = withLoading.onErrorReturn(o -> mapNextPageError(errorMapper, o));
            } else {
                result = null;
            }
            if (result == null) {
                // With no type, or an unmapped one, no effects are emitted at all, not even
                // Loading, and the state stays as it is.
                result = Observable.empty();
                Intrinsics.checkNotNullExpressionValue(result, "empty()");
            }
            return result;
        }

        /**
         * Static helper used by the next-page map lambda; it applies the mapper and casts the
         * result.
         */
        public static final Effect mapNextPage(Function1 mapper, Object value) {
            Intrinsics.checkNotNullParameter(mapper, "$tmp0");
            return (Effect) mapper.invoke(value);
        }

        /**
         * Static helper used by the next-page onErrorReturn lambda.
         */
        public static final Effect mapNextPageError(Function1 mapper, Object value) {
            Intrinsics.checkNotNullParameter(mapper, "$tmp0");
            return (Effect) mapper.invoke(value);
        }

        /**
         * Emits one StartParamsApplied effect with no repository call; the first load follows only
         * through EffectFollowUp.
         */
        public final Observable<Effect> initFeature(Wish.InitFeature action) {
            return new Effect.StartParamsApplied(action.getData()).toObservable();
        }

        // Maps transaction kinds to the branches of fetchTransactions
        public static final class WhenMappings {
            public static final int[] $EnumSwitchMapping$0;

            static {
                // The array is sized to the number of kinds, so every ordinal has a slot, and
                // unlisted kinds keep the value 0.
                int[] mapping = new int[TransactionKind.values().length];
                try {
                    // NoSuchFieldError is caught so that a missing constant only leaves its slot
                    // at 0 instead of failing class initialisation.
                    mapping[TransactionKind.DEPOSIT.ordinal()] = 1;
                } catch (NoSuchFieldError ignored) {
                }
                try {
                    mapping[TransactionKind.WITHDRAWAL.ordinal()] = 2;
                } catch (NoSuchFieldError ignored) {
                }
                $EnumSwitchMapping$0 = mapping;
            }
        }
    }

    /**
     * Requests coming into the feature; WishToActionMapper wraps each one in Action.Execute.
     */
    @StabilityInferred(parameters = 0)
    public static abstract class Wish {

        @StabilityInferred(parameters = 0)
        public static final class InitFeature extends Wish {
            public final TransactionsHistoryNavData data;
            /**
             * May be null. It is stored and included in equals and hashCode, but WishEffectHandler
             * does not read it.
             */
            public final Bundle savedState;

            public InitFeature(TransactionsHistoryNavData data, Bundle bundle) {
                super(null);
                Intrinsics.checkNotNullParameter(data, "data");
                this.data = data;
                this.savedState = bundle;
            }

            public final TransactionsHistoryNavData getData() {
                return this.data;
            }

            @Override
            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof InitFeature)) {
                    return false;
                }
                InitFeature initFeature = (InitFeature) other;
                return Intrinsics.areEqual(this.data, initFeature.data) && Intrinsics.areEqual(this.savedState, initFeature.savedState);
            }

            public int hashCode() {
                int hashCode = this.data.hashCode() * 31;
                Bundle bundle = this.savedState;
                return hashCode + (bundle == null ? 0 : bundle.hashCode());
            }

            public String toString() {
                return "InitFeature(data=" + this.data + ", savedState=" + this.savedState + ')';
            }
        }

        @StabilityInferred(parameters = 0)
        public static final class LoadFirstPage extends Wish {
            /**
             * Shared instance; EffectFollowUp posts this after start parameters are applied.
             */
            public static final LoadFirstPage INSTANCE = new LoadFirstPage();

            public LoadFirstPage() {
                super(null);
            }
        }

        /**
         * Has no shared instance and does not override equals, so two LoadNextPage wishes compare
         * by identity.
         */
        @StabilityInferred(parameters = 0)
        public static final class LoadNextPage extends Wish {
        }

        public Wish() {
        }

        public Wish(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    public TransactionsHistoryFeature(AccountsRepo accountsRepo) {
        // The arguments fill BaseFeature's initial state, bootstrapper, wish mapper, actor,
        // reducer, post-processor and news publisher, in that order. The initial state uses every
        // default, and there is no bootstrapper or news publisher.
        super(new State(null, 0, null, false, null, 31, null), null, WishToActionMapper.INSTANCE, new WishEffectHandler(accountsRepo), new StateReducer(), new EffectFollowUp(), null);
        Intrinsics.checkNotNullParameter(accountsRepo, "accountsRepo");
    }
}
