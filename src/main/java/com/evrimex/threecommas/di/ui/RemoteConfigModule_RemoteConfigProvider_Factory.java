package com.evrimex.threecommas.di.ui;

import firebaseconfig.FirebaseConfig;

import javax.inject.Provider;

/**
 * Reads FirebaseConfig from its provider on each get(). newInstance is the direct path when a
 * FirebaseConfig is already at hand.
 */
public final class RemoteConfigModule_RemoteConfigProvider_Factory implements Provider {
    private final Provider<FirebaseConfig> firebaseConfigProvider;

    public RemoteConfigModule_RemoteConfigProvider_Factory(Provider<FirebaseConfig> firebaseConfigProvider) {
        this.firebaseConfigProvider = firebaseConfigProvider;
    }

    @Override
    public RemoteConfigModule.RemoteConfigProvider get() {
        return newInstance((FirebaseConfig)this.firebaseConfigProvider.get());
    }

    public static RemoteConfigModule_RemoteConfigProvider_Factory create(Provider<FirebaseConfig> provider) {
        return new RemoteConfigModule_RemoteConfigProvider_Factory(provider);
    }

    public static RemoteConfigModule.RemoteConfigProvider newInstance(FirebaseConfig firebaseConfig) {
        return new RemoteConfigModule.RemoteConfigProvider(firebaseConfig);
    }
}
