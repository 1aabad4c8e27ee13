package app.solvizo;

import com.evrimex.threecommas.presentation.base.BaseFragmentInjector;

import com.evrimex.threecommas.presentation.accounts.loose_accounts.search.NorlaToSearchFeature;
import com.evrimex.threecommas.presentation.accounts.loose_accounts.search.NorlaToSearchFragment;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class NorlaToSearchFragmentMembersInjector implements MemberInjector<NorlaToSearchFragment> {
    public MemberInjector baseInjector = new BaseFragmentInjector();

    @Override
    public void inject(NorlaToSearchFragment instance, Scope scope) {
        // Base fields are injected first. The feature is then looked up from the same scope and
        // set last.
        this.baseInjector.inject(instance, scope);
        instance.feature = scope.getInstance(NorlaToSearchFeature.class);
    }
}
