/*
 * Makes DcaBotDetailsSheetFragment instances for Toothpick. A new fragment is built with its
 * no-argument constructor and handed, with the caller's own scope, to
 * DcaBotDetailsSheetFragmentInjector, which fills its fields. getTargetScope returns its argument
 * and neither scope flag is set.
 */
package app.pritabex;

import com.evrimex.threecommas.presentation.priratro.dcabots.details.DcaBotDetailsSheetFragment;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class DcaBotDetailsSheetFragmentFactory implements Factory<DcaBotDetailsSheetFragment> {
    /**
     * Created with the factory and used for every fragment it builds; the field is public and not
     * final.
     */
    public MemberInjector<DcaBotDetailsSheetFragment> injector = new DcaBotDetailsSheetFragmentInjector();

    @Override public DcaBotDetailsSheetFragment createInstance(Scope scope) {
        Scope targetScope = getTargetScope(scope);
        DcaBotDetailsSheetFragment dcaBotDetailsSheetFragment = new DcaBotDetailsSheetFragment();
        this.injector.inject(dcaBotDetailsSheetFragment, targetScope);
        return dcaBotDetailsSheetFragment;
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
