/*
 * Creates a QRCodeSourceSheetFragment and hands it, together with the unchanged caller scope, to a
 * QRCodeSourceSheetFragmentInjector before returning it. Both annotation flags are false, so the
 * factory carries no scope binding or singleton rule of its own.
 */
package quatetor;

import com.evrimex.threecommas.presentation.qrcodereader.quatetor.QRCodeSourceSheetFragment;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

/**
 * Fragment Injection Provider for fragment {@link QRCodeSourceSheetFragment}.
 */
public final class QRCodeSourceSheetFragmentProvider implements Factory<QRCodeSourceSheetFragment> {

  public MemberInjector<QRCodeSourceSheetFragment> fragmentInjector = new QRCodeSourceSheetFragmentInjector();

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public QRCodeSourceSheetFragment createInstance(Scope scope) {
    final var targetScope = getTargetScope(scope);
    QRCodeSourceSheetFragment instance = new QRCodeSourceSheetFragment();
    // Injection runs against the caller's scope, because getTargetScope returns it as is.
    fragmentInjector.inject(instance, targetScope);
    return instance;
  }
}
