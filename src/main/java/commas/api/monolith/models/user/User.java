/*
 * Value class with final fields holding one account snapshot. It carries an id and email, the
 * emailConfirmed and required2FA flags, the balanceUsd and btcAmount decimals, profit and count
 * summaries, a primary coin amount, an optional subscription, a mode, a refCode string, and nested
 * settings, extras, feature toggles and experiments. Construction and copy both reject null for
 * every reference field except btcAmount and subscription. copy$default resolves a bit mask into a
 * full argument list for copy, which builds a new instance. writeToParcel and
 * ParcelCreator.createFromParcel must list the fields in the same order.
 */
package commas.api.monolith.models.user;

import android.os.Parcel;
import android.os.Parcelable;

import commas.api.monolith.models.CoinAmount;

import kotlin.jvm.internal.Intrinsics;

import java.math.BigDecimal;

import app.billing.DocumentFormat;

public final class User implements Parcelable {

    /**
     * Android finds the unparceling factory through this exact public static field name.
     */
    public static final Parcelable.Creator<User> CREATOR = new ParcelCreator();

    public final int userId;

    public final String email;

    public final boolean emailConfirmed;

    /**
     * BigDecimal equality is sensitive to scale, so balances of 1.0 and 1.00 make two Users
     * unequal even though the amounts match numerically. The same holds for btcAmount.
     */
    public final BigDecimal balanceUsd;

    public final boolean required2FA;

    public final UserProfit summaryProfit;

    public final ActiveTotalCount botsCount;

    public final UserProfit botsProfit;

    public final ActiveTotalCount tradesCount;

    public final UserProfit tradesProfit;

    public final CoinAmount primaryCoinAmount;

    /**
     * Nullable, unlike balanceUsd; both are parceled with writeSerializable, which writes a null
     * as null.
     */
    public final BigDecimal btcAmount;

    /**
     * Nullable; it is parceled behind a presence flag.
     */
    public final UserSubscription subscription;

    public final DocumentFormat currentMode;

    public final boolean hasPaperAccount;

    public final String refCode;

    public final boolean wertPaymentSupported;

    public final UserSettings settings;

    public final UserExtras extras;

    public final UserFeatureToggles featureToggles;

    public final UserExperiments experiments;

    public User(int userId, String email, boolean emailConfirmed, BigDecimal balanceUsd, boolean required2FA, UserProfit summaryProfit, ActiveTotalCount botsCount, UserProfit botsProfit, ActiveTotalCount tradesCount, UserProfit tradesProfit, CoinAmount primaryCoinAmount, BigDecimal btcAmount, UserSubscription subscription, DocumentFormat currentMode, boolean hasPaperAccount, String refCode, boolean wertPaymentSupported, UserSettings settings, UserExtras extras, UserFeatureToggles featureToggles, UserExperiments experiments) {
        // Fourteen reference parameters are checked, leaving btcAmount and subscription as the
        // only reference fields allowed to be null. The primitives cannot be null.
        Intrinsics.checkNotNullParameter(email, "email");
        Intrinsics.checkNotNullParameter(balanceUsd, "balanceUsd");
        Intrinsics.checkNotNullParameter(summaryProfit, "summaryProfit");
        Intrinsics.checkNotNullParameter(botsCount, "botsCount");
        Intrinsics.checkNotNullParameter(botsProfit, "botsProfit");
        Intrinsics.checkNotNullParameter(tradesCount, "tradesCount");
        Intrinsics.checkNotNullParameter(tradesProfit, "tradesProfit");
        Intrinsics.checkNotNullParameter(primaryCoinAmount, "primaryCoinAmount");
        Intrinsics.checkNotNullParameter(currentMode, "currentMode");
        Intrinsics.checkNotNullParameter(refCode, "refCode");
        Intrinsics.checkNotNullParameter(settings, "settings");
        Intrinsics.checkNotNullParameter(extras, "extras");
        Intrinsics.checkNotNullParameter(featureToggles, "featureToggles");
        Intrinsics.checkNotNullParameter(experiments, "experiments");
        this.userId = userId;
        this.email = email;
        this.emailConfirmed = emailConfirmed;
        this.balanceUsd = balanceUsd;
        this.required2FA = required2FA;
        this.summaryProfit = summaryProfit;
        this.botsCount = botsCount;
        this.botsProfit = botsProfit;
        this.tradesCount = tradesCount;
        this.tradesProfit = tradesProfit;
        this.primaryCoinAmount = primaryCoinAmount;
        this.btcAmount = btcAmount;
        this.subscription = subscription;
        this.currentMode = currentMode;
        this.hasPaperAccount = hasPaperAccount;
        this.refCode = refCode;
        this.wertPaymentSupported = wertPaymentSupported;
        this.settings = settings;
        this.extras = extras;
        this.featureToggles = featureToggles;
        this.experiments = experiments;
    }

