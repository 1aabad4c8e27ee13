/*
 * Four edit kinds; isFundsChange is true only for ADD_FUNDS and REDUCE_FUNDS.
 */
package app.preview;

import kotlin.collections.CollectionsKt;

public enum EditAction {
   CREATE,
   EDIT,
   ADD_FUNDS,
   REDUCE_FUNDS;

   public final boolean isFundsChange() {
      return CollectionsKt.listOf(ADD_FUNDS, REDUCE_FUNDS).contains(this);
   }
}
