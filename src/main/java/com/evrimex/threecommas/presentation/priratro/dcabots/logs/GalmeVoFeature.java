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

/**
 * The wiring has no bootstrap actions and wraps each wish one-to-one as an action. The actor
 * produces effects, and the reducers update state, start follow-up actions and publish news.
 */
@StabilityInferred(
   parameters = 0
)
public final class GalmeVoFeature extends BaseFeature<GalmeVoFeature.GalmeVoWish, GalmeVoFeature.GalmeVoAction, GalmeVoFeature.GalmeVoEffect, GalmeVoFeature.State, GalmeVoFeature.GalmeVoNews> {
   public static final GalmeVoFeature.Companion Companion = new GalmeVoFeature.Companion(null);

   @Inject
   public GalmeVoFeature(BotsRepo botsRepo) {
      // Mask 31 takes every default, so botId starts at -1 and isLoading at true until navigation
      // data or a restored state arrives.
      super(new GalmeVoFeature.State(0, null, false, false, null, 31, null), new GalmeVoFeature.GalmeVoEmptyActions(), GalmeVoWishMapper.INSTANCE, new GalmeVoFeature.GalmeVoActor(botsRepo), new GalmeVoFeature.GalmeVoStateReducer(), new GalmeVoFeature.GalmeVoActionReducer(), new GalmeVoFeature.GalmeVoNewsReducer());
   }

   public final void saveState(Bundle outState) {
      Intrinsics.checkNotNullParameter(outState, "outState");
      // The key is the canonical class name. restoreState reads the same key, so the two must
      // change together.
      outState.putParcelable(GalmeVoFeature.class.getCanonicalName(), this.getState());
   }

   /**
    * Turns each action into a stream of effects for the reducers.
    */
   @StabilityInferred(
      parameters = 0
   )
   public static final class GalmeVoActor implements Function2<GalmeVoFeature.State, GalmeVoFeature.GalmeVoAction, Observable<? extends GalmeVoFeature.GalmeVoEffect>> {
      public final BotsRepo botsRepo;

      public GalmeVoActor(BotsRepo botsRepo) {
         Intrinsics.checkNotNullParameter(botsRepo, "botsRepo");
         this.botsRepo = botsRepo;
      }

      public final Observable<GalmeVoFeature.GalmeVoEffect> loadLogs(int botId, boolean isRefreshing) {
         // Logs always come from the network source.
         Observable bot = this.botsRepo.getDcaBot(botId, DataSource.NET, true).toObservable();
         Function1 logsMapper = GalmeVoDcaBotToLogsEffect.INSTANCE;
         Observable effects = bot.map(value -> mapBot(logsMapper, value));
         Function1 errorMapper = new GalmeVoErrorToEffect(isRefreshing);
         // startWith emits the refreshing effect before any network result, so the flags are set
         // and the old error cleared first. onErrorReturn turns a failure into one error effect
         // instead of an Rx error.
         Observable result = effects.onErrorReturn(value -> mapError(errorMapper, value)).startWith(new GalmeVoFeature.GalmeVoEffect.GalmeVoRefreshingEffect(isRefreshing).toObs());
         Intrinsics.checkNotNullExpressionValue(result, "isRefreshing: Boolean): \u2026ed(isRefreshing).toObs())");
         return RxExtensionsKt.observeObservableOnMain(result);
      }

      /**
       * Adapts the mapper to Rx map. The cast relies on the mapper returning an effect.
       */
      public static final GalmeVoFeature.GalmeVoEffect mapBot(Function1 mapper, Object value) {
         Intrinsics.checkNotNullParameter(mapper, "$tmp0");
         return (GalmeVoFeature.GalmeVoEffect)mapper.invoke(value);
      }

      public static final GalmeVoFeature.GalmeVoEffect mapError(Function1 mapper, Object value) {
         Intrinsics.checkNotNullParameter(mapper, "$tmp0");
         return (GalmeVoFeature.GalmeVoEffect)mapper.invoke(value);
      }

      // Uses the state saved in the bundle when there is one, else starts from the navigation data.
      public final Observable<GalmeVoFeature.GalmeVoEffect> initialLoad(GalmeVoNavData navData, Bundle bundle) {
         Observable<GalmeVoFeature.GalmeVoEffect> effects;
         // Null when the bundle is null or holds nothing under the key.
         GalmeVoFeature.State state = GalmeVoFeature.Companion.restoreState(bundle);
         if(state != null) {
            effects = new GalmeVoFeature.GalmeVoEffect.GalmeVoStateRestoredEffect(state).toObs();
            if(effects != null) {
               return effects;
            }
         }

         // Without a saved state the load starts from the navigation data, which sets botId.
         return new GalmeVoFeature.GalmeVoEffect.GalmeVoNavDataEffect(navData).toObs();
      }

