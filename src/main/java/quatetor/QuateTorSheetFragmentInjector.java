package quatetor;

import com.evrimex.threecommas.presentation.qrcodereader.quatetor.QuateTorFeature;
import com.evrimex.threecommas.presentation.qrcodereader.quatetor.QuateTorSheetFragment;

import com.evrimex.threecommas.presentation.base.BaseSheetFragmentInjector;

import toothpick.MemberInjector;
import toothpick.Scope;

/**
 * Members injector for QuateTorSheetFragment.
 */
public final class QuateTorSheetFragmentInjector implements MemberInjector<QuateTorSheetFragment> {

  public MemberInjector baseInjector = new BaseSheetFragmentInjector();

  @Override
  public void inject(QuateTorSheetFragment instance, Scope scope) {
    // The sheet base injector runs before feature is set; both read from the same scope.
    baseInjector.inject(instance, scope);

    instance.feature = scope.getInstance(QuateTorFeature.class);
  }
}
