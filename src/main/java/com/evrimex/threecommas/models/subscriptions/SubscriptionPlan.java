/*
 * Holds one subscription plan's prices, labels, option list, trial, action and offer data as an
 * immutable value that can travel through an Android Parcel. SubscriptionPlanCreator rebuilds a
 * plan by reading fields in exactly the order writeToParcel writes them. It hands nested values to
 * the SpecialPrice, AvailableAction and Trial creators, so the read and write methods must always
 * change together. copy, the mask-based constructor and copy$default build new plans with chosen
 * arguments replaced by defaults or by an existing plan's values. equals, hashCode and toString
 * cover all eighteen fields.
 */
package com.evrimex.threecommas.models.subscriptions;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.StringRes;
import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import subscription.SubscriptionOption;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

@StabilityInferred(parameters = 0)
public final class SubscriptionPlan implements Parcelable {

    /**
     * Android finds this static field by name when it recreates plans from a Parcel, so it must
     * stay public, static and named CREATOR.
     */
    public static final Parcelable.Creator<SubscriptionPlan> CREATOR = new SubscriptionPlanCreator();

    public final AvailableAction availableAction;

    public final String currency;

    public final List<String> description;

    public final String formattedPrice;

    public final String googleId;

    /**
     * Nullable. In the parcel it is preceded by a 0/1 presence flag, so a missing id survives the
     * round trip.
     */
    public final Integer id;

    public final boolean isGoogleSubscription;

    public final String name;

    /**
     * Android string resource id. It is 0 when the mask constructor leaves it at its default.
     */
    @StringRes
    public final int nameId;

    public final String offerIdToken;

    public final List<String> offerTags;

    /**
     * Stored as given, without copying. Each element travels through the parcel as its enum
     * constant name.
     */
    public final List<SubscriptionOption> options;

    public final BigDecimal originalPrice;

    /**
     * Nullable, like originalPrice. Both are written with writeSerializable, which can carry null,
     * so neither needs a presence flag.
     */
    public final BigDecimal price;

    public final String productId;

    @StringRes
    public final int shortDescriptionId;

    /**
     * Nullable, and parceled behind a 0/1 presence flag in the same way as trial.
     */
    public final SpecialPrice specialPrice;

    public final Trial trial;

    public static final class SubscriptionPlanCreator implements Parcelable.Creator<SubscriptionPlan> {
        @Override
        public final SubscriptionPlan createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            String googleId = parcel.readString();
            // A 0 flag means null, and no value int follows it. Any other flag means the next int
            // is the id, matching writeToParcel's 0/1 prefix. For example, a null id is read from
            // [0] alone, while id 7 is read from [1, 7].
            Integer id = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
            String productId = parcel.readString();
            String name = parcel.readString();
            int nameId = parcel.readInt();
            int shortDescriptionId = parcel.readInt();
            ArrayList<String> description = parcel.createStringArrayList();
            // optionCount is the size written ahead of the names. A negative count from a corrupt
            // parcel makes the ArrayList constructor throw before the loop runs.
            int optionCount = parcel.readInt();
            ArrayList<SubscriptionOption> options = new ArrayList<>(optionCount);
            for (int i = 0; i != optionCount; i++) {
                // valueOf throws if the stored name matches no SubscriptionOption constant, for
                // example after a constant was renamed between writing and reading.
                options.add(SubscriptionOption.valueOf(parcel.readString()));
            }
            BigDecimal price = (BigDecimal) parcel.readSerializable();
            // Java evaluates arguments left to right, so the reads inside this call happen in
            // writeToParcel order. The sequence is originalPrice, formattedPrice, the specialPrice
            // flag and body, currency, availableAction, the trial flag and body,
            // isGoogleSubscription as a nonzero int, offerIdToken, then offerTags. Reordering
            // these arguments would misread the parcel.
            return new SubscriptionPlan(googleId, id, productId, name, nameId, shortDescriptionId, description, options, price, (BigDecimal) parcel.readSerializable(), parcel.readString(), parcel.readInt() == 0 ? null : SpecialPrice.CREATOR.createFromParcel(parcel), parcel.readString(), AvailableAction.CREATOR.createFromParcel(parcel), parcel.readInt() == 0 ? null : Trial.CREATOR.createFromParcel(parcel), parcel.readInt() != 0, parcel.readString(), parcel.createStringArrayList());
        }

