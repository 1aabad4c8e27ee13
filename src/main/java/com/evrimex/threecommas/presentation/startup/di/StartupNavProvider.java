/*
 * Supplies the startup flow's Cicerone Navigator to injection. Each get call builds a new
 * StartupNavigator from the injected activity and dialog helper, bound to the startup fragment
 * container.
 */
package com.evrimex.threecommas.presentation.startup.di;

import androidx.fragment.app.FragmentActivity;

import com.evrimex.threecommas.R;
import com.evrimex.threecommas.presentation.base.DialogUtils;

import javax.inject.Inject;
import javax.inject.Provider;

import com.github.terrakok.cicerone.Navigator;

import app.startup.StartupNavigator;

public final class StartupNavProvider implements Provider<Navigator> {
    public final FragmentActivity activity;
    public final DialogUtils dialogs;

    @Inject
    public StartupNavProvider(FragmentActivity fragmentActivity, DialogUtils dialogUtils) {
        this.activity = fragmentActivity;
        this.dialogs = dialogUtils;
    }

    @Override // javax.inject.Provider
    public Navigator get() {
        // The container id must exist in the activity's layout for fragment transactions to land
        // anywhere.
        return new StartupNavigator(this.activity, R.id.startup_fragment_container, this.dialogs);
    }
}
