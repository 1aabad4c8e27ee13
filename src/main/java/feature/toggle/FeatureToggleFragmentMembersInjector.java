package feature.toggle;

import com.evrimex.threecommas.presentation.settings.feature_toggle.FeatureToggleFragment;

import base.BaseFragmentInjector;

import yy.e_2;
import yy.f_2;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class FeatureToggleFragmentMembersInjector implements e_2<FeatureToggleFragment> {
  public e_2 baseMembersInjector;

  public FeatureToggleFragmentMembersInjector() {
    baseMembersInjector = new BaseFragmentInjector();
  }

  @Override
  public void a(FeatureToggleFragment target, f_2 scope) {
    // Base fragment members are injected first, then the feature, both from the same scope.
    baseMembersInjector.a(target, scope);
    // Cast to the field type; a differently bound type fails here with a ClassCastException.
    target.feature = (com.evrimex.threecommas.presentation.settings.feature_toggle.FeatureToggleFeature) scope.getInstance(com.evrimex.threecommas.presentation.settings.feature_toggle.FeatureToggleFeature.class);
  }
}
