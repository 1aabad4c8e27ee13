/*
 * Holds the state of a DCA bot's log list and loads that list from the network through BotsRepo,
 * on top of MVICore's BaseFeature. A load wish first yields either a state restored from the saved
 * bundle or the bot id from navigation data. The reducer applies it, then the post-processor
 * issues a refresh action whose stream emits a refreshing effect followed by the loaded logs or an
 * error. Every error is stored in the state, and errors of refresh-flagged loads are also
 * published as news. saveState and Companion.restoreState share one bundle key so the state
 * survives recreation.
 */
package com.evrimex.threecommas.presentation.priratro.dcabots.logs;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import com.evrimex.threecommas.models.bots.BotEvent;
import com.evrimex.threecommas.reps.BotsRepo;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import com.badoo.mvicore.feature.BaseFeature;

import app.repos.DataSource;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.inject.Inject;

import kotlin.NoWhenBranchMatchedException;

import rx.ext.RxExtensionsKt;

@StabilityInferred(
   parameters = 0
)
public final class BotLogsFeature extends BaseFeature<BotLogsFeature.BotLogsWish, BotLogsFeature.BotLogsAction, BotLogsFeature.BotLogsEffect, BotLogsFeature.State, BotLogsFeature.BotLogsNews> {
   public static final BotLogsFeature.Companion Companion = new BotLogsFeature.Companion(null);

   @Inject
   public BotLogsFeature(BotsRepo botsRepo) {
      // BaseFeature takes, in order: initial state, bootstrapper, wish-to-action mapper, actor,
      // reducer, post-processor and news publisher. Mask 31 makes the initial state all defaults:
      // botId -1, empty logs, isLoading true, isRefreshing false, no error. The bootstrapper emits
      // nothing, so no work starts until a wish arrives.
      super(new BotLogsFeature.State(0, null, false, false, null, 31, null), new BotLogsFeature.BotLogsEmptyActions(), BotLogsWishMapper.INSTANCE, new BotLogsFeature.BotLogsActor(botsRepo), new BotLogsFeature.BotLogsStateReducer(), new BotLogsFeature.BotLogsActionReducer(), new BotLogsFeature.BotLogsNewsReducer());
   }

   public final void saveState(Bundle outState) {
      Intrinsics.checkNotNullParameter(outState, "outState");
      // The key is the class's canonical name, which restoreState reads back. Changing one without
      // the other makes restoration fall back to navigation data.
      outState.putParcelable(BotLogsFeature.class.getCanonicalName(), this.getState());
   }

   @StabilityInferred(
      parameters = 0
   )
   public static final class BotLogsActor implements Function2<BotLogsFeature.State, BotLogsFeature.BotLogsAction, Observable<? extends BotLogsFeature.BotLogsEffect>> {
      public final BotsRepo botsRepo;

      public BotLogsActor(BotsRepo botsRepo) {
         Intrinsics.checkNotNullParameter(botsRepo, "botsRepo");
         this.botsRepo = botsRepo;
      }

      /**
       * Fetches the bot from the network and maps it to its events. startWith emits a refreshing
       * effect first, so the reducer marks the load as under way before any result. onErrorReturn
       * turns a failure into one error effect with the same flag, so the stream completes instead
       * of erroring. With isRefreshing false the sequence is refreshing(false), then either loaded
       * or error.
       */
      public final Observable<BotLogsFeature.BotLogsEffect> loadLogs(int botId, boolean isRefreshing) {
         Observable bot = this.botsRepo.getDcaBot(botId, DataSource.NET, true).toObservable();
         Function1 logsMapper = BotLogsDcaBotToLogsEffect.INSTANCE;
         Observable effects = bot.map(value -> mapBot(logsMapper, value));
         Function1 errorMapper = new BotLogsErrorToEffect(isRefreshing);
         Observable result = effects.onErrorReturn(value -> mapError(errorMapper, value)).startWith(new BotLogsFeature.BotLogsEffect.BotLogsRefreshingEffect(isRefreshing).toObs());
         Intrinsics.checkNotNullExpressionValue(result, "isRefreshing: Boolean): \u2026ed(isRefreshing).toObs())");
         return RxExtensionsKt.observeObservableOnMain(result);
      }

