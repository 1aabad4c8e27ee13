package app.priratro.gridbot;

import kotlin.jvm.functions.Function1;

import com.evrimex.threecommas.presentation.priratro.bots.delegates.DcaBotAdapterDelegateDeps;
import com.evrimex.threecommas.presentation.utils.ExtensionsKt;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.disposables.CompositeDisposable;

import kotlin.Unit;

public final class DcaBotAdapterDelegateFactory {
    /**
     * Builds a new DcaBotAdapterDelegate on each call from the given paddings, subscriptions and click
     * handler, plus a new DcaBotAdapterDelegateDeps.
     */
    public static final <UiEvent extends Object> DcaBotAdapterDelegate<UiEvent> createDelegate(int startPadding, int endPadding, CompositeDisposable subscriptions, Function1<? super UiEvent, Unit> onClick) {
        Intrinsics.checkNotNullParameter(subscriptions, "subscriptions");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        DcaBotAdapterDelegate gridBotNet = new DcaBotAdapterDelegate(startPadding, endPadding, subscriptions, onClick, new DcaBotAdapterDelegateDeps());
        return gridBotNet;
    }

    // Substitutes the default paddings for the arguments flagged in the mask.
    public static DcaBotAdapterDelegate createDelegate$default(int startPadding, int endPadding, CompositeDisposable subscriptions, Function1 onClick, int mask, Object marker) {
        // Bit 1 of mask replaces startPadding with 16dp in pixels, and bit 2 does the same for
        // endPadding. A mask of 3 replaces both; 0 keeps the caller's values.
        if ((mask & 1) != 0) {
            startPadding = ExtensionsKt.dpToPx(16);
        }
        if ((mask & 2) != 0) {
            endPadding = ExtensionsKt.dpToPx(16);
        }
        return createDelegate(startPadding, endPadding, subscriptions, onClick);
    }
}
