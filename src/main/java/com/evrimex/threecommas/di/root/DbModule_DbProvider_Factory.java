/*
 * javax.inject factory for DbModule.DbProvider. It holds a Context provider, and each get call
 * fetches a Context and returns a new DbProvider through newInstance, with no caching.
 */
package com.evrimex.threecommas.di.root;

import android.content.Context;

import javax.inject.Provider;

public final class DbModule_DbProvider_Factory implements Provider {
  private final Provider<Context> ctxProvider;

  public DbModule_DbProvider_Factory(Provider<Context> ctxProvider) {
    this.ctxProvider = ctxProvider;
  }

  @Override
  public DbModule.DbProvider get() {
    return newInstance(ctxProvider.get());
  }

  public static DbModule_DbProvider_Factory create(Provider<Context> ctxProvider) {
    return new DbModule_DbProvider_Factory(ctxProvider);
  }

  public static DbModule.DbProvider newInstance(Context ctx) {
    return new DbModule.DbProvider(ctx);
  }
}