      /**
       * Both helpers apply the given mapper and cast its result to an effect. mapBot serves the
       * map step and mapError the onErrorReturn step.
       */
      public static final BotLogsFeature.BotLogsEffect mapBot(Function1 mapper, Object value) {
         Intrinsics.checkNotNullParameter(mapper, "$tmp0");
         return (BotLogsFeature.BotLogsEffect)mapper.invoke(value);
      }

      public static final BotLogsFeature.BotLogsEffect mapError(Function1 mapper, Object value) {
         Intrinsics.checkNotNullParameter(mapper, "$tmp0");
         return (BotLogsFeature.BotLogsEffect)mapper.invoke(value);
      }

      // Uses the state saved in the bundle when there is one, else starts from the navigation data.
      public final Observable<BotLogsFeature.BotLogsEffect> initialLoad(BotLogsNavData navData, Bundle bundle) {
         Observable<BotLogsFeature.BotLogsEffect> effects;
         // A null bundle, or one with no stored state, gives null, and the navigation path is
         // taken.
         BotLogsFeature.State state = BotLogsFeature.Companion.restoreState(bundle);
         if(state != null) {
            effects = new BotLogsFeature.BotLogsEffect.BotLogsStateRestoredEffect(state).toObs();
            if(effects != null) {
               return effects;
            }
         }

         // This effect only sets the bot id. BotLogsActionReducer starts the actual loading once
         // the reducer has applied it.
         return new BotLogsFeature.BotLogsEffect.BotLogsNavDataEffect(navData).toObs();
      }

      @Override
      public Observable<? extends BotLogsFeature.BotLogsEffect> invoke(BotLogsFeature.State state, BotLogsFeature.BotLogsAction action) {
         Intrinsics.checkNotNullParameter(state, "state");
         Intrinsics.checkNotNullParameter(action, "action");
         // BotLogsWishAction is the only action subclass; any other would throw here.
         if(!(action instanceof BotLogsFeature.BotLogsAction.BotLogsWishAction)) {
            throw new NoWhenBranchMatchedException();
         } else {
            BotLogsFeature.BotLogsAction.BotLogsWishAction wishAction = (BotLogsFeature.BotLogsAction.BotLogsWishAction)action;
            BotLogsFeature.BotLogsWish wish = wishAction.getWish();
            Observable<BotLogsFeature.BotLogsEffect> effects;
            if(wish instanceof BotLogsFeature.BotLogsWish.BotLogsLoadWish) {
               effects = this.initialLoad(((BotLogsFeature.BotLogsWish.BotLogsLoadWish)wishAction.getWish()).getNavData(), ((BotLogsFeature.BotLogsWish.BotLogsLoadWish)wishAction.getWish()).getSavedState());
            } else {
               if(!(wish instanceof BotLogsFeature.BotLogsWish.BotLogsRefreshWish)) {
                  throw new NoWhenBranchMatchedException();
               }

               // Refresh reads the bot id already in the state, so it relies on an earlier load
               // wish having set it. Before that, the id is the default -1.
               effects = this.loadLogs(state.getBotId(), ((BotLogsFeature.BotLogsWish.BotLogsRefreshWish)wishAction.getWish()).isRefresh());
            }

            return effects;
         }
      }
   }

