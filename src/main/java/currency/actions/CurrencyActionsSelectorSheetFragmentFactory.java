package currency.actions;

import com.evrimex.threecommas.presentation.brabelio.currencies.actions_selector.CurrencyActionsSelectorSheetFragment;

import yy.a_2;
import yy.e_2;
import yy.f_2;

/**
 * This factory stays in the caller's scope. The feature is resolved through whatever that scope
 * provides.
 */
public final class CurrencyActionsSelectorSheetFragmentFactory implements a_2<CurrencyActionsSelectorSheetFragment> {
    public e_2<CurrencyActionsSelectorSheetFragment> membersInjector = new CurrencyActionsSelectorSheetFragmentMembersInjector();

    @Override
    public CurrencyActionsSelectorSheetFragment createInstance(f_2 scope) {
        f_2 targetScope = getTargetScope(scope);
        CurrencyActionsSelectorSheetFragment targetInstance = new CurrencyActionsSelectorSheetFragment();
        // Injection happens after construction, so the feature field is unset until this call
        // returns.
        membersInjector.a(targetInstance, targetScope);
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
    public f_2 getTargetScope(f_2 scope) {
        return scope;
    }
}
