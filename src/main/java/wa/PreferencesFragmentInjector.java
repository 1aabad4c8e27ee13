/*
 * Fills a PreferencesFragment's injected members. BaseFragmentInjector handles the inherited
 * members first, then the feature field is looked up in the same scope, where
 * PreferencesFeatureFactory resolves it.
 */
package wa;

import com.evrimex.threecommas.presentation.settings.preferences.PreferencesFeature;
import com.evrimex.threecommas.presentation.settings.preferences.PreferencesFragment;

import com.evrimex.threecommas.presentation.base.BaseFragmentInjector;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class PreferencesFragmentInjector implements MemberInjector<PreferencesFragment> {
    public MemberInjector membersInjector = new BaseFragmentInjector();

    @Override
    public void inject(PreferencesFragment fragment, Scope scope) {
        this.membersInjector.inject(fragment, scope);
        fragment.feature = scope.getInstance(PreferencesFeature.class);
    }
}
