/*
 * Creates a HandleDeepLinkAccountConnectionUseCase for Toothpick, taking the router, accounts
 * repository and resources provider from the nearest ancestor scope annotated with UIScope.
 * createInstance resolves that scope once through getTargetScope and reads all three from it; the
 * singleton flag is false, so each request yields a new use case.
 */
package deeplink2;

import com.evrimex.threecommas.di.scopes.UIScope;
import com.evrimex.threecommas.helpers.ResourcesProvider;
import com.evrimex.threecommas.helpers.deeplink.accounts.connection.HandleDeepLinkAccountConnectionUseCase;
import com.evrimex.threecommas.reps.AccountsRepo;

import app.nav.ScreenRouter;

import toothpick.Factory;
import toothpick.Scope;

public final class DeepLinkAccountConnectionFactory implements Factory<HandleDeepLinkAccountConnectionUseCase> {
   @Override
   public boolean hasProvidesSingletonInScopeAnnotation() {
      return false;
   }

   @Override
   public boolean hasScopeAnnotation() {
      return true;
   }

   @Override
   public HandleDeepLinkAccountConnectionUseCase createInstance(Scope scope) {
      Scope targetScope = this.getTargetScope(scope);
      return new HandleDeepLinkAccountConnectionUseCase((ScreenRouter)targetScope.getInstance(ScreenRouter.class), (AccountsRepo)targetScope.getInstance(AccountsRepo.class), (ResourcesProvider)targetScope.getInstance(ResourcesProvider.class));
   }

   @Override
   public Scope getTargetScope(Scope scope) {
      return (Scope)scope.getParentScope(UIScope.class);
   }
}
