package feature.toggle;

import com.evrimex.threecommas.presentation.settings.feature_toggle.FeatureToggleFragment;

import yy.a_2;
import yy.e_2;
import yy.f_2;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class FeatureToggleFragmentFactory implements a_2<FeatureToggleFragment> {
  // All field injection goes through this injector, which also runs the base fragment injection.
  public e_2<FeatureToggleFragment> membersInjector =
       new FeatureToggleFragmentMembersInjector();

  @Override
  public FeatureToggleFragment createInstance(f_2 scope) {
    scope = getTargetScope(scope);
    // Built with the no-argument constructor, so its fields are set only by the members injector,
    // using the unchanged caller scope.
    FeatureToggleFragment featureToggleFragment = new FeatureToggleFragment();
    membersInjector.a(featureToggleFragment, scope);
    return featureToggleFragment;
  }

  @Override
  public f_2 getTargetScope(f_2 scope) {
    return scope;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }
}
