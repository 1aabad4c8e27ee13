/*
 * Turns each incoming Wish into an ExecuteAction that wraps it unchanged, for MVICore's
 * BaseFeature. SplashActor then handles external wishes and the wishes ActionMapper creates
 * through the same action type.
 */
package com.evrimex.threecommas.presentation.startup.splash;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class WishToAction extends Lambda<SplashFeature.Action> implements Function1<SplashFeature.Wish, SplashFeature.Action> {

    public final static WishToAction INSTANCE = new WishToAction();

    public WishToAction() {
        super(1);
    }

    @NotNull
    @Override
    public final SplashFeature.Action invoke(@NotNull SplashFeature.Wish it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return new SplashFeature.Action.ExecuteAction(it);
    }
}
