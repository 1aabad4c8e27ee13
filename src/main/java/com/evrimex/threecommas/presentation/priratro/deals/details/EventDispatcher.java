package com.evrimex.threecommas.presentation.priratro.deals.details;

import bu.l_2;

import cu.q_2;
import cu.t_2;

import pt.e0_2;

/**
 * The receiver must be an fp.c_2, or the cast in dispatchEvent fails. The fragment passes its UI
 * event relay.
 */
public final class EventDispatcher extends q_2 implements l_2 {

   public EventDispatcher(Object receiver) {
      super(1, receiver, fp.c_2.class, "accept", "accept(Ljava/lang/Object;)V", 0);
   }

   public final void dispatchEvent(DealDetailsEvent p0) {
      t_2.i(p0, "p0");
      ((fp.c_2) this.receiver).accept(p0);
   }

   @Override
   public Object invoke(Object event) {
      this.dispatchEvent((DealDetailsEvent) event);
      return e0_2.a;
   }
}
