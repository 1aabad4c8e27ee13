package prisarix;

import com.evrimex.threecommas.presentation.priratro.terminal.grid.PrisaRixFeature;
import com.evrimex.threecommas.presentation.priratro.terminal.grid.PrisaRixFragment;
import com.evrimex.threecommas.reps.UserPrefsRepoImpl;

import com.evrimex.threecommas.presentation.base.BaseFragmentInjector;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class PrisaRixFragmentInjector implements MemberInjector<PrisaRixFragment> {
  public MemberInjector parentInjector = new BaseFragmentInjector();

  @Override
  public void inject(PrisaRixFragment instance, Scope scope) {
    // Base fragment fields are injected first; then the feature and prefs repo come from the scope
    // the fragment factory passes.
    this.parentInjector.inject(instance, scope);
    instance.feature = scope.getInstance(PrisaRixFeature.class);
    instance.userPrefsRepo = scope.getInstance(UserPrefsRepoImpl.class);
  }
}
