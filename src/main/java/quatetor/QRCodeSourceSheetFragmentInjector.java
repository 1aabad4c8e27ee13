/*
 * Fills a QRCodeSourceSheetFragment's fields from one scope. The sheet base injector's fields are
 * set first, then the QRCodeSourceFeature.
 */
package quatetor;

import com.evrimex.threecommas.presentation.qrcodereader.quatetor.QRCodeSourceFeature;
import com.evrimex.threecommas.presentation.qrcodereader.quatetor.QRCodeSourceSheetFragment;

import com.evrimex.threecommas.presentation.base.BaseSheetFragmentInjector;

import toothpick.MemberInjector;
import toothpick.Scope;

/**
 * Members injector for QRCodeSourceSheetFragment.
 */
public final class QRCodeSourceSheetFragmentInjector implements MemberInjector<QRCodeSourceSheetFragment> {

  public MemberInjector baseInjector = new BaseSheetFragmentInjector();

  @Override
  public void inject(QRCodeSourceSheetFragment instance, Scope scope) {
    baseInjector.inject(instance, scope);

    // Resolved from the same scope the base injector used, so both sets of fields come from one
    // scope tree.
    instance.feature = scope.getInstance(QRCodeSourceFeature.class);
  }
}