        @Override
        public final SubscriptionPlan[] newArray(int size) {
            return new SubscriptionPlan[size];
        }
    }

    /**
     * Rejects null for productId, description, options, availableAction and offerTags. Every other
     * reference may be null. Lists are kept by reference, so later changes to the caller's list
     * show through this plan.
     */
    public SubscriptionPlan(String googleId, Integer id, String productId, String name, @StringRes int nameId, @StringRes int shortDescriptionId, List<String> description, List<? extends SubscriptionOption> options, BigDecimal price, BigDecimal originalPrice, String formattedPrice, SpecialPrice specialPrice, String currency, AvailableAction availableAction, Trial trial, boolean isGoogleSubscription, String offerIdToken, List<String> offerTags) {
        Intrinsics.checkNotNullParameter(productId, "productId");
        Intrinsics.checkNotNullParameter(description, "description");
        Intrinsics.checkNotNullParameter(options, "options");
        Intrinsics.checkNotNullParameter(availableAction, "availableAction");
        Intrinsics.checkNotNullParameter(offerTags, "offerTags");
        this.googleId = googleId;
        this.id = id;
        this.productId = productId;
        this.name = name;
        this.nameId = nameId;
        this.shortDescriptionId = shortDescriptionId;
        this.description = description;
        // The unchecked cast only widens how the list is viewed. No element is checked or copied.
        this.options = (List<SubscriptionOption>) options;
        this.price = price;
        this.originalPrice = originalPrice;
        this.formattedPrice = formattedPrice;
        this.specialPrice = specialPrice;
        this.currency = currency;
        this.availableAction = availableAction;
        this.trial = trial;
        this.isGoogleSubscription = isGoogleSubscription;
        this.offerIdToken = offerIdToken;
        this.offerTags = offerTags;
    }

    // Arguments whose bit is set in mask take their default value.
    public SubscriptionPlan(String googleId, Integer id, String productId, String name, int nameId, int shortDescriptionId, List description, List options, BigDecimal price, BigDecimal originalPrice, String formattedPrice, SpecialPrice specialPrice, String currency, AvailableAction availableAction, Trial trial, boolean isGoogleSubscription, String offerIdToken, List offerTags, int mask, DefaultConstructorMarker marker) {
        // Bit n stands for the nth parameter counting from 1, with value 2^(n-1). For example,
        // mask 64 | 128 = 192 leaves description and options as empty lists. productId,
        // availableAction and isGoogleSubscription are passed through whatever the mask holds, so
        // bits 4, 8192 and 32768 have no effect here.
        this((mask & 1) != 0 ? null : googleId, (mask & 2) != 0 ? null : id, productId, (mask & 8) != 0 ? null : name, (mask & 16) != 0 ? 0 : nameId, (mask & 32) != 0 ? 0 : shortDescriptionId, (mask & 64) != 0 ? CollectionsKt.emptyList() : description, (mask & 128) != 0 ? CollectionsKt.emptyList() : options, (mask & 256) != 0 ? null : price, (mask & 512) != 0 ? null : originalPrice, (mask & 1024) != 0 ? null : formattedPrice, (mask & 2048) != 0 ? null : specialPrice, (mask & 4096) != 0 ? null : currency, availableAction, (mask & 16384) != 0 ? null : trial, isGoogleSubscription, (65536 & mask) != 0 ? null : offerIdToken, (mask & 131072) != 0 ? CollectionsKt.emptyList() : offerTags);
    }

    // Arguments whose bit is set in mask keep the value from subscriptionPlan.
    public static SubscriptionPlan copy$default(SubscriptionPlan subscriptionPlan, String googleId, Integer id, String productId, String name, int nameId, int shortDescriptionId, List description, List options, BigDecimal price, BigDecimal originalPrice, String formattedPrice, SpecialPrice specialPrice, String currency, AvailableAction availableAction, Trial trial, boolean isGoogleSubscription, String offerIdToken, List offerTags, int mask, Object marker) {
        // Uses the same bit layout as the mask constructor, but here all eighteen bits are
        // honoured. For example, mask 262143 minus 256 = 261887 keeps every field of
        // subscriptionPlan except price, which takes the given value. The result still goes
        // through copy, so its null checks apply.
        return subscriptionPlan.copy((mask & 1) != 0 ? subscriptionPlan.googleId : googleId, (mask & 2) != 0 ? subscriptionPlan.id : id, (mask & 4) != 0 ? subscriptionPlan.productId : productId, (mask & 8) != 0 ? subscriptionPlan.name : name, (mask & 16) != 0 ? subscriptionPlan.nameId : nameId, (mask & 32) != 0 ? subscriptionPlan.shortDescriptionId : shortDescriptionId, (mask & 64) != 0 ? subscriptionPlan.description : description, (mask & 128) != 0 ? subscriptionPlan.options : options, (mask & 256) != 0 ? subscriptionPlan.price : price, (mask & 512) != 0 ? subscriptionPlan.originalPrice : originalPrice, (mask & 1024) != 0 ? subscriptionPlan.formattedPrice : formattedPrice, (mask & 2048) != 0 ? subscriptionPlan.specialPrice : specialPrice, (mask & 4096) != 0 ? subscriptionPlan.currency : currency, (mask & 8192) != 0 ? subscriptionPlan.availableAction : availableAction, (mask & 16384) != 0 ? subscriptionPlan.trial : trial, (mask & 32768) != 0 ? subscriptionPlan.isGoogleSubscription : isGoogleSubscription, (65536 & mask) != 0 ? subscriptionPlan.offerIdToken : offerIdToken, (mask & 131072) != 0 ? subscriptionPlan.offerTags : offerTags);
    }

    /**
     * Repeats the constructor's null checks before delegating to it.
     */
    public final SubscriptionPlan copy(String googleId, Integer id, String productId, String name, @StringRes int nameId, @StringRes int shortDescriptionId, List<String> description, List<? extends SubscriptionOption> options, BigDecimal price, BigDecimal originalPrice, String formattedPrice, SpecialPrice specialPrice, String currency, AvailableAction availableAction, Trial trial, boolean isGoogleSubscription, String offerIdToken, List<String> offerTags) {
        Intrinsics.checkNotNullParameter(productId, "productId");
        Intrinsics.checkNotNullParameter(description, "description");
        Intrinsics.checkNotNullParameter(options, "options");
        Intrinsics.checkNotNullParameter(availableAction, "availableAction");
        Intrinsics.checkNotNullParameter(offerTags, "offerTags");
        return new SubscriptionPlan(googleId, id, productId, name, nameId, shortDescriptionId, description, options, price, originalPrice, formattedPrice, specialPrice, currency, availableAction, trial, isGoogleSubscription, offerIdToken, offerTags);
    }

    @Override
    public int describeContents() {
        // 0 declares that the parcel contents carry no file descriptors.
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof SubscriptionPlan) {
            SubscriptionPlan subscriptionPlan = (SubscriptionPlan) obj;
            // Intrinsics.areEqual treats two nulls as equal. BigDecimal.equals also compares
            // scale, so plans priced 1.0 and 1.00 are not equal. Lists compare element by element.
            return Intrinsics.areEqual(this.googleId, subscriptionPlan.googleId) && Intrinsics.areEqual(this.id, subscriptionPlan.id) && Intrinsics.areEqual(this.productId, subscriptionPlan.productId) && Intrinsics.areEqual(this.name, subscriptionPlan.name) && this.nameId == subscriptionPlan.nameId && this.shortDescriptionId == subscriptionPlan.shortDescriptionId && Intrinsics.areEqual(this.description, subscriptionPlan.description) && Intrinsics.areEqual(this.options, subscriptionPlan.options) && Intrinsics.areEqual(this.price, subscriptionPlan.price) && Intrinsics.areEqual(this.originalPrice, subscriptionPlan.originalPrice) && Intrinsics.areEqual(this.formattedPrice, subscriptionPlan.formattedPrice) && Intrinsics.areEqual(this.specialPrice, subscriptionPlan.specialPrice) && Intrinsics.areEqual(this.currency, subscriptionPlan.currency) && Intrinsics.areEqual(this.availableAction, subscriptionPlan.availableAction) && Intrinsics.areEqual(this.trial, subscriptionPlan.trial) && this.isGoogleSubscription == subscriptionPlan.isGoogleSubscription && Intrinsics.areEqual(this.offerIdToken, subscriptionPlan.offerIdToken) && Intrinsics.areEqual(this.offerTags, subscriptionPlan.offerTags);
        }
        return false;
    }

    public final AvailableAction getAvailableAction() {
        return this.availableAction;
    }

    public final String getCurrency() {
        return this.currency;
    }

    public final List<String> getDescription() {
        return this.description;
    }

    public final String getFormattedPrice() {
        return this.formattedPrice;
    }

    public final Integer getId() {
        return this.id;
    }

    public final String getName() {
        return this.name;
    }

    @StringRes
    public final int getNameId() {
        return this.nameId;
    }

    public final String getOfferIdToken() {
        return this.offerIdToken;
    }

    public final List<String> getOfferTags() {
        return this.offerTags;
    }

    public final List<SubscriptionOption> getOptions() {
        return this.options;
    }

    public final BigDecimal getOriginalPrice() {
        return this.originalPrice;
    }

    public final BigDecimal getPrice() {
        return this.price;
    }

    public final String getProductId() {
        return this.productId;
    }

    @StringRes
    public final int getShortDescriptionId() {
        return this.shortDescriptionId;
    }

    public final SpecialPrice getSpecialPrice() {
        return this.specialPrice;
    }

    public final Trial getTrial() {
        return this.trial;
    }

    @Override
    public int hashCode() {
        String googleId = this.googleId;
        // A 31-based chain over the same fields, in the same order, as equals. A null field
        // contributes 0, so equal plans always hash alike. The BigDecimal scale rule holds here
        // too: 1.0 and 1.00 hash differently.
        int result = (googleId == null ? 0 : googleId.hashCode()) * 31;
        Integer id = this.id;
        result = (((result + (id == null ? 0 : id.hashCode())) * 31) + this.productId.hashCode()) * 31;
        String name = this.name;
        result = (((((((((result + (name == null ? 0 : name.hashCode())) * 31) + this.nameId) * 31) + this.shortDescriptionId) * 31) + this.description.hashCode()) * 31) + this.options.hashCode()) * 31;
        BigDecimal price = this.price;
        result = (result + (price == null ? 0 : price.hashCode())) * 31;
        BigDecimal originalPrice = this.originalPrice;
        result = (result + (originalPrice == null ? 0 : originalPrice.hashCode())) * 31;
        String formattedPrice = this.formattedPrice;
        result = (result + (formattedPrice == null ? 0 : formattedPrice.hashCode())) * 31;
        SpecialPrice specialPrice = this.specialPrice;
        result = (result + (specialPrice == null ? 0 : specialPrice.hashCode())) * 31;
        String currency = this.currency;
        result = (((result + (currency == null ? 0 : currency.hashCode())) * 31) + this.availableAction.hashCode()) * 31;
        Trial trial = this.trial;
        result = (result + (trial == null ? 0 : trial.hashCode())) * 31;
        // The boolean adds 1 for true and 0 for false.
        result = (result + (this.isGoogleSubscription ? 1 : 0)) * 31;
        String offerIdToken = this.offerIdToken;
        int offerIdTokenHash = 0;
        if (offerIdToken != null) {
            offerIdTokenHash = offerIdToken.hashCode();
        }
        return ((result + offerIdTokenHash) * 31) + this.offerTags.hashCode();
    }

    public final boolean isGoogleSubscription() {
        return this.isGoogleSubscription;
    }

    @Override
    public String toString() {
        return "SubscriptionPlan(googleId=" + this.googleId + ", id=" + this.id + ", productId=" + this.productId + ", name=" + this.name + ", nameId=" + this.nameId + ", shortDescriptionId=" + this.shortDescriptionId + ", description=" + this.description + ", options=" + this.options + ", price=" + this.price + ", originalPrice=" + this.originalPrice + ", formattedPrice=" + this.formattedPrice + ", specialPrice=" + this.specialPrice + ", currency=" + this.currency + ", availableAction=" + this.availableAction + ", trial=" + this.trial + ", isGoogleSubscription=" + this.isGoogleSubscription + ", offerIdToken=" + this.offerIdToken + ", offerTags=" + this.offerTags + ')';
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // The write order is the parcel format. createFromParcel reads in exactly this sequence,
        // so any added field must take the same place in both methods.
        out.writeString(this.googleId);
        Integer id = this.id;
        // The nullable id gets a 0/1 presence flag, because a bare int could not tell null apart
        // from a real value.
        if (id == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeInt(id.intValue());
        }
        out.writeString(this.productId);
        out.writeString(this.name);
        out.writeInt(this.nameId);
        out.writeInt(this.shortDescriptionId);
        out.writeStringList(this.description);
        List<SubscriptionOption> options = this.options;
        // The count goes first so the reader knows how many names follow. An empty list writes
        // just 0.
        out.writeInt(options.size());
        for (SubscriptionOption subscriptionOption : options) {
            out.writeString(subscriptionOption.name());
        }
        out.writeSerializable(this.price);
        out.writeSerializable(this.originalPrice);
        out.writeString(this.formattedPrice);
        SpecialPrice specialPrice = this.specialPrice;
        if (specialPrice == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            // Nested objects write their own fields inline into the same parcel, so their layout
            // is part of this one.
            specialPrice.writeToParcel(out, flags);
        }
        out.writeString(this.currency);
        // availableAction is non-null, so it is written without a presence flag, and the reader
        // always expects its fields at this point.
        this.availableAction.writeToParcel(out, flags);
        Trial trial = this.trial;
        if (trial == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            trial.writeToParcel(out, flags);
        }
        // Written as 1 or 0. The reader treats any nonzero int as true.
        out.writeInt(this.isGoogleSubscription ? 1 : 0);
        out.writeString(this.offerIdToken);
        out.writeStringList(this.offerTags);
    }
}
