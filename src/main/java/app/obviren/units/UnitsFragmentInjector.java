/*
 * Fills UnitsFragment's fields, base fragment members first through BaseFragmentInjector and then
 * the feature from the scope.
 */
package app.obviren.units;

import com.evrimex.threecommas.presentation.obviren.terminal.units.UnitsFeature;
import com.evrimex.threecommas.presentation.obviren.terminal.units.UnitsFragment;

import com.evrimex.threecommas.presentation.base.BaseFragmentInjector;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class UnitsFragmentInjector implements MemberInjector<UnitsFragment> {
    public MemberInjector delegateInjector = new BaseFragmentInjector();
    
    @Override
    public void inject(UnitsFragment fragment, Scope scope) {
        this.delegateInjector.inject(fragment, scope);
        // UnitsFeature is resolved from the scope passed in, and its factory then looks up its own
        // dependencies in a SmartTradeFeatureScope parent.
        fragment.feature = scope.getInstance(UnitsFeature.class);
    }
}
