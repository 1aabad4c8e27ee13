/*
 * Binds the biometric pieces for a scope that supplies a FragmentActivity: BiometricManagerWrapper
 * comes from a provider class built with that activity, and BiometricInteractor is bound to its
 * own class.
 */
package com.evrimex.threecommas.di.ui;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.fragment.app.FragmentActivity;

import com.evrimex.threecommas.interactors.BiometricInteractor;
import com.evrimex.threecommas.wrappers.BiometricManagerWrapper;

import toothpick.config.Module;
import toothpick.config.Binding;

import javax.inject.Inject;
import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

@StabilityInferred(parameters = 0)
public final class BiometricModule extends Module {
	public static final int $stable = 0;

	/**
	 * BiometricManagerWrapper goes through a provider because it needs a FragmentActivity.
	 * providesSingletonInScope() makes the binding hand out one shared wrapper instead of a new one per request.
	 */
	public BiometricModule() {
		Binding binding = this.bind(BiometricManagerWrapper.class);
		Intrinsics.checkNotNullExpressionValue(binding, "bind(T::class.java)");
		Binding.BoundStateForProviderClassBinding provider = binding.toProvider(BiometricManagerWrapperProvider.class);
		Intrinsics.checkNotNullExpressionValue(provider, "this.bind<T>().toProvider(TProv::class.java)");
		provider.providesSingletonInScope();
		binding = this.bind(BiometricInteractor.class);
		Intrinsics.checkNotNullExpressionValue(binding, "bind(T::class.java)");
		// With no target class, singletonInScope keeps one BiometricInteractor per scope, built by
		// Toothpick from the class itself.
		binding.singletonInScope();
	}

	/**
	 * Keeps the injected activity and builds a new wrapper on every get(); sharing comes only from
	 * the module's providesSingletonInScope binding.
	 */
	public static final class BiometricManagerWrapperProvider implements Provider<BiometricManagerWrapper> {
		private final FragmentActivity act;

		@Inject
		public BiometricManagerWrapperProvider(final FragmentActivity act) {
			// A null activity fails here, when the provider is constructed, before any wrapper is
			// requested.
			Intrinsics.checkNotNullParameter(act, "act");
			this.act = act;
		}

		@Override
		public BiometricManagerWrapper get() {
			return new BiometricManagerWrapper(this.act);
		}
	}
}
