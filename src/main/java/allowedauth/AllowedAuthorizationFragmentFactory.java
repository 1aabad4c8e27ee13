/*
 * Creates an AllowedAuthorizationFragment with its no-argument constructor and then fills its
 * injectable fields through fragmentInjector, using the requesting scope unchanged as the target.
 * Because the fragment is built before injection, its constructor cannot rely on the feature field
 * being set.
 */
package allowedauth;

import com.evrimex.threecommas.presentation.startup.allowed.AllowedAuthorizationFragment;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class AllowedAuthorizationFragmentFactory implements Factory<AllowedAuthorizationFragment> {
    /**
     * Public and mutable, so swapping this injector changes how every fragment this factory
     * creates is filled.
     */
    public MemberInjector<AllowedAuthorizationFragment> fragmentInjector = new AllowedAuthorizationFragmentInjector();

    @Override public AllowedAuthorizationFragment createInstance(Scope scope) {
        Scope targetScope = getTargetScope(scope);
        AllowedAuthorizationFragment fragment = new AllowedAuthorizationFragment();
        fragmentInjector.inject(fragment, targetScope);
        return fragment;
    }

    @Override public Scope getTargetScope(Scope scope) {
        return scope;
    }

    @Override public boolean hasProvidesSingletonInScopeAnnotation() {
        return false;
    }

    @Override public boolean hasScopeAnnotation() {
        return false;
    }
}
