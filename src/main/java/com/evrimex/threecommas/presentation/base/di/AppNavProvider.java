/*
 * Supplies Cicerone with navigators for the injected activity: each get() call builds a new
 * AppNavigator over that activity's support fragment manager, with container id -1, passing the
 * injected DialogUtils on for error messages.
 */
package com.evrimex.threecommas.presentation.base.di;

import androidx.fragment.app.FragmentActivity;

import com.evrimex.threecommas.presentation.base.DialogUtils;
import com.evrimex.threecommas.presentation.base.nav.AppNavigator;

import javax.inject.Inject;
import javax.inject.Provider;

import com.github.terrakok.cicerone.Navigator;

public final class AppNavProvider implements Provider<Navigator> {
    public final FragmentActivity act;
    public final DialogUtils dialogs;

    @Inject
    public AppNavProvider(FragmentActivity act, DialogUtils dialogs) {
        this.act = act;
        this.dialogs = dialogs;
    }

    @Override
    public Navigator get() {
        return new AppNavigator(act, act.getSupportFragmentManager(), -1, dialogs);
    }
}
