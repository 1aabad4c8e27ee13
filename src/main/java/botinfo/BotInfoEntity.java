/*
 * Room entity for one bots_info row. It holds a bot's id, its name, and the id and name of its
 * account. The id is the primary key and is supplied by the caller, not generated. equals and
 * hashCode cover all four fields, so two instances with the same values are interchangeable.
 */
package botinfo;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import kotlin.jvm.internal.Intrinsics;

@Entity(
        tableName = "bots_info"
)
@StabilityInferred(
        parameters = 0
)
public final class BotInfoEntity {
    @ColumnInfo(
            name = "id"
    )
    @PrimaryKey(
            autoGenerate = false
    )
    public final int id;
    @ColumnInfo(
            name = "name"
    )
    public final String name;
    @ColumnInfo(
            name = "account_id"
    )
    public final int accountId;
    @ColumnInfo(
            name = "account_name"
    )
    public final String accountName;

    public BotInfoEntity(int id, String name, int accountId, String accountName) {
        super();
        // A null name or accountName is rejected before any field is assigned, so no half-filled
        // entity is ever built.
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(accountName, "accountName");
        this.id = id;
        this.name = name;
        this.accountId = accountId;
        this.accountName = accountName;
    }

    public final int getAccountId() {
        return this.accountId;
    }

    public final String getAccountName() {
        return this.accountName;
    }

    public final int getId() {
        return this.id;
    }

    public final String getName() {
        return this.name;
    }

    public String toString() {
        return "BotInfoEntity(id=" + this.id + ", name=" + this.name + ", accountId=" + this.accountId + ", accountName=" + this.accountName + ')';
    }

    public int hashCode() {
        int result = this.id;
        // Fields are folded with multiplier 31 in the order id, name, accountId, accountName, and
        // int overflow simply wraps. For example, id 1, name hash 2, accountId 3 and accountName
        // hash 4 give ((1*31+2)*31+3)*31+4 = 31810.
        return (((result * 31 + this.name.hashCode()) * 31 + this.accountId) * 31 + this.accountName.hashCode());
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof BotInfoEntity)) {
            return false;
        } else {
            BotInfoEntity otherEntity = (BotInfoEntity) other;
            // Fields are compared in declaration order, and the first mismatch returns false.
            if (this.id != otherEntity.id) {
                return false;
            } else if (!Intrinsics.areEqual(this.name, otherEntity.name)) {
                return false;
            } else if (this.accountId != otherEntity.accountId) {
                return false;
            } else if (!Intrinsics.areEqual(this.accountName, otherEntity.accountName)) {
                return false;
            } else {
                return true;
            }
        }
    }
}
