/*
 * Builds a BiometricManagerWrapperProvider for Toothpick by resolving the FragmentActivity from
 * the scope it is given.
 */
package com.evrimex.threecommas.di.ui;

import androidx.fragment.app.FragmentActivity;

import toothpick.Factory;
import toothpick.Scope;

public final class BiometricModule$BiometricManagerWrapperProvider$$Factory implements
        Factory<BiometricModule.BiometricManagerWrapperProvider> {
    public BiometricModule$BiometricManagerWrapperProvider$$Factory() {
        super();
    }

    @Override
    public boolean hasProvidesSingletonInScopeAnnotation() {
        // Both annotation flags are false and getTargetScope returns its argument, so each call
        // builds a new provider in the caller's scope.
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
    public BiometricModule.BiometricManagerWrapperProvider createInstance(Scope scope) {
        Scope targetScope = this.getTargetScope(scope);
        // The scope or one of its parents must supply a FragmentActivity.
        FragmentActivity act = (FragmentActivity) targetScope.getInstance(FragmentActivity.class);
        return new BiometricModule.BiometricManagerWrapperProvider(act);
    }
}
