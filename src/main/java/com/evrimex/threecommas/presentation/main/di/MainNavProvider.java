/*
 * Supplies a Cicerone Navigator for injection by building a MainNavigator from the injected
 * activity, fragment manager and dialog helper. The constructor rejects null for all three and
 * stores them in fields.
 */
package com.evrimex.threecommas.presentation.main.di;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.evrimex.threecommas.R;
import com.evrimex.threecommas.presentation.base.DialogUtils;

import kotlin.jvm.internal.Intrinsics;

import javax.inject.Inject;
import javax.inject.Provider;

import app.main.navigation.MainNavigator;

import com.github.terrakok.cicerone.Navigator;

public final class MainNavProvider implements Provider<Navigator> {

    public final FragmentActivity activity;
    public final FragmentManager fragmentManager;
    public final DialogUtils dialogs;

    @Inject
    public MainNavProvider(FragmentActivity act, FragmentManager fragmentManager, DialogUtils dialogs) {
        Intrinsics.checkNotNullParameter(act, "act");
        Intrinsics.checkNotNullParameter(fragmentManager, "fragmentManager");
        Intrinsics.checkNotNullParameter(dialogs, "dialogs");
        this.activity = act;
        this.fragmentManager = fragmentManager;
        this.dialogs = dialogs;
    }

    @Override
    public Navigator get() {
        // A new navigator is built on every call, so callers never share one. The single-fragment
        // container id is passed before the main container id.
        return new MainNavigator(
                activity,
                R.id.single_fragment_container,
                fragmentManager,
                dialogs,
                R.id.main_fragment_container
        );
    }
}
