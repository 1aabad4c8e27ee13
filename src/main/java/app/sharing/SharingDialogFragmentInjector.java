package app.sharing;

import com.evrimex.threecommas.helpers.SharingImageHelper;
import com.evrimex.threecommas.presentation.sharing.SharingDialogFragment;
import com.evrimex.threecommas.presentation.sharing.SharingFeature;

import base.SharingDialogBaseInjector;

import yy.e_2;
import yy.f_2;

public final class SharingDialogFragmentInjector implements e_2<SharingDialogFragment> {

    public e_2 baseInjector = new SharingDialogBaseInjector();

    @Override
    public void a(SharingDialogFragment target, f_2 scope) {
        // Base fields are set first. Both sharing fields then come from the same scope as the base
        // fields.
        baseInjector.a(target, scope);
        target.feature = scope.getInstance(SharingFeature.class);
        target.sharingImageHelper = scope.getInstance(SharingImageHelper.class);
    }
}
