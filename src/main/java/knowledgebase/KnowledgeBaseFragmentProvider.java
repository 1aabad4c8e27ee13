/*
 * Creates a KnowledgeBaseFragment through its no-argument constructor and runs
 * KnowledgeBaseFragmentInjector on it at once, using the caller's own scope as the target. Neither
 * scope flag is set, and createInstance constructs a new fragment on every call, so each caller
 * gets a separate, injected instance.
 */
package knowledgebase;

import com.evrimex.threecommas.presentation.knowledge_base.KnowledgeBaseFragment;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

/**
 * Fragment Injection Provider for fragment {@link KnowledgeBaseFragment}.
 */
public final class KnowledgeBaseFragmentProvider implements Factory<KnowledgeBaseFragment> {

  public MemberInjector<KnowledgeBaseFragment> fragmentInjector = new KnowledgeBaseFragmentInjector();

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public KnowledgeBaseFragment createInstance(Scope scope) {
    final var targetScope = getTargetScope(scope);
    KnowledgeBaseFragment instance = new KnowledgeBaseFragment();
    // Fields are filled before the fragment is returned to the caller.
    fragmentInjector.inject(instance, targetScope);
    return instance;
  }
}
