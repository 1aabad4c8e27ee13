package com.evrimex.threecommas.presentation.startup.splash;

import android.os.Bundle;
import android.view.View;

import androidx.compose.runtime.internal.StabilityInferred;

import com.evrimex.threecommas.di.scopes.screens.SplashFeatureScope;
import com.evrimex.threecommas.presentation.base.MviCoreBindingFragment;
import com.evrimex.threecommas.presentation.base.nav.AppNavigator;

import javax.inject.Inject;

import io.reactivex.disposables.Disposable;

import ui.binding.FragmentSplashBinding;

/**
 * The first screen: shows the splash while SplashFeature decides where the user goes (welcome or
 * sign-in, passcode, or the main screen). The start parameters it was opened with go to the
 * feature once, when the screen is first created.
 */
@StabilityInferred(parameters = 0)
public final class SplashFragment extends MviCoreBindingFragment<Object, Object, FragmentSplashBinding> {
    @Inject
    public SplashFeature feature;

    public SplashFragment() {
        super(FragmentSplashBinding::inflate);
    }

    @Override
    protected int getLayoutRes() {
        return -1;
    }

    @Override
    protected Disposable getFeatureDisposable() {
        return feature;
    }

    @Override
    protected Object getFeatureScopeName() {
        return SplashFeatureScope.class;
    }

    /** The splash shows nothing that the feature's state changes. */
    @Override
    public void accept(Object viewModel) {
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (savedInstanceState == null) {
            feature.accept(new SplashFeature.Wish.InitFeatureWish(AppNavigator.helpers.getNavigationData(this)));
        }
    }
}
