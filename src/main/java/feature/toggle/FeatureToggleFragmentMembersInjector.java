/*
 * Member injector for FeatureToggleFragment: it runs the shared BaseFragmentInjector first and
 * then sets the fragment's feature field from the scope.
 */
package feature.toggle;

import com.evrimex.threecommas.presentation.settings.feature_toggle.FeatureToggleFragment;

import com.evrimex.threecommas.presentation.base.BaseFragmentInjector;

import toothpick.MemberInjector;
import toothpick.Scope;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class FeatureToggleFragmentMembersInjector implements MemberInjector<FeatureToggleFragment> {
  public MemberInjector baseMembersInjector;

  public FeatureToggleFragmentMembersInjector() {
    baseMembersInjector = new BaseFragmentInjector();
  }

  @Override
  public void inject(FeatureToggleFragment target, Scope scope) {
    // If the base injection throws, the feature lookup below never runs and the field is left
    // unset.
    baseMembersInjector.inject(target, scope);
    // The feature's factory moves to the FeatureToggleFeatureScope ancestor, so the scope passed
    // here must sit beneath one.
    target.feature = (com.evrimex.threecommas.presentation.settings.feature_toggle.FeatureToggleFeature) scope.getInstance(com.evrimex.threecommas.presentation.settings.feature_toggle.FeatureToggleFeature.class);
  }
}
