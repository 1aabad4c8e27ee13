/*
 * Maps each assistant state to a FlagAction for the DCA terminal, set to true exactly when the
 * assistant reports no errors.
 */
package com.evrimex.threecommas.presentation.priratro.terminal.dca;

import com.evrimex.threecommas.presentation.priratro.terminal.dca.assistant.AssistantFeature;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import io.reactivex.ObservableSource;

public final class AssistantStateMapper extends Lambda<ObservableSource<? extends DcaBotTerminalFeature.Action>> implements Function1<AssistantFeature.State, ObservableSource<? extends DcaBotTerminalFeature.Action>> {
    /**
     * Holds no state, so one shared instance serves every call.
     */
    public static final AssistantStateMapper INSTANCE = new AssistantStateMapper();

    public AssistantStateMapper() {
        super(1);
    }

    @Override
    public final ObservableSource<? extends DcaBotTerminalFeature.Action> invoke(AssistantFeature.State it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // An empty error collection gives FlagAction(true), and a single error gives
        // FlagAction(false).
        return new DcaBotTerminalFeature.Action.FlagAction(it.getErrors().isEmpty()).toObservable();
    }
}
