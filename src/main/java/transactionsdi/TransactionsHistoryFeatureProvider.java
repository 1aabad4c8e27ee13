/*
 * Toothpick factory that builds the presentation-layer TransactionsHistoryFeatureProvider from the
 * AccountsRepo of the scope it is called with. It has neither a scope annotation nor a singleton
 * flag, so every createInstance call returns a new provider.
 */
package transactionsdi;

import com.evrimex.threecommas.reps.AccountsRepo;

import toothpick.Factory;
import toothpick.Scope;

/** Builds the history's feature provider (presentation.transactions.di) from the requesting scope's repo. */
public final class TransactionsHistoryFeatureProvider implements Factory<com.evrimex.threecommas.presentation.transactions.di.TransactionsHistoryFeatureProvider> {
  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public com.evrimex.threecommas.presentation.transactions.di.TransactionsHistoryFeatureProvider createInstance(Scope scope) {
    // getTargetScope returns the given scope unchanged, so the repo is looked up from the caller's
    // scope itself.
    return new com.evrimex.threecommas.presentation.transactions.di.TransactionsHistoryFeatureProvider(getTargetScope(scope).getInstance(AccountsRepo.class));
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }
}
