/*
 * Fills a new splash fragment's fields from a Toothpick scope. The shared base fragment injector
 * runs first, then the splash feature is resolved from the same scope and assigned to the
 * fragment.
 */
package splash;

import com.evrimex.threecommas.presentation.base.BaseFragmentInjector;

import com.evrimex.threecommas.presentation.startup.splash.SplashFeature;
import com.evrimex.threecommas.presentation.startup.splash.SplashFragment;

import toothpick.MemberInjector;
import toothpick.Scope;

/**
 * Injects dependencies into {@link SplashFragment}
 */
public final class SplashFragmentMembersInjector implements MemberInjector<SplashFragment> {
    
    public MemberInjector baseInjector;
    
    public SplashFragmentMembersInjector() {
        this.baseInjector = new BaseFragmentInjector();
    }
    
    /**
     * Injects dependencies into the fields of {@link SplashFragment}
     */
    @Override
    public void inject(final SplashFragment instance, final Scope scope) {
        baseInjector.inject(instance, scope);
        
        // The feature's own dependencies come from the SplashFeatureScope ancestor that
        // SplashFeatureProvider finds from this scope.
        instance.feature = scope.getInstance(SplashFeature.class);
    }
}
