/*
 * Toothpick factory for FeatureToggleFragment. It calls the no-argument constructor, then fills
 * the fragment's injected fields through FeatureToggleFragmentMembersInjector, using the caller's
 * scope unchanged.
 */
package feature.toggle;

import com.evrimex.threecommas.presentation.settings.feature_toggle.FeatureToggleFragment;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class FeatureToggleFragmentFactory implements Factory<FeatureToggleFragment> {
  // One injector per factory, reused for every fragment this factory creates.
  public MemberInjector<FeatureToggleFragment> membersInjector =
       new FeatureToggleFragmentMembersInjector();

  @Override
  public FeatureToggleFragment createInstance(Scope scope) {
    scope = getTargetScope(scope);
    FeatureToggleFragment featureToggleFragment = new FeatureToggleFragment();
    // Injection must follow construction. The fragment's feature field stays unset until this call
    // returns.
    membersInjector.inject(featureToggleFragment, scope);
    return featureToggleFragment;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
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
