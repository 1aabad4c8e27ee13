/*
 * Room entity for one row of favourite_coins: a coin's market snapshot saved for a user and keyed
 * by user_id, id and code together. The foreign key ties user_id to UserEntity.id with onDelete 5,
 * Room's CASCADE, so deleting a user also deletes that user's rows. Three nested types are
 * flattened into extra columns through @Embedded. equals, hashCode, toString and copy work on all
 * fourteen fields, and copy$default is the bit-mask form of copy that keeps the current value for
 * each selected argument.
 */
package app.data.favourite;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.room.ColumnInfo;
import androidx.room.Embedded;
import androidx.room.Entity;
import androidx.room.ForeignKey;

import kotlin.jvm.internal.Intrinsics;

import app.user.UserEntity;

import java.math.BigDecimal;

@StabilityInferred(parameters = 0)
@Entity(
        primaryKeys = {"user_id", "id", "code"},
        tableName = "favourite_coins",
        foreignKeys = {@ForeignKey(
                entity = UserEntity.class,
                parentColumns = {"id"},
                childColumns = {"user_id"},
                onDelete = 5
        )}
)
public final class FavouriteCoinEntity {
    // Together with id and code this forms the primary key, so a coin id can repeat for one user
    // only when its code differs.
    @ColumnInfo(
            name = "user_id"
    )
    public final int userId;
    @ColumnInfo(
            name = "id"
    )
    public final String id;
    @ColumnInfo(
            name = "code"
    )
    public final String code;
    @ColumnInfo(
            name = "name"
    )
    public final String name;
    @ColumnInfo(
            name = "logo_url"
    )
    public final String logoUrl;
    @ColumnInfo(
            name = "price_coin"
    )
    public final String priceCoin;
    @ColumnInfo(
            name = "price"
    )
    public final BigDecimal price;
    // Embedded with no prefix, so its columns keep the names CoinPriceChange2 gives them:
    // day_value, day_percent, week_value and so on up to year_percent.
    @Embedded
    public final CoinPriceChange2 priceChange;
    @ColumnInfo(
            name = "rank"
    )
    public final int rank;
    @ColumnInfo(
            name = "market_cap"
    )
    public final BigDecimal marketCap;
    // Stored as market_cap_change_value and market_cap_change_percent.
    @Embedded(prefix = "market_cap_change_")
    public final CoinValuePercent marketCapChange;
    // circulatingSupply and maxSupply may be null; equals compares them through
    // Intrinsics.areEqual, which treats two nulls as equal.
    @ColumnInfo(
            name = "circulating_supply"
    )
    public final BigDecimal circulatingSupply;
    @ColumnInfo(
            name = "max_supply"
    )
    public final BigDecimal maxSupply;
    // Stored as week_spark_line_timestamps and week_spark_line_prices. These names differ from
    // priceChange's week_value and week_percent, so the shared week_ prefix causes no column
    // clash.
    @Embedded(prefix = "week_")
    public final SparkLine2 sparkLinkWeek;

    // logoUrl, circulatingSupply and maxSupply are the only reference arguments not passed to
    // Intrinsics.checkNotNullParameter, and hashCode treats them as nullable.
    public FavouriteCoinEntity(int userId, String id, String code, String name, String logoUrl, String priceCoin, BigDecimal price, CoinPriceChange2 priceChange, int rank, BigDecimal marketCap, CoinValuePercent marketCapChange, BigDecimal circulatingSupply, BigDecimal maxSupply, SparkLine2 sparkLinkWeek) {
        // hashCode later calls hashCode on each checked field without a null test, relying on
        // these checks having thrown for any null.
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(code, "code");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(priceCoin, "priceCoin");
        Intrinsics.checkNotNullParameter(price, "price");
        Intrinsics.checkNotNullParameter(priceChange, "priceChange");
        Intrinsics.checkNotNullParameter(marketCap, "marketCap");
        Intrinsics.checkNotNullParameter(marketCapChange, "marketCapChange");
        Intrinsics.checkNotNullParameter(sparkLinkWeek, "sparkLinkWeek");

        this.userId = userId;
        this.id = id;
        this.code = code;
        this.name = name;
        this.logoUrl = logoUrl;
        this.priceCoin = priceCoin;
        this.price = price;
        this.priceChange = priceChange;
        this.rank = rank;
        this.marketCap = marketCap;
        this.marketCapChange = marketCapChange;
        this.circulatingSupply = circulatingSupply;
        this.maxSupply = maxSupply;
        this.sparkLinkWeek = sparkLinkWeek;
    }

