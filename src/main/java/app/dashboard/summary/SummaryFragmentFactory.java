/*
 * Toothpick factory for SummaryFragment: it creates the fragment through its no-argument
 * constructor and then fills its injected fields from the scope, without caching the result.
 */
package app.dashboard.summary;

import com.evrimex.threecommas.presentation.dashboard.summary.SummaryFragment;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class SummaryFragmentFactory implements Factory<SummaryFragment> {

  public MemberInjector<SummaryFragment> membersInjector = new SummaryFragmentMembersInjector();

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

  @Override
  public SummaryFragment createInstance(Scope scope) {
    final Scope targetScope = getTargetScope(scope);
    SummaryFragment summaryFragment = new SummaryFragment();
    // Injection happens after construction, so the fragment's injected fields are not yet set
    // while its constructor runs.
    membersInjector.inject(summaryFragment, targetScope);
    return summaryFragment;
  }
}
