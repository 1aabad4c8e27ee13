/*
 * Fills a DcaBotsStatsFragment's dependencies from a Toothpick scope. Inherited base fragment
 * members are injected first, then the feature field is set from the same scope.
 */
package stats;

import com.evrimex.threecommas.presentation.priratro.dcabots.stats.DcaBotsStatsFeature;
import com.evrimex.threecommas.presentation.priratro.dcabots.stats.DcaBotsStatsFragment;

import com.evrimex.threecommas.presentation.base.BaseFragmentInjector;

import toothpick.Scope;
import toothpick.MemberInjector;

public final class DcaBotsStatsFragmentInjector implements MemberInjector<DcaBotsStatsFragment> {
    public MemberInjector baseInjector = new BaseFragmentInjector();

    @Override
    public void inject(DcaBotsStatsFragment instance, Scope scope) {
        this.baseInjector.inject(instance, scope);
        // Resolved from the given scope on every injection.
        instance.feature = (DcaBotsStatsFeature) scope.getInstance(DcaBotsStatsFeature.class);
    }
}
