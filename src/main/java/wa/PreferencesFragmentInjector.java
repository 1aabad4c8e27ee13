package wa;

import com.evrimex.threecommas.presentation.settings.preferences.PreferencesFeature;
import com.evrimex.threecommas.presentation.settings.preferences.PreferencesFragment;

import h7.BaseFragmentInjector;

import yy.e_2;
import yy.f_2;

public final class PreferencesFragmentInjector implements e_2<PreferencesFragment> {
    public e_2 membersInjector = new BaseFragmentInjector();

    @Override
    public void a(PreferencesFragment fragment, f_2 scope) {
        // Base fragment members are injected first, then the feature is taken from the same scope.
        this.membersInjector.a(fragment, scope);
        fragment.feature = scope.getInstance(PreferencesFeature.class);
    }
}
