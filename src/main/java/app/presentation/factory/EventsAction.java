package app.presentation.factory;

import com.evrimex.threecommas.App;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

/**
 * Toothpick factory of {@link App} (FactoryResolver names it under this name): builds it with its
 * plain constructor and fills its fields. Both scope flags are false, so every request gets a new
 * instance from the caller's scope; Android itself creates the running App.
 */
public final class EventsAction implements Factory<App> {
    public MemberInjector<App> memberInjector = new AppInjector();

    @Override
    public App createInstance(Scope scope) {
        Scope targetScope = getTargetScope(scope);
        App app = new App();
        this.memberInjector.inject(app, targetScope);
        return app;
    }

    @Override
    public Scope getTargetScope(Scope scope) {
        return scope;
    }

    @Override
    public boolean hasProvidesSingletonInScopeAnnotation() {
        return false;
    }

    @Override
    public boolean hasScopeAnnotation() {
        return false;
    }
}
