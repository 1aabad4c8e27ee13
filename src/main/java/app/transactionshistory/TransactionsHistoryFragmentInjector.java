/*
 * Injects a TransactionsHistoryFragment from a Toothpick scope. BaseFragmentInjector first sets
 * the inherited members, then the history feature is fetched from the same scope.
 */
package app.transactionshistory;

import com.evrimex.threecommas.presentation.transactions.history.TransactionsHistoryFeature;
import com.evrimex.threecommas.presentation.transactions.history.TransactionsHistoryFragment;

import com.evrimex.threecommas.presentation.base.BaseFragmentInjector;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class TransactionsHistoryFragmentInjector implements MemberInjector<TransactionsHistoryFragment> {

    public MemberInjector baseInjector = new BaseFragmentInjector();

    @Override
    public void inject(TransactionsHistoryFragment target, Scope scope) {
        // Runs first so base-class members are set before the feature.
        baseInjector.inject(target, scope);
        target.feature = scope.getInstance(TransactionsHistoryFeature.class);
    }
}
