/*
 * Room entity for table app_features_stats: a row keyed by a caller-assigned id, holding a name,
 * active and total counts, a currency code and four profit amounts. The amounts are today's and
 * total profit, each given in the primary display currency and in BTC. All fields are final, so a
 * change means building a new instance with copy. copyWithDefaults$default first takes the masked
 * values from an existing entity and then calls copy. equals, hashCode and toString each cover all
 * nine fields in declaration order.
 */
package app.stats;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.math.BigDecimal;

import kotlin.jvm.internal.Intrinsics;

@Entity(tableName = "app_features_stats")
@StabilityInferred(parameters = 0)
public final class AppFeatureStatsEntity {
   /**
    * autoGenerate is off, so Room assigns no key and every instance must carry its own id before
    * it is inserted.
    */
   @PrimaryKey(
      autoGenerate = false
   )
   @ColumnInfo(
      name = "id"
   )
   public final int id;
   @ColumnInfo(
      name = "name"
   )
   public final String name;
   @ColumnInfo(
      name = "active_count"
   )
   public final int activeCount;
   @ColumnInfo(
      name = "total_count"
   )
   public final int totalCount;
   /**
    * May be null: hashCode maps a null code to 0, and equals matches two nulls.
    */
   @ColumnInfo(
      name = "primary_display_currency"
   )
   public final String primaryCoinCode;
   @ColumnInfo(
      name = "today_profit_primary_display_currency"
   )
   public final BigDecimal todayProfitPrimaryCoin;
   @ColumnInfo(
      name = "today_profit_btc"
   )
   public final BigDecimal todayProfitBtc;
   @ColumnInfo(
      name = "total_profit_primary_display_currency"
   )
   public final BigDecimal totalProfitPrimaryCoin;
   @ColumnInfo(
      name = "total_profit_btc"
   )
   public final BigDecimal totalProfitBtc;

   /**
    * Stores each argument as passed, without checks, so the instance shares the given BigDecimal
    * references; BigDecimal values are immutable.
    */
   public AppFeatureStatsEntity(int id, String name, int activeCount, int totalCount, String primaryCoinCode,
         BigDecimal todayProfitPrimaryCoin, BigDecimal todayProfitBtc, BigDecimal totalProfitPrimaryCoin,
         BigDecimal totalProfitBtc) {
      this.id = id;
      this.name = name;
      this.activeCount = activeCount;
      this.totalCount = totalCount;
      this.primaryCoinCode = primaryCoinCode;
      this.todayProfitPrimaryCoin = todayProfitPrimaryCoin;
      this.todayProfitBtc = todayProfitBtc;
      this.totalProfitPrimaryCoin = totalProfitPrimaryCoin;
      this.totalProfitBtc = totalProfitBtc;
   }

   // Copies the entity; every value whose bit is set in mask is taken from the original instead.
   public static AppFeatureStatsEntity copyWithDefaults$default(AppFeatureStatsEntity entity, int id, String name,
         int activeCount, int totalCount, String primaryCoinCode, BigDecimal todayProfitPrimaryCoin,
         BigDecimal todayProfitBtc, BigDecimal totalProfitPrimaryCoin, BigDecimal totalProfitBtc, int mask,
         Object ignored) {
      // Bit k of mask, counted from 0, stands for the k-th value argument: 1 is id, 2 is name, 4
      // is activeCount, 8 is totalCount, and so on up to 256 for totalProfitBtc. Example: mask 6
      // is 2 plus 4, so name and activeCount come from entity and the other seven values come from
      // the arguments.
      if ((mask & 1) != 0) {
         id = entity.id;
      }

      if ((mask & 2) != 0) {
         name = entity.name;
      }

      if ((mask & 4) != 0) {
         activeCount = entity.activeCount;
      }

      if ((mask & 8) != 0) {
         totalCount = entity.totalCount;
      }

      if ((mask & 16) != 0) {
         primaryCoinCode = entity.primaryCoinCode;
      }

      if ((mask & 32) != 0) {
         todayProfitPrimaryCoin = entity.todayProfitPrimaryCoin;
      }

      if ((mask & 64) != 0) {
         todayProfitBtc = entity.todayProfitBtc;
      }

      if ((mask & 128) != 0) {
         totalProfitPrimaryCoin = entity.totalProfitPrimaryCoin;
      }

      if ((mask & 256) != 0) {
         totalProfitBtc = entity.totalProfitBtc;
      }

      // The merged values always go to copy, so the result is a new instance even when mask is 511
      // and every value is taken from entity.
      return entity.copy(id, name, activeCount, totalCount, primaryCoinCode, todayProfitPrimaryCoin, todayProfitBtc,
            totalProfitPrimaryCoin, totalProfitBtc);
   }

