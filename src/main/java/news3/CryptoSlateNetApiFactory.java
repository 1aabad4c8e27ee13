/*
 * Creates a CryptoSlateNetApi for Toothpick, handing it the NetApiDeps instance found in the
 * nearest ancestor scope annotated with RootScope.
 */
package news3;

import com.evrimex.threecommas.api.NetApiDeps;
import com.evrimex.threecommas.api.news.net.cryptoslate.CryptoSlateNetApi;
import com.evrimex.threecommas.di.scopes.RootScope;

import toothpick.Factory;
import toothpick.Scope;

public final class CryptoSlateNetApiFactory implements Factory<CryptoSlateNetApi> {
   @Override
   public boolean hasProvidesSingletonInScopeAnnotation() {
      return false;
   }

   @Override
   public boolean hasScopeAnnotation() {
      return true;
   }

   @Override
   public CryptoSlateNetApi createInstance(Scope scope) {
      // No in-scope caching is declared, so each request constructs a new API object around the
      // resolved NetApiDeps.
      return new CryptoSlateNetApi((NetApiDeps)this.getTargetScope(scope).getInstance(NetApiDeps.class));
   }

   @Override
   public Scope getTargetScope(Scope scope) {
      return (Scope)scope.getParentScope(RootScope.class);
   }
}
