/*
 * Builds the account-connection feature for the dependency injection library. createInstance first
 * resolves the enclosing AccountTerminalFeatureScope through getTargetScope, then pulls all nine
 * constructor dependencies from that scope rather than from the scope the request arrived on. The
 * two flag methods report a scope annotation but no provides-singleton annotation, so where the
 * feature is created is tied to the scope that getTargetScope picks.
 */
package app.accountconnection;

import app.nav.ScreenRouter;

import com.evrimex.threecommas.di.scopes.screens.AccountTerminalFeatureScope;
import com.evrimex.threecommas.helpers.CountryCodeGetter;
import com.evrimex.threecommas.helpers.ResourcesProvider;
import com.evrimex.threecommas.interactors.DocProviderInteractor;
import com.evrimex.threecommas.presentation.accounts.account_connection.AccountConnectionFeature;
import com.evrimex.threecommas.presentation.accounts.account_connection.AccountConnectionValidator;
import com.evrimex.threecommas.presentation.qrcodereader.QRCodeDetector;
import com.evrimex.threecommas.presentation.qrcodereader.QRCodeReaderFeature;
import com.evrimex.threecommas.reps.AccountsRepo;
import com.evrimex.threecommas.reps.EventsInteractor;

import toothpick.Factory;
import toothpick.Scope;

public final class AccountConnectionFeatureFactory implements Factory<AccountConnectionFeature> {
    @Override
    public AccountConnectionFeature createInstance(Scope scope) {
        Scope targetScope = getTargetScope(scope);
        // Every dependency comes from targetScope, so bindings made only in a child scope below
        // AccountTerminalFeatureScope are not seen here.
        return new AccountConnectionFeature(targetScope.getInstance(QRCodeReaderFeature.class), targetScope.getInstance(AccountsRepo.class), targetScope.getInstance(ScreenRouter.class), targetScope.getInstance(AccountConnectionValidator.class), targetScope.getInstance(DocProviderInteractor.class), targetScope.getInstance(QRCodeDetector.class), targetScope.getInstance(EventsInteractor.class), targetScope.getInstance(CountryCodeGetter.class), targetScope.getInstance(ResourcesProvider.class));
    }

    @Override
    public Scope getTargetScope(Scope scope) {
        // A request made from a nested screen scope still resolves against the nearest
        // AccountTerminalFeatureScope ancestor.
        return scope.getParentScope(AccountTerminalFeatureScope.class);
    }

    @Override
    public boolean hasProvidesSingletonInScopeAnnotation() {
        return false;
    }

    @Override
    public boolean hasScopeAnnotation() {
        return true;
    }
}
