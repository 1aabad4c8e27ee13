/*
 * Creates a HandleDeepLinkPortfolioConnectionUseCase for Toothpick, giving it the ScreenRouter
 * held by the nearest ancestor scope annotated with UIScope.
 */
package deeplink2;

import com.evrimex.threecommas.di.scopes.UIScope;
import com.evrimex.threecommas.helpers.deeplink.accounts.connection.HandleDeepLinkPortfolioConnectionUseCase;

import app.nav.ScreenRouter;

import toothpick.Factory;
import toothpick.Scope;

public final class DeepLinkPortfolioConnectionFactory implements Factory<HandleDeepLinkPortfolioConnectionUseCase> {
   @Override
   public boolean hasProvidesSingletonInScopeAnnotation() {
      // False means Toothpick does not keep the result in the scope, so every injection gets a new
      // use case.
      return false;
   }

   @Override
   public boolean hasScopeAnnotation() {
      return true;
   }

   @Override
   public HandleDeepLinkPortfolioConnectionUseCase createInstance(Scope scope) {
      return new HandleDeepLinkPortfolioConnectionUseCase((ScreenRouter)this.getTargetScope(scope).getInstance(ScreenRouter.class));
   }

   @Override
   public Scope getTargetScope(Scope scope) {
      return (Scope)scope.getParentScope(UIScope.class);
   }
}
