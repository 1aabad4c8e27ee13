package news.blockonomi;

import com.evrimex.threecommas.api.NetApiDeps;
import com.evrimex.threecommas.api.news.net.blockonomi.BlockonomiNetApi;
import com.evrimex.threecommas.di.scopes.RootScope;

import yy.a_2;
import yy.f_2;

public final class BlockonomiNetApiFactory implements a_2<BlockonomiNetApi> {
    /**
     * Create a new instance and return it.
     */
    @Override
    public BlockonomiNetApi createInstance(f_2 scope) {
        // Builds a new API on each call, taking NetApiDeps from the scope getTargetScope returns
        // rather than the scope passed in.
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
    public f_2 getTargetScope(f_2 scope) {
        return scope.f(RootScope.class);
    }
}
