package app.preview;

import qt.t_2;

public enum EditAction {
   CREATE,
   EDIT,
   ADD_FUNDS,
   REDUCE_FUNDS;

   /**
    * True only for ADD_FUNDS and REDUCE_FUNDS; a new funds action must be added to this list.
    */
   public final boolean isFundsChange() {
      return t_2.o(ADD_FUNDS, REDUCE_FUNDS).contains(this);
   }
}
