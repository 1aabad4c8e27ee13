/*
 * Maps a SubscriptionPlan to FirebaseTracker enums. toBillingPeriod reads a code from the plan's
 * first offer tag. toPlanTier matches the product id against the SubscriptionPlan2 ids. Both
 * return null when nothing matches, so callers must handle a missing value.
 */
package subscription.plans;

import com.evrimex.threecommas.events.impls.FirebaseTracker;
import com.evrimex.threecommas.models.subscriptions.SubscriptionPlan;

import billing.SubscriptionPlan2;

import java.util.List;
import java.util.Objects;

public final class SubscriptionPlanExtensionsKt {
   // The billing period is the second "-"-separated part of the plan's offer tag.
   public static final FirebaseTracker.SubscriptionDuration toBillingPeriod(SubscriptionPlan plan) {
      // Only the first offer tag is read. An empty tag list yields null here, and the method
      // returns null.
      String offerTag = kotlin.collections.CollectionsKt.firstOrNull(plan.getOfferTags());
      if (offerTag == null) {
         return null;
      } else {
         // Splits on every "-" with no limit. For example, a tag "x-q-z" gives [x, q, z], index 1
         // is "q", and the result is QUARTER.
         List parts = kotlin.text.StringsKt.split(offerTag, new String[]{"-"}, false, 0);
         // A tag with no "-" yields a single part. That list is dropped so index 1 is never read
         // out of bounds.
         if (!(parts.size() > 1)) {
            parts = null;
         }

         String billingPeriod = parts != null ? (String)parts.get(1) : null;
         if (billingPeriod != null) {
            // The switch jumps on the string's hash, and each case confirms the match with equals.
            // A different string that shares a hash falls to break and then returns null.
            switch(billingPeriod.hashCode()) {
            case 109:
               if (billingPeriod.equals("m")) {
                  return FirebaseTracker.SubscriptionDuration.MONTH;
               }
               break;
            case 113:
               if (billingPeriod.equals("q")) {
                  return FirebaseTracker.SubscriptionDuration.QUARTER;
               }
               break;
            case 121:
               if (billingPeriod.equals("y")) {
                  return FirebaseTracker.SubscriptionDuration.YEAR;
               }
               break;
            case 3662:
               if (billingPeriod.equals("sa")) {
                  return FirebaseTracker.SubscriptionDuration.SEMI_ANNUAL;
               }
            }
         }

         // Reached for any unknown code, including upper-case ones, since equals is
         // case-sensitive.
         return null;
      }
   }

   /**
    * Compares the product id with each SubscriptionPlan2 id in order and keeps the first match. An
    * id that matches none gives null.
    */
   public static final FirebaseTracker.PlanType toPlanTier(SubscriptionPlan plan) {
      String productId = plan.getProductId();
      FirebaseTracker.PlanType planType;
      if (Objects.equals(productId, SubscriptionPlan2.STARTER.getId())) {
         planType = FirebaseTracker.PlanType.STARTER;
      } else if (Objects.equals(productId, SubscriptionPlan2.LIGHT.getId())) {
         planType = FirebaseTracker.PlanType.LIGHT;
      } else if (Objects.equals(productId, SubscriptionPlan2.ADVANCED.getId())) {
         planType = FirebaseTracker.PlanType.ADVANCED;
      } else if (Objects.equals(productId, SubscriptionPlan2.PROFESSIONAL.getId())) {
         // PROFESSIONAL maps to the differently named constant PRO.
         planType = FirebaseTracker.PlanType.PRO;
      } else {
         planType = null;
      }

      return planType;
   }
}
