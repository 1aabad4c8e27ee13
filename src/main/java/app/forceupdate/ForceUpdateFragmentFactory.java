/*
 * Toothpick factory that creates a ForceUpdateFragment with its no-argument constructor and then
 * sets its injected fields through ForceUpdateFragmentInjector. It uses the caller's own scope,
 * since it declares no scope annotation.
 */
package app.forceupdate;

import com.evrimex.threecommas.presentation.update_required.ForceUpdateFragment;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class ForceUpdateFragmentFactory implements Factory<ForceUpdateFragment>{
    /**
     * One injector instance serves every createInstance call on this factory, and it runs only
     * after the fragment has been constructed.
     */
    public MemberInjector<ForceUpdateFragment> fragmentInjector = new ForceUpdateFragmentInjector();


    @Override
    public ForceUpdateFragment createInstance(Scope scope){
        Scope scope2 = getTargetScope(scope);
        ForceUpdateFragment t = new ForceUpdateFragment();
        fragmentInjector.inject(t, scope2);
        return t;
    }


    @Override
    public Scope getTargetScope(Scope scope){
        return scope;
    }


    @Override
    public boolean hasProvidesSingletonInScopeAnnotation(){
        return false;
    }


    @Override
    public boolean hasScopeAnnotation(){
        return false;
    }
}
