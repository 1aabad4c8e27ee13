/*
 * Wraps a CompletableEmitter as a zero-argument Kotlin function. Invoking it calls onComplete on
 * the stored emitter and returns Unit, so a successful enrollment can end its Completable.
 */
package com.evrimex.threecommas.interactors;

import io.reactivex.CompletableEmitter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReference;

public final class BiometricInteractor$EnrollEmitterComplete extends FunctionReference implements Function0 {
   public BiometricInteractor$EnrollEmitterComplete(Object emitter) {
      // The emitter is kept as the reference's receiver, and run casts it back to
      // CompletableEmitter.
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
