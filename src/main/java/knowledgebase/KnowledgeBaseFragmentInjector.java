package knowledgebase;

import com.evrimex.threecommas.presentation.knowledge_base.KnowledgeBaseFeature;
import com.evrimex.threecommas.presentation.knowledge_base.KnowledgeBaseFragment;

import injection.BaseFragmentInjector;

import yy.e_2;
import yy.f_2;

/**
 * Members injector for KnowledgeBaseFragment.
 */
public final class KnowledgeBaseFragmentInjector implements e_2<KnowledgeBaseFragment> {

  public e_2 baseInjector = new BaseFragmentInjector();

  @Override
  public void a(KnowledgeBaseFragment instance, f_2 scope) {
    // Base members are injected first; feature is then read from the same scope.
    baseInjector.a(instance, scope);

    instance.feature = scope.getInstance(KnowledgeBaseFeature.class);
  }
}
