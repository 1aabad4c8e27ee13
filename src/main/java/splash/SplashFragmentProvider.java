package splash;

import com.evrimex.threecommas.presentation.startup.splash.SplashFragment;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

/**
 * Factory creating instances of {@link SplashFragment}
 */
public final class SplashFragmentProvider implements Factory<SplashFragment> {
    
    public MemberInjector<SplashFragment> membersInjector;
    
    public SplashFragmentProvider() {
        // One injector is created per provider and shared by every fragment it builds.
        this.membersInjector = new SplashFragmentMembersInjector();
    }
    
    /**
     * Creates and initializes a new instance of {@link SplashFragment}
     */
    @Override
    public SplashFragment createInstance(final Scope scope) {
        // The scope is used unchanged, so the SplashFeature that is injected comes from the
        // caller's scope.
        final Scope targetScope = getTargetScope(scope);
        
        final SplashFragment fragment = new SplashFragment();
        // Injection happens before the fragment is returned, so callers receive it with its
        // feature already set.
        membersInjector.inject(fragment, targetScope);
        
        return fragment;
    }
    
    /**
     * Resolves and returns the target scope for splash fragment creation
     */
    @Override
    public Scope getTargetScope(final Scope inputScope) {
        return inputScope;
    }
    
    /**
     * @return `true` if the provider uses a singleton within its scope, `false` otherwise
     */
    @Override
    public boolean hasProvidesSingletonInScopeAnnotation() {
        return false;
    }
    
    /**
     * @return `true` if the provider is annotated with a specific scope, `false` otherwise
     */
    @Override
    public boolean hasScopeAnnotation() {
        return false;
    }
}
