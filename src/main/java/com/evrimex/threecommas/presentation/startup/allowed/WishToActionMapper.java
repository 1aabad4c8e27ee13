/*
 * Wraps every wish unchanged in Action.WishAction, so AuthActor handles user requests and internal
 * screen actions as one Action type; the feature constructor uses the shared instance.
 */
package com.evrimex.threecommas.presentation.startup.allowed;

import com.evrimex.threecommas.presentation.startup.allowed.AllowedAuthorizationFeature.Action;
import com.evrimex.threecommas.presentation.startup.allowed.AllowedAuthorizationFeature.Wish;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class WishToActionMapper extends Lambda<Action> implements Function1<Wish, Action> {
    public static final WishToActionMapper instance = new WishToActionMapper();

    public WishToActionMapper() {
        super(1);
    }

    @Override
    public final Action invoke(Wish it) {
        return new Action.WishAction(it);
    }
}
