/*
 * Drives a notifications settings screen as an MVICore feature. Each wish is wrapped in an action,
 * the Actor turns the action into a stream of effects, the Reducer folds those effects into an
 * immutable, parcelable State, and two publishers derive follow-up actions and one-off news from
 * each effect. Loading starts indirectly: a RestoreState wish that finds no saved state yields
 * NoEffect, which the ActionPublisher turns into a LoadNotifications action. Edits build on
 * notificationsScratch, an optimistic copy of the list that UpdateStarted replaces at once and
 * that NotificationsChanged or UpdateFailed later sets back to match the confirmed notifications
 * list.
 */
package com.evrimex.threecommas.presentation.settings.notifications;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.compose.runtime.internal.StabilityInferred;

import com.evrimex.threecommas.di.scopes.screens.NotificationsSettingsFeatureScope;
import com.evrimex.threecommas.reps.UserRepoImpl;

import commas.api.monolith.models.user.Notification;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import javax.inject.Inject;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Type arguments follow BaseFeature's order: wish, action, effect, state, news. Every wish is
 * wrapped one-to-one in Action.WishAction, so that is the only action subclass the Actor has to
 * handle.
 */
@StabilityInferred(parameters = 0)
@NotificationsSettingsFeatureScope
public final class NotificationsSettingsFeature extends com.badoo.mvicore.feature.BaseFeature<NotificationsSettingsFeature.Wish, NotificationsSettingsFeature.Action, NotificationsSettingsFeature.Effect, NotificationsSettingsFeature.State, NotificationsSettingsFeature.News> {
   /**
    * Holds stateFromBundle, which the Actor uses to read a saved State back out of a Bundle.
    */
   public static final NotificationsSettingsFeature.Companion Companion = new NotificationsSettingsFeature.Companion();

   /**
    * Arguments go to BaseFeature in its order: initial state, bootstrapper, wish-to-action mapper,
    * actor, reducer, post-processor (ActionPublisher) and news publisher. Mask 63 gives every
    * field its default: two empty lists, no error, isLoading true, not updating and no banner. The
    * screen therefore starts out in a loading state before any request has run.
    */
   @Inject
   public NotificationsSettingsFeature(UserRepoImpl userRepo, app.nav.ScreenRouter router) {
      super(new NotificationsSettingsFeature.State(null, null, null, false, false, false, 63, null), new NotificationsSettingsFeature.Bootstrapper(), wish -> new NotificationsSettingsFeature.Action.WishAction(wish), new NotificationsSettingsFeature.Actor(userRepo, router), new NotificationsSettingsFeature.Reducer(), new NotificationsSettingsFeature.ActionPublisher(), new NotificationsSettingsFeature.NewsPublisher());
   }

   /**
    * Wraps a wish for the Actor. The Actor throws NoWhenBranchMatchedException for any other
    * Action subclass, so a new action type must be added to Actor.invoke first.
    */
   @StabilityInferred(parameters = 0)
   public abstract static class Action {
      public Action() {
      }

      @StabilityInferred(parameters = 0)
      public static final class WishAction extends NotificationsSettingsFeature.Action {
         public final NotificationsSettingsFeature.Wish wish;

         public WishAction(NotificationsSettingsFeature.Wish wish) {
            super();
            this.wish = wish;
         }

         public final NotificationsSettingsFeature.Wish getWish() {
            return this.wish;
         }
      }
   }

   /**
    * Maps a (state, action) pair to effects. The repository-backed branches return streams
    * observed on the main thread. The navigation branches make their router call synchronously and
    * return an empty stream, so the reducer sees no effect from them.
    */
   @StabilityInferred(parameters = 0)
   public static final class Actor implements Function2<NotificationsSettingsFeature.State, NotificationsSettingsFeature.Action, Observable<? extends NotificationsSettingsFeature.Effect>> {
      /**
       * Subscription of the most recent update stream. It is assigned from doOnSubscribe and
       * disposed by the next updateNotifications call, and stays null until the first update is
       * subscribed.
       */
      public io.reactivex.disposables.Disposable updateDisposable;
      public final UserRepoImpl userRepo;
      public final app.nav.ScreenRouter router;

      public Actor(UserRepoImpl userRepo, app.nav.ScreenRouter router) {
         this.userRepo = userRepo;
         this.router = router;
      }

      // The banner's action: the navigator opens the system's notification settings for the app.
      public final Observable<NotificationsSettingsFeature.Effect> back() {
         // The router call runs at once, while the wish is being handled. The returned empty
         // stream completes without emitting, so the state stays as it was.
         this.router.openExit();
         Observable<NotificationsSettingsFeature.Effect> empty = Observable.empty();
         return empty;
      }

      /**
       * A State stored in the bundle becomes StateRestored, which replaces the whole current
       * state. A null bundle, or one without the entry, yields NoEffect, which the ActionPublisher
       * turns into a LoadNotifications action. Restoring saved state therefore skips the network
       * load.
       */
      public final Observable<NotificationsSettingsFeature.Effect> restoreState(Bundle bundle) {
         NotificationsSettingsFeature.State restored = NotificationsSettingsFeature.Companion.stateFromBundle(bundle);
         Observable<NotificationsSettingsFeature.Effect> result;
         if (restored != null) {
            result = (new NotificationsSettingsFeature.Effect.StateRestored(restored)).toObservable();
            if (result != null) {
               return result;
            }
         }

         result = NotificationsSettingsFeature.Effect.NoEffect.INSTANCE.toObservable();
         return result;
      }