   // Starts loading once the navigation data or a restored state has been applied.
   @StabilityInferred(
      parameters = 0
   )
   public static final class BotLogsActionReducer implements Function3<BotLogsFeature.BotLogsAction, BotLogsFeature.BotLogsEffect, BotLogsFeature.State, BotLogsFeature.BotLogsAction> {
      @Override
      public BotLogsFeature.BotLogsAction invoke(BotLogsFeature.BotLogsAction action, BotLogsFeature.BotLogsEffect effect, BotLogsFeature.State state) {
         Intrinsics.checkNotNullParameter(action, "action");
         Intrinsics.checkNotNullParameter(effect, "effect");
         Intrinsics.checkNotNullParameter(state, "state");
         // Returns null (no follow-up action) for every effect except the navigation and
         // restored-state effects. Both of those trigger a reload flagged false. Because a
         // restored state also reloads, the logs are fetched again after recreation even when
         // saved logs exist.
         return !(effect instanceof BotLogsFeature.BotLogsEffect.BotLogsNavDataEffect) && !(effect instanceof BotLogsFeature.BotLogsEffect.BotLogsStateRestoredEffect)?null:new BotLogsFeature.BotLogsAction.BotLogsWishAction(new BotLogsFeature.BotLogsWish.BotLogsRefreshWish(false));
      }
   }

   @StabilityInferred(
      parameters = 0
   )
   public abstract static class BotLogsAction {
      public BotLogsAction() {
      }

      public BotLogsAction(DefaultConstructorMarker marker) {
         this();
      }

      @StabilityInferred(
         parameters = 0
      )
      public static final class BotLogsWishAction extends BotLogsFeature.BotLogsAction {
         public final BotLogsFeature.BotLogsWish wish;

         public BotLogsWishAction(BotLogsFeature.BotLogsWish wish) {
            super((DefaultConstructorMarker)null);
            Intrinsics.checkNotNullParameter(wish, "wish");
            this.wish = wish;
         }

         public final BotLogsFeature.BotLogsWish getWish() {
            return this.wish;
         }
      }
   }

   @StabilityInferred(
      parameters = 0
   )
   public abstract static class BotLogsEffect {
      public BotLogsEffect() {
      }

      public BotLogsEffect(DefaultConstructorMarker marker) {
         this();
      }

      /**
       * Wraps this effect in a one-item Observable, the form the actor returns.
       */
      public final Observable<BotLogsFeature.BotLogsEffect> toObs() {
         Observable<BotLogsFeature.BotLogsEffect> observable = Observable.just(this);
         Intrinsics.checkNotNullExpressionValue(observable, "just(this)");
         return observable;
      }

      @StabilityInferred(
         parameters = 0
      )
      public static final class BotLogsErrorEffect extends BotLogsFeature.BotLogsEffect {
         public final Throwable ex;
         /**
          * Tells the news reducer whether this error came from a refresh-flagged load.
          */
         public final boolean isRefreshing;

         public BotLogsErrorEffect(Throwable ex, boolean isRefreshing) {
            super((DefaultConstructorMarker)null);
            Intrinsics.checkNotNullParameter(ex, "ex");
            this.ex = ex;
            this.isRefreshing = isRefreshing;
         }

         public final Throwable getEx() {
            return this.ex;
         }

         public final boolean isRefreshing() {
            return this.isRefreshing;
         }
      }

      @StabilityInferred(
         parameters = 0
      )
      public static final class BotLogsRefreshingEffect extends BotLogsFeature.BotLogsEffect {
         /**
          * Copied into the state by reduceRefreshing, which sets isLoading to its opposite.
          */
         public final boolean isRefreshing;

         public BotLogsRefreshingEffect(boolean isRefreshing) {
            super((DefaultConstructorMarker)null);
            this.isRefreshing = isRefreshing;
         }

         public final boolean isRefreshing() {
            return this.isRefreshing;
         }
      }

      @StabilityInferred(
         parameters = 0
      )
      public static final class BotLogsLoadedEffect extends BotLogsFeature.BotLogsEffect {
         /**
          * Replaces the state's list as a whole; earlier logs are not merged in.
          */
         public final List<BotEvent> logs;

