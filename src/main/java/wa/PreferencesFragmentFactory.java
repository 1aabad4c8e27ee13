package wa;

import com.evrimex.threecommas.presentation.settings.preferences.PreferencesFragment;

import yy.e_2;
import yy.f_2;

public final class PreferencesFragmentFactory implements yy.a_2<PreferencesFragment> {
    public e_2<PreferencesFragment> membersInjector;

    public PreferencesFragmentFactory() {
        this.membersInjector = new PreferencesFragmentInjector();
    }

    /**
     * Creates a new fragment on every call and injects its members from the caller's scope
     * unchanged.
     */
    @Override
    public PreferencesFragment createInstance(f_2 scope) {
        f_2 targetScope = getTargetScope(scope);
        PreferencesFragment preferencesFragment = new PreferencesFragment();
        this.membersInjector.a(preferencesFragment, targetScope);
        return preferencesFragment;
    }

    @Override
    public f_2 getTargetScope(f_2 scope) {
        return scope;
    }

    @Override
    public boolean hasProvidesSingletonInScopeAnnotation() {
        return false;
    }

    @Override
    public boolean hasScopeAnnotation() {
        // False because getTargetScope returns the given scope as is.
        return false;
    }
}
