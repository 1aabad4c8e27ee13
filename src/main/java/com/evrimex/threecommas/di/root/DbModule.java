/*
 * Toothpick module that binds AppDb to DbProvider, which builds the database from the ForApp
 * context through AutoMigrationSpecs. The singleton marking makes Toothpick keep the first AppDb
 * it obtains in each scope that installs this module.
 */
package com.evrimex.threecommas.di.root;

import android.content.Context;

import androidx.compose.runtime.internal.StabilityInferred;

import com.evrimex.threecommas.db.AppDb;
import com.evrimex.threecommas.db.AutoMigrationSpecs;
import com.evrimex.threecommas.di.qualifiers.ForApp;

import javax.inject.Inject;
import javax.inject.Provider;

import toothpick.config.Binding;
import toothpick.config.Module;

@StabilityInferred(parameters = 0)
public final class DbModule extends Module {
  public static final int $stable = 0;

  public DbModule() {
    Binding binding = this.bind(AppDb.class);
    Binding.BoundStateForProviderClassBinding providerBinding = binding.toProvider(DbProvider.class);
    // Without this call, every AppDb injection would run DbProvider.get again and build another
    // database instance.
    providerBinding.providesSingletonInScope();
  }

  public static final class DbProvider implements Provider<AppDb> {
    private final Context ctx;

    @Inject
    public DbProvider(@ForApp Context ctx) {
      this.ctx = ctx;
    }

    /**
     * Each call goes through AutoMigrationSpecs.INSTANCE.buildDatabase. This class holds no AppDb, so
     * reusing one database must come from how it is bound.
     */
    public AppDb get() {
      return AutoMigrationSpecs.INSTANCE.buildDatabase(this.ctx);
    }
  }
}
