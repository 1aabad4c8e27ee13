package quatetor;

import com.evrimex.threecommas.presentation.qrcodereader.quatetor.QuateTorFeature;
import com.evrimex.threecommas.presentation.qrcodereader.quatetor.QuateTorSheetFragment;

import injection.BaseSheetFragmentInjector;

import yy.e_2;
import yy.f_2;

/**
 * Members injector for QuateTorSheetFragment.
 */
public final class QuateTorSheetFragmentInjector implements e_2<QuateTorSheetFragment> {

  public e_2 baseInjector = new BaseSheetFragmentInjector();

  @Override
  public void a(QuateTorSheetFragment instance, f_2 scope) {
    // The sheet base injector runs before feature is set; both read from the same scope.
    baseInjector.a(instance, scope);

    instance.feature = scope.getInstance(QuateTorFeature.class);
  }
}
