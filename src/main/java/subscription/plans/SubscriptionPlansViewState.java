/*
 * Immutable snapshot of the subscription plans screen. It holds the available and selected
 * periods, the plan rows, promo code data, whether the user already pays, a loading flag and an
 * error. Equality and hashing use all eight fields in declaration order, treating a null selected
 * period, promo code, available promocode or error as a normal value.
 */
package subscription.plans;

import androidx.compose.runtime.internal.StabilityInferred;

import com.evrimex.threecommas.models.subscriptions.SubscriptionPeriod;
import com.evrimex.threecommas.presentation.subscriptions.plans.PlanViewModel;

import commas.api.monolith.models.user.Promocode;

import java.util.List;
import java.util.Objects;

@StabilityInferred(
   parameters = 0
)
public final class SubscriptionPlansViewState {
   /**
    * hashCode calls hashCode on this list and on plans directly, so both must be non-null.
    */
   public final List<SubscriptionPeriod> availablePeriods;
   public final SubscriptionPeriod selectedPeriod;
   public final List<PlanViewModel> plans;
   public final String promoCode;
   public final Promocode availablePromocode;
   public final boolean isUserHasPaidSubscription;
   public final boolean isLoading;
   public final Throwable error;

   public SubscriptionPlansViewState(List<? extends SubscriptionPeriod> availablePeriods, SubscriptionPeriod selectedPeriod, List<PlanViewModel> plans, String promoCode, Promocode availablePromocode, boolean isUserHasPaidSubscription, boolean isLoading, Throwable error) {
      // The wildcard list is cast to the field's type without copying, so later changes to the
      // caller's list show through this state.
      this.availablePeriods = (List<SubscriptionPeriod>) availablePeriods;
      this.selectedPeriod = selectedPeriod;
      this.plans = plans;
      this.promoCode = promoCode;
      this.availablePromocode = availablePromocode;
      this.isUserHasPaidSubscription = isUserHasPaidSubscription;
      this.isLoading = isLoading;
      this.error = error;
   }

   public final List<SubscriptionPeriod> getAvailablePeriods() {
      return this.availablePeriods;
   }

   public final SubscriptionPeriod getSelectedPeriod() {
      return this.selectedPeriod;
   }

   public final List<PlanViewModel> getPlans() {
      return this.plans;
   }

   public final String getPromoCode() {
      return this.promoCode;
   }

   public final Promocode getAvailablePromocode() {
      return this.availablePromocode;
   }

   public final boolean isUserHasPaidSubscription() {
      return this.isUserHasPaidSubscription;
   }

   public final boolean isLoading() {
      return this.isLoading;
   }

   public final Throwable getError() {
      return this.error;
   }

   @Override
   public String toString() {
      // The text starts with "ViewModel(" rather than the class name, so log output shows that
      // prefix.
      return "ViewModel(availablePeriods=" + this.availablePeriods + ", selectedPeriod=" + this.selectedPeriod + ", plans=" + this.plans + ", promoCode=" + this.promoCode + ", availablePromocode=" + this.availablePromocode + ", isUserHasPaidSubscription=" + this.isUserHasPaidSubscription + ", isLoading=" + this.isLoading + ", error=" + this.error + ")";
   }

   @Override
   public int hashCode() {
      // Folds the fields in declaration order with the usual multiplier of 31. Null fields
      // contribute 0, and each boolean contributes 1 or 0.
      int result = this.availablePeriods.hashCode();
      SubscriptionPeriod period = this.selectedPeriod;
      // The selected period is folded in, and then plans on the same line. Field order is kept, so
      // moving a step changes every resulting hash.
      result = (result * 31 + (period == null ? 0 : period.hashCode())) * 31 + this.plans.hashCode();
      String code = this.promoCode;
      result = result * 31 + (code == null ? 0 : code.hashCode());
      Promocode promocode = this.availablePromocode;
      result = result * 31 + (promocode == null ? 0 : promocode.hashCode());
      result = result * 31 + (this.isUserHasPaidSubscription ? 1 : 0);
      // Only the error step multiplies after this one, so flipping isLoading with everything else
      // fixed changes the final hash by exactly 31.
      result = result * 31 + (this.isLoading ? 1 : 0);
      Throwable throwable = this.error;
      return result * 31 + (throwable == null ? 0 : throwable.hashCode());
   }

   @Override
   public boolean equals(Object other) {
      // The same instance short-circuits to true before any field is compared.
      if (this == other) {
         return true;
      } else if (!(other instanceof SubscriptionPlansViewState)) {
         return false;
      } else {
         SubscriptionPlansViewState state = (SubscriptionPlansViewState)other;
         if (!Objects.equals(this.availablePeriods, state.availablePeriods)) {
            return false;
         } else if (!Objects.equals(this.selectedPeriod, state.selectedPeriod)) {
            return false;
         } else if (!Objects.equals(this.plans, state.plans)) {
            return false;
         } else if (!Objects.equals(this.promoCode, state.promoCode)) {
            return false;
         } else if (!Objects.equals(this.availablePromocode, state.availablePromocode)) {
            return false;
         } else if (this.isUserHasPaidSubscription != state.isUserHasPaidSubscription) {
            return false;
         } else if (this.isLoading != state.isLoading) {
            return false;
         } else {
            // Throwable itself does not override equals, so unless a subclass does, two errors
            // match only when they are the same object.
            return Objects.equals(this.error, state.error);
         }
      }
   }
}