    // Each set bit of mask keeps the matching field of user instead of the passed value.
    public static User copy$default(User user, int userId, String email, boolean emailConfirmed, BigDecimal balanceUsd, boolean required2FA, UserProfit summaryProfit, ActiveTotalCount botsCount, UserProfit botsProfit, ActiveTotalCount tradesCount, UserProfit tradesProfit, CoinAmount primaryCoinAmount, BigDecimal btcAmount, UserSubscription subscription, DocumentFormat currentMode, boolean hasPaperAccount, String refCode, boolean wertPaymentSupported, UserSettings settings, UserExtras extras, UserFeatureToggles featureToggles, UserExperiments experiments, int mask, Object marker) {
        // Bit n stands for the nth parameter counting from 0, from userId at 1 up to experiments
        // at 0x100000, which is twenty-one bits in all. For example, mask 0x2 | 0x8 = 0xA takes
        // email and balanceUsd from user and every other value from the arguments, so the values
        // passed for those two are ignored. The result still goes through copy's null checks.
        return user.copy((mask & 1) != 0 ? user.userId : userId, (mask & 2) != 0 ? user.email : email, (mask & 4) != 0 ? user.emailConfirmed : emailConfirmed, (mask & 8) != 0 ? user.balanceUsd : balanceUsd, (mask & 0x10) != 0 ? user.required2FA : required2FA, (mask & 0x20) != 0 ? user.summaryProfit : summaryProfit, (mask & 0x40) != 0 ? user.botsCount : botsCount, (mask & 0x80) != 0 ? user.botsProfit : botsProfit, (mask & 0x100) != 0 ? user.tradesCount : tradesCount, (mask & 0x200) != 0 ? user.tradesProfit : tradesProfit, (mask & 0x400) != 0 ? user.primaryCoinAmount : primaryCoinAmount, (mask & 0x800) != 0 ? user.btcAmount : btcAmount, (mask & 0x1000) != 0 ? user.subscription : subscription, (mask & 0x2000) != 0 ? user.currentMode : currentMode, (mask & 0x4000) != 0 ? user.hasPaperAccount : hasPaperAccount, (mask & 0x8000) != 0 ? user.refCode : refCode, (mask & 0x10000) != 0 ? user.wertPaymentSupported : wertPaymentSupported, (mask & 0x20000) != 0 ? user.settings : settings, (mask & 0x40000) != 0 ? user.extras : extras, (mask & 0x80000) != 0 ? user.featureToggles : featureToggles, (mask & 0x100000) != 0 ? user.experiments : experiments);
    }

    public final User copy(int userId, String email, boolean emailConfirmed, BigDecimal balanceUsd, boolean required2FA, UserProfit summaryProfit, ActiveTotalCount botsCount, UserProfit botsProfit, ActiveTotalCount tradesCount, UserProfit tradesProfit, CoinAmount primaryCoinAmount, BigDecimal btcAmount, UserSubscription subscription, DocumentFormat currentMode, boolean hasPaperAccount, String refCode, boolean wertPaymentSupported, UserSettings settings, UserExtras extras, UserFeatureToggles featureToggles, UserExperiments experiments) {
        // Repeats the constructor's null rules, so a copy can never hold a null where a new User
        // could not.
        Intrinsics.checkNotNullParameter(email, "email");
        Intrinsics.checkNotNullParameter(balanceUsd, "balanceUsd");
        Intrinsics.checkNotNullParameter(summaryProfit, "summaryProfit");
        Intrinsics.checkNotNullParameter(botsCount, "botsCount");
        Intrinsics.checkNotNullParameter(botsProfit, "botsProfit");
        Intrinsics.checkNotNullParameter(tradesCount, "tradesCount");
        Intrinsics.checkNotNullParameter(tradesProfit, "tradesProfit");
        Intrinsics.checkNotNullParameter(primaryCoinAmount, "primaryCoinAmount");
        Intrinsics.checkNotNullParameter(currentMode, "currentMode");
        Intrinsics.checkNotNullParameter(refCode, "refCode");
        Intrinsics.checkNotNullParameter(settings, "settings");
        Intrinsics.checkNotNullParameter(extras, "extras");
        Intrinsics.checkNotNullParameter(featureToggles, "featureToggles");
        Intrinsics.checkNotNullParameter(experiments, "experiments");
        // Returns a new instance and leaves the receiver unchanged. The same nested object
        // references are passed on, not duplicated.
        return new User(userId, email, emailConfirmed, balanceUsd, required2FA, summaryProfit, botsCount, botsProfit, tradesCount, tradesProfit, primaryCoinAmount, btcAmount, subscription, currentMode, hasPaperAccount, refCode, wertPaymentSupported, settings, extras, featureToggles, experiments);
    }

