/*
 * Builds a FeatureToggleRepositoryProvider for Toothpick from the ForApp-qualified Context and the
 * RemoteConfig found in the given scope.
 */
package com.evrimex.threecommas.di.ui;

import android.content.Context;

import toothpick.Factory;
import toothpick.Scope;

import remoteconfig.RemoteConfig;

public final class RemoteConfigModule$FeatureToggleRepositoryProvider$$Factory implements
        Factory<RemoteConfigModule.FeatureToggleRepositoryProvider> {
    public RemoteConfigModule$FeatureToggleRepositoryProvider$$Factory() {
        super();
    }

    @Override
    public boolean hasProvidesSingletonInScopeAnnotation() {
        // No singleton flag and no scope annotation, so each call builds a new provider in the
        // caller's scope.
        return false;
    }

    @Override
    public boolean hasScopeAnnotation() {
        return false;
    }

    @Override
    public Scope getTargetScope(Scope scope) {
        return scope;
    }

    @Override
    public RemoteConfigModule.FeatureToggleRepositoryProvider createInstance(Scope scope) {
        Scope targetScope = this.getTargetScope(scope);
        // The Context lookup is by qualifier name, so it only finds a Context bound under that
        // exact ForApp name.
        return new RemoteConfigModule.FeatureToggleRepositoryProvider((Context)targetScope.getInstance(Context.class, "com.evrimex.threecommas.di.qualifiers.ForApp"), (RemoteConfig)targetScope.getInstance(RemoteConfig.class));
    }
}
