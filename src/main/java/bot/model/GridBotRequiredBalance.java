/*
 * Immutable pair of a flag and an optional RequiredBalance, with value equality over both fields.
 */
package bot.model;

import androidx.compose.runtime.internal.StabilityInferred;

import com.evrimex.threecommas.models.bots.RequiredBalance;

import kotlin.jvm.internal.Intrinsics;

@StabilityInferred(
   parameters = 0
)
public final class GridBotRequiredBalance {
   public final boolean balancesRequired;
   /**
    * May be null: equals treats two nulls as equal, and hashCode maps null to 0.
    */
   public final RequiredBalance requiredBalance;

   public GridBotRequiredBalance(boolean balancesRequired, RequiredBalance requiredBalance) {
      this.balancesRequired = balancesRequired;
      this.requiredBalance = requiredBalance;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof GridBotRequiredBalance)) {
         return false;
      } else {
         GridBotRequiredBalance that = (GridBotRequiredBalance)other;
         // The flag is compared first, so a mismatch there returns false without touching
         // requiredBalance.
         if (this.balancesRequired != that.balancesRequired) {
            return false;
         } else {
            return Intrinsics.areEqual(this.requiredBalance, that.requiredBalance);
         }
      }
   }

   public final boolean getBalancesRequired() {
      return this.balancesRequired;
   }

   public final RequiredBalance getRequiredBalance() {
      return this.requiredBalance;
   }

   @Override
   public int hashCode() {
      // true hashes as 1 and false as 0. For example, (true, null) hashes to 1 * 31 + 0 = 31, and
      // (false, null) hashes to 0.
      int balancesRequiredHash = this.balancesRequired ? 1 : 0;
      RequiredBalance requiredBalance = this.requiredBalance;
      int requiredBalanceHash;
      if (requiredBalance == null) {
         requiredBalanceHash = 0;
      } else {
         requiredBalanceHash = requiredBalance.hashCode();
      }

      return balancesRequiredHash * 31 + requiredBalanceHash;
   }

   @Override
   public String toString() {
      // Prints both fields; a null requiredBalance appears as null.
      return "GridBotRequiredBalance(balancesRequired=" + this.balancesRequired + ", requiredBalance="
            + this.requiredBalance + ")";
   }
}
