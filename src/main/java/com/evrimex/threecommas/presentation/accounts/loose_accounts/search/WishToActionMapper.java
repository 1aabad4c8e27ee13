/*
 * Wraps every Wish in a WishAction, so user intents enter the feature through the same Action type
 * as its other actions.
 */
package com.evrimex.threecommas.presentation.accounts.loose_accounts.search;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class WishToActionMapper extends Lambda<LooseAccountSearchFeature.Action>
        implements Function1<LooseAccountSearchFeature.Wish, LooseAccountSearchFeature.Action> {
    /**
     * Holds no state, so one shared instance handles all wishes.
     */
    public static final WishToActionMapper INSTANCE = new WishToActionMapper();

    public WishToActionMapper() {
        // Arity 1 for the Kotlin Lambda base.
        super(1);
    }

    @Override
    public final LooseAccountSearchFeature.Action invoke(LooseAccountSearchFeature.Wish it) {
        return new LooseAccountSearchFeature.Action.WishAction(it);
    }
}
