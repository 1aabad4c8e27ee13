/*
 * Builds grid-bot list adapter delegates. The typed factory rejects null subscriptions or click
 * handlers and pairs the given paddings with a new GridBotAdapterDelegateDeps. The
 * default-argument bridge fills in omitted paddings before calling that factory.
 */
package app.priratro.gridbot;

import kotlin.jvm.functions.Function1;

import com.evrimex.threecommas.presentation.priratro.bots.delegates.GridBotAdapterDelegateDeps;
import com.evrimex.threecommas.presentation.utils.ExtensionsKt;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.disposables.CompositeDisposable;

import kotlin.Unit;

public final class GridBotDelegates {
   public static final <UiEvent> GridBotAdapterDelegate<UiEvent> createGridBotDelegate(int paddingStart, int paddingEnd, CompositeDisposable subscriptions, Function1<? super UiEvent, Unit> onClick) {
      Intrinsics.checkNotNullParameter(subscriptions, "subscriptions");
      Intrinsics.checkNotNullParameter(onClick, "onClick");
      // Each call creates its own GridBotAdapterDelegateDeps, so delegates built here never share
      // a deps instance.
      return new GridBotAdapterDelegate<>(paddingStart, paddingEnd, subscriptions, onClick, new GridBotAdapterDelegateDeps());
   }

   // Default-argument bridge: set bits in mask select the default 16dp paddings.
   public static GridBotAdapterDelegate createGridBotDelegate$default(int paddingStart, int paddingEnd, CompositeDisposable subscriptions, Function1 onClick, int mask, Object marker) {
      // For example, mask 3 replaces both paddings with dpToPx(16), while mask 2 keeps the
      // caller's start padding and replaces only the end.
      if ((mask & 1) != 0) {
         paddingStart = ExtensionsKt.dpToPx(16);
      }

      if ((mask & 2) != 0) {
         paddingEnd = ExtensionsKt.dpToPx(16);
      }

      return createGridBotDelegate(paddingStart, paddingEnd, subscriptions, onClick);
   }
}
