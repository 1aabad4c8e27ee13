package app.features;

import java.util.List;

import app.collections.ListFactory;

public final class FeatureDefaults {
   /**
    * These defaults mix types, and the getter returns this same shared list.
    */
   public static final List<Object> defaults = ListFactory.listOf(new Object[]{false, "false", 0});

   public static final List<Object> getDefaults() {
      return defaults;
   }
}
