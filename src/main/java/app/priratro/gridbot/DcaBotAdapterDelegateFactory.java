package app.priratro.gridbot;

import bu.l_2;

import com.evrimex.threecommas.presentation.priratro.bots.delegates.DcaBotAdapterDelegateDeps;
import com.evrimex.threecommas.presentation.utils.ExtensionsKt;

import cu.t_2;

import ms.b_2;

import pt.e0_2;

public final class DcaBotAdapterDelegateFactory {
    /**
     * Builds a new GridBotNet on each call from the given paddings, subscriptions and click
     * handler, plus a new DcaBotAdapterDelegateDeps.
     */
    public static final <UiEvent extends Object> GridBotNet<UiEvent> createDelegate(int startPadding, int endPadding, b_2 subscriptions, l_2<? super UiEvent, e0_2> onClick) {
        t_2.i(subscriptions, "subscriptions");
        t_2.i(onClick, "onClick");
        GridBotNet gridBotNet = new GridBotNet(startPadding, endPadding, subscriptions, onClick, new DcaBotAdapterDelegateDeps());
        return gridBotNet;
    }

    // Substitutes the default paddings for the arguments flagged in the mask.
    public static GridBotNet createDelegate$default(int startPadding, int endPadding, b_2 subscriptions, l_2 onClick, int mask, Object marker) {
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