    /**
     * Exposes the userId field under the name getId.
     */
    public final int getId() {
        return this.userId;
    }

    public final String getEmail() {
        return this.email;
    }

    public final BigDecimal getBalanceUsd() {
        return this.balanceUsd;
    }

    public final boolean getRequired2FA() {
        return this.required2FA;
    }

    public final ActiveTotalCount getBotsCount() {
        return this.botsCount;
    }

    public final ActiveTotalCount getTradesCount() {
        return this.tradesCount;
    }

    public final UserSubscription getSubscription() {
        return this.subscription;
    }

    public final DocumentFormat getCurrentMode() {
        return this.currentMode;
    }

    public final boolean getHasPaperAccount() {
        return this.hasPaperAccount;
    }

    public final String getRefCode() {
        return this.refCode;
    }

    public final boolean getEmailConfirmed() {
        return this.emailConfirmed;
    }

    public final boolean getWertPaymentSupported() {
        return this.wertPaymentSupported;
    }

    public final UserSettings getSettings() {
        return this.settings;
    }

    public final UserExtras getExtras() {
        return this.extras;
    }

    @Override
    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof User)) {
            return false;
        }
        User obj = (User) other;
        // Comparison follows declaration order, mixing primitive checks with areEqual calls that
        // treat two nulls as equal. currentMode is an enum, so comparing by identity is enough.
        if (this.userId != obj.userId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.email, obj.email)) {
            return false;
        }
        if (this.emailConfirmed != obj.emailConfirmed) {
            return false;
        }
        if (!Intrinsics.areEqual(this.balanceUsd, obj.balanceUsd)) {
            return false;
        }
        if (this.required2FA != obj.required2FA) {
            return false;
        }
        if (!Intrinsics.areEqual(this.summaryProfit, obj.summaryProfit)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.botsCount, obj.botsCount)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.botsProfit, obj.botsProfit)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.tradesCount, obj.tradesCount)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.tradesProfit, obj.tradesProfit)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.primaryCoinAmount, obj.primaryCoinAmount)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.btcAmount, obj.btcAmount)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.subscription, obj.subscription)) {
            return false;
        }
        if (this.currentMode != obj.currentMode) {
            return false;
        }
        if (this.hasPaperAccount != obj.hasPaperAccount) {
            return false;
        }
        if (!Intrinsics.areEqual(this.refCode, obj.refCode)) {
            return false;
        }
        if (this.wertPaymentSupported != obj.wertPaymentSupported) {
            return false;
        }
        if (!Intrinsics.areEqual(this.settings, obj.settings)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.extras, obj.extras)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.featureToggles, obj.featureToggles)) {
            return false;
        }
        return Intrinsics.areEqual(this.experiments, obj.experiments);
    }

    @Override
    public int hashCode() {
        // A 31-multiplier fold over all twenty-one fields in equals order, where booleans add 1 or
        // 0 and a null btcAmount or subscription adds 0. For example, userId 3 and an email hash
        // of 10 give (3*31 + 10)*31 = 3193 before emailConfirmed is added. Overflow wraps
        // silently.
        int hashCode = ((this.userId * 31) + this.email.hashCode()) * 31;
        int result = this.emailConfirmed ? 1 : 0;
        hashCode = (((hashCode + result) * 31) + this.balanceUsd.hashCode()) * 31;
        result = this.required2FA ? 1 : 0;
        hashCode = (((((((((((((hashCode + result) * 31) + this.summaryProfit.hashCode()) * 31) + this.botsCount.hashCode()) * 31) + this.botsProfit.hashCode()) * 31) + this.tradesCount.hashCode()) * 31) + this.tradesProfit.hashCode()) * 31) + this.primaryCoinAmount.hashCode()) * 31;
        hashCode = (hashCode + (this.btcAmount == null ? 0 : this.btcAmount.hashCode())) * 31;
        hashCode = (((hashCode + (this.subscription != null ? this.subscription.hashCode() : 0)) * 31) + this.currentMode.hashCode()) * 31;
        result = this.hasPaperAccount ? 1 : 0;
        hashCode = (((hashCode + result) * 31) + this.refCode.hashCode()) * 31;
        result = this.wertPaymentSupported ? 1 : 0;
        return (((((((hashCode + result) * 31) + this.settings.hashCode()) * 31) + this.extras.hashCode()) * 31) + this.featureToggles.hashCode()) * 31 + this.experiments.hashCode();
    }

    @Override
    public String toString() {
        // Prints userId as id and emailConfirmed as isEmailConfirmed, and includes email and
        // refCode in full.
        return "User(id=" + this.userId + ", email=" + this.email + ", isEmailConfirmed=" + this.emailConfirmed + ", balanceUsd=" + this.balanceUsd + ", required2FA=" + this.required2FA + ", summaryProfit=" + this.summaryProfit + ", botsCount=" + this.botsCount + ", botsProfit=" + this.botsProfit + ", tradesCount=" + this.tradesCount + ", tradesProfit=" + this.tradesProfit + ", primaryCoinAmount=" + this.primaryCoinAmount + ", btcAmount=" + this.btcAmount + ", subscription=" + this.subscription + ", currentMode=" + this.currentMode + ", hasPaperAccount=" + this.hasPaperAccount + ", refCode=" + this.refCode + ", wertPaymentSupported=" + this.wertPaymentSupported + ", settings=" + this.settings + ", extras=" + this.extras + ", featureToggles=" + this.featureToggles + ", experiments=" + this.experiments + ")";
    }

    @Override
    public int describeContents() {
        // 0 declares that no file descriptors are among the written contents.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // The write order is the wire format, and the creator reads exactly this sequence. Adding,
        // removing or reordering a field needs the same change in createFromParcel.
        out.writeInt(this.userId);
        out.writeString(this.email);
        // Booleans go out as 1 or 0 and come back as true for any nonzero int.
        out.writeInt(this.emailConfirmed ? 1 : 0);
        // BigDecimal is parceled through Java serialization rather than as a string or number.
        out.writeSerializable(this.balanceUsd);
        out.writeInt(this.required2FA ? 1 : 0);
        // Nested values write their own fields inline with no presence flag, which is why these
        // six must be non-null.
        this.summaryProfit.writeToParcel(out, flags);
        this.botsCount.writeToParcel(out, flags);
        this.botsProfit.writeToParcel(out, flags);
        this.tradesCount.writeToParcel(out, flags);
        this.tradesProfit.writeToParcel(out, flags);
        this.primaryCoinAmount.writeToParcel(out, flags);
        out.writeSerializable(this.btcAmount);
        // Presence flag: a null subscription writes 0 alone, and a present one writes 1 followed
        // by the subscription's own fields.
        if (this.subscription == null) {
            out.writeInt(0);
        }
        else {
            out.writeInt(1);
            UserSubscription userSubscription = this.subscription;
            userSubscription.writeToParcel(out, flags);
        }
        // currentMode travels as its constant name, so renaming a constant makes valueOf throw
        // when reading a parcel written with the old name.
        out.writeString(this.currentMode.name());
        out.writeInt(this.hasPaperAccount ? 1 : 0);
        out.writeString(this.refCode);
        out.writeInt(this.wertPaymentSupported ? 1 : 0);
        // These four nested values come last, in this order, and are read back with their CREATORs
        // in the same order.
        this.settings.writeToParcel(out, flags);
        this.extras.writeToParcel(out, flags);
        this.featureToggles.writeToParcel(out, flags);
        this.experiments.writeToParcel(out, flags);
    }

    public static final class ParcelCreator implements Parcelable.Creator<User> {
        @Override
        public final User createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Arguments are evaluated left to right, which keeps each read aligned with the write
            // sequence. summaryProfit, botsProfit and tradesProfit all use UserProfit.CREATOR and
            // are told apart only by position, and the same goes for botsCount and tradesCount.
            // The readInt() == 0 test consumes the subscription flag before deciding whether to
            // read the subscription.
            return new User(parcel.readInt(), parcel.readString(), parcel.readInt() != 0, (BigDecimal)parcel.readSerializable(), parcel.readInt() != 0, UserProfit.CREATOR.createFromParcel(parcel), ActiveTotalCount.CREATOR.createFromParcel(parcel), UserProfit.CREATOR.createFromParcel(parcel), ActiveTotalCount.CREATOR.createFromParcel(parcel), UserProfit.CREATOR.createFromParcel(parcel), CoinAmount.CREATOR.createFromParcel(parcel), (BigDecimal)parcel.readSerializable(), parcel.readInt() == 0 ? null : UserSubscription.CREATOR.createFromParcel(parcel), DocumentFormat.valueOf(parcel.readString()), parcel.readInt() != 0, parcel.readString(), parcel.readInt() != 0, UserSettings.CREATOR.createFromParcel(parcel), UserExtras.CREATOR.createFromParcel(parcel), UserFeatureToggles.CREATOR.createFromParcel(parcel), UserExperiments.CREATOR.createFromParcel(parcel));
        }

        @Override
        public final User[] newArray(int size) {
            // Typed array for Parcelable.Creator; every slot starts as null.
            return new User[size];
        }
    }
}
