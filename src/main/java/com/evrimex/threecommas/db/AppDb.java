/*
 * Declares the Room database: ten entity tables, schema version 27, and the automatic upgrade
 * steps from version 20 to 27, with RoomConverters handling field types Room cannot store
 * directly. Room generates the concrete subclass, and its DAO accessors give the rest of the app
 * its queries. AutoMigrationSpecs.buildDatabase creates the instance and supplies the hand-written
 * steps for versions 1 to 20, which Room chains with the automatic ones listed here.
 */
package com.evrimex.threecommas.db;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.room.AutoMigration;
import androidx.room.Database;
import androidx.room.RoomDatabase;
import androidx.room.TypeConverters;

import app.account.AccountEntity;
import app.portfolio.AccountPortfolioDao;
import app.account.chart.AccountChartEntity;
import stats.AppFeatureStatsDao;
import accounts.summary.AccountSummaryDao;
import app.data.favourite.FavouriteCoinEntity;
import app.account.chart.AccountChartDao;
import app.portfolio.AccountPortfolioEntry;
import app.account.AccountsDao;
import app.stats.AppFeatureStatsEntity;
import app.summary.AccountSummaryEntity;
import app.summary.db.SummaryStatsDao;
import app.summary.db.SummaryStatsEntity;
import app.data.favourite.FavouriteCoinDao;
import app.user.UserEntity;
import app.user.UserDao;
import botinfo.BotInfoDao;
import botinfo.BotInfoEntity;
import app.util2.RoomConverters;
import db.portfolio.SummaryAccountPortfolioEntryEntity;

/**
 * Raising version needs a matching step for the new version: either an AutoMigration here, which
 * depends on Room's exported schema files for both versions, or a hand-written Migration
 * registered in buildDatabase. Without either, the destructive fallback set there wipes stored
 * data on upgrade.
 */
@Database(
    entities = {
        UserEntity.class,
        AccountEntity.class,
        AccountPortfolioEntry.class,
        BotInfoEntity.class,
        AppFeatureStatsEntity.class,
        AccountSummaryEntity.class,
        AccountChartEntity.class,
        SummaryAccountPortfolioEntryEntity.class,
        SummaryStatsEntity.class,
        FavouriteCoinEntity.class,
    },
    version = 27,
    autoMigrations = {
        @AutoMigration(from = 20, to = 21, spec = AutoMigrationSpecs.Spec20To21.class),
        @AutoMigration(from = 21, to = 22, spec = AutoMigrationSpecs.Spec21To22.class),
        @AutoMigration(from = 22, to = 23, spec = AutoMigrationSpecs.Spec22To23.class),
        @AutoMigration(from = 23, to = 24, spec = AutoMigrationSpecs.Spec23To24.class),
        @AutoMigration(from = 24, to = 25, spec = AutoMigrationSpecs.AutoMigrationSpec24To25.class),
        @AutoMigration(from = 25, to = 26, spec = AutoMigrationSpecs.AutoMigrationSpec25To26.class),
        @AutoMigration(from = 26, to = 27, spec = AutoMigrationSpecs.AutoMigrationSpec26To27.class),
    }
)
@TypeConverters(RoomConverters.class)
@StabilityInferred(parameters = 0)
public abstract class AppDb extends RoomDatabase {
    // Room generates the body of every DAO accessor below, and each returned DAO runs its queries
    // against this database instance.
    public abstract AppFeatureStatsDao appFeatureStatsDao();

    public abstract AccountPortfolioDao accountPortfolioDao();

    public abstract UserDao userDao();

    public abstract AccountsDao accountsDao();

    public abstract BotInfoDao botInfoDao();

    public abstract AccountSummaryDao accountSummaryDao();

    public abstract AccountChartDao accountChartDao();

    public abstract SummaryStatsDao summaryStatsDao();

    public abstract FavouriteCoinDao favouriteCoinDao();
}
