/*
 * Fills TradesFragment's injected fields from a Toothpick scope. Base fragment fields are set
 * first through BaseFragmentInjector, then the feature, navigator holder, outer navigator and
 * events interactor.
 */
package app.trades.inject;

import com.evrimex.threecommas.presentation.obviren.list.TradesFeature;
import com.evrimex.threecommas.presentation.obviren.list.TradesFragment;
import com.evrimex.threecommas.reps.EventsInteractor;

import com.evrimex.threecommas.presentation.base.BaseFragmentInjector;

import toothpick.MemberInjector;
import toothpick.Scope;

import com.github.terrakok.cicerone.Navigator;
import com.github.terrakok.cicerone.NavigatorHolder;

public final class TradesFragmentMembersInjector implements MemberInjector<TradesFragment> {
    public MemberInjector parentInjector = new BaseFragmentInjector();

    @Override
    public void inject(TradesFragment tradesFragment, Scope scope) {
        // The parent injector runs first so the base class's fields are set before this class's
        // fields.
        this.parentInjector.inject(tradesFragment, scope);
        tradesFragment.feature = scope.getInstance(TradesFeature.class);
        tradesFragment.navigatorHolder = scope.getInstance(NavigatorHolder.class);
        // The Navigator is looked up by name, so only the binding registered under this name
        // qualifier is used.
        tradesFragment.navigatorOuter = scope.getInstance(Navigator.class, "com.evrimex.threecommas.di.NavigatorOuter");
        tradesFragment.eventsInteractor = scope.getInstance(EventsInteractor.class);
    }
}
