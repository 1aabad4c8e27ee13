/*
 * Toothpick factory that creates a SubscriptionHistoryFragment through its no-argument
 * constructor, runs SubscriptionHistoryFragmentInjector on it with the caller's scope and returns
 * the injected fragment. Both annotation flags are false and getTargetScope returns its argument,
 * so no scope is tied to this factory.
 */
package subscriptionhistory;

import com.evrimex.threecommas.presentation.subscriptions.history.SubscriptionHistoryFragment;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

/**
 * Fragment Injection Provider for fragment {@link SubscriptionHistoryFragment}.
 */
public final class SubscriptionHistoryFragmentProvider implements Factory<SubscriptionHistoryFragment> {

  public MemberInjector<SubscriptionHistoryFragment> fragmentInjector = new SubscriptionHistoryFragmentInjector();

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public SubscriptionHistoryFragment createInstance(Scope scope) {
    final var targetScope = getTargetScope(scope);
    SubscriptionHistoryFragment instance = new SubscriptionHistoryFragment();
    fragmentInjector.inject(instance, targetScope);
    return instance;
  }
}
