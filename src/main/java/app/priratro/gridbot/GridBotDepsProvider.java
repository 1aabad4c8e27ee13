/*
 * Toothpick factory for GridBotAdapterDelegateDeps: createInstance builds an empty object and lets
 * GridBotDepsInjector fill its fields from the requesting scope. Because getTargetScope returns
 * that scope unchanged and no scope or singleton annotation is reported, each call yields a new
 * instance.
 */
package app.priratro.gridbot;

import com.evrimex.threecommas.presentation.priratro.bots.delegates.GridBotAdapterDelegateDeps;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class GridBotDepsProvider implements Factory<GridBotAdapterDelegateDeps> {
    /**
     * Public and non-final, so the injector can be replaced before createInstance runs.
     */
    public MemberInjector<GridBotAdapterDelegateDeps> injector = new GridBotDepsInjector();

    @Override
    public boolean hasScopeAnnotation() {
        return false;
    }

    @Override
    public boolean hasProvidesSingletonInScopeAnnotation() {
        return false;
    }

    @Override
    public GridBotAdapterDelegateDeps createInstance(final Scope scope) {
        final Scope targetScope = getTargetScope(scope);
        final GridBotAdapterDelegateDeps instance = new GridBotAdapterDelegateDeps();
        injector.inject(instance, targetScope);
        return instance;
    }

    @Override
    public Scope getTargetScope(final Scope scope) {
        return scope;
    }
}
