/*
 * Fills a LooseAccountSearchFragment's injected members: first the members every fragment shares,
 * through BaseFragmentInjector, then its feature, taken from the given scope.
 */
package app.solvizo;

import com.evrimex.threecommas.presentation.base.BaseFragmentInjector;

import com.evrimex.threecommas.presentation.accounts.loose_accounts.search.LooseAccountSearchFeature;
import com.evrimex.threecommas.presentation.accounts.loose_accounts.search.LooseAccountSearchFragment;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class LooseAccountSearchFragmentMembersInjector implements MemberInjector<LooseAccountSearchFragment> {
    public MemberInjector baseInjector = new BaseFragmentInjector();

    @Override
    public void inject(LooseAccountSearchFragment instance, Scope scope) {
        this.baseInjector.inject(instance, scope);
        // The feature is looked up in the scope passed in, so that scope or one of its parents
        // must provide LooseAccountSearchFeature.
        instance.feature = scope.getInstance(LooseAccountSearchFeature.class);
    }
}
