/*
 * Builds one Cicerone navigation instance around a new ScreenRouter when the module is
 * constructed, then binds the Cicerone, its router and its NavigatorHolder as scope singletons, so
 * every injection point in the scope shares the same navigation objects.
 */
package com.evrimex.threecommas.di.ui;

import androidx.compose.runtime.internal.StabilityInferred;

import com.github.terrakok.cicerone.Cicerone;
import com.github.terrakok.cicerone.NavigatorHolder;

import toothpick.config.Module;
import toothpick.config.Binding;

import kotlin.jvm.internal.Intrinsics;

import app.nav.ScreenRouter;

@StabilityInferred(parameters = 0)
public final class AppNavigationModule extends Module {
	public static final int $stable = 0;

	public AppNavigationModule() {
		ScreenRouter router = new ScreenRouter();

		final Cicerone cicerone = Cicerone.Companion.create(router);

		Binding binding = this.bind(Cicerone.class);
		Intrinsics.checkNotNullExpressionValue(binding, "bind(T::class.java)");
		binding.toProviderInstance(() -> cicerone).providesSingletonInScope();
		binding = this.bind(ScreenRouter.class);
		Intrinsics.checkNotNullExpressionValue(binding, "bind(T::class.java)");
		// The cast holds because the Cicerone was created with a ScreenRouter, so getRouter
		// returns that same router.
		binding.toProviderInstance(() -> (ScreenRouter) cicerone.getRouter()).providesSingletonInScope();
		binding = this.bind(NavigatorHolder.class);
		Intrinsics.checkNotNullExpressionValue(binding, "bind(T::class.java)");
		binding.toProviderInstance(() -> cicerone.getNavigatorHolder()).providesSingletonInScope();
	}
}
