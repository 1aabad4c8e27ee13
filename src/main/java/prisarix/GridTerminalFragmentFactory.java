/*
 * Creates a GridTerminalFragment with its no-argument constructor on every call.
 * GridTerminalFragmentInjector then fills its fields from the requesting scope.
 */
package prisarix;

import com.evrimex.threecommas.presentation.priratro.terminal.grid.GridTerminalFragment;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class GridTerminalFragmentFactory implements Factory<GridTerminalFragment> {
  public MemberInjector<GridTerminalFragment> membersInjector = new GridTerminalFragmentInjector();

  @Override
  public GridTerminalFragment createInstance(Scope scope) {
    Scope targetScope = this.getTargetScope(scope);
    GridTerminalFragment instance = new GridTerminalFragment();
    // Injection runs before the instance is returned, so the fragment comes back with its fields
    // already set.
    this.membersInjector.inject(instance, targetScope);
    return instance;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }
}
