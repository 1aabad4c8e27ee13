/*
 * Fills a SmartTradeFragment's injected fields from one scope: BaseFragmentInjector handles the
 * inherited ones, then the fragment's own feature field.
 */
package obviren.inject;

import com.evrimex.threecommas.presentation.base.BaseFragmentInjector;

import com.evrimex.threecommas.presentation.obviren.terminal.SmartTradeFeature;
import com.evrimex.threecommas.presentation.obviren.terminal.SmartTradeFragment;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SmartTradeFragmentMembersInjector implements MemberInjector<SmartTradeFragment> {
    /**
     * Created with this injector and reused on every inject call.
     */
    public MemberInjector parentInjector = new BaseFragmentInjector();

    @Override
    public void inject(SmartTradeFragment smartTradeFragment, Scope scope) {
        // Base-class members are injected first, then feature, which is resolved from the same
        // scope.
        this.parentInjector.inject(smartTradeFragment, scope);
        smartTradeFragment.feature = scope.getInstance(SmartTradeFeature.class);
    }
}
