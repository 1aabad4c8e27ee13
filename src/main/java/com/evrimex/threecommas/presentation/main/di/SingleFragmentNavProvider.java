/*
 * Supplies a Cicerone Navigator for injection, built as a SingleFragmentNavigator over the
 * injected activity and dialog helper. Unlike the main provider, it takes no fragment manager and
 * targets only the single-fragment container. get() builds a new navigator on each call.
 */
package com.evrimex.threecommas.presentation.main.di;

import androidx.fragment.app.FragmentActivity;

import com.evrimex.threecommas.R;
import com.evrimex.threecommas.presentation.base.DialogUtils;

import kotlin.jvm.internal.Intrinsics;

import javax.inject.Inject;
import javax.inject.Provider;

import com.github.terrakok.cicerone.Navigator;

import injection.SingleFragmentNavigator;

public final class SingleFragmentNavProvider implements Provider<Navigator> {

    public final FragmentActivity activity;
    public final DialogUtils dialogs;

    @Inject
    public SingleFragmentNavProvider(FragmentActivity act, DialogUtils dialogs) {
        Intrinsics.checkNotNullParameter(act, "act");
        Intrinsics.checkNotNullParameter(dialogs, "dialogs");
        this.activity = act;
        this.dialogs = dialogs;
    }

    @Override
    public Navigator get() {
        return new SingleFragmentNavigator(activity, R.id.single_fragment_container, dialogs);
    }
}
