/*
 * Maps a Tutorial to the number of its descriptions, boxed as an Integer. A tutorial with an empty
 * description list gives 0.
 */
package com.evrimex.threecommas.presentation.brabelio.currencies.list;

import kotlin.jvm.functions.Function1;

import com.evrimex.threecommas.models.tutorials.Tutorial;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TutorialSizeMapper extends Lambda<Integer> implements Function1<Tutorial, Integer> {
    public static final TutorialSizeMapper INSTANCE = new TutorialSizeMapper();

    public TutorialSizeMapper() {
        super(1);
    }

    @Override
    public final Integer invoke(Tutorial tutorial) {
        Intrinsics.checkNotNullParameter(tutorial, "it");
        return Integer.valueOf(tutorial.getDescriptions().size());
    }
}
