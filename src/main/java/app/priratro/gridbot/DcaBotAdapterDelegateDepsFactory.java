package app.priratro.gridbot;

import com.evrimex.threecommas.presentation.priratro.bots.delegates.DcaBotAdapterDelegateDeps;

import yy.a_2;
import yy.e_2;
import yy.f_2;

/**
 * No scope annotations apply, so every createInstance call builds a new DcaBotAdapterDelegateDeps
 * from the scope it is given.
 */
public final class DcaBotAdapterDelegateDepsFactory implements a_2<DcaBotAdapterDelegateDeps> {

    public e_2<DcaBotAdapterDelegateDeps> membersInjector =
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
    public f_2 getTargetScope(f_2 scope) {
        return scope;
    }

    @Override
    public DcaBotAdapterDelegateDeps createInstance(f_2 scope) {
        f_2 targetScope = getTargetScope(scope);
        DcaBotAdapterDelegateDeps instance = new DcaBotAdapterDelegateDeps();
        membersInjector.a(instance, targetScope);
        return instance;
    }
}
