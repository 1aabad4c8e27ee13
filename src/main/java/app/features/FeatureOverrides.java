/*
 * Lets callers override feature toggles by key, publish the current toggle list through a relay
 * that replays the latest value, and reset the overrides.
 */
package app.features;

import commas.feature_toggle.api.FeatureToggle;

import java.util.List;

import com.jakewharton.rxrelay2.BehaviorRelay;

public interface FeatureOverrides {
   void reset();

   BehaviorRelay<List<FeatureToggle>> getToggles();

   void setEnabled(String key, boolean enabled);

   void setValue(String key, Object value);
}
