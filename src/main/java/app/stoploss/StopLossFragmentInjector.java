/*
 * Fills a StopLossFragment's injectable members from a scope, first through the shared base
 * fragment injector and then by setting its feature field.
 */
package app.stoploss;

import com.evrimex.threecommas.presentation.priratro.terminal.dca.stoploss.StopLossFeature;
import com.evrimex.threecommas.presentation.priratro.terminal.dca.stoploss.StopLossFragment;

import com.evrimex.threecommas.presentation.base.BaseFragmentInjector;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class StopLossFragmentInjector implements MemberInjector<StopLossFragment> {
    public MemberInjector fragmentInjector = new BaseFragmentInjector();

    @Override
    public void inject(StopLossFragment instance, Scope scope) {
        fragmentInjector.inject(instance, scope);
        // Runs after the base injection, so the feature is assigned last and taken from the same
        // scope.
        instance.feature = scope.getInstance(StopLossFeature.class);
    }
}
