package stats;

import com.evrimex.threecommas.presentation.priratro.dcabots.stats.DcaBotsStatsFeature;
import com.evrimex.threecommas.presentation.priratro.dcabots.stats.DcaBotsStatsFragment;

import base.BaseFragmentInjector;

import injection.InjectionScope;
import injection.MembersInjector;

public final class DcaBotsStatsFragmentInjector implements MembersInjector<DcaBotsStatsFragment> {
    public MembersInjector baseInjector = new BaseFragmentInjector();

    @Override
    public void injectMembers(DcaBotsStatsFragment instance, InjectionScope scope) {
        // Base fragment members are injected first, then feature. The given scope must be able to
        // resolve DcaBotsStatsFeature.
        this.baseInjector.injectMembers(instance, scope);
        instance.feature = (DcaBotsStatsFeature) scope.getInstance(DcaBotsStatsFeature.class);
    }
}
