package app.pritabex;

import com.evrimex.threecommas.presentation.base.BaseSheetFragmentInjector;

import com.evrimex.threecommas.presentation.priratro.dcabots.details.PritaBexFeature;
import com.evrimex.threecommas.presentation.priratro.dcabots.details.PritaBexSheetFragment;
import com.evrimex.threecommas.reps.UserPrefsRepoImpl;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class PritaBexSheetFragmentInjector implements MemberInjector<PritaBexSheetFragment> {
    public MemberInjector baseInjector = new BaseSheetFragmentInjector();

    @Override
    public void inject(
            PritaBexSheetFragment object,
            Scope scope
    ) {
        // Base sheet fields are injected first. The feature and prefs repo then come from the same
        // scope.
        this.baseInjector.inject(object, scope);
        object.feature = scope.getInstance(PritaBexFeature.class);
        object.userPrefsRepo = scope.getInstance(UserPrefsRepoImpl.class);
    }
}
