/*
 * Provides one shared function that takes no arguments, does nothing and returns Unit. It fills a
 * callback slot where no action is wanted, and because it holds no state the single INSTANCE can
 * be reused everywhere.
 */
package com.evrimex.threecommas.interactors;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class BiometricInteractor$NoOpAction extends Lambda implements Function0 {
   public static final BiometricInteractor$NoOpAction INSTANCE = new BiometricInteractor$NoOpAction();

   public BiometricInteractor$NoOpAction() {
      super(0);
   }

   @Override
   public Object invoke() {
      this.run();
      return Unit.INSTANCE;
   }

   public final void run() {
   }
}
