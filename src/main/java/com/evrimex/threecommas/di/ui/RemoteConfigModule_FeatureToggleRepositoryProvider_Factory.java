/*
 * Supplies FeatureToggleRepositoryProvider through the plain javax Provider interface, reading
 * both ctxProvider and remoteConfigProvider on every get(), so it shares instances only as far as
 * those providers do.
 */
package com.evrimex.threecommas.di.ui;

import android.content.Context;

import javax.inject.Provider;

import remoteconfig.RemoteConfig;

public final class RemoteConfigModule_FeatureToggleRepositoryProvider_Factory implements Provider {
    private final Provider<Context> ctxProvider;
    private final Provider<RemoteConfig> remoteConfigProvider;

    public RemoteConfigModule_FeatureToggleRepositoryProvider_Factory(Provider<Context> ctxProvider, Provider<RemoteConfig> remoteConfigProvider) {
        this.ctxProvider = ctxProvider;
        this.remoteConfigProvider = remoteConfigProvider;
    }

    @Override
    public RemoteConfigModule.FeatureToggleRepositoryProvider get() {
        return newInstance((Context)this.ctxProvider.get(), (RemoteConfig)this.remoteConfigProvider.get());
    }

    /**
     * create only wraps the two providers; neither is read until get().
     */
    public static RemoteConfigModule_FeatureToggleRepositoryProvider_Factory create(Provider<Context> contextProvider, Provider<RemoteConfig> configProvider) {
        return new RemoteConfigModule_FeatureToggleRepositoryProvider_Factory(contextProvider, configProvider);
    }

    /**
     * Direct construction path; a null context or remoteConfig is rejected by the provider's
     * not-null checks.
     */
    public static RemoteConfigModule.FeatureToggleRepositoryProvider newInstance(Context context, RemoteConfig remoteConfig) {
        return new RemoteConfigModule.FeatureToggleRepositoryProvider(context, remoteConfig);
    }
}
