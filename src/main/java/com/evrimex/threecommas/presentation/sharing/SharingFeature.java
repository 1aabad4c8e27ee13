/*
 * Drives the sharing screen as an MVICore feature built from the nested types. Each UI Wish is
 * wrapped by WishToAction into an Action.Execute, and at startup InitSource emits a SaveRefCode
 * action for the cached user. Actor turns each action into zero or one Effect, and may also
 * dispatch an analytics event or navigate home. EffectReducer folds each effect into an immutable
 * State. saveState and Companion.restoreState use the same Bundle key, so a State saved by
 * saveState comes back when that bundle is later passed in InitFeature.savedState.
 */
package com.evrimex.threecommas.presentation.sharing;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.compose.runtime.internal.StabilityInferred;

import com.evrimex.threecommas.di.scopes.screens.SharingFeatureScope;
import com.evrimex.threecommas.models.AppEvent;
import com.evrimex.threecommas.reps.EventsInteractor;
import com.evrimex.threecommas.reps.UserRepoImpl;

import commas.api.monolith.models.user.User;

import app.format.PriceFormatter;

import com.badoo.mvicore.feature.BaseFeature;

import io.reactivex.Observable;

import java.math.BigDecimal;

import javax.inject.Inject;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.nav.ScreenRouter;

import app.repos.DataSource;

import rx.ext.RxExtensionsKt;

import app.sharing.ResultType;
import app.sharing.SharingTheme;

import app.bot.net.PositionDirection;

@SharingFeatureScope
@StabilityInferred(parameters = 0)
public final class SharingFeature extends BaseFeature<SharingFeature.Wish, SharingFeature.Action, SharingFeature.Effect, SharingFeature.State, Object> {
    /**
     * The static holder for restoreState, which Actor.startFeature calls through this field.
     */
    public static final Companion companion = new Companion(null);

    @StabilityInferred(parameters = 0)
    public static final class State implements Parcelable {
        /**
         * Used by the platform when unparcelling. It must stay in step with writeToParcel.
         */
        public static final Parcelable.Creator<State> CREATOR = new StateCreator();
        public final SharingTheme cardType;
        public final String baseLogoUrl;
        public final String marketLogoUrl;
        public final PositionDirection strategy;
        public final BigDecimal resultPercent;
        public final ResultType resultBy;
        public final String nameResultBy;
        public final String pair;
        public final String market;
        /**
         * entryPrice and exitPrice are the only fields allowed to be null. The constructor and
         * copy skip null checks for them, and hashCode maps null to 0.
         */
        public final BigDecimal entryPrice;
        public final BigDecimal exitPrice;
        /**
         * Not part of the navigation data. It is filled only by the RefCodeSaved effect, or by a
         * restored State.
         */
        public final String refCode;

        public static final class StateCreator implements Parcelable.Creator<State> {
            @Override
            public final State createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Reads the fields in exactly the order writeToParcel writes them; a different
                // order would load values into the wrong fields. Enums are rebuilt with valueOf
                // from their stored names, so a name no longer in the enum makes the restore
                // throw.
                return new State(SharingTheme.valueOf(parcel.readString()), parcel.readString(), parcel.readString(), PositionDirection.valueOf(parcel.readString()), (BigDecimal) parcel.readSerializable(), ResultType.valueOf(parcel.readString()), parcel.readString(), parcel.readString(), parcel.readString(), (BigDecimal) parcel.readSerializable(), (BigDecimal) parcel.readSerializable(), parcel.readString());
            }

            @Override
            public final State[] newArray(int size) {
                return new State[size];
            }
        }

        @Override
        public int describeContents() {
            return 0;
        }

