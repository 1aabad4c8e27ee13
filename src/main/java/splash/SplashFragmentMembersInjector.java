package splash;

import base.BaseFragmentInjector;

import com.evrimex.threecommas.presentation.startup.splash.SplashFeature;
import com.evrimex.threecommas.presentation.startup.splash.SplashFragment;

import yy.e_2;
import yy.f_2;

/**
 * Injects dependencies into {@link SplashFragment}
 */
public final class SplashFragmentMembersInjector implements e_2<SplashFragment> {
    
    public e_2 baseInjector;
    
    public SplashFragmentMembersInjector() {
        this.baseInjector = new BaseFragmentInjector();
    }
    
    /**
     * Injects dependencies into the fields of {@link SplashFragment}
     */
    @Override
    public void a(final SplashFragment instance, final f_2 scope) {
        // Base fragment fields are injected first, and then feature; both come from the same
        // scope.
        baseInjector.a(instance, scope);
        
        instance.feature = scope.getInstance(SplashFeature.class);
    }
}
