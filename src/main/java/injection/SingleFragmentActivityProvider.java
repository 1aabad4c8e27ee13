/*
 * Builds a SingleFragmentActivity for Toothpick: it calls the no-argument constructor, then has
 * SingleFragmentActivityMembersInjector fill its fields from the resolved scope before returning
 * it, so callers never receive a half-injected activity.
 */
package injection;

import com.evrimex.threecommas.presentation.singlefragment.SingleFragmentActivity;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class SingleFragmentActivityProvider implements Factory<SingleFragmentActivity> {
    public MemberInjector<SingleFragmentActivity> membersInjector = new SingleFragmentActivityMembersInjector();

    @Override
    public SingleFragmentActivity createInstance(Scope scope) {
        // The target scope is the caller's scope unchanged, so every dependency resolves wherever
        // the request came from.
        Scope targetScope = getTargetScope(scope);
        SingleFragmentActivity singleFragmentActivity = new SingleFragmentActivity();
        this.membersInjector.inject(singleFragmentActivity, targetScope);
        return singleFragmentActivity;
    }

    @Override
    public Scope getTargetScope(Scope scope) {
        return scope;
    }

    @Override
    public boolean hasProvidesSingletonInScopeAnnotation() {
        // Both flags are false, so the factory is neither tied to a named scope nor marked as a
        // per-scope singleton.
        return false;
    }

    @Override
    public boolean hasScopeAnnotation() {
        return false;
    }
}
