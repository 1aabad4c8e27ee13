/*
 * Wraps a CompletableEmitter as a zero-argument Kotlin function. Invoking it calls onComplete on
 * the stored emitter and returns Unit, so a successful unlock ends its Completable.
 */
package com.evrimex.threecommas.interactors;

import io.reactivex.CompletableEmitter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReference;

public final class BiometricInteractor$UnlockEmitterComplete extends FunctionReference implements Function0 {
   public BiometricInteractor$UnlockEmitterComplete(Object emitter) {
      // The emitter is held as the reference's receiver, and run casts it back before completing.
      super(0, emitter, CompletableEmitter.class, "onComplete", "onComplete()V", 0);
   }

   public final void run() {
      ((CompletableEmitter)this.receiver).onComplete();
   }

   @Override
   public Object invoke() {
      this.run();
      return Unit.INSTANCE;
   }
}
