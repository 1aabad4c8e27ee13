/*
 * Creates WithdrawFeature by resolving its six collaborators from the ancestor scope annotated
 * with WithdrawFeatureScope. These are the QR-code reader feature and detector, the accounts
 * repository, the withdraw validator, the screen router and the document provider interactor.
 */
package app.withdraw;

import com.evrimex.threecommas.di.scopes.screens.WithdrawFeatureScope;
import com.evrimex.threecommas.interactors.DocProviderInteractor;
import com.evrimex.threecommas.presentation.qrcodereader.QRCodeDetector;
import com.evrimex.threecommas.presentation.qrcodereader.QRCodeReaderFeature;
import com.evrimex.threecommas.presentation.transactions.withdraw.WithdrawFeature;
import com.evrimex.threecommas.presentation.transactions.withdraw.WithdrawValidator;
import com.evrimex.threecommas.reps.AccountsRepo;

import app.nav.ScreenRouter;

import toothpick.Factory;
import toothpick.Scope;

public final class WithdrawFeatureFactory implements Factory<WithdrawFeature> {
  @Override
  public WithdrawFeature createInstance(Scope scope) {
    Scope scope1 = getTargetScope(scope);

    // The argument order must match WithdrawFeature's constructor. Every dependency is looked up
    // in the target scope, not in the scope passed in.
    return new WithdrawFeature(
        scope1.getInstance(QRCodeReaderFeature.class),
        scope1.getInstance(AccountsRepo.class),
        scope1.getInstance(WithdrawValidator.class),
        scope1.getInstance(ScreenRouter.class),
        scope1.getInstance(DocProviderInteractor.class),
        scope1.getInstance(QRCodeDetector.class)
    );
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // The requesting scope must lie beneath a scope annotated with WithdrawFeatureScope.
    return scope.getParentScope(WithdrawFeatureScope.class);
  }

  @Override
  public boolean hasScopeAnnotation() {
    return true;
  }

  @Override
  public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }
}
