/*
 * Toothpick factory for DbModule.DbProvider. It looks up the Context qualified by ForApp in the
 * scope it is given. Both flags return false, so this factory adds no scoping or caching of its
 * own.
 */
package com.evrimex.threecommas.di.root;

import android.content.Context;

import toothpick.Factory;
import toothpick.Scope;

public final class DbModule$DbProvider$$Factory implements Factory<DbModule.DbProvider> {
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  public DbModule.DbProvider createInstance(Scope scope) {
    // The qualifier is matched by its string name, so this text must stay equal to the full name
    // of the ForApp annotation.
    Context context = getTargetScope(scope).getInstance(Context.class, "com.evrimex.threecommas.di.qualifiers.ForApp");
    return new DbModule.DbProvider(context);
  }

  public boolean hasScopeAnnotation() {
    return false;
  }

  public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }
}
