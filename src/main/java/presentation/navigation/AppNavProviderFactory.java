package presentation.navigation;

import androidx.fragment.app.FragmentActivity;

import com.evrimex.threecommas.presentation.base.DialogUtils;
import com.evrimex.threecommas.presentation.base.di.AppNavProvider;

import yy.a_2;
import yy.f_2;

/**
 * Builds AppNavProvider from the FragmentActivity and DialogUtils in the caller's own scope, so
 * that scope must provide both.
 */
public final class AppNavProviderFactory implements a_2<AppNavProvider> {
  @Override public AppNavProvider createInstance(f_2 scope) {
    f_2 targetScope = getTargetScope(scope);

    FragmentActivity activity = targetScope.getInstance(FragmentActivity.class);
    DialogUtils dialogUtils = targetScope.getInstance(DialogUtils.class);
    AppNavProvider result = new AppNavProvider(activity, dialogUtils);
    return result;
  }

  @Override public f_2 getTargetScope(f_2 scope) {
    return scope;
  }

  /**
   * Returns false because getTargetScope does no redirection.
   */
  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }
}
