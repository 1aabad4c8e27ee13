/*
 * Fills a DepositFragment's injected fields from a Toothpick scope. It first delegates to
 * BaseFragmentInjector, then resolves the feature, clipboard helper, sharing image helper and
 * events interactor.
 */
package deposit.ui;

import com.evrimex.threecommas.presentation.base.BaseFragmentInjector;

import com.evrimex.threecommas.helpers.ClipboardHelper;
import com.evrimex.threecommas.helpers.SharingImageHelper;
import com.evrimex.threecommas.presentation.transactions.deposit.DepositFeature;
import com.evrimex.threecommas.presentation.transactions.deposit.DepositFragment;
import com.evrimex.threecommas.reps.EventsInteractor;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class DepositFragmentMembersInjector implements MemberInjector<DepositFragment> {
  public MemberInjector superInjector = new BaseFragmentInjector();

  @Override
  public void inject(DepositFragment instance, Scope scope) {
    // BaseFragmentInjector runs before the fragment's own four fields are resolved. Each
    // getInstance call needs a binding that can be reached from this scope.
    superInjector.inject(instance, scope);
    instance.feature = scope.getInstance(DepositFeature.class);
    instance.clipboardHelper = scope.getInstance(ClipboardHelper.class);
    instance.sharingImageHelper = scope.getInstance(SharingImageHelper.class);
    instance.eventsInteractor = scope.getInstance(EventsInteractor.class);
  }
}
