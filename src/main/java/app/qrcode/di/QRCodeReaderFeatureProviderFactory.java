/*
 * Builds a QRCodeReaderFeatureProvider for the dependency-injection container by resolving a
 * ScreenRouter and a QRCodeDetector from the scope it is given. It is not bound to a named scope
 * and does not cache a singleton.
 */
package app.qrcode.di;

import app.nav.ScreenRouter;

import com.evrimex.threecommas.presentation.qrcodereader.QRCodeDetector;
import com.evrimex.threecommas.presentation.qrcodereader.di.QRCodeReaderFeatureProvider;

import toothpick.Factory;
import toothpick.Scope;

public final class QRCodeReaderFeatureProviderFactory implements Factory<QRCodeReaderFeatureProvider> {

	@Override
	public QRCodeReaderFeatureProvider createInstance(Scope scope) {
		// Since getTargetScope returns its argument, both dependencies are looked up in the scope
		// passed in or in scopes above it.
		Scope targetScope = getTargetScope(scope);
		ScreenRouter screenRouter = targetScope.getInstance(ScreenRouter.class);
		QRCodeDetector qRCodeDetector = targetScope.getInstance(QRCodeDetector.class);
		return new QRCodeReaderFeatureProvider(screenRouter, qRCodeDetector);
	}

	@Override
	public Scope getTargetScope(Scope scope) {
		return scope;
	}

	@Override
	public boolean hasProvidesSingletonInScopeAnnotation() {
		// False means the container creates a new provider on every request instead of keeping one
		// per scope.
		return false;
	}

	@Override
	public boolean hasScopeAnnotation() {
		return false;
	}

}
