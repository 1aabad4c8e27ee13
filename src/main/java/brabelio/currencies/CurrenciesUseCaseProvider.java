package brabelio.currencies;

import com.evrimex.threecommas.di.scopes.RootScope;
import com.evrimex.threecommas.presentation.brabelio.currencies.list.CurrenciesUseCase;
import com.evrimex.threecommas.reps.AccountsRepo;

import yy.a_2;
import yy.f_2;

/**
 * Builds CurrenciesUseCase from the AccountsRepo in the RootScope-bound scope, even when the
 * request comes from a narrower scope.
 */
public final class CurrenciesUseCaseProvider implements a_2<CurrenciesUseCase> {
  @Override public CurrenciesUseCase createInstance(f_2 scope) {
    f_2 targetScope = getTargetScope(scope);

    AccountsRepo accountsRepo = targetScope.getInstance(AccountsRepo.class);
    CurrenciesUseCase result = new CurrenciesUseCase(accountsRepo);
    return result;
  }

  @Override public f_2 getTargetScope(f_2 scope) {
    // resolve the enclosing scope bound to RootScope
    return scope.f(RootScope.class);
  }

  /**
   * Returns true to match the RootScope redirection in getTargetScope.
   */
  @Override public boolean hasScopeAnnotation() {
    return true;
  }

  @Override public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }
}
