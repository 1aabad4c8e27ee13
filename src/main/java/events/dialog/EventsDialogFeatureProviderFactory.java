/*
 * Toothpick factory that builds an EventsDialogFeatureProvider by pulling nine dependencies from
 * the scope it is given and passing them to the constructor in a fixed order. It resolves in the
 * caller's own scope, so every dependency must be bound there or in an ancestor. createInstance
 * constructs a new provider each time it runs.
 */
package events.dialog;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class EventsDialogFeatureProviderFactory implements Factory<com.evrimex.threecommas.presentation.events.di.EventsDialogFeatureProvider> {

  @Override
  public com.evrimex.threecommas.presentation.events.di.EventsDialogFeatureProvider createInstance(Scope scope) {
    scope = getTargetScope(scope);
    // Each dependency is looked up before the constructor runs, so if any lookup fails the
    // provider is never created.
    Object param1 = scope.getInstance(com.evrimex.threecommas.reps.UserRepoImpl.class);
    Object param2 = scope.getInstance(com.evrimex.threecommas.reps.AccountsRepo.class);
    Object param3 = scope.getInstance(com.evrimex.threecommas.reps.UserPrefsRepoImpl.class);
    Object param4 = scope.getInstance(com.evrimex.threecommas.reps.TradesRepo.class);
    Object param5 = scope.getInstance(com.evrimex.threecommas.reps.BotsRepo.class);
    Object param6 = scope.getInstance(com.evrimex.threecommas.reps.DealsRepo.class);
    Object param7 = scope.getInstance(com.evrimex.threecommas.reps.EventsInteractor.class);
    Object param8 = scope.getInstance(app.nav.ScreenRouter.class);
    Object param9 = scope.getInstance(com.evrimex.threecommas.config.AppConfig.class);
    // Casts follow the constructor's parameter order. Swapping two lookups above without matching
    // this line would pass the wrong argument or fail the cast.
    com.evrimex.threecommas.presentation.events.di.EventsDialogFeatureProvider eventsDialogFeatureProvider = new com.evrimex.threecommas.presentation.events.di.EventsDialogFeatureProvider((com.evrimex.threecommas.reps.UserRepoImpl) param1, (com.evrimex.threecommas.reps.AccountsRepo) param2, (com.evrimex.threecommas.reps.UserPrefsRepoImpl) param3, (com.evrimex.threecommas.reps.TradesRepo) param4, (com.evrimex.threecommas.reps.BotsRepo) param5, (com.evrimex.threecommas.reps.DealsRepo) param6, (com.evrimex.threecommas.reps.EventsInteractor) param7, (app.nav.ScreenRouter) param8, (com.evrimex.threecommas.config.AppConfig) param9);
    return eventsDialogFeatureProvider;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasScopeAnnotation() {
    // false matches getTargetScope, which returns the scope unchanged instead of climbing to an
    // annotated ancestor.
    return false;
  }

  @Override
  public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }
}