    public int getUserId() {
        return this.userId;
    }

    public String getId() {
        return this.id;
    }

    public String getCode() {
        return this.code;
    }

    public String getName() {
        return this.name;
    }

    public String getLogoUrl() {
        return this.logoUrl;
    }

    public String getPriceCoin() {
        return this.priceCoin;
    }

    public BigDecimal getPrice() {
        return this.price;
    }

    public CoinPriceChange2 getPriceChange() {
        return this.priceChange;
    }

    public int getRank() {
        return this.rank;
    }

    public BigDecimal getMarketCap() {
        return this.marketCap;
    }

    public CoinValuePercent getMarketCapChangeValue() {
        return this.marketCapChange;
    }

    public BigDecimal getCirculatingSupply() {
        return this.circulatingSupply;
    }

    public BigDecimal getMaxSupplyValue() {
        return this.maxSupply;
    }

    public SparkLine2 getSparkLinkWeek() {
        return this.sparkLinkWeek;
    }

    @Override
    public String toString() {
        return "FavouriteCoinEntity(userId=" + this.userId + ", id=" + this.id + ", code=" + this.code + ", name=" + this.name + ", logoUrl=" + this.logoUrl + ", priceCoin=" + this.priceCoin + ", price=" + this.price + ", priceChange=" + this.priceChange + ", rank=" + this.rank + ", marketCap=" + this.marketCap + ", marketCapChange=" + this.marketCapChange + ", circulatingSupply=" + this.circulatingSupply + ", maxSupply=" + this.maxSupply + ", sparkLinkWeek=" + this.sparkLinkWeek + ")";
    }

    @Override
    public int hashCode() {
        // Combines the fields in declaration order with the factor 31, the same order equals
        // compares them; each *31 written apart from its addition is still one step of result*31 +
        // fieldHash. With userId 7, adding id gives 217 + id.hashCode().
        int result = this.userId;
        result = result * 31 + this.id.hashCode();
        result = result * 31 + this.code.hashCode();
        result = result * 31 + this.name.hashCode();
        result *= 31;
        String logoUrl = this.logoUrl;
        // A null logoUrl adds 0, as a null circulatingSupply or maxSupply does below, so the
        // nullable fields never throw here.
        int logoUrlHash = 0;
        if (logoUrl != null) {
            logoUrlHash = logoUrl.hashCode();
        }

        // rank enters as its raw int value, like userId at the start.
        result = (result + logoUrlHash) * 31 + this.priceCoin.hashCode();
        result = (result * 31 + this.price.hashCode()) * 31 + this.priceChange.hashCode();
        result = (result * 31 + this.rank) * 31 + this.marketCap.hashCode();
        result = (result * 31 + this.marketCapChange.hashCode()) * 31;
        BigDecimal circulatingSupply = this.circulatingSupply;
        int circulatingSupplyHash = 0;
        if (circulatingSupply != null) {
            circulatingSupplyHash = circulatingSupply.hashCode();
        }

        result = result + circulatingSupplyHash;
        result *= 31;
        BigDecimal maxSupply = this.maxSupply;
        int maxSupplyHash;
        if (maxSupply != null) {
            maxSupplyHash = maxSupply.hashCode();
        } else {
            maxSupplyHash = 0;
        }

        // sparkLinkWeek comes last, so its hash is added without a further *31.
        return (result + maxSupplyHash) * 31 + this.sparkLinkWeek.hashCode();
    }

    // Builds a new entity from the given arguments only; the embedded objects and BigDecimals are
    // passed on as the same references.
    public final FavouriteCoinEntity copy(
            int userId,
            String id,
            String code,
            String name,
            String logoUrl,
            String priceCoin,
            BigDecimal price,
            CoinPriceChange2 priceChange,
            int rank,
            BigDecimal marketCap,
            CoinValuePercent marketCapChange,
            BigDecimal circulatingSupply,
            BigDecimal maxSupply,
            SparkLine2 sparkLinkWeek) {
        // The same null checks as the constructor, made before delegating to it.
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(code, "code");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(priceCoin, "priceCoin");
        Intrinsics.checkNotNullParameter(price, "price");
        Intrinsics.checkNotNullParameter(priceChange, "priceChange");
        Intrinsics.checkNotNullParameter(marketCap, "marketCap");
        Intrinsics.checkNotNullParameter(marketCapChange, "marketCapChange");
        Intrinsics.checkNotNullParameter(sparkLinkWeek, "sparkLinkWeek");

        return new FavouriteCoinEntity(userId, id, code, name, logoUrl, priceCoin, price, priceChange, rank, marketCap, marketCapChange, circulatingSupply, maxSupply, sparkLinkWeek);
    }

