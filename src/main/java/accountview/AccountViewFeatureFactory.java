/*
 * Builds an AccountViewFeature for Toothpick by pulling seven collaborators (repositories,
 * resources, router and events) out of the nearest ancestor scope annotated with
 * AccountViewFeatureScope. createInstance first calls getTargetScope, so every dependency comes
 * from that one scope rather than from the scope that made the request.
 */
package accountview;

import com.evrimex.threecommas.di.scopes.screens.AccountViewFeatureScope;
import com.evrimex.threecommas.helpers.ResourcesProvider;
import com.evrimex.threecommas.presentation.accounts.details.AccountViewFeature;
import com.evrimex.threecommas.reps.AccountsRepo;
import com.evrimex.threecommas.reps.EventsInteractor;
import com.evrimex.threecommas.reps.MarketDataRepo;
import com.evrimex.threecommas.reps.StatsRepo;
import com.evrimex.threecommas.reps.UserPrefsRepoImpl;

import app.nav.ScreenRouter;

import toothpick.Factory;
import toothpick.Scope;

public final class AccountViewFeatureFactory implements Factory<AccountViewFeature> {
   @Override
   public boolean hasProvidesSingletonInScopeAnnotation() {
      // False here, so Toothpick does not cache the instance in the scope, and each request builds
      // a fresh feature.
      return false;
   }

   @Override
   public boolean hasScopeAnnotation() {
      return true;
   }

   @Override
   public AccountViewFeature createInstance(Scope scope) {
      // The target is resolved once so that all seven lookups read from the same scope; the
      // argument order must match AccountViewFeature's constructor parameters.
      Scope targetScope = this.getTargetScope(scope);
      return new AccountViewFeature((AccountsRepo)targetScope.getInstance(AccountsRepo.class), (MarketDataRepo)targetScope.getInstance(MarketDataRepo.class), (StatsRepo)targetScope.getInstance(StatsRepo.class), (UserPrefsRepoImpl)targetScope.getInstance(UserPrefsRepoImpl.class), (ResourcesProvider)targetScope.getInstance(ResourcesProvider.class), (ScreenRouter)targetScope.getInstance(ScreenRouter.class), (EventsInteractor)targetScope.getInstance(EventsInteractor.class));
   }

   @Override
   public Scope getTargetScope(Scope scope) {
      return (Scope)scope.getParentScope(AccountViewFeatureScope.class);
   }
}
