/*
 * Toothpick factory that builds a TransactionsHistoryFragment with its no-argument constructor and
 * then fills its members through TransactionsHistoryFragmentInjector. Neither scope flag is set,
 * so every createInstance call returns a new fragment.
 */
package app.transactionshistory;

import com.evrimex.threecommas.presentation.transactions.history.TransactionsHistoryFragment;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class TransactionsHistoryFragmentFactory implements Factory<TransactionsHistoryFragment> {

    public MemberInjector<TransactionsHistoryFragment> injector = new TransactionsHistoryFragmentInjector();

    @Override
    public boolean hasScopeAnnotation() {
        return false;
    }

    @Override
    public boolean hasProvidesSingletonInScopeAnnotation() {
        return false;
    }

    @Override
    public TransactionsHistoryFragment createInstance(Scope scope) {
        // The target scope is the requesting scope itself, so injection resolves from the caller's
        // scope.
        Scope targetScope = getTargetScope(scope);
        TransactionsHistoryFragment instance = new TransactionsHistoryFragment();
        injector.inject(instance, targetScope);
        return instance;
    }

    @Override
    public Scope getTargetScope(Scope scope) {
        return scope;
    }
}
