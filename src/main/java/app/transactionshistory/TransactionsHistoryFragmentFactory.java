package app.transactionshistory;

import com.evrimex.threecommas.presentation.transactions.history.TransactionsHistoryFragment;

import yy.a_2;
import yy.e_2;
import yy.f_2;

/**
 * Creates a new TransactionsHistoryFragment on each call, injected before it is handed back.
 */
public final class TransactionsHistoryFragmentFactory implements a_2<TransactionsHistoryFragment> {

    public e_2<TransactionsHistoryFragment> injector = new TransactionsHistoryFragmentInjector();

    @Override
    public boolean hasScopeAnnotation() {
        return false;
    }

    @Override
    public boolean hasProvidesSingletonInScopeAnnotation() {
        return false;
    }

    @Override
    public TransactionsHistoryFragment createInstance(f_2 scope) {
        f_2 targetScope = getTargetScope(scope);
        TransactionsHistoryFragment instance = new TransactionsHistoryFragment();
        injector.a(instance, targetScope);
        return instance;
    }

    @Override
    public f_2 getTargetScope(f_2 scope) {
        // The scope passed in is the one used for injection. There is no feature-specific scope
        // here.
        return scope;
    }
}
