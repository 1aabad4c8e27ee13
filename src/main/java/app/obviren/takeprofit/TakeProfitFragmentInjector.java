/*
 * Fills a take-profit fragment's members: the base fragment injector runs first with the same
 * scope, and then the feature is looked up in that scope and stored on the fragment.
 */
package app.obviren.takeprofit;

import com.evrimex.threecommas.presentation.base.BaseFragmentInjector;

import com.evrimex.threecommas.presentation.obviren.terminal.takeprofit.TakeProfitFeature;
import com.evrimex.threecommas.presentation.obviren.terminal.takeprofit.TakeProfitFragment;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class TakeProfitFragmentInjector
implements MemberInjector<TakeProfitFragment> {
    public MemberInjector superInjector;

    public TakeProfitFragmentInjector() {
        this.superInjector = new BaseFragmentInjector();
    }

    @Override
    public void inject(TakeProfitFragment takeProfitFragment, Scope scope) {
        MemberInjector membersInjector = this.superInjector;
        // The base-class members are injected before the feature field, so they are already set
        // when the feature is assigned.
        membersInjector.inject(takeProfitFragment, scope);
        takeProfitFragment.feature = scope.getInstance(TakeProfitFeature.class);
    }
}
