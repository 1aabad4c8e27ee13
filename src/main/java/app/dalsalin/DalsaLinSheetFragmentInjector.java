package app.dalsalin;

import com.evrimex.threecommas.presentation.obviren.sort.DalsaLinFeature;
import com.evrimex.threecommas.presentation.obviren.sort.DalsaLinSheetFragment;

import com.evrimex.threecommas.presentation.base.BaseSheetFragmentInjector;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class DalsaLinSheetFragmentInjector implements MemberInjector<DalsaLinSheetFragment> {

    public MemberInjector baseInjector = new BaseSheetFragmentInjector();

    @Override
    public void inject(DalsaLinSheetFragment target, Scope scope) {
        // Base-class fields are injected first. The feature then comes from the same scope.
        baseInjector.inject(target, scope);
        target.feature = scope.getInstance(DalsaLinFeature.class);
    }
}
