package app.syriro;

import com.evrimex.threecommas.presentation.priratro.deals.sort.SyriRoFeature;
import com.evrimex.threecommas.presentation.priratro.deals.sort.SyriRoSheetFragment;

import com.evrimex.threecommas.presentation.base.BaseSheetFragmentInjector;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SyriRoSheetFragmentInjector implements MemberInjector<SyriRoSheetFragment> {

    public MemberInjector baseInjector = new BaseSheetFragmentInjector();

    public SyriRoSheetFragmentInjector() {
        super();
    }

    // Injects the base sheet fragment members first, then the feature.
    @Override() public void inject(@org.jetbrains.annotations.NotNull() SyriRoSheetFragment instance, @org.jetbrains.annotations.NotNull() Scope scope) {
        baseInjector.inject(instance, scope);
        // The feature is resolved from the scope handed in, so that scope must be able to supply
        // SyriRoFeature, whose own provider resolves it in SyriRoFeatureScope.
        instance.feature = scope.getInstance(SyriRoFeature.class);
    }


}
