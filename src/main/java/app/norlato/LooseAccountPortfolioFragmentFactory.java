/*
 * Builds a LooseAccountPortfolioFragment with its no-argument constructor and injects it through
 * LooseAccountPortfolioFragmentMembersInjector, using the requesting scope unchanged. The
 * fragment's feature is therefore resolved starting from wherever the fragment is requested.
 * Neither scope flag is set.
 */
package app.norlato;

import com.evrimex.threecommas.presentation.accounts.loose_accounts.create.LooseAccountPortfolioFragment;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class LooseAccountPortfolioFragmentFactory implements Factory<LooseAccountPortfolioFragment> {
    /**
     * The field initializer creates the injector once per factory; the field is public and not
     * final, so it can be replaced before createInstance runs.
     */
    public MemberInjector<LooseAccountPortfolioFragment> membersInjector = new LooseAccountPortfolioFragmentMembersInjector();

    @Override
    public LooseAccountPortfolioFragment createInstance(Scope scope) {
        Scope targetScope = getTargetScope(scope);
        LooseAccountPortfolioFragment target = new LooseAccountPortfolioFragment();
        membersInjector.inject(target, targetScope);
        return target;
    }

    @Override
    public Scope getTargetScope(Scope scope) {
        return scope;
    }

    @Override
    public boolean hasProvidesSingletonInScopeAnnotation() {
        return false;
    }

    @Override
    public boolean hasScopeAnnotation() {
        return false;
    }
}
