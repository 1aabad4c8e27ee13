/*
 * Toothpick factory that creates a PreferencesFragment with its no-argument constructor and fills
 * its injected fields through PreferencesFragmentInjector. It uses the caller's scope unchanged
 * because the type carries no scope annotation.
 */
package wa;

import com.evrimex.threecommas.presentation.settings.preferences.PreferencesFragment;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class PreferencesFragmentFactory implements toothpick.Factory<PreferencesFragment> {
    public MemberInjector<PreferencesFragment> membersInjector;

    public PreferencesFragmentFactory() {
        this.membersInjector = new PreferencesFragmentInjector();
    }

    @Override
    public PreferencesFragment createInstance(Scope scope) {
        Scope targetScope = getTargetScope(scope);
        PreferencesFragment preferencesFragment = new PreferencesFragment();
        // Injection runs before the fragment is returned, so callers never see it with unset
        // fields.
        this.membersInjector.inject(preferencesFragment, targetScope);
        return preferencesFragment;
    }

    @Override
    public Scope getTargetScope(Scope scope) {
        return scope;
    }

    @Override
    public boolean hasProvidesSingletonInScopeAnnotation() {
        return false;
    }

    @Override
    public boolean hasScopeAnnotation() {
        return false;
    }
}
