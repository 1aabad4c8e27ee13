/*
 * Supplies the currencies use case to the container, built from an accounts repository that is
 * fetched from the scope bound to RootScope.
 */
package brabelio.currencies;

import com.evrimex.threecommas.di.scopes.RootScope;
import com.evrimex.threecommas.presentation.brabelio.currencies.list.CurrenciesUseCase;
import com.evrimex.threecommas.reps.AccountsRepo;

import toothpick.Factory;
import toothpick.Scope;

public final class CurrenciesUseCaseProvider implements Factory<CurrenciesUseCase> {
  @Override public CurrenciesUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);

    AccountsRepo accountsRepo = targetScope.getInstance(AccountsRepo.class);
    CurrenciesUseCase result = new CurrenciesUseCase(accountsRepo);
    return result;
  }

  @Override public Scope getTargetScope(Scope scope) {
    // resolve the enclosing scope bound to RootScope
    return scope.getParentScope(RootScope.class);
  }

  /**
   * True: the type is scoped, so it is resolved in the root-bound ancestor rather than in the
   * requesting scope.
   */
  @Override public boolean hasScopeAnnotation() {
    return true;
  }

  @Override public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }
}
