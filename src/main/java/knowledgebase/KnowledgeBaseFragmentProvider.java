package knowledgebase;

import com.evrimex.threecommas.presentation.knowledge_base.KnowledgeBaseFragment;

import yy.a_2;
import yy.e_2;
import yy.f_2;

/**
 * Fragment Injection Provider for fragment {@link KnowledgeBaseFragment}.
 */
public final class KnowledgeBaseFragmentProvider implements a_2<KnowledgeBaseFragment> {

  public e_2<KnowledgeBaseFragment> fragmentInjector = new KnowledgeBaseFragmentInjector();

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

  @Override
  public f_2 getTargetScope(f_2 scope) {
    // The fragment is injected from the caller's scope as given, unlike the feature providers,
    // which move to a feature scope.
    return scope;
  }

  @Override
  public KnowledgeBaseFragment createInstance(f_2 scope) {
    final var targetScope = getTargetScope(scope);
    KnowledgeBaseFragment instance = new KnowledgeBaseFragment();
    // Members are injected before return, so callers never get the fragment with feature unset.
    fragmentInjector.a(instance, targetScope);
    return instance;
  }
}
