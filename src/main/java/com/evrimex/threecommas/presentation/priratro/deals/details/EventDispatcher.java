package com.evrimex.threecommas.presentation.priratro.deals.details;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

/**
 * The receiver must be a PublishRelay, or the cast in dispatchEvent fails. The fragment passes its UI
 * event relay.
 */
public final class EventDispatcher extends FunctionReferenceImpl implements Function1 {

   public EventDispatcher(Object receiver) {
      super(1, receiver, com.jakewharton.rxrelay2.PublishRelay.class, "accept", "accept(Ljava/lang/Object;)V", 0);
   }

   public final void dispatchEvent(EventsAction p0) {
      Intrinsics.checkNotNullParameter(p0, "p0");
      ((com.jakewharton.rxrelay2.PublishRelay) this.receiver).accept(p0);
   }

   @Override
   public Object invoke(Object event) {
      this.dispatchEvent((EventsAction) event);
      return Unit.INSTANCE;
   }
}
