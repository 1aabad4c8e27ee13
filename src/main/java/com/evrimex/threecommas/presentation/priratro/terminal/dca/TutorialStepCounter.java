/*
 * Counts a tutorial's steps as the size of its description list.
 */
package com.evrimex.threecommas.presentation.priratro.terminal.dca;

import com.evrimex.threecommas.models.tutorials.Tutorial;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TutorialStepCounter extends Lambda<Integer> implements Function1<Tutorial, Integer> {
    public static final TutorialStepCounter INSTANCE = new TutorialStepCounter();

    public TutorialStepCounter() {
        super(1);
    }

    @Override
    public final Integer invoke(Tutorial it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // A tutorial with three descriptions gives 3, and an empty list gives 0.
        return Integer.valueOf(it.getDescriptions().size());
    }
}
