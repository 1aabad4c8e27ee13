/*
 * Bundles a portfolio, the mode it is shown in and an optional token to preselect, and serves as
 * both a Parcelable and a NavigationData payload. writeToParcel writes the portfolio inline, then
 * the mode through writeParcelable with its type header, then a 0/1 presence flag followed by the
 * token only when one is present. The Creator reads the same sequence and uses PortfolioDto's
 * class loader to resolve the mode's class. Equality, hashing and toString cover all three fields,
 * with a missing token treated as null.
 */
package com.evrimex.threecommas.presentation.accounts.loose_accounts.common.dto;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.compose.runtime.internal.StabilityInferred;

import com.evrimex.threecommas.models.loose_accounts.Portfolio;
import com.evrimex.threecommas.models.loose_accounts.PortfolioMode;
import com.evrimex.threecommas.models.loose_accounts.Token;

import commas.api.monolith.presentation.base.nav.NavigationData;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@StabilityInferred(parameters = 0)
public final class PortfolioDto implements Parcelable, NavigationData {

    public static final Companion Companion = new Companion(null);
    public static final int STABILITY_PARAMS = 8;

    public final Portfolio portfolio;
    public final PortfolioMode mode;
    /**
     * Null means no token is preselected; this is the only field the constructor lets be null.
     */
    public final Token preselectedToken;

    public static final Parcelable.Creator<PortfolioDto> CREATOR = new Creator();

    public PortfolioDto(Portfolio portfolio, PortfolioMode mode, Token token) {
        Intrinsics.checkNotNullParameter(portfolio, "portfolio");
        Intrinsics.checkNotNullParameter(mode, "mode");
        this.portfolio = portfolio;
        this.mode = mode;
        this.preselectedToken = token;
    }

    // Default-arguments form: mask bit 4 set means the token was omitted and becomes null
    public PortfolioDto(Portfolio portfolio, PortfolioMode portfolioMode, Token token, int i, DefaultConstructorMarker marker) {
        this(portfolio, portfolioMode, (i & 4) != 0 ? null : token);
    }

    public final Token getPreselectedToken() {
        return this.preselectedToken;
    }

    public final PortfolioMode getMode() {
        return this.mode;
    }

    public final Portfolio getPortfolio() {
        return this.portfolio;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        this.portfolio.writeToParcel(out, flags);
        // Unlike the portfolio and the token, the mode goes through writeParcelable, so the reader
        // must use readParcelable rather than a creator.
        out.writeParcelable(this.mode, flags);
        Token token = this.preselectedToken;
        // The flag lets the reader tell an absent token from a present one: 0 means null and
        // nothing more is written, while 1 means the token's fields follow.
        if (token == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            token.writeToParcel(out, flags);
        }
    }

    @Override
    public int hashCode() {
        // Computes (portfolio hash * 31 + mode hash) * 31 and adds the token hash only when a
        // token is present, which is the same as adding 0 for a null token.
        int result = ((this.portfolio.hashCode() * 31) + this.mode.hashCode()) * 31;
        Token token = this.preselectedToken;
        return token == null ? result : result + token.hashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PortfolioDto)) {
            return false;
        }
        PortfolioDto portfolioDto = (PortfolioDto) other;
        if (!Intrinsics.areEqual(this.portfolio, portfolioDto.portfolio)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.mode, portfolioDto.mode)) {
            return false;
        }
        return Intrinsics.areEqual(this.preselectedToken, portfolioDto.preselectedToken);
    }

    @Override
    public String toString() {
        return "PortfolioDto(portfolio=" + this.portfolio + ", mode=" + this.mode + ", preselectedToken=" + this.preselectedToken + ")";
    }

    public static final class Companion {

        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    public static final class Creator implements Parcelable.Creator<PortfolioDto> {

        @Override
        public final PortfolioDto createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Arguments are evaluated left to right, matching the write order: portfolio, then
            // mode, then the flag and the optional token.
            return new PortfolioDto(Portfolio.CREATOR.createFromParcel(parcel), (PortfolioMode) parcel.readParcelable(PortfolioDto.class.getClassLoader()), parcel.readInt() == 0 ? null : Token.CREATOR.createFromParcel(parcel));
        }

        @Override
        public final PortfolioDto[] newArray(int size) {
            return new PortfolioDto[size];
        }
    }
}
