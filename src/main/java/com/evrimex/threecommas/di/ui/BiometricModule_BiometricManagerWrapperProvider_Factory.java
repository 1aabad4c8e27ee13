/*
 * Supplies BiometricManagerWrapperProvider through the plain javax Provider interface, reading the
 * activity from actProvider on every get(), so each call yields a new provider.
 */
package com.evrimex.threecommas.di.ui;

import androidx.fragment.app.FragmentActivity;

import javax.inject.Provider;

public final class BiometricModule_BiometricManagerWrapperProvider_Factory implements Provider {
    private final Provider<FragmentActivity> actProvider;

    public BiometricModule_BiometricManagerWrapperProvider_Factory(Provider<FragmentActivity> actProvider) {
        this.actProvider = actProvider;
    }

    @Override
    public BiometricModule.BiometricManagerWrapperProvider get() {
        return newInstance((FragmentActivity)this.actProvider.get());
    }

    public static BiometricModule_BiometricManagerWrapperProvider_Factory create(Provider<FragmentActivity> provider) {
        return new BiometricModule_BiometricManagerWrapperProvider_Factory(provider);
    }

    /**
     * Direct path used by get(); a caller already holding the activity can use it without a
     * Provider.
     */
    public static BiometricModule.BiometricManagerWrapperProvider newInstance(FragmentActivity activity) {
        return new BiometricModule.BiometricManagerWrapperProvider(activity);
    }
}