         public BotLogsLoadedEffect(List<BotEvent> logs) {
            super((DefaultConstructorMarker)null);
            Intrinsics.checkNotNullParameter(logs, "logs");
            this.logs = logs;
         }

         public final List<BotEvent> getLogs() {
            return this.logs;
         }
      }

      @StabilityInferred(
         parameters = 0
      )
      public static final class BotLogsNavDataEffect extends BotLogsFeature.BotLogsEffect {
         public final BotLogsNavData nData;

         public BotLogsNavDataEffect(BotLogsNavData nData) {
            super((DefaultConstructorMarker)null);
            Intrinsics.checkNotNullParameter(nData, "nData");
            this.nData = nData;
         }

         public final BotLogsNavData getNData() {
            return this.nData;
         }
      }

      @StabilityInferred(
         parameters = 0
      )
      public static final class BotLogsStateRestoredEffect extends BotLogsFeature.BotLogsEffect {
         public final BotLogsFeature.State state;

         public BotLogsStateRestoredEffect(BotLogsFeature.State state) {
            super((DefaultConstructorMarker)null);
            Intrinsics.checkNotNullParameter(state, "state");
            this.state = state;
         }

         public final BotLogsFeature.State getState() {
            return this.state;
         }
      }
   }

   @StabilityInferred(
      parameters = 0
   )
   public abstract static class BotLogsNews {
      public BotLogsNews() {
      }

      public BotLogsNews(DefaultConstructorMarker marker) {
         this();
      }

      @StabilityInferred(
         parameters = 0
      )
      public static final class BotLogsErrorNews extends BotLogsFeature.BotLogsNews {
         public final Throwable ex;

         public BotLogsErrorNews(Throwable ex) {
            super((DefaultConstructorMarker)null);
            Intrinsics.checkNotNullParameter(ex, "ex");
            this.ex = ex;
         }

         public final Throwable getEx() {
            return this.ex;
         }
      }
   }

   // Only errors of refreshing loads are published as news.
   @StabilityInferred(
      parameters = 0
   )
   public static final class BotLogsNewsReducer implements Function3<BotLogsFeature.BotLogsAction, BotLogsFeature.BotLogsEffect, BotLogsFeature.State, BotLogsFeature.BotLogsNews> {
      @Override
      public BotLogsFeature.BotLogsNews invoke(BotLogsFeature.BotLogsAction action, BotLogsFeature.BotLogsEffect effect, BotLogsFeature.State state) {
         Intrinsics.checkNotNullParameter(action, "action");
         Intrinsics.checkNotNullParameter(effect, "effect");
         Intrinsics.checkNotNullParameter(state, "state");
         // An error from a load flagged false yields null, meaning no news. For example, a failure
         // of the automatic reload after navigation data lands only in state.error.
         if(effect instanceof BotLogsFeature.BotLogsEffect.BotLogsErrorEffect) {
            BotLogsFeature.BotLogsEffect.BotLogsErrorEffect errorEffect = (BotLogsFeature.BotLogsEffect.BotLogsErrorEffect)effect;
            if(errorEffect.isRefreshing()) {
               return new BotLogsFeature.BotLogsNews.BotLogsErrorNews(errorEffect.getEx());
            }
         }

         return null;
      }
   }

   @StabilityInferred(
      parameters = 0
   )
   public static final class BotLogsStateReducer implements Function2<BotLogsFeature.State, BotLogsFeature.BotLogsEffect, BotLogsFeature.State> {
      public final BotLogsFeature.State reduceRefreshing(BotLogsFeature.State state, BotLogsFeature.BotLogsEffect.BotLogsRefreshingEffect effect) {
         // Mask 3 keeps botId and logs from the state and takes the rest from the arguments, which
         // clears the error. With true, the state becomes isLoading false and isRefreshing true,
         // so existing logs stay visible while refreshing. With false, it becomes isLoading true
         // and isRefreshing false.
         return BotLogsFeature.State.copy$default(state, 0, (List)null, effect.isRefreshing() ^ true, effect.isRefreshing(), (Throwable)null, 3, (Object)null);
      }