        // Each set bit of the mask keeps the current value of the matching field.
        public static State copyWithDefaults$default(State state, SharingTheme cardType, String baseLogoUrl, String marketLogoUrl, PositionDirection strategy, BigDecimal resultPercent, ResultType resultBy, String nameResultBy, String pair, String market, BigDecimal entryPrice, BigDecimal exitPrice, String refCode, int mask, Object obj) {
            return state.copy((mask & 1) != 0 ? state.cardType : cardType, (mask & 2) != 0 ? state.baseLogoUrl : baseLogoUrl, (mask & 4) != 0 ? state.marketLogoUrl : marketLogoUrl, (mask & 8) != 0 ? state.strategy : strategy, (mask & 16) != 0 ? state.resultPercent : resultPercent, (mask & 32) != 0 ? state.resultBy : resultBy, (mask & 64) != 0 ? state.nameResultBy : nameResultBy, (mask & 128) != 0 ? state.pair : pair, (mask & 256) != 0 ? state.market : market, (mask & 512) != 0 ? state.entryPrice : entryPrice, (mask & 1024) != 0 ? state.exitPrice : exitPrice, (mask & 2048) != 0 ? state.refCode : refCode);
        }

        /**
         * Builds a new State and leaves this one unchanged. The reducer uses it, through
         * copyWithDefaults$default, to change only some fields.
         */
        public final State copy(SharingTheme cardType, String baseLogoUrl, String marketLogoUrl, PositionDirection strategy, BigDecimal resultPercent, ResultType resultBy, String nameResultBy, String pair, String market, BigDecimal entryPrice, BigDecimal exitPrice, String refCode) {
            Intrinsics.checkNotNullParameter(cardType, "cardType");
            Intrinsics.checkNotNullParameter(baseLogoUrl, "baseLogoUrl");
            Intrinsics.checkNotNullParameter(marketLogoUrl, "marketLogoUrl");
            Intrinsics.checkNotNullParameter(strategy, "strategy");
            Intrinsics.checkNotNullParameter(resultPercent, "resultPercent");
            Intrinsics.checkNotNullParameter(resultBy, "resultBy");
            Intrinsics.checkNotNullParameter(nameResultBy, "nameResultBy");
            Intrinsics.checkNotNullParameter(pair, "pair");
            Intrinsics.checkNotNullParameter(market, "market");
            Intrinsics.checkNotNullParameter(refCode, "refCode");
            return new State(cardType, baseLogoUrl, marketLogoUrl, strategy, resultPercent, resultBy, nameResultBy, pair, market, entryPrice, exitPrice, refCode);
        }

        public final String getBaseLogoUrl() {
            return this.baseLogoUrl;
        }

        public final SharingTheme getCardType() {
            return this.cardType;
        }

