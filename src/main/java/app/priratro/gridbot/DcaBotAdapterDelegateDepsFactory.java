/*
 * Toothpick factory for DcaBotAdapterDelegateDeps. createInstance builds a fresh instance with the
 * no-argument constructor and lets the members injector fill its fields from the target scope.
 * Both scope annotation checks return false and the target scope is the given scope, so each call
 * yields a new, unscoped instance.
 */
package app.priratro.gridbot;

import com.evrimex.threecommas.presentation.priratro.bots.delegates.DcaBotAdapterDelegateDeps;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class DcaBotAdapterDelegateDepsFactory implements Factory<DcaBotAdapterDelegateDeps> {

    public MemberInjector<DcaBotAdapterDelegateDeps> membersInjector =
            new DcaBotAdapterDelegateDepsMembersInjector();

    @Override
    public boolean hasScopeAnnotation() {
        return false;
    }

    @Override
    public boolean hasProvidesSingletonInScopeAnnotation() {
        return false;
    }

    @Override
    public Scope getTargetScope(Scope scope) {
        return scope;
    }

    @Override
    public DcaBotAdapterDelegateDeps createInstance(Scope scope) {
        Scope targetScope = getTargetScope(scope);
        DcaBotAdapterDelegateDeps instance = new DcaBotAdapterDelegateDeps();
        membersInjector.inject(instance, targetScope);
        return instance;
    }
}
