package com.evrimex.threecommas.di.ui;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Resolves FirebaseRemoteConfig from the passed scope and returns a new RemoteConfigProvider on each
 * call. Without a scope annotation, getTargetScope returns its argument as is.
 */
public final class RemoteConfigModule$RemoteConfigProvider$$Factory implements
        Factory<RemoteConfigModule.RemoteConfigProvider> {
    public RemoteConfigModule$RemoteConfigProvider$$Factory() {
        super();
    }

    @Override
    public boolean hasProvidesSingletonInScopeAnnotation() {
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
    public RemoteConfigModule.RemoteConfigProvider createInstance(Scope scope) {
        Scope targetScope = this.getTargetScope(scope);
        FirebaseRemoteConfig firebaseConfig = (FirebaseRemoteConfig)targetScope.getInstance(FirebaseRemoteConfig.class);
        return new RemoteConfigModule.RemoteConfigProvider(firebaseConfig);
    }
}
