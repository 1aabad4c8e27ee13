/*
 * Wraps every deposit wish unchanged in a WishAction; the feature uses the shared instance as its
 * wish-to-action mapper, so the interactor receives each wish through that one action type.
 */
package com.evrimex.threecommas.presentation.transactions.deposit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class WishToActionMapper extends Lambda<DepositFeature.Action> implements Function1<DepositFeature.Wish, DepositFeature.Action> {
    public static final WishToActionMapper instance = new WishToActionMapper();

    public WishToActionMapper() {
        super(1);
    }

    @Override
    public final DepositFeature.Action invoke(DepositFeature.Wish wish) {
        return new DepositFeature.Action.WishAction(wish);
    }
}
