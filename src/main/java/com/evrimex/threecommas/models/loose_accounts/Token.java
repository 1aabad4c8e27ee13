/*
 * Describes one holding: a code, a display name, a BigDecimal quantity and a logo URL, all
 * required to be non-null, as an immutable Parcelable value. copy and copy$default make altered
 * copies, and equals and hashCode cover all four fields. writeToParcel writes the fields in a
 * fixed order and TokenParcelCreator reads them back in that same order. Portfolio's parcel code
 * calls both directly for each token in its list.
 */
package com.evrimex.threecommas.models.loose_accounts;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.jvm.internal.Intrinsics;

import java.math.BigDecimal;

@StabilityInferred(parameters = 0)
public final class Token implements Parcelable {

    public static final Creator<Token> CREATOR = new TokenParcelCreator();

    public final String code;

    public final String name;

    public final BigDecimal quantity;

    public final String logoUrl;

    public Token(String code, String name, BigDecimal quantity, String logoUrl) {
        Intrinsics.checkNotNullParameter(code, "code");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(quantity, "quantity");
        Intrinsics.checkNotNullParameter(logoUrl, "logoUrl");
        this.code = code;
        this.name = name;
        this.quantity = quantity;
        this.logoUrl = logoUrl;
    }

    // Every argument whose bit is set in mask is replaced by the token's current value.
    public static Token copy$default(Token token, String code, String name, BigDecimal quantity, String logoUrl, int mask, Object unused) {
        // Example: mask 4 takes quantity from token, while code, name and logoUrl come from the
        // arguments.
        return token.copy((mask & 1) != 0 ? token.code : code, (mask & 2) != 0 ? token.name : name,
                (mask & 4) != 0 ? token.quantity : quantity, (mask & 8) != 0 ? token.logoUrl : logoUrl);
    }

    public final Token copy(String code, String name, BigDecimal quantity, String logoUrl) {
        Intrinsics.checkNotNullParameter(code, "code");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(quantity, "quantity");
        Intrinsics.checkNotNullParameter(logoUrl, "logoUrl");
        return new Token(code, name, quantity, logoUrl);
    }

    public final String getCode() {
        return this.code;
    }

    public final String getLogoUrl() {
        return this.logoUrl;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public final BigDecimal getQuantity() {
        return this.quantity;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Token)) {
            return false;
        }
        Token other = (Token) obj;
        if (!Intrinsics.areEqual(this.code, other.code)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, other.name)) {
            return false;
        }
        // BigDecimal equality includes scale, so quantities 1.0 and 1.00 make two tokens unequal.
        if (!Intrinsics.areEqual(this.quantity, other.quantity)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.logoUrl, other.logoUrl)) {
            return false;
        }
        return true;
    }

    public final String getName() {
        return this.name;
    }

    @Override
    public int hashCode() {
        int hc = this.code.hashCode();
        hc = (hc * 31) + this.name.hashCode();
        // BigDecimal.hashCode also depends on scale, which keeps it consistent with the
        // scale-sensitive equals above.
        hc = (hc * 31) + this.quantity.hashCode();

        return (hc * 31) + this.logoUrl.hashCode();
    }

    @Override
    public String toString() {
        return "Token(code=" + this.code + ", name=" + this.name + ", quantity=" + this.quantity + ", logoUrl=" +
                this.logoUrl +')';
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(this.code);
        out.writeString(this.name);
        // quantity goes through Java serialization, which keeps its exact digits and scale.
        out.writeSerializable(this.quantity);
        out.writeString(this.logoUrl);
    }

    public static final class TokenParcelCreator implements Creator<Token> {

        @Override
        public final Token createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");

            // Java evaluates arguments left to right, so the reads happen in the order code, name,
            // quantity, logoUrl, matching writeToParcel. Reordering these arguments would put
            // values into the wrong fields.
            return new Token(parcel.readString(), parcel.readString(),
                    (BigDecimal) parcel.readSerializable(), parcel.readString());
        }

        @Override
        public final Token[] newArray(int size) {
            return new Token[size];
        }
    }
}
