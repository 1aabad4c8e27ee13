package deeplink;

import com.evrimex.threecommas.di.scopes.UIScope;
import com.evrimex.threecommas.helpers.ResourcesProvider;
import com.evrimex.threecommas.helpers.deeplink.DeepLinker;
import com.evrimex.threecommas.reps.AppsFlyerRepo;

import yy.a_2;
import yy.f_2;

public final class DeepLinkerProvider implements a_2<DeepLinker> {
    @Override
    public DeepLinker createInstance(f_2 scope) {
        // Both dependencies are looked up in the scope returned for UIScope, not in the caller's
        // scope.
        f_2 scope2 = getTargetScope(scope);
        return new DeepLinker(scope2.getInstance(ResourcesProvider.class), scope2.getInstance(AppsFlyerRepo.class));
    }

    @Override
    public f_2 getTargetScope(f_2 scope) {
        return scope.f(UIScope.class);
    }

    @Override
    public boolean hasProvidesSingletonInScopeAnnotation() {
        // No singleton-in-scope flag is reported, and each createInstance call builds a new
        // DeepLinker.
        return false;
    }

    @Override
    public boolean hasScopeAnnotation() {
        return true;
    }
}
