package di.config;

import android.content.Context;

import com.evrimex.threecommas.config.AppConfig;
import com.evrimex.threecommas.di.scopes.RootScope;
import com.evrimex.threecommas.helpers.ResourcesProvider;

import yy.a_2;
import yy.f_2;

public final class AppConfigFactory implements a_2<AppConfig> {
    @Override
    public AppConfig createInstance(f_2 scope) {
        // Dependencies are read from the scope that getTargetScope picks for RootScope, not from
        // the scope handed in.
        f_2 rootmoduleConfigScope = getTargetScope(scope);
        // This string must stay equal to the qualifier's full class name, or the lookup will not
        // match.
        Context context = rootmoduleConfigScope.b(android.content.Context.class, "com.evrimex.threecommas.di.qualifiers.ForApp");
        ResourcesProvider resourcesProvider = rootmoduleConfigScope.getInstance(ResourcesProvider.class);
        return new AppConfig(context, resourcesProvider);
    }

    @Override
    public f_2 getTargetScope(f_2 scope) {
        return scope.f(RootScope.class);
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
