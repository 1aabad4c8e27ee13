/*
 * Fills the content fragment's injected fields: BaseFragmentInjector sets the base fragment fields
 * first, then the feature is taken from the given scope.
 */
package app.quatefen;

import com.evrimex.threecommas.presentation.priratro.terminal.dca.deal_start_condition.DealStartConditionContentFragment;
import com.evrimex.threecommas.presentation.priratro.terminal.dca.deal_start_condition.DealStartConditionFeature;

import com.evrimex.threecommas.presentation.base.BaseFragmentInjector;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class DealStartConditionContentFragmentMembersInjector implements MemberInjector<DealStartConditionContentFragment> {
    public MemberInjector baseInjector = new BaseFragmentInjector();

    @Override
    public void inject(DealStartConditionContentFragment target, Scope scope) {
        baseInjector.inject(target, scope);
        // The feature's factory resolves its dependencies from the DcaBotTerminalFeatureScope
        // ancestor, so this scope needs such an ancestor.
        target.feature = scope.getInstance(DealStartConditionFeature.class);
    }
}