   /**
    * Reads none of the receiver's fields, so every value must be passed in; the masked variant
    * fills any gaps from an entity first.
    */
   public final AppFeatureStatsEntity copy(int id, String name, int activeCount, int totalCount,
         String primaryCoinCode, BigDecimal todayProfitPrimaryCoin, BigDecimal todayProfitBtc,
         BigDecimal totalProfitPrimaryCoin, BigDecimal totalProfitBtc) {
      return new AppFeatureStatsEntity(id, name, activeCount, totalCount, primaryCoinCode, todayProfitPrimaryCoin,
            todayProfitBtc, totalProfitPrimaryCoin, totalProfitBtc);
   }

   @Override
   public boolean equals(Object other) {
      // Identity is checked first, then the type; fields are then compared in declaration order,
      // and the first mismatch returns false.
      if (this == other) {
         return true;
      } else if (!(other instanceof AppFeatureStatsEntity)) {
         return false;
      } else {
         AppFeatureStatsEntity that = (AppFeatureStatsEntity)other;
         if (this.id != that.id) {
            return false;
         } else if (!Intrinsics.areEqual(this.name, that.name)) {
            return false;
         } else if (this.activeCount != that.activeCount) {
            return false;
         } else if (this.totalCount != that.totalCount) {
            return false;
         } else if (!Intrinsics.areEqual(this.primaryCoinCode, that.primaryCoinCode)) {
            return false;
         } else if (!Intrinsics.areEqual(this.todayProfitPrimaryCoin, that.todayProfitPrimaryCoin)) {
            return false;
         } else if (!Intrinsics.areEqual(this.todayProfitBtc, that.todayProfitBtc)) {
            return false;
         } else if (!Intrinsics.areEqual(this.totalProfitPrimaryCoin, that.totalProfitPrimaryCoin)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.totalProfitBtc, that.totalProfitBtc);
         }
      }
   }

   public final int getActiveCount() {
      return this.activeCount;
   }

   public final int getId() {
      return this.id;
   }

   public final String getName() {
      return this.name;
   }

   public final String getPrimaryCoinCode() {
      return this.primaryCoinCode;
   }

   public final BigDecimal getTodayProfitBtc() {
      return this.todayProfitBtc;
   }

   public final BigDecimal getTodayProfitPrimaryCoin() {
      return this.todayProfitPrimaryCoin;
   }

   public final int getTotalCount() {
      return this.totalCount;
   }

   public final BigDecimal getTotalProfitBtc() {
      return this.totalProfitBtc;
   }

   public final BigDecimal getTotalProfitPrimaryCoin() {
      return this.totalProfitPrimaryCoin;
   }

   @Override
   public int hashCode() {
      // Folds the nine field hashes with multiplier 31 in the same order that equals checks them.
      // primaryCoinCode, todayProfitPrimaryCoin and totalProfitPrimaryCoin hash as 0 when null,
      // while name, todayProfitBtc and totalProfitBtc are dereferenced directly and must be
      // non-null here.
      int idHash = Integer.hashCode(this.id);
      int nameHash = this.name.hashCode();
      int activeCountHash = Integer.hashCode(this.activeCount);
      int totalCountHash = Integer.hashCode(this.totalCount);
      String primaryCoinCode = this.primaryCoinCode;
      int primaryCoinCodeHash = primaryCoinCode == null ? 0 : primaryCoinCode.hashCode();
      BigDecimal todayProfitPrimaryCoin = this.todayProfitPrimaryCoin;
      int todayProfitPrimaryCoinHash = todayProfitPrimaryCoin == null ? 0 : todayProfitPrimaryCoin.hashCode();
      BigDecimal totalProfitPrimaryCoin = this.totalProfitPrimaryCoin;
      int totalProfitPrimaryCoinHash = totalProfitPrimaryCoin == null ? 0 : totalProfitPrimaryCoin.hashCode();
      return (((((((idHash * 31 + nameHash) * 31 + activeCountHash) * 31 + totalCountHash) * 31
            + primaryCoinCodeHash) * 31 + todayProfitPrimaryCoinHash) * 31 + this.todayProfitBtc.hashCode()) * 31
            + totalProfitPrimaryCoinHash) * 31 + this.totalProfitBtc.hashCode();
   }

   @Override
   public String toString() {
      // Labels the values with the Java field names, not the column names.
      return "AppFeatureStatsEntity(id=" + this.id + ", name=" + this.name + ", activeCount=" + this.activeCount
            + ", totalCount=" + this.totalCount + ", primaryCoinCode=" + this.primaryCoinCode
            + ", todayProfitPrimaryCoin=" + this.todayProfitPrimaryCoin + ", todayProfitBtc=" + this.todayProfitBtc
            + ", totalProfitPrimaryCoin=" + this.totalProfitPrimaryCoin + ", totalProfitBtc=" + this.totalProfitBtc
            + ")";
   }
}
