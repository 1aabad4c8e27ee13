package app.dalsalin;

import com.evrimex.threecommas.presentation.obviren.sort.DalsaLinFeature;
import com.evrimex.threecommas.presentation.obviren.sort.DalsaLinSheetFragment;

import base.BaseSheetFragmentInjector;

import yy.e_2;
import yy.f_2;

public final class DalsaLinSheetFragmentInjector implements e_2<DalsaLinSheetFragment> {

    public e_2 baseInjector = new BaseSheetFragmentInjector();

    @Override
    public void a(DalsaLinSheetFragment target, f_2 scope) {
        // Base-class fields are injected first. The feature then comes from the same scope.
        baseInjector.a(target, scope);
        target.feature = scope.getInstance(DalsaLinFeature.class);
    }
}
