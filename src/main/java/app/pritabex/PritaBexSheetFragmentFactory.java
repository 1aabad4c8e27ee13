package app.pritabex;

import com.evrimex.threecommas.presentation.priratro.dcabots.details.PritaBexSheetFragment;

import yy.a_2;
import yy.e_2;
import yy.f_2;

/**
 * The caller's scope is used as it is, with no scope annotation.
 */
public final class PritaBexSheetFragmentFactory implements a_2<PritaBexSheetFragment> {
    public e_2<PritaBexSheetFragment> injector = new PritaBexSheetFragmentInjector();

    /**
     * A new fragment is made on each call, and its fields are injected before it is returned.
     */
    @Override public PritaBexSheetFragment createInstance(f_2 scope) {
        f_2 targetScope = getTargetScope(scope);
        PritaBexSheetFragment pritaBexSheetFragment = new PritaBexSheetFragment();
        this.injector.a(pritaBexSheetFragment, targetScope);
        return pritaBexSheetFragment;
    }

    @Override public f_2 getTargetScope(f_2 scope) {
        return scope;
    }

    @Override public boolean hasProvidesSingletonInScopeAnnotation() {
        return false;
    }

    @Override public boolean hasScopeAnnotation() {
        return false;
    }
}
