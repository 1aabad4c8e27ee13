/*
 * Builds the app navigation provider for the container from the current fragment activity and the
 * dialog helper, both looked up in the requesting scope itself.
 */
package presentation.navigation;

import androidx.fragment.app.FragmentActivity;

import com.evrimex.threecommas.presentation.base.DialogUtils;
import com.evrimex.threecommas.presentation.base.di.AppNavProvider;

import toothpick.Factory;
import toothpick.Scope;

public final class AppNavProviderFactory implements Factory<AppNavProvider> {
  @Override public AppNavProvider createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);

    FragmentActivity activity = targetScope.getInstance(FragmentActivity.class);
    DialogUtils dialogUtils = targetScope.getInstance(DialogUtils.class);
    AppNavProvider result = new AppNavProvider(activity, dialogUtils);
    return result;
  }

  @Override public Scope getTargetScope(Scope scope) {
    // No ancestor is searched, so the activity and dialog helper must be reachable from the scope
    // passed in.
    return scope;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }
}
