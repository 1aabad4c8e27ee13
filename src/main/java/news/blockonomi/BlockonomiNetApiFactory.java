/*
 * Toothpick factory that builds a BlockonomiNetApi from the NetApiDeps found in the RootScope
 * parent of the requesting scope.
 */
package news.blockonomi;

import com.evrimex.threecommas.api.NetApiDeps;
import com.evrimex.threecommas.api.news.net.blockonomi.BlockonomiNetApi;
import com.evrimex.threecommas.di.scopes.RootScope;

import toothpick.Factory;
import toothpick.Scope;

public final class BlockonomiNetApiFactory implements Factory<BlockonomiNetApi> {
    /**
     * Create a new instance and return it.
     */
    @Override
    public BlockonomiNetApi createInstance(Scope scope) {
        // Dependencies come from the target scope, not the scope passed in, so NetApiDeps must be
        // resolvable in the RootScope.
        return new BlockonomiNetApi (this.getTargetScope(scope).getInstance(NetApiDeps.class));
    }

    @Override
    public boolean hasScopeAnnotation() {
        return true;
    }

    @Override
    public boolean hasProvidesSingletonInScopeAnnotation() {
        return false;
    }

    @Override
    public Scope getTargetScope(Scope scope) {
        return scope.getParentScope(RootScope.class);
    }
}
