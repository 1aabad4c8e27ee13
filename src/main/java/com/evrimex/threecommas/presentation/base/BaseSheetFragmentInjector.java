package com.evrimex.threecommas.presentation.base;

import app.nav.ScreenRouter;

import toothpick.MemberInjector;
import toothpick.Scope;

/**
 * Injects the fields of {@link MviCoreOuterBottomSheetFragment}: the fragment's own, then the
 * router.
 */
public final class BaseSheetFragmentInjector implements MemberInjector<MviCoreOuterBottomSheetFragment> {
    public MemberInjector baseInjector = new BaseFragmentInjector();

    @Override
    public void inject(MviCoreOuterBottomSheetFragment fragment, Scope scope) {
        baseInjector.inject(fragment, scope);
        fragment.router = scope.getInstance(ScreenRouter.class);
    }
}
