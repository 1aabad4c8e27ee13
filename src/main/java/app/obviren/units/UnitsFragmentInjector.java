package app.obviren.units;

import com.evrimex.threecommas.presentation.obviren.terminal.units.UnitsFeature;
import com.evrimex.threecommas.presentation.obviren.terminal.units.UnitsFragment;

import di.fragment.BaseFragmentInjector;

import yy.e_2;
import yy.f_2;

public final class UnitsFragmentInjector implements e_2<UnitsFragment> {
    public e_2 delegateInjector = new BaseFragmentInjector();
    
    @Override
    public void a(UnitsFragment fragment, f_2 scope) {
        // Base fragment members are injected first, then feature, both from the same scope.
        this.delegateInjector.a(fragment, scope);
        fragment.feature = scope.getInstance(UnitsFeature.class);
    }
}
