/*
 * Fills a TwoFAManageDialogFragment: the sharing-dialog base injector runs first. Then the
 * feature, the clipboard helper and the app config are read from the same scope into the
 * fragment's fields.
 */
package twofa;

import com.evrimex.threecommas.config.AppConfig;
import com.evrimex.threecommas.helpers.ClipboardHelper;
import com.evrimex.threecommas.presentation.twofactorauth.manage.TwoFAManageDialogFragment;
import com.evrimex.threecommas.presentation.twofactorauth.manage.TwoFAManageFeature;

import com.evrimex.threecommas.presentation.base.SharingDialogBaseInjector;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class TwoFAManageDialogFragmentInjector implements MemberInjector<TwoFAManageDialogFragment> {
  public MemberInjector parentInjector = new SharingDialogBaseInjector();

  @Override
  public void inject(TwoFAManageDialogFragment target, Scope scope) {
    // Base members are injected first, so the subclass fields are filled after whatever the base
    // injector sets.
    parentInjector.inject(target, scope);
    target.feature = scope.getInstance(TwoFAManageFeature.class);
    target.clipboardHelper = scope.getInstance(ClipboardHelper.class);
    target.appConfig = scope.getInstance(AppConfig.class);
  }
}
