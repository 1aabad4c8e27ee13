/*
 * Binds AuthInteractor to AuthInteractorImpl, kept as one shared instance within each scope that
 * installs this module.
 */
package com.evrimex.threecommas.di.root;

import androidx.compose.runtime.internal.StabilityInferred;

import auth.AuthInteractor;

import com.evrimex.threecommas.interactors.AuthInteractorImpl;

import toothpick.config.Binding;
import toothpick.config.Module;

@StabilityInferred(parameters = 0)
public final class AuthModule extends Module {
    {
        Binding kBind = this.bind(AuthInteractor.class);

        Binding.BoundStateForClassBinding bkBind = kBind.to(AuthInteractorImpl.class);

        bkBind.singletonInScope();
    }
}
