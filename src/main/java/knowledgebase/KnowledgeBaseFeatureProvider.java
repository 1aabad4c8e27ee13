/*
 * Toothpick factory that builds a new KnowledgeBaseFeature on each createInstance call.
 * getTargetScope first climbs to the parent scope annotated with KnowledgeBaseFeatureScope, and
 * createInstance then resolves the router, the knowledge-base repository and the events interactor
 * from that scope, not from the one it was called with, before passing them in that order to the
 * constructor.
 */
package knowledgebase;

import com.evrimex.threecommas.di.scopes.screens.KnowledgeBaseFeatureScope;
import com.evrimex.threecommas.presentation.knowledge_base.KnowledgeBaseFeature;
import com.evrimex.threecommas.reps.EventsInteractor;
import com.evrimex.threecommas.reps.KnowledgeBaseRepo;

import app.nav.ScreenRouter;

import toothpick.Factory;
import toothpick.Scope;

public final class KnowledgeBaseFeatureProvider implements Factory<KnowledgeBaseFeature> {
  @Override
  public KnowledgeBaseFeature createInstance(Scope scope) {
    final Scope target = getTargetScope(scope);
    final ScreenRouter p1 = target.getInstance(ScreenRouter.class);
    final KnowledgeBaseRepo p2 = target.getInstance(KnowledgeBaseRepo.class);
    final EventsInteractor p3 = target.getInstance(EventsInteractor.class);
    return new KnowledgeBaseFeature(p1, p2, p3);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope.getParentScope(KnowledgeBaseFeatureScope.class);
  }

  @Override
  public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    // True because the factory works inside the annotated feature scope; the singleton flag above
    // stays false, so no single instance is kept for reuse.
    return true;
  }
}
