package com.evrimex.threecommas.presentation.main;

import android.os.Bundle;
import android.view.View;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.lifecycle.Lifecycle;

import com.evrimex.threecommas.R;
import com.evrimex.threecommas.di.scopes.screens.MainFeatureScope;
import com.evrimex.threecommas.presentation.base.MviCoreBindingFragment;
import com.evrimex.threecommas.presentation.base.nav.AppNavigator;
import com.evrimex.threecommas.presentation.singlefragment.SingleFragmentActivity;
import com.evrimex.threecommas.presentation.singlefragment.SingleFragmentFeature;

import com.github.terrakok.cicerone.Navigator;
import com.github.terrakok.cicerone.NavigatorHolder;

import commas.api.monolith.presentation.base.nav.NavigationData;
import commas.api.monolith.presentation.main.MainNavData;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import app.main.navigation.ViewModel;

import ui.binding.FragmentMainBinding;

/**
 * The main screen: the bottom navigation and the container of its five tabs (dashboard, news,
 * currencies, trades, bots). A tapped item goes to MainFeature, which switches the tab through the
 * router; while this screen is shown, the router's commands go to its inner navigator
 * (MainNavigator), else to the activity's.
 */
@StabilityInferred(parameters = 0)
public final class MainFragment extends MviCoreBindingFragment<MainFeature.Wish, ViewModel, FragmentMainBinding> {
    public MainFeature feature;
    public NavigatorHolder navigatorHolder;
    public Navigator navigatorInner;
    public Navigator navigatorOuter;
    /** Sent once the inner navigator is the holder's, so that its first tab goes into this screen. */
    public MainFeature.Wish.InitFeature pendingInit;

    public MainFragment() {
        super(FragmentMainBinding::inflate);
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
        return MainFeatureScope.class;
    }

    /**
     * MainFeature lives in the MainFeatureScope that every main screen shares: a main screen replaced
     * by another one (a deep link's new root) leaves the scope and the feature to its successor.
     */
    @Override
    public boolean isScopeEnabled() {
        androidx.fragment.app.Fragment shown = getParentFragmentManager().findFragmentById(getId());
        return shown == this || !(shown instanceof MainFragment);
    }

    @Override
    public void accept(ViewModel viewModel) {
        if (getBinding().bottomNavigation.getSelectedItemId() != viewModel.getSelectedItem()) {
            getBinding().bottomNavigation.getMenu().findItem(viewModel.getSelectedItem()).setChecked(true);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getBinding().bottomNavigation.setOnItemSelectedListener(item -> {
            // A tab shown again hands the holder its outer navigator; the tab switch is the inner one's.
            navigatorHolder.setNavigator(navigatorInner);
            feature.accept(new MainFeature.Wish.SelectMenuItem(item.getItemId(), null));
            return true;
        });
        getDisposables().add(Observable.wrap(feature)
                .map(state -> new ViewModel(state.getSelectedItem()))
                .subscribe(this::accept));
        boolean screenEmpty = getChildFragmentManager().findFragmentById(R.id.main_fragment_container) == null;
        MainNavData navData = AppNavigator.helpers.getNavigationDataFromFragment(this);
        pendingInit = new MainFeature.Wish.InitFeature(screenEmpty, navData, savedInstanceState);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        feature.saveState(outState);
    }

    /**
     * The activity hands the holder its own navigator after its fragments resume, so the inner
     * navigator takes over on the next turn of the main thread.
     */
    @Override
    public void onResume() {
        super.onResume();
        requireView().post(() -> {
            if (!isResumed()) {
                return;
            }
            navigatorHolder.setNavigator(navigatorInner);
            if (pendingInit != null) {
                feature.accept(pendingInit);
                pendingInit = null;
                // A link the launcher left pending opens over the first tab, not before it is there.
                if (requireActivity() instanceof SingleFragmentActivity) {
                    ((SingleFragmentActivity) requireActivity()).getFeature().accept(SingleFragmentFeature.Wish.FollowDeepLink.INSTANCE);
                }
            }
        });
    }

    /**
     * Another screen covers this one while the activity stays resumed: its navigator takes over.
     * When the activity itself pauses, it takes its navigator away.
     */
    @Override
    public void onPause() {
        if (requireActivity().getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
            navigatorHolder.setNavigator(navigatorOuter);
        }
        super.onPause();
    }

    /** Switches to the tab the main screen's data names, as a tap on its item does; without one the tab stays. */
    public void selectTab(NavigationData data) {
        if (data instanceof MainNavData && ((MainNavData) data).getScreen() != null) {
            getBinding().bottomNavigation.setSelectedItemId(MainFeature.COMPANION.menuItemFor(((MainNavData) data).getScreen()));
        }
    }

    /**
     * A screen opened over a tab is left through the router (the activity's back); at a tab's root back
     * goes to the dashboard first, then leaves the app (MainFeature's Start).
     */
    @Override
    public boolean onBackPressed() {
        if (getChildFragmentManager().getBackStackEntryCount() > 0) {
            return false;
        }
        feature.accept(MainFeature.Wish.Start.start);
        return true;
    }
}
