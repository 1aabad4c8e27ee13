/*
 * Acts as the feature's wish-to-action step. Every intent sent in is wrapped unchanged, leaving
 * the Actor to unwrap it and pick a handler by intent type.
 */
package com.evrimex.threecommas.presentation.accounts.list;

import com.evrimex.threecommas.presentation.accounts.list.AccountsListFeature.Action;
import com.evrimex.threecommas.presentation.accounts.list.AccountsListFeature.Intent2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Maps wishes (user intents) to actions.
 */
public final class WishToActionMapper extends Lambda<Action> implements Function1<Intent2, Action> {
    public static final WishToActionMapper INSTANCE = new WishToActionMapper();

    @Override
    public final Action invoke(Intent2 it) {
        return new Action.Wish(it);
    }

    public WishToActionMapper() {
        super(1);
    }
}
