package app.solvizo;

import com.evrimex.threecommas.presentation.accounts.loose_accounts.search.NorlaToSearchFragment;

import yy.a_2;
import yy.e_2;
import yy.f_2;

public final class NorlaToSearchFragmentFactory implements a_2<NorlaToSearchFragment> {
    public e_2<NorlaToSearchFragment> featureInjector = new NorlaToSearchFragmentMembersInjector();

    @Override
    public NorlaToSearchFragment createInstance(f_2 scope) {
        f_2 targetScope = this.getTargetScope(scope);
        // A new fragment is built on every call. Its members are injected before it is returned,
        // so feature is set before first use.
        NorlaToSearchFragment instance = new NorlaToSearchFragment();
        this.featureInjector.a(instance, targetScope);
        return instance;
    }

    @Override
    public f_2 getTargetScope(f_2 scope) {
        // The passed scope is used unchanged.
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
