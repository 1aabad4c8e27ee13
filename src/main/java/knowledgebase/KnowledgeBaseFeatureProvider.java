package knowledgebase;

import com.evrimex.threecommas.di.scopes.screens.KnowledgeBaseFeatureScope;
import com.evrimex.threecommas.presentation.knowledge_base.KnowledgeBaseFeature;
import com.evrimex.threecommas.reps.EventsInteractor;
import com.evrimex.threecommas.reps.KnowledgeBaseRepo;

import app.nav.ScreenRouter;

import yy.a_2;
import yy.f_2;

/**
 * Creates a new KnowledgeBaseFeature on every call; hasProvidesSingletonInScopeAnnotation
 * returning false means no instance is kept here.
 */
public final class KnowledgeBaseFeatureProvider implements a_2<KnowledgeBaseFeature> {
  @Override
  public KnowledgeBaseFeature createInstance(f_2 scope) {
    // All three dependencies come from the scope returned by getTargetScope, not from the scope
    // passed in.
    final f_2 target = getTargetScope(scope);
    final ScreenRouter p1 = target.getInstance(ScreenRouter.class);
    final KnowledgeBaseRepo p2 = target.getInstance(KnowledgeBaseRepo.class);
    final EventsInteractor p3 = target.getInstance(EventsInteractor.class);
    // Argument order must match the KnowledgeBaseFeature constructor: router, repo, then events.
    return new KnowledgeBaseFeature(p1, p2, p3);
  }

  @Override
  public f_2 getTargetScope(f_2 scope) {
    return scope.f(KnowledgeBaseFeatureScope.class);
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
