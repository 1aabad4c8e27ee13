package quatetor;

import com.evrimex.threecommas.presentation.qrcodereader.quatetor.QuateTorSheetFragment;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

/**
 * Fragment Injection Provider for fragment {@link QuateTorSheetFragment}.
 */
public final class QuateTorSheetFragmentProvider implements Factory<QuateTorSheetFragment> {

  public MemberInjector<QuateTorSheetFragment> fragmentInjector = new QuateTorSheetFragmentInjector();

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
    // Returns the scope unchanged, so the sheet's feature is resolved from whatever scope the
    // caller passes.
    return scope;
  }

  @Override
  public QuateTorSheetFragment createInstance(Scope scope) {
    final var targetScope = getTargetScope(scope);
    // A new sheet fragment is created and injected on every call; nothing is cached here.
    QuateTorSheetFragment instance = new QuateTorSheetFragment();
    fragmentInjector.inject(instance, targetScope);
    return instance;
  }
}