      /**
       * Dispatches on the wrapped wish. SetNotificationsEnabled needs no repository call and maps
       * straight to a SettingsUpdated effect. SetAllNotificationsEnabled starts from the confirmed
       * notifications, while ChangeNotificationMode starts from the scratch list, so earlier
       * unconfirmed toggles are kept. An unknown wish throws NoWhenBranchMatchedException.
       */
      @Override
      public Observable<? extends NotificationsSettingsFeature.Effect> invoke(NotificationsSettingsFeature.State state, NotificationsSettingsFeature.Action action) {
         if (!(action instanceof NotificationsSettingsFeature.Action.WishAction)) {
            throw new NoWhenBranchMatchedException();
         }

         NotificationsSettingsFeature.Wish wish = ((NotificationsSettingsFeature.Action.WishAction)action).getWish();
         Observable<NotificationsSettingsFeature.Effect> result;
         if (wish instanceof NotificationsSettingsFeature.Wish.RestoreState) {
            result = this.restoreState(((NotificationsSettingsFeature.Wish.RestoreState)wish).getBundle());
         } else if (wish instanceof NotificationsSettingsFeature.Wish.LoadNotifications) {
            result = this.loadNotifications();
         } else if (wish instanceof NotificationsSettingsFeature.Wish.UpdateNotifications) {
            result = this.updateNotifications(((NotificationsSettingsFeature.Wish.UpdateNotifications)wish).getNotifications());
         } else if (wish instanceof NotificationsSettingsFeature.Wish.ChangeNotificationMode) {
            result = this.changeNotificationMode((NotificationsSettingsFeature.Wish.ChangeNotificationMode)wish, state);
         } else if (wish instanceof NotificationsSettingsFeature.Wish.SetAllNotificationsEnabled) {
            result = this.setAllNotificationsEnabled(state.getNotifications(), ((NotificationsSettingsFeature.Wish.SetAllNotificationsEnabled)wish).getEnabled());
         } else if (wish instanceof NotificationsSettingsFeature.Wish.BackClicked) {
            result = this.back();
         } else if (wish instanceof NotificationsSettingsFeature.Wish.SetNotificationsEnabled) {
            result = (new NotificationsSettingsFeature.Effect.SettingsUpdated(((NotificationsSettingsFeature.Wish.SetNotificationsEnabled)wish).getEnabled())).toObservable();
         } else {
            if (!(wish instanceof NotificationsSettingsFeature.Wish.CloseClicked)) {
               throw new NoWhenBranchMatchedException();
            }

            result = this.close();
         }

         return result;
      }

      /**
       * Produces either one NotificationsLoaded with the fetched list or, when the fetch fails,
       * one LoadingFailed. onErrorReturn turns the error into an effect, so the stream completes
       * normally instead of erroring into the feature.
       */
      public final Observable<NotificationsSettingsFeature.Effect> loadNotifications() {
         Observable notifications = this.userRepo.notifications().toObservable();
         Observable loaded = notifications.map(list -> new NotificationsSettingsFeature.Effect.NotificationsLoaded((List<Notification>)list));
         // startWith puts LoadingStarted ahead of the result, so the reducer sets isLoading and
         // clears loadingError before the list or the error arrives.
         Observable withLoading = loaded.onErrorReturn(error -> new NotificationsSettingsFeature.Effect.LoadingFailed((Throwable)error)).startWith(NotificationsSettingsFeature.Effect.LoadingStarted.INSTANCE.toObservable());
         // results are delivered on the UI thread
         return rx.ext.RxExtensionsKt.observeObservableOnMain(withLoading);
      }

      /**
       * Like back, makes its router call synchronously and emits no effect, so the state stays as
       * it was.
       */
      public final Observable<NotificationsSettingsFeature.Effect> close() {
         this.router.exit();
         Observable<NotificationsSettingsFeature.Effect> empty = Observable.empty();
         return empty;
      }

      /**
       * Copies every confirmed notification with the given enabled flag and sends the new list
       * through updateNotifications. In Kotlin's generated copy convention, copy$default with mask
       * 1 keeps the first property from the original and takes enabled for the second. An empty
       * list still produces an update request with an empty list.
       */
      public final Observable<NotificationsSettingsFeature.Effect> setAllNotificationsEnabled(List<Notification> notifications, boolean enabled) {
         // collectionSizeOrDefault returns the size of a collection and 10 otherwise; only the
         // initial capacity depends on it.
         ArrayList<Notification> updated = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(notifications, 10));
         Iterator<Notification> iterator = notifications.iterator();

         while(iterator.hasNext()) {
            updated.add(Notification.copy$default(iterator.next(), null, enabled, 1, null));
         }

         return this.updateNotifications(updated);
      }

