/*
 * Creates a CurrencyActionsSelectorSheetFragment for Toothpick: a plain constructor call followed
 * by a members injector that sets its injected fields. No scope annotation is reported and the
 * target scope is the one passed in, so each call yields a new fragment wired from the caller's
 * scope.
 */
package currency.actions;

import com.evrimex.threecommas.presentation.brabelio.currencies.actions_selector.CurrencyActionsSelectorSheetFragment;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class CurrencyActionsSelectorSheetFragmentFactory implements Factory<CurrencyActionsSelectorSheetFragment> {
    public MemberInjector<CurrencyActionsSelectorSheetFragment> membersInjector = new CurrencyActionsSelectorSheetFragmentMembersInjector();

    @Override
    public CurrencyActionsSelectorSheetFragment createInstance(Scope scope) {
        Scope targetScope = getTargetScope(scope);
        CurrencyActionsSelectorSheetFragment targetInstance = new CurrencyActionsSelectorSheetFragment();
        // Until this runs, the fragment's feature field is unset.
        membersInjector.inject(targetInstance, targetScope);
        return targetInstance;
    }

    @Override
    public boolean hasScopeAnnotation() {
        return false;
    }

    @Override
    public boolean hasProvidesSingletonInScopeAnnotation() {
        return false;
    }

    @Override
    public Scope getTargetScope(Scope scope) {
        return scope;
    }
}
