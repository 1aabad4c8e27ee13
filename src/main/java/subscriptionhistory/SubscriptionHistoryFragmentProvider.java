package subscriptionhistory;

import com.evrimex.threecommas.presentation.subscriptions.history.SubscriptionHistoryFragment;

import yy.a_2;
import yy.e_2;
import yy.f_2;

/**
 * Fragment Injection Provider for fragment {@link SubscriptionHistoryFragment}.
 */
public final class SubscriptionHistoryFragmentProvider implements a_2<SubscriptionHistoryFragment> {

  public e_2<SubscriptionHistoryFragment> fragmentInjector = new SubscriptionHistoryFragmentInjector();

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

  @Override
  public f_2 getTargetScope(f_2 scope) {
    // Scope is passed through unchanged; the injector resolves the feature from the caller's
    // scope.
    return scope;
  }

  @Override
  public SubscriptionHistoryFragment createInstance(f_2 scope) {
    final var targetScope = getTargetScope(scope);
    SubscriptionHistoryFragment instance = new SubscriptionHistoryFragment();
    // Injection happens before return, so the fragment never leaves here with feature unset.
    fragmentInjector.a(instance, targetScope);
    return instance;
  }
}