        public final BigDecimal getEntryPrice() {
            return this.entryPrice;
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
            if (this.cardType != state.cardType) {
                return false;
            }
            if (!Intrinsics.areEqual(this.baseLogoUrl, state.baseLogoUrl)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.marketLogoUrl, state.marketLogoUrl)) {
                return false;
            }
            if (this.strategy != state.strategy) {
                return false;
            }
            if (!Intrinsics.areEqual(this.resultPercent, state.resultPercent)) {
                return false;
            }
            if (this.resultBy != state.resultBy) {
                return false;
            }
            if (!Intrinsics.areEqual(this.nameResultBy, state.nameResultBy)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.pair, state.pair)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.market, state.market)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.entryPrice, state.entryPrice)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.exitPrice, state.exitPrice)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.refCode, state.refCode)) {
                return false;
            }
            return true;
        }

        public final BigDecimal getExitPrice() {
            return this.exitPrice;
        }

        public final String getMarket() {
            return this.market;
        }

        public final String getMarketLogoUrl() {
            return this.marketLogoUrl;
        }

        public final String getNameResultBy() {
            return this.nameResultBy;
        }

        public final String getPair() {
            return this.pair;
        }

        public final String getRefCode() {
            return this.refCode;
        }

        public final ResultType getResultBy() {
            return this.resultBy;
        }

        public final BigDecimal getResultPercent() {
            return this.resultPercent;
        }

        public final PositionDirection getStrategy() {
            return this.strategy;
        }

        @Override
        public int hashCode() {
            // Uses the usual 31-multiplier chain over the same fields equals compares, so equal
            // states hash alike. The nullable prices add 0 when absent.
            int hashCode = ((((((((((((((((this.cardType.hashCode() * 31) + this.baseLogoUrl.hashCode()) * 31) + this.marketLogoUrl.hashCode()) * 31) + this.strategy.hashCode()) * 31) + this.resultPercent.hashCode()) * 31) + this.resultBy.hashCode()) * 31) + this.nameResultBy.hashCode()) * 31) + this.pair.hashCode()) * 31) + this.market.hashCode()) * 31;
            BigDecimal bigDecimal = this.entryPrice;
            int hashCode2 = (hashCode + (bigDecimal == null ? 0 : bigDecimal.hashCode())) * 31;
            BigDecimal bigDecimal2 = this.exitPrice;
            return ((hashCode2 + (bigDecimal2 != null ? bigDecimal2.hashCode() : 0)) * 31) + this.refCode.hashCode();
        }

        @Override
        public String toString() {
            return "State(cardType=" + this.cardType + ", baseLogoUrl=" + this.baseLogoUrl + ", marketLogoUrl=" + this.marketLogoUrl + ", strategy=" + this.strategy + ", resultPercent=" + this.resultPercent + ", resultBy=" + this.resultBy + ", nameResultBy=" + this.nameResultBy + ", pair=" + this.pair + ", market=" + this.market + ", entryPrice=" + this.entryPrice + ", exitPrice=" + this.exitPrice + ", refCode=" + this.refCode + ')';
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            Intrinsics.checkNotNullParameter(out, "out");
            out.writeString(this.cardType.name());
            out.writeString(this.baseLogoUrl);
            out.writeString(this.marketLogoUrl);
            out.writeString(this.strategy.name());
            out.writeSerializable(this.resultPercent);
            out.writeString(this.resultBy.name());
            out.writeString(this.nameResultBy);
            out.writeString(this.pair);
            out.writeString(this.market);
            out.writeSerializable(this.entryPrice);
            out.writeSerializable(this.exitPrice);
            out.writeString(this.refCode);
        }

        public State(SharingTheme cardType, String baseLogoUrl, String marketLogoUrl, PositionDirection strategy, BigDecimal resultPercent, ResultType resultBy, String nameResultBy, String pair, String market, BigDecimal entryPrice, BigDecimal exitPrice, String refCode) {
            Intrinsics.checkNotNullParameter(cardType, "cardType");
            Intrinsics.checkNotNullParameter(baseLogoUrl, "baseLogoUrl");
            Intrinsics.checkNotNullParameter(marketLogoUrl, "marketLogoUrl");
            Intrinsics.checkNotNullParameter(strategy, "strategy");
            Intrinsics.checkNotNullParameter(resultPercent, "resultPercent");
            Intrinsics.checkNotNullParameter(resultBy, "resultBy");
            Intrinsics.checkNotNullParameter(nameResultBy, "nameResultBy");
            Intrinsics.checkNotNullParameter(pair, "pair");
            Intrinsics.checkNotNullParameter(market, "market");
            Intrinsics.checkNotNullParameter(refCode, "refCode");
            this.cardType = cardType;
            this.baseLogoUrl = baseLogoUrl;
            this.marketLogoUrl = marketLogoUrl;
            this.strategy = strategy;
            this.resultPercent = resultPercent;
            this.resultBy = resultBy;
            this.nameResultBy = nameResultBy;
            this.pair = pair;
            this.market = market;
            this.entryPrice = entryPrice;
            this.exitPrice = exitPrice;
            this.refCode = refCode;
        }

        // Each set bit of the mask replaces the matching argument with its default value.
        public State(SharingTheme cardType, String baseLogoUrl, String marketLogoUrl, PositionDirection strategy, BigDecimal resultPercent, ResultType resultBy, String nameResultBy, String pair, String market, BigDecimal entryPrice, BigDecimal exitPrice, String refCode, int mask, DefaultConstructorMarker defaultConstructorMarker) {
            // The default values are DARK, empty strings, LONG, BigDecimal.ZERO, TRADE and null
            // prices. For example, a mask of 6 sets bits 2 and 4, so only baseLogoUrl and
            // marketLogoUrl become "".
            this((mask & 1) != 0 ? SharingTheme.DARK : cardType, (mask & 2) != 0 ? "" : baseLogoUrl, (mask & 4) != 0 ? "" : marketLogoUrl, (mask & 8) != 0 ? PositionDirection.LONG : strategy, (mask & 16) != 0 ? BigDecimal.ZERO : resultPercent, (mask & 32) != 0 ? ResultType.TRADE : resultBy, (mask & 64) != 0 ? "" : nameResultBy, (mask & 128) != 0 ? "" : pair, (mask & 256) != 0 ? "" : market, (mask & 512) != 0 ? null : entryPrice, (mask & 1024) == 0 ? exitPrice : null, (mask & 2048) != 0 ? "" : refCode);
        }

        public State() {
            // 4095 is 2^12 − 1, which sets all twelve mask bits, so every field takes its default.
            this(null, null, null, null, null, null, null, null, null, null, null, null, 4095, null);
        }
    }

    @StabilityInferred(parameters = 0)
    public static abstract class Action {

        @StabilityInferred(parameters = 0)
        public static final class Execute extends Action {
            public final Wish wish;

            public Execute(Wish wish) {
                super(null);
                Intrinsics.checkNotNullParameter(wish, "wish");
                this.wish = wish;
            }

            public final Wish getWish() {
                return this.wish;
            }

            @Override
            public int hashCode() {
                return this.wish.hashCode();
            }

            @Override
            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof Execute)) {
                    return false;
                }
                return Intrinsics.areEqual(this.wish, ((Execute) other).wish);
            }

            @Override
            public String toString() {
                return "Execute(wish=" + this.wish + ')';
            }
        }

        @StabilityInferred(parameters = 0)
        public static final class SaveRefCode extends Action {
            public final String refCode;

            public SaveRefCode(String refCode) {
                super(null);
                Intrinsics.checkNotNullParameter(refCode, "refCode");
                this.refCode = refCode;
            }

            public final String getRefCode() {
                return this.refCode;
            }

            @Override
            public int hashCode() {
                return this.refCode.hashCode();
            }

            @Override
            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof SaveRefCode)) {
                    return false;
                }
                return Intrinsics.areEqual(this.refCode, ((SaveRefCode) other).refCode);
            }

            @Override
            public String toString() {
                return "SaveRefCode(refCode=" + this.refCode + ')';
            }
        }

        public Action() {
        }

        public Action(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    @StabilityInferred(parameters = 0)
    public static abstract class Effect {

        @StabilityInferred(parameters = 0)
        public static final class CardSelected extends Effect {
            public final SharingTheme cardType;

            public CardSelected(SharingTheme cardType) {
                super(null);
                Intrinsics.checkNotNullParameter(cardType, "cardType");
                this.cardType = cardType;
            }

            public final SharingTheme getCardType() {
                return this.cardType;
            }

            @Override
            public int hashCode() {
                return this.cardType.hashCode();
            }

            @Override
            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof CardSelected)) {
                    return false;
                }
                return this.cardType == ((CardSelected) other).cardType;
            }

            @Override
            public String toString() {
                return "CardSelected(cardType=" + this.cardType + ')';
            }
        }

        @StabilityInferred(parameters = 0)
        public static final class RefCodeSaved extends Effect {
            public final String refCode;

            public RefCodeSaved(String refCode) {
                super(null);
                Intrinsics.checkNotNullParameter(refCode, "refCode");
                this.refCode = refCode;
            }

            public final String getRefCode() {
                return this.refCode;
            }

            @Override
            public int hashCode() {
                return this.refCode.hashCode();
            }

            @Override
            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof RefCodeSaved)) {
                    return false;
                }
                return Intrinsics.areEqual(this.refCode, ((RefCodeSaved) other).refCode);
            }

            @Override
            public String toString() {
                return "RefCodeSaved(refCode=" + this.refCode + ')';
            }
        }

        @StabilityInferred(parameters = 0)
        public static final class StartParamsApplied extends Effect {
            public final SharingNavData nData;

            public StartParamsApplied(SharingNavData nData) {
                super(null);
                Intrinsics.checkNotNullParameter(nData, "nData");
                this.nData = nData;
            }

            public final SharingNavData getNData() {
                return this.nData;
            }

            @Override
            public int hashCode() {
                return this.nData.hashCode();
            }

            @Override
            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof StartParamsApplied)) {
                    return false;
                }
                return Intrinsics.areEqual(this.nData, ((StartParamsApplied) other).nData);
            }

            @Override
            public String toString() {
                return "StartParamsApplied(nData=" + this.nData + ')';
            }
        }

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

            @Override
            public int hashCode() {
                return this.state.hashCode();
            }

            @Override
            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof StateRestored)) {
                    return false;
                }
                return Intrinsics.areEqual(this.state, ((StateRestored) other).state);
            }

            @Override
            public String toString() {
                return "StateRestored(state=" + this.state + ')';
            }
        }

        public Effect() {
        }

        public Effect(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Wraps the effect in a one-item Observable, the shape Actor must return.
         */
        public final Observable<Effect> toObservable() {
            Observable observable = Observable.just(this);
            Intrinsics.checkNotNullExpressionValue(observable, "just(this)");
            return observable;
        }
    }

    @StabilityInferred(parameters = 0)
    public static abstract class Wish {

        @StabilityInferred(parameters = 0)
        public static final class Close extends Wish {
            public static final Close INSTANCE = new Close();

            public Close() {
                super(null);
            }
        }

        @StabilityInferred(parameters = 0)
        public static final class InitFeature extends Wish {
            public final SharingNavData nData;
            public final Bundle savedState;

            public InitFeature(SharingNavData nData, Bundle savedState) {
                super(null);
                Intrinsics.checkNotNullParameter(nData, "nData");
                this.nData = nData;
                this.savedState = savedState;
            }

            public final SharingNavData getNData() {
                return this.nData;
            }

            public final Bundle getSavedState() {
                return this.savedState;
            }

            @Override
            public int hashCode() {
                int hashCode = this.nData.hashCode() * 31;
                Bundle bundle = this.savedState;
                return hashCode + (bundle == null ? 0 : bundle.hashCode());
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
                return Intrinsics.areEqual(this.nData, initFeature.nData) && Intrinsics.areEqual(this.savedState, initFeature.savedState);
            }

            @Override
            public String toString() {
                return "InitFeature(nData=" + this.nData + ", savedState=" + this.savedState + ')';
            }
        }

        @StabilityInferred(parameters = 0)
        public static final class SelectCard extends Wish {
            public final SharingTheme cardType;

            public SelectCard(SharingTheme cardType) {
                super(null);
                Intrinsics.checkNotNullParameter(cardType, "cardType");
                this.cardType = cardType;
            }

            public final SharingTheme getCardType() {
                return this.cardType;
            }

            @Override
            public int hashCode() {
                return this.cardType.hashCode();
            }

            @Override
            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof SelectCard)) {
                    return false;
                }
                return this.cardType == ((SelectCard) other).cardType;
            }

            @Override
            public String toString() {
                return "SelectCard(cardType=" + this.cardType + ')';
            }
        }

        public Wish() {
        }

        public Wish(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    @Inject
    public SharingFeature(final EventsInteractor eventsInteractor, final UserRepoImpl userRepo, final ScreenRouter router) {
        // Java runs super first, so a null argument fails inside the InitSource or Actor
        // constructor before the checks below run.
        super(new State(null, null, null, null, null, null, null, null, null, null, null, null, 4095, null), new InitSource(userRepo), WishToAction.INSTANCE, new Actor(eventsInteractor, router), new EffectReducer(), null, null);
        Intrinsics.checkNotNullParameter(eventsInteractor, "eventsInteractor");
        Intrinsics.checkNotNullParameter(userRepo, "userRepo");
        Intrinsics.checkNotNullParameter(router, "router");
    }

    /**
     * Stores the current State under this class's canonical name. restoreState reads the same key,
     * so the two must keep matching.
     */
    public final void saveState(Bundle outState) {
        Intrinsics.checkNotNullParameter(outState, "outState");
        outState.putParcelable(SharingFeature.class.getCanonicalName(), getState());
    }

    @StabilityInferred(parameters = 0)
    public static final class Actor implements Function2<State, Action, Observable<? extends Effect>> {
        public final EventsInteractor eventsInteractor;
        public final ScreenRouter router;

        public Actor(EventsInteractor eventsInteractor, ScreenRouter router) {
            Intrinsics.checkNotNullParameter(eventsInteractor, "eventsInteractor");
            Intrinsics.checkNotNullParameter(router, "router");
            this.eventsInteractor = eventsInteractor;
            this.router = router;
        }

        /**
         * Asks the router to open the home screen at once and emits no effect, so State stays
         * unchanged.
         */
        public final Observable<Effect> goHome() {
            this.router.openHome();
            Observable<Effect> empty = Observable.empty();
            Intrinsics.checkNotNullExpressionValue(empty, "empty()");
            return empty;
        }

        /**
         * Chooses between restoring and a fresh start. A saved State wins whole; otherwise the
         * navigation data is applied.
         */
        public final Observable<Effect> startFeature(SharingNavData sharingNavData, Bundle bundle) {
            Observable<Effect> observable;
            // Returns null when the bundle is null or lacks the key, which leads to the
            // fresh-start branch.
            State state = SharingFeature.companion.restoreState(bundle);
            if (state != null) {
                observable = new Effect.StateRestored(state).toObservable();
            } else {
                String resultByLabel;
                // Turns the result type into the lowercase label sent with the analytics event.
                // For example, DEAL sends "deal".
                switch (sharingNavData.getResultBy()) {
                    case TRADE:
                        resultByLabel = "trade";
                        break;
                    case DEAL:
                        resultByLabel = "deal";
                        break;
                    case BOT:
                        resultByLabel = "bot";
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
                // Sent only on a fresh start, so re-creating the screen from a saved bundle does
                // not send the event again.
                this.eventsInteractor.dispatchEvent(new AppEvent.ShareResultsClicked(resultByLabel, PriceFormatter.formatPercent$default(sharingNavData.getResultPercent(), false, null, false, 7, null)));
                observable = new Effect.StartParamsApplied(sharingNavData).toObservable();
            }
            return observable;
        }

        @Override
        public Observable<? extends Effect> invoke(State state, Action action) {
            Intrinsics.checkNotNullParameter(state, "state");
            Intrinsics.checkNotNullParameter(action, "action");
            if (action instanceof Action.Execute) {
                Action.Execute execute = (Action.Execute) action;
                Wish wish = execute.getWish();
                if (wish instanceof Wish.InitFeature) {
                    return startFeature(((Wish.InitFeature) execute.getWish()).getNData(), ((Wish.InitFeature) execute.getWish()).getSavedState());
                }
                if (wish instanceof Wish.SelectCard) {
                    return new Effect.CardSelected(((Wish.SelectCard) execute.getWish()).getCardType()).toObservable();
                }
                if (wish instanceof Wish.Close) {
                    return goHome();
                }
                // Reached only by a Wish subtype not listed above. A new wish must get its branch
                // here.
                throw new NoWhenBranchMatchedException();
            } else if (action instanceof Action.SaveRefCode) {
                return new Effect.RefCodeSaved(((Action.SaveRefCode) action).getRefCode()).toObservable();
            } else {
                throw new NoWhenBranchMatchedException();
            }
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class EffectReducer implements Function2<State, Effect, State> {
        public final State applyNavData(State state, SharingNavData sharingNavData) {
            // Mask 2049 is 2048 + 1, which keeps cardType and refCode and takes every other field
            // from the navigation data. So a ref code saved by InitSource before or after this
            // effect is kept.
            return State.copyWithDefaults$default(state, null, sharingNavData.getBaseLogoUrl(), sharingNavData.getMarketLogoUrl(), sharingNavData.getStrategy(), sharingNavData.getResultPercent(), sharingNavData.getResultBy(), sharingNavData.getNameResultBy(), sharingNavData.getPair(), sharingNavData.getMarket(), sharingNavData.getEntryPrice(), sharingNavData.getExitPrice(), null, 2049, null);
        }

        @Override
        public State invoke(State state, Effect effect) {
            State instance;
            Intrinsics.checkNotNullParameter(state, "state");
            Intrinsics.checkNotNullParameter(effect, "effect");
            if (effect instanceof Effect.StartParamsApplied) {
                instance = applyNavData(state, ((Effect.StartParamsApplied) effect).getNData());
            } else if (effect instanceof Effect.StateRestored) {
                // Replaces refCode as well, so any ref code that arrived before the restore is
                // overwritten by the stored one. A later RefCodeSaved sets it again.
                instance = ((Effect.StateRestored) effect).getState();
            } else if (effect instanceof Effect.CardSelected) {
                // Mask 4094 sets every bit except 1, so only cardType changes.
                instance = State.copyWithDefaults$default(state, ((Effect.CardSelected) effect).getCardType(), null, null, null, null, null, null, null, null, null, null, null, 4094, null);
            } else if (effect instanceof Effect.RefCodeSaved) {
                // Mask 2047 sets the bits 1 through 1024, so only refCode (bit 2048) changes.
                instance = State.copyWithDefaults$default(state, null, null, null, null, null, null, null, null, null, null, null, ((Effect.RefCodeSaved) effect).getRefCode(), 2047, null);
            } else {
                throw new NoWhenBranchMatchedException();
            }
            return instance;
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class InitSource implements Function0<Observable<Action>> {
        public final UserRepoImpl userRepo;

        public InitSource(UserRepoImpl userRepo) {
            Intrinsics.checkNotNullParameter(userRepo, "userRepo");
            this.userRepo = userRepo;
        }

        @Override
        public Observable<Action> invoke() {
            // Reads the user from the CACHE source, then moves the stream with
            // observeObservableOnMain before mapping.
            Observable<User> userObservable = this.userRepo.user(DataSource.CACHE).toObservable();
            Intrinsics.checkNotNullExpressionValue(userObservable, "userRepo.user(LoadingMod\u2026          .toObservable()");
            Observable mainObservable = RxExtensionsKt.observeObservableOnMain(userObservable);
            Function1 mapper = UserToAction.INSTANCE;
            // Each user becomes a SaveRefCode action through UserToAction.
            Observable actions = mainObservable.map(o -> toAction(mapper, o));
            Intrinsics.checkNotNullExpressionValue(actions, "userRepo.user(LoadingMod\u2026SaveRefCode(it.refCode) }");
            return actions;
        }

        /**
         * Calls the mapper and casts its result to Action. It is used by the map in invoke.
         */
        public static final Action toAction(Function1 $tmp0, Object o) {
            Intrinsics.checkNotNullParameter($tmp0, "$tmp0");
            return (Action) $tmp0.invoke(o);
        }
    }

    /**
     * Shares restoreState between Actor and any other caller.
     */
    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * The counterpart of saveState. It returns null for a null bundle and also when the bundle
         * lacks the key.
         */
        public final State restoreState(Bundle bundle) {
            if (bundle != null) {
                return (State) bundle.getParcelable(SharingFeature.class.getCanonicalName());
            }
            return null;
        }
    }
}
