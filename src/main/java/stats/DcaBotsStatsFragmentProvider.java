/*
 * Toothpick factory that constructs a DcaBotsStatsFragment and injects it through
 * DcaBotsStatsFragmentInjector using the caller's own scope. The fragment has no scope annotation,
 * and getTargetScope returns its argument unchanged.
 */
package stats;

import com.evrimex.threecommas.presentation.priratro.dcabots.stats.DcaBotsStatsFragment;

import toothpick.Scope;
import toothpick.Factory;
import toothpick.MemberInjector;

public final class DcaBotsStatsFragmentProvider implements Factory<DcaBotsStatsFragment> {
    public MemberInjector<DcaBotsStatsFragment> injector = new DcaBotsStatsFragmentInjector();

    @Override
    public DcaBotsStatsFragment createInstance(Scope scope) {
        Scope targetScope = getTargetScope(scope);
        DcaBotsStatsFragment instance = new DcaBotsStatsFragment();
        // Injection happens before the return, so the feature is set before anyone receives the
        // fragment.
        this.injector.inject(instance, targetScope);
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
    public Scope getTargetScope(Scope userScope) {
        return userScope;
    }
}
