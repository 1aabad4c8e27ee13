/*
 * Creates a HandleDeepLinkFastConnectUseCase for Toothpick from the ScreenRouter and AccountsRepo
 * found in the nearest ancestor scope annotated with UIScope.
 */
package deeplink2;

import com.evrimex.threecommas.di.scopes.UIScope;
import com.evrimex.threecommas.helpers.deeplink.accounts.connection.HandleDeepLinkFastConnectUseCase;
import com.evrimex.threecommas.reps.AccountsRepo;

import app.nav.ScreenRouter;

import toothpick.Factory;
import toothpick.Scope;

public final class DeepLinkFastConnectFactory implements Factory<HandleDeepLinkFastConnectUseCase> {
   @Override
   public boolean hasProvidesSingletonInScopeAnnotation() {
      return false;
   }

   @Override
   public boolean hasScopeAnnotation() {
      return true;
   }

   @Override
   public HandleDeepLinkFastConnectUseCase createInstance(Scope scope) {
      // Both lookups go through the same resolved scope, and the arguments are passed router first
      // and repository second, in constructor order.
      Scope targetScope = this.getTargetScope(scope);
      return new HandleDeepLinkFastConnectUseCase((ScreenRouter)targetScope.getInstance(ScreenRouter.class), (AccountsRepo)targetScope.getInstance(AccountsRepo.class));
   }

   @Override
   public Scope getTargetScope(Scope scope) {
      return (Scope)scope.getParentScope(UIScope.class);
   }
}
