package app.pritabex;

import com.evrimex.threecommas.presentation.priratro.dcabots.details.PritaBexSheetFragment;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

/**
 * The caller's scope is used as it is, with no scope annotation.
 */
public final class PritaBexSheetFragmentFactory implements Factory<PritaBexSheetFragment> {
    public MemberInjector<PritaBexSheetFragment> injector = new PritaBexSheetFragmentInjector();

    /**
     * A new fragment is made on each call, and its fields are injected before it is returned.
     */
    @Override public PritaBexSheetFragment createInstance(Scope scope) {
        Scope targetScope = getTargetScope(scope);
        PritaBexSheetFragment pritaBexSheetFragment = new PritaBexSheetFragment();
        this.injector.inject(pritaBexSheetFragment, targetScope);
        return pritaBexSheetFragment;
    }

    @Override public Scope getTargetScope(Scope scope) {
        return scope;
    }

    @Override public boolean hasProvidesSingletonInScopeAnnotation() {
        return false;
    }

    @Override public boolean hasScopeAnnotation() {
        return false;
    }
}