      @Override
      public BotLogsFeature.State invoke(BotLogsFeature.State state, BotLogsFeature.BotLogsEffect effect) {
         BotLogsFeature.State newState = null;
         Intrinsics.checkNotNullParameter(state, "state");
         Intrinsics.checkNotNullParameter(effect, "effect");
         if(effect instanceof BotLogsFeature.BotLogsEffect.BotLogsNavDataEffect) {
            // Mask 30 keeps logs, both flags and the error, and takes only the new bot id. For
            // navigation data with bot 7 applied to the initial state, the result is botId 7,
            // empty logs and isLoading true.
            newState = BotLogsFeature.State.copy$default(state, ((BotLogsFeature.BotLogsEffect.BotLogsNavDataEffect)effect).getNData().getBotId(), (List)null, false, false, (Throwable)null, 30, (Object)null);
         } else if(effect instanceof BotLogsFeature.BotLogsEffect.BotLogsStateRestoredEffect) {
            // The restored state replaces the current one whole, including the flags and error as
            // they were saved.
            newState = ((BotLogsFeature.BotLogsEffect.BotLogsStateRestoredEffect)effect).getState();
         } else if(effect instanceof BotLogsFeature.BotLogsEffect.BotLogsLoadedEffect) {
            // Mask 17 keeps botId and the error, sets the new logs and turns both flags off.
            newState = BotLogsFeature.State.copy$default(state, 0, ((BotLogsFeature.BotLogsEffect.BotLogsLoadedEffect)effect).getLogs(), false, false, (Throwable)null, 17, (Object)null);
         } else if(effect instanceof BotLogsFeature.BotLogsEffect.BotLogsRefreshingEffect) {
            newState = this.reduceRefreshing(state, (BotLogsFeature.BotLogsEffect.BotLogsRefreshingEffect)effect);
         } else {
            if(!(effect instanceof BotLogsFeature.BotLogsEffect.BotLogsErrorEffect)) {
               throw new NoWhenBranchMatchedException();
            }

            // Mask 3 keeps botId and the previous logs, so a failed load leaves the old list in
            // place next to the error.
            newState = BotLogsFeature.State.copy$default(state, 0, (List)null, false, false, ((BotLogsFeature.BotLogsEffect.BotLogsErrorEffect)effect).getEx(), 3, (Object)null);
         }

         return newState;
      }
   }

   @StabilityInferred(
      parameters = 0
   )
   public abstract static class BotLogsWish {
      public BotLogsWish() {
      }

      public BotLogsWish(DefaultConstructorMarker marker) {
         this();
      }

      @StabilityInferred(
         parameters = 0
      )
      public static final class BotLogsLoadWish extends BotLogsFeature.BotLogsWish {
         public final BotLogsNavData navData;
         public final Bundle savedState;

         public BotLogsLoadWish(BotLogsNavData navData, Bundle savedState) {
            super((DefaultConstructorMarker)null);
            Intrinsics.checkNotNullParameter(navData, "nData");
            this.navData = navData;
            this.savedState = savedState;
         }

         public final BotLogsNavData getNavData() {
            return this.navData;
         }

         public final Bundle getSavedState() {
            return this.savedState;
         }
      }

      @StabilityInferred(
         parameters = 0
      )
      public static final class BotLogsRefreshWish extends BotLogsFeature.BotLogsWish {
         /**
          * True comes from NavigationClicked; false comes from RefreshRequested and from the
          * automatic reload.
          */
         public final boolean isRefresh;

         public BotLogsRefreshWish(boolean isRefresh) {
            super((DefaultConstructorMarker)null);
            this.isRefresh = isRefresh;
         }

         public final boolean isRefresh() {
            return this.isRefresh;
         }
      }
   }

