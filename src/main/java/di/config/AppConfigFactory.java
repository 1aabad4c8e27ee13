/*
 * Toothpick factory that builds an AppConfig from the RootScope ancestor of the requesting scope.
 * It passes in the app Context bound under the ForApp qualifier name and the ResourcesProvider.
 */
package di.config;

import android.content.Context;

import com.evrimex.threecommas.config.AppConfig;
import com.evrimex.threecommas.di.scopes.RootScope;
import com.evrimex.threecommas.helpers.ResourcesProvider;

import toothpick.Factory;
import toothpick.Scope;

public final class AppConfigFactory implements Factory<AppConfig> {
    @Override
    public AppConfig createInstance(Scope scope) {
        // Both dependencies come from the RootScope ancestor rather than the requesting scope, so
        // the request must come from a scope under one.
        Scope rootmoduleConfigScope = getTargetScope(scope);
        Context context = rootmoduleConfigScope.getInstance(android.content.Context.class, "com.evrimex.threecommas.di.qualifiers.ForApp");
        ResourcesProvider resourcesProvider = rootmoduleConfigScope.getInstance(ResourcesProvider.class);
        // Each call builds a new AppConfig; this factory keeps no instance.
        return new AppConfig(context, resourcesProvider);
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