      @Override
      public Observable<? extends GalmeVoFeature.GalmeVoEffect> invoke(GalmeVoFeature.State state, GalmeVoFeature.GalmeVoAction action) {
         Intrinsics.checkNotNullParameter(state, "state");
         Intrinsics.checkNotNullParameter(action, "action");
         // Only GalmeVoWishAction exists. Any other action subclass throws here, so a new action
         // type needs a branch.
         if(!(action instanceof GalmeVoFeature.GalmeVoAction.GalmeVoWishAction)) {
            throw new NoWhenBranchMatchedException();
         } else {
            GalmeVoFeature.GalmeVoAction.GalmeVoWishAction wishAction = (GalmeVoFeature.GalmeVoAction.GalmeVoWishAction)action;
            GalmeVoFeature.GalmeVoWish wish = wishAction.getWish();
            Observable<GalmeVoFeature.GalmeVoEffect> effects;
            if(wish instanceof GalmeVoFeature.GalmeVoWish.GalmeVoLoadWish) {
               effects = this.initialLoad(((GalmeVoFeature.GalmeVoWish.GalmeVoLoadWish)wishAction.getWish()).getNavData(), ((GalmeVoFeature.GalmeVoWish.GalmeVoLoadWish)wishAction.getWish()).getSavedState());
            } else {
               if(!(wish instanceof GalmeVoFeature.GalmeVoWish.GalmeVoRefreshWish)) {
                  throw new NoWhenBranchMatchedException();
               }

               // Uses the botId already in state. It holds -1 until navigation data or a restored
               // state has been applied.
               effects = this.loadLogs(state.getBotId(), ((GalmeVoFeature.GalmeVoWish.GalmeVoRefreshWish)wishAction.getWish()).isRefresh());
            }

            return effects;
         }
      }
   }

   // Starts loading once the navigation data or a restored state has been applied.
   @StabilityInferred(
      parameters = 0
   )
   public static final class GalmeVoActionReducer implements Function3<GalmeVoFeature.GalmeVoAction, GalmeVoFeature.GalmeVoEffect, GalmeVoFeature.State, GalmeVoFeature.GalmeVoAction> {
      @Override
      public GalmeVoFeature.GalmeVoAction invoke(GalmeVoFeature.GalmeVoAction action, GalmeVoFeature.GalmeVoEffect effect, GalmeVoFeature.State state) {
         Intrinsics.checkNotNullParameter(action, "action");
         Intrinsics.checkNotNullParameter(effect, "effect");
         Intrinsics.checkNotNullParameter(state, "state");
         // The follow-up refresh passes false, so the first load shows the loading flag and its
         // error is kept in state only, not sent as news. A restored state is reloaded as well.
         // Every other effect yields null.
         return !(effect instanceof GalmeVoFeature.GalmeVoEffect.GalmeVoNavDataEffect) && !(effect instanceof GalmeVoFeature.GalmeVoEffect.GalmeVoStateRestoredEffect)?null:new GalmeVoFeature.GalmeVoAction.GalmeVoWishAction(new GalmeVoFeature.GalmeVoWish.GalmeVoRefreshWish(false));
      }
   }

   /**
    * Every action is a wrapped wish.
    */
   @StabilityInferred(
      parameters = 0
   )
   public abstract static class GalmeVoAction {
      public GalmeVoAction() {
      }

      public GalmeVoAction(DefaultConstructorMarker marker) {
         this();
      }

      @StabilityInferred(
         parameters = 0
      )
      public static final class GalmeVoWishAction extends GalmeVoFeature.GalmeVoAction {
         public final GalmeVoFeature.GalmeVoWish wish;

         public GalmeVoWishAction(GalmeVoFeature.GalmeVoWish wish) {
            super((DefaultConstructorMarker)null);
            Intrinsics.checkNotNullParameter(wish, "wish");
            this.wish = wish;
         }

         public final GalmeVoFeature.GalmeVoWish getWish() {
            return this.wish;
         }
      }
   }

   /**
    * Results of the actor, consumed by all three reducers.
    */
   @StabilityInferred(
      parameters = 0
   )
   public abstract static class GalmeVoEffect {
      public GalmeVoEffect() {
      }

      public GalmeVoEffect(DefaultConstructorMarker marker) {
         this();
      }