      /**
       * Starts from notificationsScratch, so a toggle made while an earlier update is pending is
       * layered onto that pending list. Every entry whose code equals the wish's code gets the new
       * flag, so duplicates all change, and Objects.equals lets a null code match a null wish
       * code. Example: scratch [A on, B off] with wish (true, B) yields [A on, B on]. When no code
       * matches, the unchanged list is still sent.
       */
      public final Observable<NotificationsSettingsFeature.Effect> changeNotificationMode(NotificationsSettingsFeature.Wish.ChangeNotificationMode wish, NotificationsSettingsFeature.State state) {
         List<Notification> scratch = state.getNotificationsScratch();
         ArrayList<Notification> updated = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(scratch, 10));

         for (Notification notification : scratch) {
            if (Objects.equals(notification.getCode(), wish.getCode())) {
               notification = Notification.copy$default(notification, null, wish.isEnabled(), 1, null);
            }

            updated.add(notification);
         }

         return this.updateNotifications(updated);
      }

      /**
       * Emits UpdateStarted(list) immediately, so the reducer puts the edit into scratch and sets
       * isUpdating. Once acknowledgeNotifications completes, NotificationsChanged(list) makes that
       * list the confirmed one. A failure becomes UpdateFailed carrying the error and the
       * attempted list; the reducer then rolls scratch back and the news publisher emits
       * ShowUpdateError.
       */
      public final Observable<NotificationsSettingsFeature.Effect> updateNotifications(List<Notification> notifications) {
         // only the latest update request stays subscribed
         io.reactivex.disposables.Disposable previous = this.updateDisposable;
         // Disposing the earlier subscription drops its pending effects, so an older request can
         // no longer confirm its list after a newer UpdateStarted.
         if (previous != null) {
            previous.dispose();
         }

         // andThen subscribes to the success effect only after the acknowledgement has completed
         // without error.
         Observable changed = this.userRepo.acknowledgeNotifications(notifications).andThen((new NotificationsSettingsFeature.Effect.NotificationsChanged(notifications)).toObservable());
         Observable withUpdating = changed.onErrorReturn(error -> new NotificationsSettingsFeature.Effect.UpdateFailed((Throwable)error, notifications)).startWith((new NotificationsSettingsFeature.Effect.UpdateStarted(notifications)).toObservable());
         // The disposable is captured when the feature subscribes to the returned stream, not when
         // this method runs. The dispose above therefore acts on the subscription made for the
         // previous call.
         Observable tracked = withUpdating.doOnSubscribe(disposable -> this.updateDisposable = (io.reactivex.disposables.Disposable)disposable);
         return rx.ext.RxExtensionsKt.observeObservableOnMain(tracked);
      }
   }

   /**
    * Emits no startup actions. The first load comes either from a RestoreState wish that resolves
    * to NoEffect or from an explicit LoadNotifications wish.
    */
   @StabilityInferred(parameters = 0)
   public static final class Bootstrapper implements Function0<Observable<NotificationsSettingsFeature.Action>> {
      @Override
      public Observable<NotificationsSettingsFeature.Action> invoke() {
         Observable<NotificationsSettingsFeature.Action> empty = Observable.empty();
         return empty;
      }
   }

   public static final class Companion {
      public Companion() {
      }

      /**
       * Looks up the State under the canonical name of the feature class, so the bundle must hold
       * it under that same key. A null bundle gives null, and getParcelable also gives null when
       * the key is absent.
       */
      public final NotificationsSettingsFeature.State stateFromBundle(Bundle bundle) {
         return bundle != null ? (NotificationsSettingsFeature.State)bundle.getParcelable(NotificationsSettingsFeature.class.getCanonicalName()) : null;
      }
   }

   /**
    * Reducer.invoke throws NoWhenBranchMatchedException for any subclass it does not list, so a
    * new effect must be added there.
    */
   @StabilityInferred(parameters = 0)
   public abstract static class Effect {
      public Effect() {
      }

      /**
       * Wraps this effect in a one-item stream that completes right after emitting it.
       */
      public final Observable<NotificationsSettingsFeature.Effect> toObservable() {
         Observable<NotificationsSettingsFeature.Effect> observable = Observable.just(this);
         return observable;
      }

      /**
       * A singleton that leaves the state unchanged in the reducer but makes the ActionPublisher
       * start a load. The ActionPublisher compares with Objects.equals against INSTANCE; NoEffect
       * does not override equals, so only INSTANCE matches.
       */
      @StabilityInferred(parameters = 0)
      public static final class NoEffect extends NotificationsSettingsFeature.Effect {
         public static final NotificationsSettingsFeature.Effect.NoEffect INSTANCE = new NotificationsSettingsFeature.Effect.NoEffect();

         public NoEffect() {
            super();
         }
      }

      /**
       * The reducer stores the negation of this flag in areNotificationBannerRequired, so false
       * here turns the banner on. Equality and the hash depend only on the flag.
       */
      @StabilityInferred(parameters = 0)
      public static final class SettingsUpdated extends NotificationsSettingsFeature.Effect {
         public final boolean areNotificationsEnabled;

         public SettingsUpdated(boolean areNotificationsEnabled) {
            super();
            this.areNotificationsEnabled = areNotificationsEnabled;
         }

         public final boolean getAreNotificationsEnabled() {
            return this.areNotificationsEnabled;
         }

         @Override
         public boolean equals(Object other) {
            if (this == other) {
               return true;
            } else if (!(other instanceof NotificationsSettingsFeature.Effect.SettingsUpdated)) {
               return false;
            } else {
               NotificationsSettingsFeature.Effect.SettingsUpdated that = (NotificationsSettingsFeature.Effect.SettingsUpdated)other;
               return this.areNotificationsEnabled == that.areNotificationsEnabled;
            }
         }

         @Override
         public int hashCode() {
            return this.areNotificationsEnabled ? 1 : 0;
         }

         @Override
         public String toString() {
            return "NotificationSettingsUpdated(areNotificationsEnabled=" + this.areNotificationsEnabled + ")";
         }
      }

      /**
       * The reducer copies this list into both notifications and notificationsScratch, so no edits
       * are pending afterwards.
       */
      @StabilityInferred(parameters = 0)
      public static final class NotificationsLoaded extends NotificationsSettingsFeature.Effect {
         public final List<Notification> notifications;

         public NotificationsLoaded(List<Notification> notifications) {
            super();
            this.notifications = notifications;
         }

         public final List<Notification> getNotifications() {
            return this.notifications;
         }
      }

      /**
       * A singleton that makes the reducer set isLoading and clear loadingError.
       */
      @StabilityInferred(parameters = 0)
      public static final class LoadingStarted extends NotificationsSettingsFeature.Effect {
         public static final NotificationsSettingsFeature.Effect.LoadingStarted INSTANCE = new NotificationsSettingsFeature.Effect.LoadingStarted();

         public LoadingStarted() {
            super();
         }
      }

      /**
       * The reducer stores the error in state and ends loading. ShowError news is produced only
       * when the confirmed list is not empty.
       */
      @StabilityInferred(parameters = 0)
      public static final class LoadingFailed extends NotificationsSettingsFeature.Effect {
         public final Throwable error;

         public LoadingFailed(Throwable ex) {
            super();
            this.error = ex;
         }

         public final Throwable getError() {
            return this.error;
         }
      }

      /**
       * Emitted after the repository has acknowledged the list. That list becomes both the
       * confirmed and the scratch list, and isUpdating is cleared.
       */
      @StabilityInferred(parameters = 0)
      public static final class NotificationsChanged extends NotificationsSettingsFeature.Effect {
         public final List<Notification> notifications;

         public NotificationsChanged(List<Notification> notifications) {
            super();
            this.notifications = notifications;
         }

         public final List<Notification> getNotifications() {
            return this.notifications;
         }
      }

      /**
       * Carries the list about to be sent. The reducer puts it in scratch only, so notifications
       * keeps the last confirmed values for a rollback.
       */
      @StabilityInferred(parameters = 0)
      public static final class UpdateStarted extends NotificationsSettingsFeature.Effect {
         public final List<Notification> notifications;

         public UpdateStarted(List<Notification> scratch) {
            super();
            this.notifications = scratch;
         }

         public final List<Notification> getNotifications() {
            return this.notifications;
         }
      }

      /**
       * The reducer ignores the error and the attempted list and restores scratch from
       * notifications. NewsPublisher forwards both as ShowUpdateError.
       */
      @StabilityInferred(parameters = 0)
      public static final class UpdateFailed extends NotificationsSettingsFeature.Effect {
         public final Throwable error;
         public final List<Notification> notifications;

         public UpdateFailed(Throwable ex, List<Notification> scratch) {
            super();
            this.error = ex;
            this.notifications = scratch;
         }

         public final Throwable getError() {
            return this.error;
         }

         public final List<Notification> getNotifications() {
            return this.notifications;
         }
      }

      /**
       * Replaces the whole state, including any isLoading or isUpdating flags that were saved with
       * it.
       */
      @StabilityInferred(parameters = 0)
      public static final class StateRestored extends NotificationsSettingsFeature.Effect {
         public final NotificationsSettingsFeature.State state;

         public StateRestored(NotificationsSettingsFeature.State state) {
            super();
            this.state = state;
         }

         public final NotificationsSettingsFeature.State getState() {
            return this.state;
         }
      }
   }

   /**
    * One-off events for the view; only NewsPublisher creates them.
    */
   @StabilityInferred(parameters = 0)
   public abstract static class News {
      public News() {
      }

      @StabilityInferred(parameters = 0)
      public static final class ShowError extends NotificationsSettingsFeature.News {
         public final Throwable error;

         public ShowError(Throwable ex) {
            super();
            this.error = ex;
         }

         public final Throwable getError() {
            return this.error;
         }
      }

      /**
       * Carries the list that failed to save along with the error.
       */
      @StabilityInferred(parameters = 0)
      public static final class ShowUpdateError extends NotificationsSettingsFeature.News {
         public final Throwable error;
         public final List<Notification> notifications;

         public ShowUpdateError(Throwable ex, List<Notification> notifications) {
            super();
            this.error = ex;
            this.notifications = notifications;
         }

         public final Throwable getError() {
            return this.error;
         }

         public final List<Notification> getNotifications() {
            return this.notifications;
         }
      }
   }

   /**
    * Derives news from effects. UpdateFailed always gives ShowUpdateError, LoadingFailed gives
    * ShowError only after the state check, and every other effect gives null, which means no news.
    */
   @StabilityInferred(parameters = 0)
   public static final class NewsPublisher implements Function3<NotificationsSettingsFeature.Action, NotificationsSettingsFeature.Effect, NotificationsSettingsFeature.State, NotificationsSettingsFeature.News> {
      @Override
      public NotificationsSettingsFeature.News invoke(NotificationsSettingsFeature.Action action, NotificationsSettingsFeature.Effect effect, NotificationsSettingsFeature.State state) {
         if (effect instanceof NotificationsSettingsFeature.Effect.UpdateFailed) {
            NotificationsSettingsFeature.Effect.UpdateFailed failed = (NotificationsSettingsFeature.Effect.UpdateFailed)effect;
            return new NotificationsSettingsFeature.News.ShowUpdateError(failed.getError(), failed.getNotifications());
         } else if (effect instanceof NotificationsSettingsFeature.Effect.LoadingFailed) {
            return this.newsForError(state, (NotificationsSettingsFeature.Effect.LoadingFailed)effect);
         } else {
            return null;
         }
      }

      // a loading error is only reported as news when there is already content on screen
      public final NotificationsSettingsFeature.News newsForError(NotificationsSettingsFeature.State state, NotificationsSettingsFeature.Effect.LoadingFailed effect) {
         // The check uses the state's confirmed notifications list. When that list is empty no
         // news is sent, and the error shows up only through loadingError in state.
         return !state.getNotifications().isEmpty() ? new NotificationsSettingsFeature.News.ShowError(effect.getError()) : null;
      }
   }

   /**
    * Post-processor that reacts only to NoEffect, by queuing a LoadNotifications wish action.
    * Returning null for every other effect means no follow-up action.
    */
   @StabilityInferred(parameters = 0)
   public static final class ActionPublisher implements Function3<NotificationsSettingsFeature.Action, NotificationsSettingsFeature.Effect, NotificationsSettingsFeature.State, NotificationsSettingsFeature.Action> {
      @Override
      public NotificationsSettingsFeature.Action invoke(NotificationsSettingsFeature.Action action, NotificationsSettingsFeature.Effect effect, NotificationsSettingsFeature.State state) {
         return Objects.equals(effect, NotificationsSettingsFeature.Effect.NoEffect.INSTANCE) ? new NotificationsSettingsFeature.Action.WishAction(NotificationsSettingsFeature.Wish.LoadNotifications.INSTANCE) : null;
      }
   }

   /**
    * Pure state transitions. In copyState$default each mask bit keeps the current field instead of
    * the argument: 1 notifications, 2 scratch, 4 loadingError, 8 isLoading, 16 isUpdating, 32 the
    * banner flag.
    */
   @StabilityInferred(parameters = 0)
   public static final class Reducer implements Function2<NotificationsSettingsFeature.State, NotificationsSettingsFeature.Effect, NotificationsSettingsFeature.State> {
      /**
       * Mask 52 (4+16+32) keeps loadingError, isUpdating and the banner flag; both lists become
       * the loaded list and isLoading becomes false. loadingError is left as it is here, since
       * LoadingStarted already cleared it.
       */
      public final NotificationsSettingsFeature.State reduceLoaded(NotificationsSettingsFeature.State state, NotificationsSettingsFeature.Effect.NotificationsLoaded effect) {
         return NotificationsSettingsFeature.State.copyState$default(state, effect.getNotifications(), effect.getNotifications(), null, false, false, false, 52, null);
      }

      /**
       * Mask 44 (4+8+32) keeps loadingError, isLoading and the banner flag; both lists become the
       * acknowledged list and isUpdating becomes false.
       */
      public final NotificationsSettingsFeature.State reduceNotificationsChanged(NotificationsSettingsFeature.State state, NotificationsSettingsFeature.Effect.NotificationsChanged effect) {
         return NotificationsSettingsFeature.State.copyState$default(state, effect.getNotifications(), effect.getNotifications(), null, false, false, false, 44, null);
      }

      /**
       * Mask 45 (1+4+8+32) keeps the confirmed list, the error, isLoading and the banner flag;
       * only scratch becomes the attempted list and isUpdating becomes true.
       */
      public final NotificationsSettingsFeature.State reduceUpdateStarted(NotificationsSettingsFeature.State state, NotificationsSettingsFeature.Effect.UpdateStarted effect) {
         return NotificationsSettingsFeature.State.copyState$default(state, null, effect.getNotifications(), null, false, true, false, 45, null);
      }

      /**
       * Mask 45 again: scratch is reset to the confirmed list and isUpdating is cleared, which
       * discards the unconfirmed edit. Example: confirmed [A off] and scratch [A on] after
       * UpdateStarted; UpdateFailed returns scratch to [A off].
       */
      public final NotificationsSettingsFeature.State reduceUpdateCompleted(NotificationsSettingsFeature.State state) {
         return NotificationsSettingsFeature.State.copyState$default(state, null, state.getNotifications(), null, false, false, false, 45, null);
      }

      @Override
      public NotificationsSettingsFeature.State invoke(NotificationsSettingsFeature.State state, NotificationsSettingsFeature.Effect effect) {
         if (effect instanceof NotificationsSettingsFeature.Effect.NoEffect) {
            return state;
         } else if (effect instanceof NotificationsSettingsFeature.Effect.StateRestored) {
            return ((NotificationsSettingsFeature.Effect.StateRestored)effect).getState();
         } else if (effect instanceof NotificationsSettingsFeature.Effect.NotificationsLoaded) {
            return this.reduceLoaded(state, (NotificationsSettingsFeature.Effect.NotificationsLoaded)effect);
         } else if (effect instanceof NotificationsSettingsFeature.Effect.LoadingFailed) {
            // Mask 51 (1+2+16+32) keeps both lists, isUpdating and the banner flag; the error is
            // stored and isLoading becomes false.
            return NotificationsSettingsFeature.State.copyState$default(state, null, null, ((NotificationsSettingsFeature.Effect.LoadingFailed)effect).getError(), false, false, false, 51, null);
         } else if (effect instanceof NotificationsSettingsFeature.Effect.LoadingStarted) {
            // Same mask 51: the error is cleared to null and isLoading becomes true, leaving the
            // lists untouched.
            return NotificationsSettingsFeature.State.copyState$default(state, null, null, null, true, false, false, 51, null);
         } else if (effect instanceof NotificationsSettingsFeature.Effect.NotificationsChanged) {
            return this.reduceNotificationsChanged(state, (NotificationsSettingsFeature.Effect.NotificationsChanged)effect);
         } else if (effect instanceof NotificationsSettingsFeature.Effect.UpdateFailed) {
            return this.reduceUpdateCompleted(state);
         } else if (effect instanceof NotificationsSettingsFeature.Effect.UpdateStarted) {
            return this.reduceUpdateStarted(state, (NotificationsSettingsFeature.Effect.UpdateStarted)effect);
         } else if (effect instanceof NotificationsSettingsFeature.Effect.SettingsUpdated) {
            // Mask 31 keeps the first five fields, so only the banner flag changes. Example:
            // enabled true stores false, enabled false stores true.
            return NotificationsSettingsFeature.State.copyState$default(state, null, null, null, false, false, !((NotificationsSettingsFeature.Effect.SettingsUpdated)effect).getAreNotificationsEnabled(), 31, null);
         } else {
            throw new NoWhenBranchMatchedException();
         }
      }
   }

   /**
    * Immutable screen state. notifications holds the last list that was loaded or acknowledged,
    * and notificationsScratch is what edits build on. Every effect except UpdateStarted and
    * StateRestored leaves the two lists equal. State is Parcelable so it can be kept in a Bundle
    * for restoreState.
    */
   @StabilityInferred(parameters = 0)
   public static final class State implements Parcelable {
      public static final Parcelable.Creator<NotificationsSettingsFeature.State> CREATOR = new NotificationsSettingsFeature.State.StateCreator();
      public final List<Notification> notifications;
      public final List<Notification> notificationsScratch;
      public final Throwable loadingError;
      public final boolean isLoading;
      public final boolean isUpdating;
      public final boolean areNotificationBannerRequired;

      public State(List<Notification> notifications, List<Notification> notificationsScratch, Throwable loadingError, boolean isLoading, boolean isUpdating, boolean areNotificationBannerRequired) {
         this.notifications = notifications;
         this.notificationsScratch = notificationsScratch;
         this.loadingError = loadingError;
         this.isLoading = isLoading;
         this.isUpdating = isUpdating;
         this.areNotificationBannerRequired = areNotificationBannerRequired;
      }

      // each set bit of mask replaces the matching argument with its default value
      public State(List<Notification> notifications, List<Notification> notificationsScratch, Throwable loadingError, boolean isLoading, boolean isUpdating, boolean areNotificationBannerRequired, int mask, DefaultConstructorMarker marker) {
         // Defaults by bit: 1 and 2 give empty lists, 4 a null error, 8 isLoading true, 16 and 32
         // false.
         this((mask & 1) != 0 ? CollectionsKt.<Notification>emptyList() : notifications, (mask & 2) != 0 ? CollectionsKt.<Notification>emptyList() : notificationsScratch, (mask & 4) != 0 ? null : loadingError, (mask & 8) != 0 ? true : isLoading, (mask & 16) != 0 ? false : isUpdating, (mask & 32) != 0 ? false : areNotificationBannerRequired);
      }

      /**
       * Same values as mask 63: empty lists, no error, loading, not updating, no banner.
       */
      public State() {
         this(null, null, null, false, false, false, 63, null);
      }

      // each set bit of mask keeps the matching value of the given state
      public static NotificationsSettingsFeature.State copyState$default(NotificationsSettingsFeature.State state, List<Notification> notifications, List<Notification> notificationsScratch, Throwable loadingError, boolean isLoading, boolean isUpdating, boolean areNotificationBannerRequired, int mask, Object marker) {
         // Example: mask 45 (1+4+8+32) takes only notificationsScratch and isUpdating from the
         // arguments and keeps the other four fields from the given state.
         return state.copyState((mask & 1) != 0 ? state.notifications : notifications, (mask & 2) != 0 ? state.notificationsScratch : notificationsScratch, (mask & 4) != 0 ? state.loadingError : loadingError, (mask & 8) != 0 ? state.isLoading : isLoading, (mask & 16) != 0 ? state.isUpdating : isUpdating, (mask & 32) != 0 ? state.areNotificationBannerRequired : areNotificationBannerRequired);
      }

      public final NotificationsSettingsFeature.State copyState(List<Notification> notifications, List<Notification> notificationsScratch, Throwable loadingError, boolean isLoading, boolean isUpdating, boolean areNotificationBannerRequired) {
         return new NotificationsSettingsFeature.State(notifications, notificationsScratch, loadingError, isLoading, isUpdating, areNotificationBannerRequired);
      }

      public final boolean getAreNotificationBannerRequired() {
         return this.areNotificationBannerRequired;
      }

      public final Throwable getLoadingError() {
         return this.loadingError;
      }

      @Override
      public int describeContents() {
         return 0;
      }

      public final List<Notification> getNotifications() {
         return this.notifications;
      }

      /**
       * Compares all six fields. Throwable does not override equals, so two states holding
       * different error instances are unequal even when the messages match.
       */
      @Override
      public boolean equals(Object other) {
         if (this == other) {
            return true;
         } else if (!(other instanceof NotificationsSettingsFeature.State)) {
            return false;
         } else {
            NotificationsSettingsFeature.State that = (NotificationsSettingsFeature.State)other;
            if (!Objects.equals(this.notifications, that.notifications)) {
               return false;
            } else if (!Objects.equals(this.notificationsScratch, that.notificationsScratch)) {
               return false;
            } else if (!Objects.equals(this.loadingError, that.loadingError)) {
               return false;
            } else if (this.isLoading != that.isLoading) {
               return false;
            } else if (this.isUpdating != that.isUpdating) {
               return false;
            } else {
               return this.areNotificationBannerRequired == that.areNotificationBannerRequired;
            }
         }
      }

      public final List<Notification> getNotificationsScratch() {
         return this.notificationsScratch;
      }

      public final boolean isLoading() {
         return this.isLoading;
      }

      public final boolean isUpdating() {
         return this.isUpdating;
      }

      /**
       * Combines the fields in declaration order with multiplier 31 and maps a null error to 0, so
       * equal states give equal hashes.
       */
      @Override
      public int hashCode() {
         int result = (this.notifications.hashCode() * 31 + this.notificationsScratch.hashCode()) * 31;
         Throwable error = this.loadingError;
         result = (result + (error == null ? 0 : error.hashCode())) * 31;
         result = (result + (this.isLoading ? 1 : 0)) * 31;
         result = (result + (this.isUpdating ? 1 : 0)) * 31;
         return result + (this.areNotificationBannerRequired ? 1 : 0);
      }

      @Override
      public String toString() {
         return "State(notifications=" + this.notifications + ", notificationsScratch=" + this.notificationsScratch + ", loadingError=" + this.loadingError + ", isLoading=" + this.isLoading + ", isUpdating=" + this.isUpdating + ", areNotificationBannerRequired=" + this.areNotificationBannerRequired + ")";
      }

      /**
       * Writes each list as a count followed by its items, then the error as a Serializable, then
       * the three flags as ints 1 or 0. createFromParcel must read in exactly this order, or every
       * later field is read from the wrong position.
       */
      @Override
      public void writeToParcel(Parcel out, int flags) {
         List<Notification> notifications = this.notifications;
         out.writeInt(notifications.size());
         for (Notification notification : notifications) {
            out.writeParcelable(notification, flags);
         }

         List<Notification> scratch = this.notificationsScratch;
         out.writeInt(scratch.size());
         for (Notification notification : scratch) {
            out.writeParcelable(notification, flags);
         }

         out.writeSerializable(this.loadingError);
         out.writeInt(this.isLoading ? 1 : 0);
         out.writeInt(this.isUpdating ? 1 : 0);
         out.writeInt(this.areNotificationBannerRequired ? 1 : 0);
      }

      public static final class StateCreator implements Parcelable.Creator<NotificationsSettingsFeature.State> {
         @Override
         public final NotificationsSettingsFeature.State createFromParcel(Parcel parcel) {
            // Reads back in write order; items are read with the State class loader so the
            // Notification parcelables can be resolved.
            int notificationsCount = parcel.readInt();
            ArrayList<Notification> notifications = new ArrayList<>(notificationsCount);

            for(int index = 0; index != notificationsCount; ++index) {
               notifications.add(parcel.readParcelable(NotificationsSettingsFeature.State.class.getClassLoader()));
            }

            int scratchCount = parcel.readInt();
            ArrayList<Notification> scratch = new ArrayList<>(scratchCount);

            for(int index = 0; index != scratchCount; ++index) {
               scratch.add(parcel.readParcelable(NotificationsSettingsFeature.State.class.getClassLoader()));
            }

            Throwable loadingError = (Throwable)parcel.readSerializable();
            // Any non-zero int reads as true, matching the 1 or 0 written by writeToParcel.
            boolean isLoading = parcel.readInt() != 0;
            boolean isUpdating = parcel.readInt() != 0;
            boolean areNotificationBannerRequired = parcel.readInt() != 0;
            return new NotificationsSettingsFeature.State(notifications, scratch, loadingError, isLoading, isUpdating, areNotificationBannerRequired);
         }

         @Override
         public final NotificationsSettingsFeature.State[] newArray(int size) {
            return new NotificationsSettingsFeature.State[size];
         }
      }
   }

   /**
    * Inputs from the view; Actor.invoke throws NoWhenBranchMatchedException for any subclass it
    * does not list.
    */
   @StabilityInferred(parameters = 0)
   public abstract static class Wish {
      public Wish() {
      }

      /**
       * Leads to router.openExit, with no state change.
       */
      @StabilityInferred(parameters = 0)
      public static final class BackClicked extends NotificationsSettingsFeature.Wish {
         public static final NotificationsSettingsFeature.Wish.BackClicked INSTANCE = new NotificationsSettingsFeature.Wish.BackClicked();

         public BackClicked() {
            super();
         }
      }

      /**
       * Sets the new flag on every scratch entry whose code equals this code; equality uses both
       * fields.
       */
      @StabilityInferred(parameters = 0)
      public static final class ChangeNotificationMode extends NotificationsSettingsFeature.Wish {
         public final boolean enabled;
         public final String code;

         public ChangeNotificationMode(boolean enabled, String code) {
            super();
            this.enabled = enabled;
            this.code = code;
         }

         public final String getCode() {
            return this.code;
         }

         public final boolean isEnabled() {
            return this.enabled;
         }

         @Override
         public boolean equals(Object other) {
            if (this == other) {
               return true;
            } else if (!(other instanceof NotificationsSettingsFeature.Wish.ChangeNotificationMode)) {
               return false;
            } else {
               NotificationsSettingsFeature.Wish.ChangeNotificationMode that = (NotificationsSettingsFeature.Wish.ChangeNotificationMode)other;
               if (this.enabled != that.enabled) {
                  return false;
               } else {
                  return Objects.equals(this.code, that.code);
               }
            }
         }

         @Override
         public int hashCode() {
            return (this.enabled ? 1 : 0) * 31 + this.code.hashCode();
         }

         @Override
         public String toString() {
            return "ChangeNotificationMode(enabled=" + this.enabled + ", code=" + this.code + ")";
         }
      }

      /**
       * The bundle may be null, in which case restoreState falls back to loading from the
       * repository.
       */
      @StabilityInferred(parameters = 0)
      public static final class RestoreState extends NotificationsSettingsFeature.Wish {
         public final Bundle bundle;

         public RestoreState(Bundle bundle) {
            super();
            this.bundle = bundle;
         }

         public final Bundle getBundle() {
            return this.bundle;
         }
      }

      @StabilityInferred(parameters = 0)
      public static final class LoadNotifications extends NotificationsSettingsFeature.Wish {
         public static final NotificationsSettingsFeature.Wish.LoadNotifications INSTANCE = new NotificationsSettingsFeature.Wish.LoadNotifications();

         public LoadNotifications() {
            super();
         }
      }

      /**
       * Changes only the banner flag, through SettingsUpdated; nothing is sent to the repository.
       */
      @StabilityInferred(parameters = 0)
      public static final class SetNotificationsEnabled extends NotificationsSettingsFeature.Wish {
         public final boolean enabled;

         public SetNotificationsEnabled(boolean enabled) {
            super();
            this.enabled = enabled;
         }

         public final boolean getEnabled() {
            return this.enabled;
         }
      }

      /**
       * Applies the flag to every confirmed notification and sends the result as one update.
       */
      @StabilityInferred(parameters = 0)
      public static final class SetAllNotificationsEnabled extends NotificationsSettingsFeature.Wish {
         public final boolean enabled;

         public SetAllNotificationsEnabled(boolean enabled) {
            super();
            this.enabled = enabled;
         }

         public final boolean getEnabled() {
            return this.enabled;
         }
      }

      /**
       * Leads to router.exit, with no state change.
       */
      @StabilityInferred(parameters = 0)
      public static final class CloseClicked extends NotificationsSettingsFeature.Wish {
         public static final NotificationsSettingsFeature.Wish.CloseClicked INSTANCE = new NotificationsSettingsFeature.Wish.CloseClicked();

         public CloseClicked() {
            super();
         }
      }

      /**
       * Sends the given list as it is through updateNotifications, without merging it with either
       * the scratch or the confirmed list.
       */
      @StabilityInferred(parameters = 0)
      public static final class UpdateNotifications extends NotificationsSettingsFeature.Wish {
         public final List<Notification> notifications;

         public UpdateNotifications(List<Notification> notifications) {
            super();
            this.notifications = notifications;
         }

         public final List<Notification> getNotifications() {
            return this.notifications;
         }
      }
   }
}
