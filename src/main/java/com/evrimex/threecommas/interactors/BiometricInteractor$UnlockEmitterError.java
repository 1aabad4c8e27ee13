/*
 * Wraps a CompletableEmitter as a one-argument Kotlin function that passes a Throwable to the
 * emitter's onError. A failed unlock therefore ends its Completable with that error.
 */
package com.evrimex.threecommas.interactors;

import io.reactivex.CompletableEmitter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;

public final class BiometricInteractor$UnlockEmitterError extends FunctionReference implements Function1 {
   public BiometricInteractor$UnlockEmitterError(Object emitter) {
      super(1, emitter, CompletableEmitter.class, "onError", "onError(Ljava/lang/Throwable;)V", 0);
   }

   public final void invoke(Throwable p0) {
      ((CompletableEmitter)this.receiver).onError(p0);
   }

   @Override
   public Object invoke(Object error) {
      // The untyped invoke casts its argument to Throwable, so any other type fails with
      // ClassCastException.
      this.invoke((Throwable)error);
      return Unit.INSTANCE;
   }
}