      /**
       * Wraps this effect into a one-item observable, which is never null.
       */
      public final Observable<GalmeVoFeature.GalmeVoEffect> toObs() {
         Observable<GalmeVoFeature.GalmeVoEffect> observable = Observable.just(this);
         Intrinsics.checkNotNullExpressionValue(observable, "just(this)");
         return observable;
      }

      /**
       * isRefreshing is copied from the request that failed. It decides whether the error also
       * becomes news.
       */
      @StabilityInferred(
         parameters = 0
      )
      public static final class GalmeVoErrorEffect extends GalmeVoFeature.GalmeVoEffect {
         public final Throwable ex;
         public final boolean isRefreshing;

         public GalmeVoErrorEffect(Throwable ex, boolean isRefreshing) {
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

      /**
       * Emitted first on every load, before the result or the error.
       */
      @StabilityInferred(
         parameters = 0
      )
      public static final class GalmeVoRefreshingEffect extends GalmeVoFeature.GalmeVoEffect {
         public final boolean isRefreshing;

         public GalmeVoRefreshingEffect(boolean isRefreshing) {
            super((DefaultConstructorMarker)null);
            this.isRefreshing = isRefreshing;
         }

         public final boolean isRefreshing() {
            return this.isRefreshing;
         }
      }

      /**
       * The loaded list replaces the logs in state as a whole.
       */
      @StabilityInferred(
         parameters = 0
      )
      public static final class GalmeVoLogsLoadedEffect extends GalmeVoFeature.GalmeVoEffect {
         public final List<BotEvent> logs;

         public GalmeVoLogsLoadedEffect(List<BotEvent> logs) {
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
      public static final class GalmeVoNavDataEffect extends GalmeVoFeature.GalmeVoEffect {
         public final GalmeVoNavData nData;

         public GalmeVoNavDataEffect(GalmeVoNavData nData) {
            super((DefaultConstructorMarker)null);
            Intrinsics.checkNotNullParameter(nData, "nData");
            this.nData = nData;
         }

         public final GalmeVoNavData getNData() {
            return this.nData;
         }
      }

      /**
       * Replaces the whole state, flags included.
       */
      @StabilityInferred(
         parameters = 0
      )
      public static final class GalmeVoStateRestoredEffect extends GalmeVoFeature.GalmeVoEffect {
         public final GalmeVoFeature.State state;

         public GalmeVoStateRestoredEffect(GalmeVoFeature.State state) {
            super((DefaultConstructorMarker)null);
            Intrinsics.checkNotNullParameter(state, "state");
            this.state = state;
         }

         public final GalmeVoFeature.State getState() {
            return this.state;
         }
      }
   }

   /**
    * One-off messages kept outside the state.
    */
   @StabilityInferred(
      parameters = 0
   )
   public abstract static class GalmeVoNews {
      public GalmeVoNews() {
      }

      public GalmeVoNews(DefaultConstructorMarker marker) {
         this();
      }

      @StabilityInferred(
         parameters = 0
      )
      public static final class GalmeVoErrorNews extends GalmeVoFeature.GalmeVoNews {
         public final Throwable ex;

         public GalmeVoErrorNews(Throwable ex) {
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
   public static final class GalmeVoNewsReducer implements Function3<GalmeVoFeature.GalmeVoAction, GalmeVoFeature.GalmeVoEffect, GalmeVoFeature.State, GalmeVoFeature.GalmeVoNews> {
      @Override
      public GalmeVoFeature.GalmeVoNews invoke(GalmeVoFeature.GalmeVoAction action, GalmeVoFeature.GalmeVoEffect effect, GalmeVoFeature.State state) {
         Intrinsics.checkNotNullParameter(action, "action");
         Intrinsics.checkNotNullParameter(effect, "effect");
         Intrinsics.checkNotNullParameter(state, "state");
         // Every error is stored in state.error. Only errors from refreshing loads are also
         // published here.
         if(effect instanceof GalmeVoFeature.GalmeVoEffect.GalmeVoErrorEffect) {
            GalmeVoFeature.GalmeVoEffect.GalmeVoErrorEffect errorEffect = (GalmeVoFeature.GalmeVoEffect.GalmeVoErrorEffect)effect;
            if(errorEffect.isRefreshing()) {
               return new GalmeVoFeature.GalmeVoNews.GalmeVoErrorNews(errorEffect.getEx());
            }
         }

         return null;
      }
   }

   @StabilityInferred(
      parameters = 0
   )
   public static final class GalmeVoStateReducer implements Function2<GalmeVoFeature.State, GalmeVoFeature.GalmeVoEffect, GalmeVoFeature.State> {
      /**
       * Mask 3 keeps botId and logs. isLoading is the opposite of isRefreshing, so exactly one
       * flag is set, and error is reset to null. For example, a refreshing effect gives isLoading
       * false and isRefreshing true.
       */
      public final GalmeVoFeature.State reduceRefreshing(GalmeVoFeature.State state, GalmeVoFeature.GalmeVoEffect.GalmeVoRefreshingEffect effect) {
         return GalmeVoFeature.State.copy$default(state, 0, (List)null, effect.isRefreshing() ^ true, effect.isRefreshing(), (Throwable)null, 3, (Object)null);
      }

      @Override
      public GalmeVoFeature.State invoke(GalmeVoFeature.State state, GalmeVoFeature.GalmeVoEffect effect) {
         GalmeVoFeature.State newState = null;
         Intrinsics.checkNotNullParameter(state, "state");
         Intrinsics.checkNotNullParameter(effect, "effect");
         if(effect instanceof GalmeVoFeature.GalmeVoEffect.GalmeVoNavDataEffect) {
            // Mask 30 keeps logs, both flags and error from state. Only botId is taken from the
            // navigation data, and the false values passed are ignored.
            newState = GalmeVoFeature.State.copy$default(state, ((GalmeVoFeature.GalmeVoEffect.GalmeVoNavDataEffect)effect).getNData().getBotId(), (List)null, false, false, (Throwable)null, 30, (Object)null);
         } else if(effect instanceof GalmeVoFeature.GalmeVoEffect.GalmeVoStateRestoredEffect) {
            newState = ((GalmeVoFeature.GalmeVoEffect.GalmeVoStateRestoredEffect)effect).getState();
         } else if(effect instanceof GalmeVoFeature.GalmeVoEffect.GalmeVoLogsLoadedEffect) {
            // Mask 17 keeps botId and error. The error was already cleared by the refreshing
            // effect emitted before this one. Both flags turn off.
            newState = GalmeVoFeature.State.copy$default(state, 0, ((GalmeVoFeature.GalmeVoEffect.GalmeVoLogsLoadedEffect)effect).getLogs(), false, false, (Throwable)null, 17, (Object)null);
         } else if(effect instanceof GalmeVoFeature.GalmeVoEffect.GalmeVoRefreshingEffect) {
            newState = this.reduceRefreshing(state, (GalmeVoFeature.GalmeVoEffect.GalmeVoRefreshingEffect)effect);
         } else {
            // The branches must cover every effect subclass. A new effect type without a branch
            // throws here.
            if(!(effect instanceof GalmeVoFeature.GalmeVoEffect.GalmeVoErrorEffect)) {
               throw new NoWhenBranchMatchedException();
            }

            // Mask 3 keeps botId and logs, so earlier logs stay in state next to the error. Both
            // flags turn off.
            newState = GalmeVoFeature.State.copy$default(state, 0, (List)null, false, false, ((GalmeVoFeature.GalmeVoEffect.GalmeVoErrorEffect)effect).getEx(), 3, (Object)null);
         }

         return newState;
      }
   }

   /**
    * Requests coming from the screen, each wrapped one-to-one into an action.
    */
   @StabilityInferred(
      parameters = 0
   )
   public abstract static class GalmeVoWish {
      public GalmeVoWish() {
      }

      public GalmeVoWish(DefaultConstructorMarker marker) {
         this();
      }

      @StabilityInferred(
         parameters = 0
      )
      public static final class GalmeVoLoadWish extends GalmeVoFeature.GalmeVoWish {
         public final GalmeVoNavData navData;
         public final Bundle savedState;

         /**
          * navData must not be null. savedState is null when nothing was saved.
          */
         public GalmeVoLoadWish(GalmeVoNavData navData, Bundle savedState) {
            super((DefaultConstructorMarker)null);
            Intrinsics.checkNotNullParameter(navData, "nData");
            this.navData = navData;
            this.savedState = savedState;
         }

         public final GalmeVoNavData getNavData() {
            return this.navData;
         }

         public final Bundle getSavedState() {
            return this.savedState;
         }
      }

      /**
       * isRefresh true sets the refreshing flag and reports errors as news. False sets the loading
       * flag and keeps errors in state only.
       */
      @StabilityInferred(
         parameters = 0
      )
      public static final class GalmeVoRefreshWish extends GalmeVoFeature.GalmeVoWish {
         public final boolean isRefresh;

         public GalmeVoRefreshWish(boolean isRefresh) {
            super((DefaultConstructorMarker)null);
            this.isRefresh = isRefresh;
         }

         public final boolean isRefresh() {
            return this.isRefresh;
         }
      }
   }

   /**
    * Immutable and changed only through copies. It is Parcelable so saveState can store it in a
    * Bundle.
    */
   @StabilityInferred(
      parameters = 0
   )
   public static final class State implements Parcelable {
      public static final Parcelable.Creator<GalmeVoFeature.State> CREATOR = new GalmeVoFeature.State.GalmeVoStateCreator();
      public final int botId;
      public final List<BotEvent> logs;
      public final boolean isLoading;
      public final boolean isRefreshing;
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
         // Bit 1 sets botId to -1, bit 2 takes the default logs, bit 4 sets isLoading to true, bit
         // 8 sets isRefreshing to false and bit 16 sets error to null. Mask 31 takes all defaults.
         this((mask & 1) != 0 ? -1 : botId, (mask & 2) != 0 ? kotlin.collections.CollectionsKt.emptyList() : logs, (mask & 4) != 0 ? true : isLoading,
                 (mask & 8) != 0 ? false : isRefreshing, (mask & 16) != 0 ? null : error);
      }

      // Bits of mask select the values that are taken over from the given state.
      public static GalmeVoFeature.State copy$default(GalmeVoFeature.State state, int botId, List logs, boolean isLoading, boolean isRefreshing, Throwable error, int mask, Object marker) {
         // For example, mask 3 keeps botId and logs from the given state and uses the passed
         // values for the flags and error. Mask 30 = 2 + 4 + 8 + 16 keeps everything except botId.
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

      public final GalmeVoFeature.State copy(int botId, List<BotEvent> logs, boolean isLoading, boolean isRefreshing, Throwable error) {
         Intrinsics.checkNotNullParameter(logs, "logs");
         return new GalmeVoFeature.State(botId, logs, isLoading, isRefreshing, error);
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
         } else if(!(other instanceof GalmeVoFeature.State)) {
            return false;
         } else {
            GalmeVoFeature.State state = (GalmeVoFeature.State)other;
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

         // Int arithmetic wraps on overflow. For example, botId 5, logs hash 7, isLoading true,
         // isRefreshing false and no error give ((((5*31+7)*31+1)*31+0)*31)+0 = 4827103.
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
         // The write order must match createFromParcel: botId, event count, each event, isLoading,
         // isRefreshing, then error.
         out.writeInt(this.botId);
         List<BotEvent> logs = this.logs;
         out.writeInt(logs.size());
         Iterator<BotEvent> iterator = logs.iterator();

         while(iterator.hasNext()) {
            iterator.next().writeToParcel(out, flags);
         }

         out.writeInt(this.isLoading ? 1 : 0);
         out.writeInt(this.isRefreshing ? 1 : 0);
         // Throwable is Serializable, so the error goes through Java serialization. A null error
         // is written and read back as null.
         out.writeSerializable(this.error);
      }

      public static final class GalmeVoStateCreator implements Parcelable.Creator<GalmeVoFeature.State> {
         @Override
         public final GalmeVoFeature.State createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            int botId = parcel.readInt();
            int size = parcel.readInt();
            // The count written before the events sizes the list. A negative count makes the
            // ArrayList constructor throw.
            ArrayList logs = new ArrayList(size);
            int index = 0;

            // Reads exactly as many events as were counted, so the fields after them stay aligned.
            while(index != size) {
               logs.add(BotEvent.CREATOR.createFromParcel(parcel));
               ++index;
            }

            boolean isLoading;
            // Any nonzero int reads as true, matching the 1/0 written by writeToParcel.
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
            return new GalmeVoFeature.State(botId, logs, isLoading, isRefreshing, error);
         }

         @Override
         public final GalmeVoFeature.State[] newArray(int size) {
            return new GalmeVoFeature.State[size];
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
       * A null result makes the first load start from the navigation data.
       */
      public final GalmeVoFeature.State restoreState(Bundle bundle) {
         GalmeVoFeature.State state;
         if(bundle != null) {
            state = (GalmeVoFeature.State)bundle.getParcelable(GalmeVoFeature.class.getCanonicalName());
         } else {
            state = null;
         }

         return state;
      }
   }

   /**
    * No action starts on its own. The first load comes only from the load wish.
    */
   @StabilityInferred(
      parameters = 0
   )
   public static final class GalmeVoEmptyActions implements Function0<Observable<GalmeVoFeature.GalmeVoAction>> {
      @Override
      public Observable<GalmeVoFeature.GalmeVoAction> invoke() {
         Observable<GalmeVoFeature.GalmeVoAction> actions = Observable.empty();
         Intrinsics.checkNotNullExpressionValue(actions, "empty()");
         return actions;
      }
   }
}
