/*
 * Fills the injected members of a KnowledgeBaseFragment: BaseFragmentInjector runs first for the
 * members it covers, then the fragment's feature field is set from the given scope.
 */
package knowledgebase;

import com.evrimex.threecommas.presentation.knowledge_base.KnowledgeBaseFeature;
import com.evrimex.threecommas.presentation.knowledge_base.KnowledgeBaseFragment;

import com.evrimex.threecommas.presentation.base.BaseFragmentInjector;

import toothpick.MemberInjector;
import toothpick.Scope;

/**
 * Members injector for KnowledgeBaseFragment.
 */
public final class KnowledgeBaseFragmentInjector implements MemberInjector<KnowledgeBaseFragment> {

  public MemberInjector baseInjector = new BaseFragmentInjector();

  @Override
  public void inject(KnowledgeBaseFragment instance, Scope scope) {
    baseInjector.inject(instance, scope);

    // Resolved from the scope passed in, with no parent-scope lookup here.
    instance.feature = scope.getInstance(KnowledgeBaseFeature.class);
  }
}
