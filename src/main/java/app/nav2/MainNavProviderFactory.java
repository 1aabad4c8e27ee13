/*
 * Toothpick factory that builds a new MainNavProvider from the activity, fragment manager and
 * dialog helper found in the requesting scope. Both annotation flags are false and the target
 * scope is the scope passed in, so nothing is cached and each request constructs a fresh provider.
 */
package app.nav2;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.evrimex.threecommas.presentation.base.DialogUtils;
import com.evrimex.threecommas.presentation.main.di.MainNavProvider;

import toothpick.Factory;
import toothpick.Scope;

public final class MainNavProviderFactory implements Factory<MainNavProvider> {

    @Override
    public MainNavProvider createInstance(Scope scope) {
        // The target scope is chosen before any lookup; here it is the caller's own scope, so all
        // three dependencies must be reachable from it.
        Scope newScope = getTargetScope(scope);
        FragmentActivity fragmentActivity = newScope.getInstance(FragmentActivity.class);
        FragmentManager fm = newScope.getInstance(FragmentManager.class);
        DialogUtils dialogUtils = newScope.getInstance(DialogUtils.class);

        return new MainNavProvider(
                fragmentActivity,
                fm,
                dialogUtils
        );
    }

    @Override
    public boolean hasProvidesSingletonInScopeAnnotation() {
        return false;
    }

    @Override
    public boolean hasScopeAnnotation() {
        return false;
    }

    @Override
    public Scope getTargetScope(Scope scope) {
        return scope;
    }
}
