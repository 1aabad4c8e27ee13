/*
 * Binds BillingInteractor to BillingInteractorImpl, kept as one shared instance within each scope
 * that installs this module.
 */
package com.evrimex.threecommas.di.root;

import androidx.compose.runtime.internal.StabilityInferred;

import com.evrimex.threecommas.interactors.BillingInteractorImpl;

import app.interactors.BillingInteractor;

import toothpick.config.Binding;
import toothpick.config.Module;

@StabilityInferred(parameters = 0)
public final class BillingModule extends Module {
    {
        Binding kBind = this.bind(BillingInteractor.class);

        Binding.BoundStateForClassBinding bkBind = kBind.to(BillingInteractorImpl.class);

        bkBind.singletonInScope();
    }
}
