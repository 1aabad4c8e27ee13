package stats;

import com.evrimex.threecommas.presentation.priratro.dcabots.stats.DcaBotsStatsFragment;

import injection.InjectionScope;
import injection.InstanceFactory;
import injection.MembersInjector;

public final class DcaBotsStatsFragmentProvider implements InstanceFactory<DcaBotsStatsFragment> {
    public MembersInjector<DcaBotsStatsFragment> injector = new DcaBotsStatsFragmentInjector();

    @Override
    public DcaBotsStatsFragment createInstance(InjectionScope scope) {
        // Unscoped, so the caller's own scope is used. Each call builds a new fragment.
        InjectionScope targetScope = getTargetScope(scope);
        DcaBotsStatsFragment instance = new DcaBotsStatsFragment();
        // Members are injected before the fragment is returned, so callers never see it with
        // feature unset.
        this.injector.injectMembers(instance, targetScope);
        return instance;
    }

    @Override
    public boolean hasProvidesSingletonInScopeAnnotation() {
        return false;
    }

    @Override
    public boolean hasScopeAnnotation() {
        return false;
    }

    @Override
    public InjectionScope getTargetScope(InjectionScope userScope) {
        return userScope;
    }
}
