/*
 * Fills a PairsSelectorFragment's injected fields from a scope: first the base fragment fields
 * through BaseFragmentInjector, then its PairsFeature and a UserPrefsRepoImpl, all resolved from
 * the same scope.
 */
package dca.pairs.di;

import com.evrimex.threecommas.presentation.priratro.terminal.dca.pairs.PairsFeature;
import com.evrimex.threecommas.presentation.priratro.terminal.dca.pairs.selector.PairsSelectorFragment;
import com.evrimex.threecommas.reps.UserPrefsRepoImpl;

import com.evrimex.threecommas.presentation.base.BaseFragmentInjector;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class PairsSelectorFragmentMemberInjector implements MemberInjector<PairsSelectorFragment> {
    public MemberInjector baseInjector = new BaseFragmentInjector();

    @Override // toothpick.MemberInjector
    public void inject(PairsSelectorFragment instance, Scope scope) {
        this.baseInjector.inject(instance, scope);
        // Both lookups use the scope passed in, so that scope or one of its ancestors must bind
        // PairsFeature and UserPrefsRepoImpl.
        instance.feature = scope.getInstance(PairsFeature.class);
        instance.prefsRepo = scope.getInstance(UserPrefsRepoImpl.class);
    }
}
