/*
 * Toothpick factory whose createInstance makes a new GoogleOneTapClientWrapper on every call. It
 * reports a scope annotation and targets the given scope, or its nearest ancestor, bound to
 * RootScope, but does not declare a singleton there.
 */
package app.di.google;

import com.evrimex.threecommas.api.google.GoogleOneTapClientWrapper;
import com.evrimex.threecommas.di.scopes.RootScope;

import toothpick.Factory;
import toothpick.Scope;

public final class GoogleOneTapClientFactory implements Factory<GoogleOneTapClientWrapper> {
	@Override
	public boolean hasScopeAnnotation() {
		return true;
	}

	@Override
	public Scope getTargetScope(Scope rootScope) {
		return rootScope.getParentScope(RootScope.class);
	}

	@Override
	public GoogleOneTapClientWrapper createInstance(Scope scope) {
		return new GoogleOneTapClientWrapper();
	}

	@Override
	public boolean hasProvidesSingletonInScopeAnnotation() {
		return false;
	}
}
