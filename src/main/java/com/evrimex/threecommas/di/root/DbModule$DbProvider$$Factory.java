package com.evrimex.threecommas.di.root;

import android.content.Context;

import yy.a_2;
import yy.f_2;

public final class DbModule$DbProvider$$Factory implements a_2<DbModule.DbProvider> {
  public f_2 getTargetScope(f_2 scope) {
    return scope;
  }

  public DbModule.DbProvider createInstance(f_2 scope) {
    // The qualifier is looked up by its fully qualified name. Moving or renaming ForApp without
    // updating this string breaks the lookup.
    Context context = getTargetScope(scope).b(Context.class, "com.evrimex.threecommas.di.qualifiers.ForApp");
    return new DbModule.DbProvider(context);
  }

  /**
   * DbProvider carries no scope annotation, so none is reported.
   */
  public boolean hasScopeAnnotation() {
    return false;
  }

  public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }
}
