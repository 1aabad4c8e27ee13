/*
 * Creates PairsSelectorFragment instances for the container. It builds the fragment with its
 * no-argument constructor, then hands it to PairsSelectorFragmentMemberInjector so its fields are
 * filled from the scope the request came from.
 */
package dca.pairs.di;

import com.evrimex.threecommas.presentation.priratro.terminal.dca.pairs.selector.PairsSelectorFragment;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class PairsSelectorFragmentProvider implements Factory<PairsSelectorFragment> {
    public MemberInjector<PairsSelectorFragment> memberInjector = new PairsSelectorFragmentMemberInjector();

    @Override // toothpick.Factory
    public PairsSelectorFragment createInstance(Scope scope) {
        Scope targetScope = getTargetScope(scope);
        PairsSelectorFragment pairsSelectorFragment = new PairsSelectorFragment();
        // Fields are filled right after construction, so the fragment is returned already holding
        // its feature and prefs repository.
        this.memberInjector.inject(pairsSelectorFragment, targetScope);
        return pairsSelectorFragment;
    }

    @Override // toothpick.Factory
    public Scope getTargetScope(Scope scope) {
        // Uses the requesting scope itself, with no ancestor lookup.
        return scope;
    }

    @Override // toothpick.Factory
    public boolean hasProvidesSingletonInScopeAnnotation() {
        return false;
    }

    @Override // toothpick.Factory
    public boolean hasScopeAnnotation() {
        // No scope annotation, so the fragment is not tied to a particular scope.
        return false;
    }
}
