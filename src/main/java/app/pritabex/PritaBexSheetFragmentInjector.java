package app.pritabex;

import app.sheets.BaseSheetFragmentInjector;

import com.evrimex.threecommas.presentation.priratro.dcabots.details.PritaBexFeature;
import com.evrimex.threecommas.presentation.priratro.dcabots.details.PritaBexSheetFragment;
import com.evrimex.threecommas.reps.UserPrefsRepoImpl;

import yy.e_2;
import yy.f_2;

public final class PritaBexSheetFragmentInjector implements e_2<PritaBexSheetFragment> {
    public e_2 baseInjector = new BaseSheetFragmentInjector();

    @Override
    public void a(
            PritaBexSheetFragment object,
            f_2 scope
    ) {
        // Base sheet fields are injected first. The feature and prefs repo then come from the same
        // scope.
        this.baseInjector.a(object, scope);
        object.feature = scope.getInstance(PritaBexFeature.class);
        object.userPrefsRepo = scope.getInstance(UserPrefsRepoImpl.class);
    }
}
