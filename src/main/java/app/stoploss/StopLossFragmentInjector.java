package app.stoploss;

import com.evrimex.threecommas.presentation.priratro.terminal.dca.stoploss.StopLossFeature;
import com.evrimex.threecommas.presentation.priratro.terminal.dca.stoploss.StopLossFragment;

import base.BaseFragmentInjector;

import yy.e_2;
import yy.f_2;

public final class StopLossFragmentInjector implements e_2<StopLossFragment> {
    public e_2 fragmentInjector = new BaseFragmentInjector();

    @Override
    public void a(StopLossFragment instance, f_2 scope) {
        // Base injection runs first, then feature is read from the same scope, overwriting any
        // earlier value.
        fragmentInjector.a(instance, scope);
        instance.feature = scope.getInstance(StopLossFeature.class);
    }
}
