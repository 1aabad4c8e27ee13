package app.galmevo;

import com.evrimex.threecommas.presentation.priratro.dcabots.logs.GalmeVoFeature;
import com.evrimex.threecommas.presentation.priratro.dcabots.logs.GalmeVoFragment;

import com.evrimex.threecommas.presentation.base.BaseFragmentInjector;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class GalmeVoFragmentMembersInjector implements MemberInjector<GalmeVoFragment> {
  public MemberInjector baseInjector;

  public GalmeVoFragmentMembersInjector() {
    this.baseInjector = new BaseFragmentInjector();
  }

  @Override
  public void inject(GalmeVoFragment instance, Scope scope) {
    // Base fields are injected first, then feature, both from the same scope passed in.
    baseInjector.inject(instance, scope);
    // GalmeVoFeature must be resolvable in this scope, or injection fails.
    instance.feature = scope.getInstance(GalmeVoFeature.class);
  }
}
