package app.solvizo;

import base.BaseFragmentInjector;

import com.evrimex.threecommas.presentation.accounts.loose_accounts.search.NorlaToSearchFeature;
import com.evrimex.threecommas.presentation.accounts.loose_accounts.search.NorlaToSearchFragment;

import yy.e_2;
import yy.f_2;

public final class NorlaToSearchFragmentMembersInjector implements e_2<NorlaToSearchFragment> {
    public e_2 baseInjector = new BaseFragmentInjector();

    @Override
    public void a(NorlaToSearchFragment instance, f_2 scope) {
        // Base fields are injected first. The feature is then looked up from the same scope and
        // set last.
        this.baseInjector.a(instance, scope);
        instance.feature = scope.getInstance(NorlaToSearchFeature.class);
    }
}
