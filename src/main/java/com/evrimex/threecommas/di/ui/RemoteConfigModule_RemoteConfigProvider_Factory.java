/*
 * Supplies RemoteConfigProvider through the plain javax Provider interface, feeding each new
 * instance whatever firebaseConfigProvider returns at that moment.
 */
package com.evrimex.threecommas.di.ui;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import javax.inject.Provider;

/**
 * Reads FirebaseRemoteConfig from its provider on each get(). newInstance is the direct path when a
 * FirebaseRemoteConfig is already at hand.
 */
public final class RemoteConfigModule_RemoteConfigProvider_Factory implements Provider {
    private final Provider<FirebaseRemoteConfig> firebaseConfigProvider;

    public RemoteConfigModule_RemoteConfigProvider_Factory(Provider<FirebaseRemoteConfig> firebaseConfigProvider) {
        this.firebaseConfigProvider = firebaseConfigProvider;
    }

    @Override
    public RemoteConfigModule.RemoteConfigProvider get() {
        // A null from firebaseConfigProvider surfaces as the RemoteConfigProvider constructor's
        // not-null failure, not here.
        return newInstance((FirebaseRemoteConfig)this.firebaseConfigProvider.get());
    }

    /**
     * create only stores the provider; nothing is read until get().
     */
    public static RemoteConfigModule_RemoteConfigProvider_Factory create(Provider<FirebaseRemoteConfig> provider) {
        return new RemoteConfigModule_RemoteConfigProvider_Factory(provider);
    }

    /**
     * The result wraps firebaseConfig but builds no RemoteConfigImpl until its own get() is
     * called.
     */
    public static RemoteConfigModule.RemoteConfigProvider newInstance(FirebaseRemoteConfig firebaseConfig) {
        return new RemoteConfigModule.RemoteConfigProvider(firebaseConfig);
    }
}
