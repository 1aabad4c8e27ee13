/*
 * Toothpick factory that builds a new SingleFragmentNavProvider from the activity and dialog
 * helper found in the requesting scope. With no singleton or scope annotation and the caller's
 * scope as target, every request constructs a fresh provider.
 */
package app.nav2;

import androidx.fragment.app.FragmentActivity;

import com.evrimex.threecommas.presentation.base.DialogUtils;
import com.evrimex.threecommas.presentation.main.di.SingleFragmentNavProvider;

import toothpick.Factory;
import toothpick.Scope;

public final class SingleFragmentNavProviderFactory implements Factory<SingleFragmentNavProvider> {

    @Override
    public SingleFragmentNavProvider createInstance(Scope scope) {
        // Lookups go through getTargetScope, which returns the given scope unchanged.
        Scope newScope = getTargetScope(scope);
        FragmentActivity fragmentActivity = newScope.getInstance(FragmentActivity.class);
        DialogUtils dialogUtils = newScope.getInstance(DialogUtils.class);

        return new SingleFragmentNavProvider(
                fragmentActivity,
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
