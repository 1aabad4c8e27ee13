/*
 * Toothpick factory that builds a ForceUpdateFeature, taking its ScreenRouter from the enclosing
 * scope tagged ForceUpdateFeatureScope rather than from the scope that asked for it.
 */
package app.forceupdate;

import com.evrimex.threecommas.di.scopes.screens.ForceUpdateFeatureScope;
import com.evrimex.threecommas.presentation.update_required.ForceUpdateFeature;

import app.nav.ScreenRouter;

import toothpick.Factory;
import toothpick.Scope;

public final class ForceUpdateFeatureFactory implements Factory<ForceUpdateFeature>{
    @Override
    public ForceUpdateFeature createInstance(Scope scope){
        Scope targetScope = getTargetScope(scope);
        return new ForceUpdateFeature(targetScope.getInstance(ScreenRouter.class));
    }


    @Override
    public Scope getTargetScope(Scope scope){
        // The router in createInstance is resolved here, so a ScreenRouter binding must be
        // reachable from the ForceUpdateFeatureScope scope.
        return scope.getParentScope(ForceUpdateFeatureScope.class);
    }


    @Override
    public boolean hasProvidesSingletonInScopeAnnotation(){
        return false;
    }


    @Override
    public boolean hasScopeAnnotation(){
        // True because creation is tied to the annotated target scope returned by getTargetScope.
        return true;
    }
}
