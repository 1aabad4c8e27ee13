/*
 * Fills a BotLogsFragment's dependencies in a fixed order. BaseFragmentInjector first sets the
 * members the base fragment declares. Then the feature field is set to the BotLogsFeature resolved
 * from the same scope.
 */
package app.galmevo;

import com.evrimex.threecommas.presentation.priratro.dcabots.logs.BotLogsFeature;
import com.evrimex.threecommas.presentation.priratro.dcabots.logs.BotLogsFragment;

import com.evrimex.threecommas.presentation.base.BaseFragmentInjector;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class BotLogsFragmentMembersInjector implements MemberInjector<BotLogsFragment> {
  public MemberInjector baseInjector;

  public BotLogsFragmentMembersInjector() {
    this.baseInjector = new BaseFragmentInjector();
  }

  @Override
  public void inject(BotLogsFragment instance, Scope scope) {
    baseInjector.inject(instance, scope);
    instance.feature = scope.getInstance(BotLogsFeature.class);
  }
}
