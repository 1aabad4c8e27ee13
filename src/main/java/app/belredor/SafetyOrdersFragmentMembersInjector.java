/*
 * Toothpick member injector for SafetyOrdersFragment: it hands the base fragment's fields to
 * BaseFragmentInjector, then sets the fragment's feature from the given scope.
 */
package app.belredor;

import com.evrimex.threecommas.presentation.priratro.terminal.dca.belredor.SafetyOrdersFeature;
import com.evrimex.threecommas.presentation.priratro.terminal.dca.belredor.SafetyOrdersFragment;

import com.evrimex.threecommas.presentation.base.BaseFragmentInjector;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SafetyOrdersFragmentMembersInjector
implements MemberInjector<SafetyOrdersFragment> {
    public MemberInjector superInjector = new BaseFragmentInjector();

    @Override
    public void inject(SafetyOrdersFragment safetyOrdersFragment, Scope scope) {
        // Base-class fields go first through the chained injector, since this class sets only the
        // one field SafetyOrdersFragment declares.
        this.superInjector.inject(safetyOrdersFragment, scope);
        safetyOrdersFragment.feature = scope.getInstance(SafetyOrdersFeature.class);
    }
}
