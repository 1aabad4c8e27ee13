/*
 * Toothpick factory that builds MergeUsersValidator from a ResourcesProvider looked up in the
 * enclosing FeatureScope.
 */
package mergeusers;

import auth.FeatureScope;
import com.evrimex.threecommas.helpers.ResourcesProvider;
import com.evrimex.threecommas.presentation.startup.merge_users.MergeUsersValidator;

import toothpick.Factory;
import toothpick.Scope;

/**
 * One validator per merge-users screen, in its FeatureScope.
 */
public final class MergeUsersValidatorFactory implements Factory<MergeUsersValidator> {
  @Override
  public MergeUsersValidator createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    ResourcesProvider resourcesProvider = targetScope.getInstance(ResourcesProvider.class);
    return new MergeUsersValidator(resourcesProvider);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // The lookup fails if the caller has no FeatureScope above it.
    return scope.getParentScope(FeatureScope.class);
  }

  @Override
  public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return true;
  }
}
