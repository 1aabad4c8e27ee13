/*
 * Lists four subscription plans, each carrying a fixed string id.
 */
package billing;

public enum SubscriptionPlan2 {
  PROFESSIONAL("professional_subscription"),
  ADVANCED("advanced_subscription"),
  STARTER("starter_subscription"),
  LIGHT("light_subscription");


  public final String id;

  SubscriptionPlan2(String id) {
    this.id = id;
  }

  public final String getId() {
    return id;
  }

  public static SubscriptionPlan2[] all() {
    // Returns a new array on every call, in declaration order, so callers may change it without
    // affecting others.
    return new SubscriptionPlan2[]{
      SubscriptionPlan2.PROFESSIONAL,
      SubscriptionPlan2.ADVANCED,
      SubscriptionPlan2.STARTER,
      SubscriptionPlan2.LIGHT,
    };
  }
}
