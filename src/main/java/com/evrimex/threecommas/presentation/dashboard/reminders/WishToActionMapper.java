/*
 * Wraps every view wish unchanged in a WishAction, the path by which wishes reach the Actor.
 * RemindersFeature passes this shared INSTANCE to BaseFeature.
 */
package com.evrimex.threecommas.presentation.dashboard.reminders;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class WishToActionMapper extends Lambda<RemindersFeature.Action>
        implements Function1<RemindersFeature.Wish, RemindersFeature.Action> {
    public static final WishToActionMapper INSTANCE = new WishToActionMapper();

    public WishToActionMapper() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public final RemindersFeature.Action invoke(RemindersFeature.Wish it) {
        return new RemindersFeature.Action.WishAction(it);
    }
}