   @StabilityInferred(
      parameters = 0
   )
   public static final class State implements Parcelable {
      /**
       * Android looks up this static field by name when the state is read back from the bundle.
       */
      public static final Parcelable.Creator<BotLogsFeature.State> CREATOR = new BotLogsFeature.State.BotLogsStateCreator();
      public final int botId;
      public final List<BotEvent> logs;
      public final boolean isLoading;
      public final boolean isRefreshing;
      /**
       * Null when no error is stored; it is parcelled as a Serializable.
       */
      public final Throwable error;

      public State() {
         this(0, (List)null, false, false, (Throwable)null, 31, (DefaultConstructorMarker)null);
      }

      public State(int botId, List<BotEvent> logs, boolean isLoading, boolean isRefreshing, Throwable error) {
         Intrinsics.checkNotNullParameter(logs, "logs");
         this.botId = botId;
         this.logs = logs;
         this.isLoading = isLoading;
         this.isRefreshing = isRefreshing;
         this.error = error;
      }

      // Bits of mask select the default for each argument.
      public State(int botId, List logs, boolean isLoading, boolean isRefreshing, Throwable error, int mask, DefaultConstructorMarker marker) {
         // Bit 1 means botId (default -1), 2 logs (empty list), 4 isLoading (true), 8 isRefreshing
         // (false), 16 error (null). For example, mask 30 keeps only the given botId and defaults
         // the rest.
         this((mask & 1) != 0 ? -1 : botId, (mask & 2) != 0 ? kotlin.collections.CollectionsKt.emptyList() : logs, (mask & 4) != 0 ? true : isLoading,
                 (mask & 8) != 0 ? false : isRefreshing, (mask & 16) != 0 ? null : error);
      }

      // Bits of mask select the values that are taken over from the given state.
      public static BotLogsFeature.State copy$default(BotLogsFeature.State state, int botId, List logs, boolean isLoading, boolean isRefreshing, Throwable error, int mask, Object marker) {
         // Here a set bit means the old value wins, the opposite of the constructor's mask. Mask
         // 17, for instance, replaces only logs, isLoading and isRefreshing.
         if((mask & 1) != 0) {
            botId = state.botId;
         }

         if((mask & 2) != 0) {
            logs = state.logs;
         }

         if((mask & 4) != 0) {
            isLoading = state.isLoading;
         }

         if((mask & 8) != 0) {
            isRefreshing = state.isRefreshing;
         }

         if((mask & 16) != 0) {
            error = state.error;
         }

         return state.copy(botId, logs, isLoading, isRefreshing, error);
      }

      public final BotLogsFeature.State copy(int botId, List<BotEvent> logs, boolean isLoading, boolean isRefreshing, Throwable error) {
         Intrinsics.checkNotNullParameter(logs, "logs");
         return new BotLogsFeature.State(botId, logs, isLoading, isRefreshing, error);
      }

      @Override
      public int describeContents() {
         return 0;
      }

      public final int getBotId() {
         return this.botId;
      }

      @Override
      public boolean equals(Object other) {
         if(this == other) {
            return true;
         } else if(!(other instanceof BotLogsFeature.State)) {
            return false;
         } else {
            BotLogsFeature.State state = (BotLogsFeature.State)other;
            if(this.botId != state.botId) {
               return false;
            } else if(!Intrinsics.areEqual(this.logs, state.logs)) {
               return false;
            } else if(this.isLoading != state.isLoading) {
               return false;
            } else if(this.isRefreshing != state.isRefreshing) {
               return false;
            } else {
               return Intrinsics.areEqual(this.error, state.error);
            }
         }
      }

      public final Throwable getError() {
         return this.error;
      }

      public final List<BotEvent> getLogs() {
         return this.logs;
      }

