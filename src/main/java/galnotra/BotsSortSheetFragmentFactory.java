/*
 * Toothpick factory that creates a BotsSortSheetFragment with its no-argument constructor and then
 * fills its injected fields through BotsSortSheetFragmentInjector.
 */
package galnotra;

import com.evrimex.threecommas.presentation.priratro.bots.sort.BotsSortSheetFragment;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class BotsSortSheetFragmentFactory implements Factory<BotsSortSheetFragment> {
  public MemberInjector<BotsSortSheetFragment> membersInjector = new BotsSortSheetFragmentInjector();

  @Override
  public BotsSortSheetFragment createInstance(Scope scope) {
    Scope targetScope = this.getTargetScope(scope);
    BotsSortSheetFragment instance = new BotsSortSheetFragment();
    // Members are injected after construction, so the fragment's feature field is unset until this
    // call returns.
    this.membersInjector.inject(instance, targetScope);
    return instance;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // With no scope annotation, members resolve in whichever scope requested the fragment.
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
