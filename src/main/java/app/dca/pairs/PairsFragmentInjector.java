/*
 * Fills a PairsFragment's injected fields. Base-fragment fields come first through the base
 * injector, then the feature and the preferences repository, both looked up in the given scope.
 */
package app.dca.pairs;

import com.evrimex.threecommas.presentation.priratro.terminal.dca.pairs.PairsFeature;
import com.evrimex.threecommas.presentation.priratro.terminal.dca.pairs.PairsFragment;
import com.evrimex.threecommas.reps.UserPrefsRepoImpl;

import com.evrimex.threecommas.presentation.base.BaseFragmentInjector;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class PairsFragmentInjector implements MemberInjector<PairsFragment> {
    public MemberInjector superInjector;

  public PairsFragmentInjector() {
    superInjector = new BaseFragmentInjector();
  }

  @Override
  public void inject(PairsFragment instance, Scope scope) {
    // Base fields are set first, so the fragment's own assignments run on an instance whose
    // inherited members are already in place.
    superInjector.inject(instance, scope);
    PairsFragment target = instance;

    PairsFeature feature;
    feature = scope.getInstance(PairsFeature.class);
    target.feature = feature;

    UserPrefsRepoImpl prefsRepo;
    prefsRepo = scope.getInstance(UserPrefsRepoImpl.class);
    target.prefsRepo = prefsRepo;
  }
}
