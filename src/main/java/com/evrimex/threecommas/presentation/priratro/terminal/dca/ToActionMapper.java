/*
 * Feeds a Wish into the terminal's action stream by wrapping it in a WishAction, so wishes and
 * other actions share one type.
 */
package com.evrimex.threecommas.presentation.priratro.terminal.dca;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ToActionMapper extends Lambda<DcaBotTerminalFeature.Action> implements Function1<DcaBotTerminalFeature.Wish, DcaBotTerminalFeature.Action> {
    public static final ToActionMapper INSTANCE = new ToActionMapper();

    public ToActionMapper() {
        super(1);
    }

    @Override
    public final DcaBotTerminalFeature.Action invoke(DcaBotTerminalFeature.Wish it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // The wish is stored unchanged. Nothing here branches on which kind of wish it is.
        return new DcaBotTerminalFeature.Action.WishAction(it);
    }
}
