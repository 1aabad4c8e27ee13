/*
 * Wraps each Wish unchanged in Action.Execute, so SharingFeature's Actor gets UI wishes and
 * startup SaveRefCode actions through one Action type. It tells the two apart by subclass.
 */
package com.evrimex.threecommas.presentation.sharing;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class WishToAction extends Lambda<SharingFeature.Action> implements Function1<SharingFeature.Wish, SharingFeature.Action> {
    public static final WishToAction INSTANCE = new WishToAction();

    public WishToAction() {
        super(1);
    }

    @Override
    public final SharingFeature.Action invoke(SharingFeature.Wish it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return new SharingFeature.Action.Execute(it);
    }
}
