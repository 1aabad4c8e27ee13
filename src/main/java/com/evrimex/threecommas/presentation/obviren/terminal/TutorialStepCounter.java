/*
 * Counts a tutorial's descriptions and returns that count as a boxed Integer, through a shared
 * one-argument Kotlin function.
 */
package com.evrimex.threecommas.presentation.obviren.terminal;

import kotlin.jvm.functions.Function1;

import com.evrimex.threecommas.models.tutorials.Tutorial;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TutorialStepCounter extends Lambda<Integer> implements Function1<Tutorial, Integer> {
    public static final TutorialStepCounter INSTANCE;

    public TutorialStepCounter() {
        super(1);
    }

    static {
        // The instance is built in the static initializer, so INSTANCE is set once the class
        // loads.
        TutorialStepCounter tutorialStepCounter = new TutorialStepCounter();
        INSTANCE = tutorialStepCounter;
    }

    public final Integer invoke(Tutorial it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // A tutorial with no descriptions yields 0.
        return it.getDescriptions().size();
    }
}
