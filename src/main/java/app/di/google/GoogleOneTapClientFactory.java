package app.di.google;

import com.evrimex.threecommas.api.google.GoogleOneTapClientWrapper;
import com.evrimex.threecommas.di.scopes.RootScope;

import yy.a_2;
import yy.f_2;

public final class GoogleOneTapClientFactory implements a_2<GoogleOneTapClientWrapper> {
	@Override
	public boolean hasScopeAnnotation() {
		return true;
	}

	/**
	 * Pairs with hasScopeAnnotation returning true; the target is looked up from the given scope
	 * by RootScope.class.
	 */
	@Override
	public f_2 getTargetScope(f_2 rootScope) {
		return rootScope.f(RootScope.class);
	}

	/**
	 * A new wrapper on every call.
	 */
	@Override
	public GoogleOneTapClientWrapper createInstance(f_2 scope) {
		return new GoogleOneTapClientWrapper();
	}

	@Override
	public boolean hasProvidesSingletonInScopeAnnotation() {
		return false;
	}
}
