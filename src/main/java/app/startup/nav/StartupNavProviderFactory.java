/*
 * Toothpick factory that builds a StartupNavProvider from a FragmentActivity and DialogUtils. Both
 * are resolved in the scope that requests the provider.
 */
package app.startup.nav;

import androidx.fragment.app.FragmentActivity;

import com.evrimex.threecommas.presentation.base.DialogUtils;
import com.evrimex.threecommas.presentation.startup.di.StartupNavProvider;

import toothpick.Factory;
import toothpick.Scope;

public final class StartupNavProviderFactory implements Factory<StartupNavProvider>{
    @Override
    public StartupNavProvider createInstance(Scope scope){
        Scope targetScope = getTargetScope(scope);
        return new StartupNavProvider(targetScope.getInstance(FragmentActivity.class), targetScope.getInstance(DialogUtils.class));
    }


    @Override
    public Scope getTargetScope(Scope scope){
        // Because the caller's own scope is returned, FragmentActivity and DialogUtils must be
        // reachable from wherever the provider is requested.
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
