/*
 * Builds four feature toggles once in the static initializer and exposes them one by one and as a
 * single list; the settings icon and max bots toggles each pass a set holding the settings toggle.
 */
package app.features;

import commas.feature_toggle.api.FeatureToggle;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;

public final class FeatureToggles {
   public static final FeatureToggle maxBotsToggle;
   public static final FeatureToggle settingsIconToggle;
   public static final FeatureToggle settingsToggle;
   public static final List<FeatureToggle> toggles;
   public static final FeatureToggle userDefaultNameToggle;

   static {
      Boolean enabled = true;
      // The int argument is the mask of parameters left at their default values.
      settingsToggle = new FeatureToggle("settings", "Settings feature", "Enable/disable settings", null, null, enabled, null, null, null, null, null, false, 4056, null);
      // Must come after settingsToggle is assigned, or the set would hold null; 3032 is 4056 minus
      // 1024, bit 10, so the eleventh argument, this set, counts as supplied.
      settingsIconToggle = new FeatureToggle("settings_icon", "Settings icon feature", "Enable/disable settings icon", null, null, enabled, null, null, null, null, SetsKt.setOf(settingsToggle), false, 3032, null);
      maxBotsToggle = new FeatureToggle("max_bots_count", "Max bots", "Specify how many bots user can create in mobile app", null, null, Integer.valueOf(1), null, null, null, null, SetsKt.setOf(settingsToggle), false, 3032, null);
      userDefaultNameToggle = new FeatureToggle("user_default_name", "User default name", "name placeholder in SignUp", null, null, "Vasja the User", null, null, null, null, null, false, 4056, null);
      // List order is fixed here: settings, settings icon, max bots, user default name.
      toggles = CollectionsKt.listOf(new FeatureToggle[]{settingsToggle, settingsIconToggle, maxBotsToggle, userDefaultNameToggle});
   }

   public static final List<FeatureToggle> getToggles() {
      return toggles;
   }
}
