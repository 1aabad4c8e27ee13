/*
 * Builds KnowledgeBaseRepo for Toothpick from a single Converter resolved in the RootScope scope.
 */
package app.repos;

import com.evrimex.threecommas.di.scopes.RootScope;
import com.evrimex.threecommas.reps.KnowledgeBaseRepo;

import app.converters.Converter;

import toothpick.Factory;
import toothpick.Scope;

public final class KnowledgeBaseRepoFactory implements Factory<KnowledgeBaseRepo> {
    @Override
    public KnowledgeBaseRepo createInstance(Scope scope) {
        Converter object = getTargetScope(scope).getInstance(Converter.class);
        return new KnowledgeBaseRepo(object);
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
        // True makes Toothpick install this type's provider in the RootScope scope from
        // getTargetScope rather than in the requesting scope.
        return true;
    }
}
