package app.transactionshistory;

import com.evrimex.threecommas.presentation.transactions.history.TransactionsHistoryFeature;
import com.evrimex.threecommas.presentation.transactions.history.TransactionsHistoryFragment;

import base.BaseFragmentInjector;

import yy.e_2;
import yy.f_2;

/**
 * Fills the fragment's fields from one scope, starting with the BaseFragmentInjector fields.
 */
public final class TransactionsHistoryFragmentInjector implements e_2<TransactionsHistoryFragment> {

    public e_2 baseInjector = new BaseFragmentInjector();

    @Override
    public void a(TransactionsHistoryFragment target, f_2 scope) {
        // Base fields are injected before the feature so the subclass assignment comes last.
        baseInjector.a(target, scope);
        target.feature = scope.getInstance(TransactionsHistoryFeature.class);
    }
}
