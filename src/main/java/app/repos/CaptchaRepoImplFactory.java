/*
 * Builds CaptchaRepoImpl for Toothpick from a Converter and the Commas API, both taken from the
 * RootScope scope.
 */
package app.repos;

import com.evrimex.threecommas.api.commas.net.CommasNetApi;
import com.evrimex.threecommas.di.scopes.RootScope;
import com.evrimex.threecommas.reps.CaptchaRepoImpl;

import app.converters.Converter;

import toothpick.Factory;
import toothpick.Scope;

public final class CaptchaRepoImplFactory implements Factory<CaptchaRepoImpl> {
    @Override
    public CaptchaRepoImpl createInstance(Scope scope) {
        Scope targetScope = getTargetScope(scope);
        // Both lookups are constructor arguments, which Java evaluates left to right, so the
        // Converter is resolved, and created if needed, before the API.
        CaptchaRepoImpl captchaRepoImpl = new CaptchaRepoImpl(targetScope.getInstance(Converter.class), targetScope.getInstance(CommasNetApi.class));
        return captchaRepoImpl;
    }

    @Override
    public Scope getTargetScope(Scope scope) {
        return scope.getParentScope(RootScope.class);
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
