package app.obviren.takeprofit;

import base.BaseFragmentInjector;

import com.evrimex.threecommas.presentation.obviren.terminal.takeprofit.TakeProfitFeature;
import com.evrimex.threecommas.presentation.obviren.terminal.takeprofit.TakeProfitFragment;

import yy.e_2;
import yy.f_2;

public final class TakeProfitFragmentInjector
implements e_2<TakeProfitFragment> {
    public e_2 superInjector;

    public TakeProfitFragmentInjector() {
        this.superInjector = new BaseFragmentInjector();
    }

    @Override
    public void a(TakeProfitFragment takeProfitFragment, f_2 scope) {
        e_2 membersInjector = this.superInjector;
        // Base fragment members are injected before feature. The fragment is only fully injected
        // after both steps.
        membersInjector.a(takeProfitFragment, scope);
        takeProfitFragment.feature = scope.getInstance(TakeProfitFeature.class);
    }
}
