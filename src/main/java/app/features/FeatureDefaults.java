/*
 * Holds a fixed, shared list of three default values: a boolean, a string and an int.
 */
package app.features;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class FeatureDefaults {
   public static final List<Object> defaults = CollectionsKt.listOf(new Object[]{false, "false", 0});

   public static final List<Object> getDefaults() {
      return defaults;
   }
}