      @Override
      public int hashCode() {
         int botIdHash = this.botId;
         int logsHash = this.logs.hashCode();
         int loadingHash = this.isLoading ? 1 : 0;
         int refreshingHash = this.isRefreshing ? 1 : 0;

         Throwable error = this.error;
         int errorHash;
         if(error == null) {
            errorHash = 0;
         } else {
            errorHash = error.hashCode();
         }

         // Folds the fields with multiplier 31, counting booleans as 1 or 0 and a null error as 0,
         // over the same fields equals compares.
         return ((((botIdHash * 31 + logsHash) * 31 + loadingHash) * 31 + refreshingHash) * 31) + errorHash;
      }

      public final boolean isLoading() {
         return this.isLoading;
      }

      public final boolean isRefreshing() {
         return this.isRefreshing;
      }

      @Override
      public String toString() {
         StringBuilder builder = new StringBuilder();
         builder.append("State(botId=");
         builder.append(this.botId);
         builder.append(", logs=");
         builder.append(this.logs);
         builder.append(", isLoading=");
         builder.append(this.isLoading);
         builder.append(", isRefreshing=");
         builder.append(this.isRefreshing);
         builder.append(", error=");
         builder.append(this.error);
         builder.append(')');
         return builder.toString();
      }

      @Override
      public void writeToParcel(Parcel out, int flags) {
         Intrinsics.checkNotNullParameter(out, "out");
         out.writeInt(this.botId);
         List<BotEvent> logs = this.logs;
         // The list is written as its size followed by each event. createFromParcel reads in the
         // same order: botId, size, events, two flag ints, then the error.
         out.writeInt(logs.size());
         Iterator<BotEvent> iterator = logs.iterator();

         while(iterator.hasNext()) {
            iterator.next().writeToParcel(out, flags);
         }

         out.writeInt(this.isLoading ? 1 : 0);
         out.writeInt(this.isRefreshing ? 1 : 0);
         out.writeSerializable(this.error);
      }

      public static final class BotLogsStateCreator implements Parcelable.Creator<BotLogsFeature.State> {
         @Override
         public final BotLogsFeature.State createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            int botId = parcel.readInt();
            int size = parcel.readInt();
            ArrayList logs = new ArrayList(size);
            int index = 0;

            // A size of 0 skips the loop and gives an empty list, which keeps logs non-null.
            while(index != size) {
               logs.add(BotEvent.CREATOR.createFromParcel(parcel));
               ++index;
            }

            boolean isLoading;
            // Any non-zero int reads as true; the writer uses only 1 and 0.
            if(parcel.readInt() != 0) {
               isLoading = true;
            } else {
               isLoading = false;
            }

            boolean isRefreshing;
            if(parcel.readInt() != 0) {
               isRefreshing = true;
            } else {
               isRefreshing = false;
            }

            Throwable error = (Throwable)parcel.readSerializable();
            return new BotLogsFeature.State(botId, logs, isLoading, isRefreshing, error);
         }

         @Override
         public final BotLogsFeature.State[] newArray(int size) {
            return new BotLogsFeature.State[size];
         }
      }
   }

   public static final class Companion {
      public Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }

      /**
       * Reached as BotLogsFeature.Companion and called by BotLogsActor.initialLoad.
       */
      public final BotLogsFeature.State restoreState(Bundle bundle) {
         BotLogsFeature.State state;
         if(bundle != null) {
            // Returns null when the key is absent, which sends the caller to the navigation-data
            // path.
            state = (BotLogsFeature.State)bundle.getParcelable(BotLogsFeature.class.getCanonicalName());
         } else {
            state = null;
         }

         return state;
      }
   }

   @StabilityInferred(
      parameters = 0
   )
   public static final class BotLogsEmptyActions implements Function0<Observable<BotLogsFeature.BotLogsAction>> {
      @Override
      public Observable<BotLogsFeature.BotLogsAction> invoke() {
         // Used as the bootstrapper: the empty stream means the feature starts no action of its
         // own and waits for the view's load wish.
         Observable<BotLogsFeature.BotLogsAction> actions = Observable.empty();
         Intrinsics.checkNotNullExpressionValue(actions, "empty()");
         return actions;
      }
   }
}
