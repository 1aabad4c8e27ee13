package app.syriro;

import com.evrimex.threecommas.presentation.priratro.deals.sort.SyriRoFeature;
import com.evrimex.threecommas.presentation.priratro.deals.sort.SyriRoSheetFragment;

import app.base.BaseSheetFragmentInjector;

import yy.e_2;
import yy.f_2;

public final class SyriRoSheetFragmentInjector implements e_2<SyriRoSheetFragment> {

    public e_2 baseInjector = new BaseSheetFragmentInjector();

    public SyriRoSheetFragmentInjector() {
        super();
    }

    // Injects the base sheet fragment members first, then the feature.
    @Override() public void a(@org.jetbrains.annotations.NotNull() SyriRoSheetFragment instance, @org.jetbrains.annotations.NotNull() f_2 scope) {
        baseInjector.a(instance, scope);
        // The feature is resolved from the scope handed in, so that scope must be able to supply
        // SyriRoFeature, whose own provider resolves it in SyriRoFeatureScope.
        instance.feature = scope.getInstance(SyriRoFeature.class);
    }


}
