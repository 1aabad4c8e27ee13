/*
 * Wires remote configuration and feature toggles: the FirebaseRemoteConfig instance is bound
 * directly, RemoteConfigProvider wraps it as RemoteConfig, and FeatureToggleRepositoryProvider
 * combines that RemoteConfig with local feature prefs over the ForApp Context to produce
 * FeatureOverrides. Both provider bindings are scope singletons, so FeatureOverrides needs
 * RemoteConfig to be resolvable in the same scope chain.
 */
package com.evrimex.threecommas.di.ui;

import android.content.Context;

import androidx.compose.runtime.internal.StabilityInferred;

import com.evrimex.threecommas.di.qualifiers.ForApp;

import commas.feature_toggle.impl.FeatureToggleRepositoryImpl;
import commas.firebase.config.impl.RemoteConfigImpl;

import toothpick.config.Module;
import toothpick.config.Binding;


import prefs.LocalFeaturePrefs;

import app.features.FeatureOverrides;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import javax.inject.Inject;
import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

import remoteconfig.RemoteConfig;

@StabilityInferred(parameters = 0)
public final class RemoteConfigModule extends Module {
	public static final int $stable = 0;

	public RemoteConfigModule() {
		// FirebaseRemoteConfig.getInstance() runs once, when this module is constructed, not lazily on
		// first injection.
		Binding binding = this.bind(FirebaseRemoteConfig.class);
		Intrinsics.checkNotNullExpressionValue(binding, "bind(T::class.java)");
		// toInstance binds this exact object, so every FirebaseRemoteConfig injection in the scope
		// gets it, and RemoteConfigProvider wraps it.
		binding.toInstance(FirebaseRemoteConfig.getInstance());
		// RemoteConfig is a singleton, so FeatureOverrides and every other consumer share one
		// RemoteConfigImpl over the bound FirebaseRemoteConfig.
		Binding provider = this.bind(RemoteConfig.class);
		Intrinsics.checkNotNullExpressionValue(provider, "bind(T::class.java)");
		// Toothpick builds RemoteConfigProvider itself, injecting the FirebaseRemoteConfig bound
		// above.
		Binding.BoundStateForProviderClassBinding provider_any = provider.toProvider(RemoteConfigProvider.class);
		Intrinsics.checkNotNullExpressionValue(provider_any, "this.bind<T>().toProvider(TProv::class.java)");
		provider_any.providesSingletonInScope();
		provider = this.bind(FeatureOverrides.class);
		Intrinsics.checkNotNullExpressionValue(provider, "bind(T::class.java)");
		provider_any = provider.toProvider(FeatureToggleRepositoryProvider.class);
		Intrinsics.checkNotNullExpressionValue(provider_any, "this.bind<T>().toProvider(TProv::class.java)");
		// FeatureOverrides is a scope singleton too, so the provider's get() runs once per scope
		// and its LocalFeaturePrefs is shared by all consumers.
		provider_any.providesSingletonInScope();
	}

	@StabilityInferred(parameters = 0)
	public static final class FeatureToggleRepositoryProvider implements Provider<FeatureOverrides> {
		public static final int $stable = 8;
		private final Context ctx;
		private final RemoteConfig remoteConfig;

		@Inject
		public FeatureToggleRepositoryProvider(@ForApp final Context ctx, final RemoteConfig remoteConfig) {
			Intrinsics.checkNotNullParameter(ctx, "ctx");
			Intrinsics.checkNotNullParameter(remoteConfig, "remoteConfig");
			this.ctx = ctx;
			this.remoteConfig = remoteConfig;
		}

		@Override
		public FeatureOverrides get() {
			// Each call builds new LocalFeaturePrefs and repository objects; only the singleton
			// binding keeps one per scope.
			return (new FeatureToggleRepositoryImpl(new LocalFeaturePrefs(this.ctx), this.remoteConfig));
		}
	}

	/**
	 * Wraps the bound FirebaseRemoteConfig in a new RemoteConfigImpl per get(). It is shared only
	 * through the singleton binding.
	 */
	@StabilityInferred(parameters = 0)
	public static final class RemoteConfigProvider implements Provider<RemoteConfig> {
		public static final int $stable = 8;
		private final FirebaseRemoteConfig firebaseConfig;

		@Inject
		public RemoteConfigProvider(final FirebaseRemoteConfig firebaseConfig) {
			// A null FirebaseRemoteConfig fails here, before any RemoteConfigImpl is built.
			Intrinsics.checkNotNullParameter(firebaseConfig, "firebaseConfig");
			this.firebaseConfig = firebaseConfig;
		}

		@Override
		public RemoteConfig get() {
			return (new RemoteConfigImpl(this.firebaseConfig));
		}
	}
}