    // Every argument whose bit is set in mask is replaced by the entity's current value.
    public static FavouriteCoinEntity copy$default(
            FavouriteCoinEntity entity,
            int userId,
            String id,
            String code,
            String name, String logoUrl, String priceCoin, BigDecimal price, CoinPriceChange2 priceChange, int rank, BigDecimal marketCap, CoinValuePercent marketCapChange, BigDecimal circulatingSupply, BigDecimal maxSupply, SparkLine2 sparkLinkWeek, int mask, Object marker) {
        // Bit k of mask selects the k-th argument, counting from userId at 0 up to bit 13 (8192)
        // for sparkLinkWeek. A mask of 16383 keeps all fourteen values and returns an entity equal
        // to this one, while 16383 minus 64 replaces only price with the argument given.
        if ((mask & 1) != 0) {
            userId = entity.userId;
        }

        if ((mask & 2) != 0) {
            id = entity.id;
        }

        if ((mask & 4) != 0) {
            code = entity.code;
        }

        if ((mask & 8) != 0) {
            name = entity.name;
        }

        if ((mask & 16) != 0) {
            logoUrl = entity.logoUrl;
        }

        if ((mask & 32) != 0) {
            priceCoin = entity.priceCoin;
        }

        if ((mask & 64) != 0) {
            price = entity.price;
        }

        if ((mask & 128) != 0) {
            priceChange = entity.priceChange;
        }

        if ((mask & 256) != 0) {
            rank = entity.rank;
        }

        if ((mask & 512) != 0) {
            marketCap = entity.marketCap;
        }

        if ((mask & 1024) != 0) {
            marketCapChange = entity.marketCapChange;
        }

        if ((mask & 2048) != 0) {
            circulatingSupply = entity.circulatingSupply;
        }

        if ((mask & 4096) != 0) {
            maxSupply = entity.maxSupply;
        }

        if ((mask & 8192) != 0) {
            sparkLinkWeek = entity.sparkLinkWeek;
        }

        // Goes through copy, so the merged arguments meet the same Intrinsics.checkNotNullParameter calls as a direct copy.
        return entity.copy(userId, id, code, name, logoUrl, priceCoin, price, priceChange, rank, marketCap, marketCapChange, circulatingSupply, maxSupply, sparkLinkWeek);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof FavouriteCoinEntity)) {
            return false;
        } else {
            FavouriteCoinEntity o = (FavouriteCoinEntity)other;
            // Compares every field, not only the primary key, so two objects for the same stored
            // row are unequal once any price figure differs; BigDecimal fields also differ on
            // scale alone.
            if (this.userId != o.userId) {
                return false;
            } else if (!Intrinsics.areEqual(this.id, o.id)) {
                return false;
            } else if (!Intrinsics.areEqual(this.code, o.code)) {
                return false;
            } else if (!Intrinsics.areEqual(this.name, o.name)) {
                return false;
            } else if (!Intrinsics.areEqual(this.logoUrl, o.logoUrl)) {
                return false;
            } else if (!Intrinsics.areEqual(this.priceCoin, o.priceCoin)) {
                return false;
            } else if (!Intrinsics.areEqual(this.price, o.price)) {
                return false;
            } else if (!Intrinsics.areEqual(this.priceChange, o.priceChange)) {
                return false;
            } else if (this.rank != o.rank) {
                return false;
            } else if (!Intrinsics.areEqual(this.marketCap, o.marketCap)) {
                return false;
            } else if (!Intrinsics.areEqual(this.marketCapChange, o.marketCapChange)) {
                return false;
            } else if (!Intrinsics.areEqual(this.circulatingSupply, o.circulatingSupply)) {
                return false;
            } else if (!Intrinsics.areEqual(this.maxSupply, o.maxSupply)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.sparkLinkWeek, o.sparkLinkWeek);
            }
        }
    }
}
