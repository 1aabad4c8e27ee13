/*
 * Toothpick factory that builds a BotLogsFeature by looking up a BotsRepo in the requesting scope
 * and passing it to the constructor. Both scope flags are false, and createInstance builds a new
 * feature on every call.
 */
package app.galmevo;

import com.evrimex.threecommas.presentation.priratro.dcabots.logs.BotLogsFeature;
import com.evrimex.threecommas.reps.BotsRepo;

import toothpick.Factory;
import toothpick.Scope;

public final class BotLogsFeatureProvider2 implements Factory<BotLogsFeature> {
  @Override
  public BotLogsFeature createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    BotsRepo botsRepo = targetScope.getInstance(BotsRepo.class);
    return new BotLogsFeature(botsRepo);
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
