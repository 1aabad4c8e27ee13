package quatetor;

import com.evrimex.threecommas.presentation.qrcodereader.quatetor.QuateTorSheetFragment;

import yy.a_2;
import yy.e_2;
import yy.f_2;

/**
 * Fragment Injection Provider for fragment {@link QuateTorSheetFragment}.
 */
public final class QuateTorSheetFragmentProvider implements a_2<QuateTorSheetFragment> {

  public e_2<QuateTorSheetFragment> fragmentInjector = new QuateTorSheetFragmentInjector();

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

  @Override
  public f_2 getTargetScope(f_2 scope) {
    // Returns the scope unchanged, so the sheet's feature is resolved from whatever scope the
    // caller passes.
    return scope;
  }

  @Override
  public QuateTorSheetFragment createInstance(f_2 scope) {
    final var targetScope = getTargetScope(scope);
    // A new sheet fragment is created and injected on every call; nothing is cached here.
    QuateTorSheetFragment instance = new QuateTorSheetFragment();
    fragmentInjector.a(instance, targetScope);
    return instance;
  }
}
