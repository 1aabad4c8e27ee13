package app.galmevo;

import com.evrimex.threecommas.presentation.priratro.dcabots.logs.GalmeVoFeature;
import com.evrimex.threecommas.reps.BotsRepo;

import toothpick.Factory;
import toothpick.Scope;

public final class GalmeVoFeatureProvider2 implements Factory<GalmeVoFeature> {
  @Override
  public GalmeVoFeature createInstance(Scope scope) {
    // getTargetScope returns the caller's scope unchanged, so BotsRepo is resolved from that
    // scope.
    Scope targetScope = getTargetScope(scope);
    BotsRepo botsRepo = targetScope.getInstance(BotsRepo.class);
    // A new GalmeVoFeature is built on every call.
    return new GalmeVoFeature(botsRepo);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }
}
