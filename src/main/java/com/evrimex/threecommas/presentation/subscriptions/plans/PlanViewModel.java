/*
 * Holds everything needed to draw one subscription plan card as an immutable value: code and
 * labels, resource ids for colours and text, pricing, the action button and flags about an
 * existing subscription. Four nested value types group the button, price, subscription and
 * text-colour data. The card's equals and hashCode call into theirs, so two cards are equal only
 * when every nested part is equal too. The button stores a PlansUiEvent, the same event type that
 * PlanEventMapper turns into a feature Wish. All fields here are final and set once in a
 * constructor, and there are no setters.
 */
package com.evrimex.threecommas.presentation.subscriptions.plans;

import androidx.annotation.ColorRes;
import androidx.annotation.StringRes;
import androidx.compose.runtime.internal.StabilityInferred;

import app.billing.LoginProvider;

import kotlin.jvm.internal.Intrinsics;

import java.math.BigDecimal;
import java.util.List;

import subscription.SubscriptionOption;

@StabilityInferred(parameters = 0)
public final class PlanViewModel {
    public final String activeThruLabel;
    public final int backgroundCardColor;
    public final PlanViewModel.ButtonSettings buttonSettings;
    public final String code;
    public final List<String> description;
    public final boolean isLoading;
    public final String name;
    public final int nameId;
    /**
     * Declared with the exact element type even though the constructor accepts a list of any
     * SubscriptionOption subtype; the constructor's cast bridges the two.
     */
    public final List<SubscriptionOption> options;
    public final String periodLabel;
    public final PlanViewModel.PricesInfo pricesInfo;
    public final int shortDescriptionId;
    public final PlanViewModel.SubscriptionInfo subscriptionInfo;
    /**
     * May be null; equals compares it by reference and hashCode counts null as 0.
     */
    public final LoginProvider subscriptionSource;
    public final PlanViewModel.TextStyle2 textStyle;
    public final String trialLabel;

    /**
     * Button data for the card. buttonText may be null, but buttonClickEvent may not. buttonStyle
     * is a plain int with no resource annotation, so its meaning is fixed by the code that builds
     * and reads it.
     */
    @StabilityInferred(parameters = 0)
    public static final class ButtonSettings {
        public final boolean buttonActive;
        public final PlansUiEvent buttonClickEvent;
        public final int buttonStyle;
        public final String buttonText;

        public ButtonSettings(String buttonText, boolean buttonActive, int buttonStyle, PlansUiEvent buttonClickEvent) {
            Intrinsics.checkNotNullParameter(buttonClickEvent, "buttonClickEvent");
            this.buttonText = buttonText;
            this.buttonActive = buttonActive;
            this.buttonStyle = buttonStyle;
            this.buttonClickEvent = buttonClickEvent;
        }

        public final PlansUiEvent getButtonClickEvent() {
            return this.buttonClickEvent;
        }

        public final int getButtonStyle() {
            return this.buttonStyle;
        }

        public final String getButtonText() {
            return this.buttonText;
        }

        public final boolean isButtonActive() {
            return this.buttonActive;
        }

        /**
         * Equal when text (null-safe), flag, style and event all match; the event is compared with
         * its own equals, so the result depends on how each PlansUiEvent subtype defines equality.
         */
        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof PlanViewModel.ButtonSettings)) {
                return false;
            } else {
                PlanViewModel.ButtonSettings that = (PlanViewModel.ButtonSettings)other;
                if (!Intrinsics.areEqual(this.buttonText, that.buttonText)) {
                    return false;
                } else if (this.buttonActive != that.buttonActive) {
                    return false;
                } else if (this.buttonStyle != that.buttonStyle) {
                    return false;
                } else {
                    return Intrinsics.areEqual(this.buttonClickEvent, that.buttonClickEvent);
                }
            }
        }

        @Override
        public int hashCode() {
            String buttonText = this.buttonText;
            // Folds the fields in declaration order with the factor 31, using 0 for a null
            // buttonText and 1 or 0 for the flag. For example, with null text, active and style 5:
            // 0*31 = 0, then (0 + 1)*31 + 5 = 36, then 36*31 = 1116 plus the event's hash.
            int result = (buttonText == null ? 0 : buttonText.hashCode()) * 31;
            result = (result + (this.buttonActive ? 1 : 0)) * 31 + this.buttonStyle;
            // buttonClickEvent is read without a null check because the constructor rejects null.
            return result * 31 + this.buttonClickEvent.hashCode();
        }

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("ButtonSettings(buttonText=");
            sb.append(this.buttonText);
            sb.append(", buttonActive=");
            sb.append(this.buttonActive);
            sb.append(", buttonStyle=");
            sb.append(this.buttonStyle);
            sb.append(", buttonClickEvent=");
            sb.append(this.buttonClickEvent);
            sb.append(')');
            return sb.toString();
        }
    }

    /**
     * Pricing for the card; the constructor checks none of the five fields, so any of them may be
     * null. The two amounts are BigDecimal and sit alongside two strings that equals and hashCode
     * treat separately.
     */
    @StabilityInferred(parameters = 0)
    public static final class PricesInfo {
        public final String currency;
        public final String formattedPrice;
        public final BigDecimal originalPrice;
        public final BigDecimal price;
        public final String specialPrice;

        public PricesInfo(String currency, BigDecimal price, BigDecimal originalPrice, String formattedPrice, String specialPrice) {
            this.currency = currency;
            this.price = price;
            this.originalPrice = originalPrice;
            this.formattedPrice = formattedPrice;
            this.specialPrice = specialPrice;
        }

        public final String getCurrency() {
            return this.currency;
        }

        public final String getFormattedPrice() {
            return this.formattedPrice;
        }

        public final BigDecimal getOriginalPrice() {
            return this.originalPrice;
        }

        public final BigDecimal getPrice() {
            return this.price;
        }

        public final String getSpecialPrice() {
            return this.specialPrice;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof PlanViewModel.PricesInfo)) {
                return false;
            } else {
                PlanViewModel.PricesInfo that = (PlanViewModel.PricesInfo)other;
                if (!Intrinsics.areEqual(this.currency, that.currency)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.price, that.price)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.originalPrice, that.originalPrice)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.formattedPrice, that.formattedPrice)) {
                    return false;
                } else {
                    return Intrinsics.areEqual(this.specialPrice, that.specialPrice);
                }
            }
        }

        @Override
        public int hashCode() {
            // Each null field adds 0, so a PricesInfo with every field null hashes to 0.
            String currency = this.currency;
            int result = (currency == null ? 0 : currency.hashCode()) * 31;
            BigDecimal price = this.price;
            result = (result + (price == null ? 0 : price.hashCode())) * 31;
            BigDecimal originalPrice = this.originalPrice;
            result = (result + (originalPrice == null ? 0 : originalPrice.hashCode())) * 31;
            String formattedPrice = this.formattedPrice;
            result = (result + (formattedPrice == null ? 0 : formattedPrice.hashCode())) * 31;
            String specialPrice = this.specialPrice;
            return result + (specialPrice != null ? specialPrice.hashCode() : 0);
        }

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("PricesInfo(currency=");
            sb.append(this.currency);
            sb.append(", price=");
            sb.append(this.price);
            sb.append(", originalPrice=");
            sb.append(this.originalPrice);
            sb.append(", formattedPrice=");
            sb.append(this.formattedPrice);
            sb.append(", specialPrice=");
            sb.append(this.specialPrice);
            sb.append(')');
            return sb.toString();
        }
    }

    /**
     * Four independent flags about the user's subscription; the constructor rejects no
     * combination, so, for example, a paid subscription does not imply any of the other flags.
     */
    @StabilityInferred(parameters = 0)
    public static final class SubscriptionInfo {
        public final boolean isGoogleSubscriptionAvailable;
        public final boolean isSubscriptionFromAnotherCommasAccount;
        public final boolean isSubscriptionFromAnotherGoogleAccount;
        public final boolean isUserHasPaidSubscription;

        public SubscriptionInfo(boolean isGoogleSubscriptionAvailable, boolean isSubscriptionFromAnotherCommasAccount, boolean isSubscriptionFromAnotherGoogleAccount, boolean isUserHasPaidSubscription) {
            this.isGoogleSubscriptionAvailable = isGoogleSubscriptionAvailable;
            this.isSubscriptionFromAnotherCommasAccount = isSubscriptionFromAnotherCommasAccount;
            this.isSubscriptionFromAnotherGoogleAccount = isSubscriptionFromAnotherGoogleAccount;
            this.isUserHasPaidSubscription = isUserHasPaidSubscription;
        }

        public final boolean isGoogleSubscriptionAvailable() {
            return this.isGoogleSubscriptionAvailable;
        }

        public final boolean isSubscriptionFromAnotherCommasAccount() {
            return this.isSubscriptionFromAnotherCommasAccount;
        }

        public final boolean isSubscriptionFromAnotherGoogleAccount() {
            return this.isSubscriptionFromAnotherGoogleAccount;
        }

        public final boolean isUserHasPaidSubscription() {
            return this.isUserHasPaidSubscription;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof PlanViewModel.SubscriptionInfo)) {
                return false;
            } else {
                PlanViewModel.SubscriptionInfo that = (PlanViewModel.SubscriptionInfo)other;
                if (this.isGoogleSubscriptionAvailable != that.isGoogleSubscriptionAvailable) {
                    return false;
                } else if (this.isSubscriptionFromAnotherCommasAccount != that.isSubscriptionFromAnotherCommasAccount) {
                    return false;
                } else if (this.isSubscriptionFromAnotherGoogleAccount != that.isSubscriptionFromAnotherGoogleAccount) {
                    return false;
                } else {
                    return this.isUserHasPaidSubscription == that.isUserHasPaidSubscription;
                }
            }
        }

        @Override
        public int hashCode() {
            // Each flag counts as 1 or 0. For example, true, false, true, false gives 1*31 = 31,
            // then (31 + 0)*31 = 961, then (961 + 1)*31 = 29822, then 29822 + 0 = 29822.
            int result = (this.isGoogleSubscriptionAvailable ? 1 : 0) * 31;
            result = (result + (this.isSubscriptionFromAnotherCommasAccount ? 1 : 0)) * 31;
            result = (result + (this.isSubscriptionFromAnotherGoogleAccount ? 1 : 0)) * 31;
            return result + (this.isUserHasPaidSubscription ? 1 : 0);
        }

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("SubscriptionInfo(isGoogleSubscriptionAvailable=");
            sb.append(this.isGoogleSubscriptionAvailable);
            sb.append(", isSubscriptionFromAnotherCommasAccount=");
            sb.append(this.isSubscriptionFromAnotherCommasAccount);
            sb.append(", isSubscriptionFromAnotherGoogleAccount=");
            sb.append(this.isSubscriptionFromAnotherGoogleAccount);
            sb.append(", isUserHasPaidSubscription=");
            sb.append(this.isUserHasPaidSubscription);
            sb.append(')');
            return sb.toString();
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class TextStyle2 {
        public final int accentTextBackgroundColor;
        public final int accentTextColor;
        public final int textColor;

        public TextStyle2(@ColorRes int textColor, @ColorRes int accentTextColor, @ColorRes int accentTextBackgroundColor) {
            this.textColor = textColor;
            this.accentTextColor = accentTextColor;
            this.accentTextBackgroundColor = accentTextBackgroundColor;
        }

        public final int getAccentTextBackgroundColor() {
            return this.accentTextBackgroundColor;
        }

        public final int getAccentTextColor() {
            return this.accentTextColor;
        }

        public final int getTextColor() {
            return this.textColor;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof PlanViewModel.TextStyle2)) {
                return false;
            } else {
                PlanViewModel.TextStyle2 that = (PlanViewModel.TextStyle2)other;
                if (this.textColor != that.textColor) {
                    return false;
                } else if (this.accentTextColor != that.accentTextColor) {
                    return false;
                } else {
                    return this.accentTextBackgroundColor == that.accentTextBackgroundColor;
                }
            }
        }

        @Override
        public int hashCode() {
            // For example, textColor 1, accentTextColor 2 and accentTextBackgroundColor 3 give
            // (1*31 + 2)*31 + 3 = 33*31 + 3 = 1026.
            return (this.textColor * 31 + this.accentTextColor) * 31 + this.accentTextBackgroundColor;
        }

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder();
            // The printed label is TextStyle, without the 2, so a search through printed output
            // must look for TextStyle( rather than the class name.
            sb.append("TextStyle(textColor=");
            sb.append(this.textColor);
            sb.append(", accentTextColor=");
            sb.append(this.accentTextColor);
            sb.append(", accentTextBackgroundColor=");
            sb.append(this.accentTextBackgroundColor);
            sb.append(')');
            return sb.toString();
        }
    }

    /**
     * Of the sixteen arguments, eight are null-checked below. The other eight are the four
     * primitives (isLoading, backgroundCardColor, nameId, shortDescriptionId) and four references
     * that may be null: name, trialLabel, activeThruLabel and subscriptionSource.
     */
    @SuppressWarnings("unchecked")
    public PlanViewModel(PlanViewModel.SubscriptionInfo subscriptionInfo, boolean isLoading, String code, @ColorRes int backgroundCardColor, String name, @StringRes int nameId, @StringRes int shortDescriptionId, List<String> description, List<? extends SubscriptionOption> options, PlanViewModel.TextStyle2 textStyle, PlanViewModel.PricesInfo pricesInfo, PlanViewModel.ButtonSettings buttonSettings, String trialLabel, String periodLabel, String activeThruLabel, LoginProvider subscriptionSource) {
        // A null in any checked argument throws NullPointerException naming that parameter before
        // any field is set; equals and hashCode rely on these eight being non-null.
        Intrinsics.checkNotNullParameter(subscriptionInfo, "subscriptionInfo");
        Intrinsics.checkNotNullParameter(code, "code");
        Intrinsics.checkNotNullParameter(description, "description");
        Intrinsics.checkNotNullParameter(options, "options");
        Intrinsics.checkNotNullParameter(textStyle, "textStyle");
        Intrinsics.checkNotNullParameter(pricesInfo, "pricesInfo");
        Intrinsics.checkNotNullParameter(buttonSettings, "buttonSettings");
        Intrinsics.checkNotNullParameter(periodLabel, "periodLabel");
        this.subscriptionInfo = subscriptionInfo;
        this.isLoading = isLoading;
        this.code = code;
        this.backgroundCardColor = backgroundCardColor;
        this.name = name;
        this.nameId = nameId;
        this.shortDescriptionId = shortDescriptionId;
        this.description = description;
        // The unchecked cast only changes the static element type; the same list object is stored,
        // so getOptions returns the very list the caller passed.
        this.options = (List<SubscriptionOption>) options;
        this.textStyle = textStyle;
        this.pricesInfo = pricesInfo;
        this.buttonSettings = buttonSettings;
        this.trialLabel = trialLabel;
        this.periodLabel = periodLabel;
        this.activeThruLabel = activeThruLabel;
        this.subscriptionSource = subscriptionSource;
    }

    public final String getActiveThruLabel() {
        return this.activeThruLabel;
    }

    public final int getBackgroundCardColor() {
        return this.backgroundCardColor;
    }

    public final PlanViewModel.ButtonSettings getButtonSettings() {
        return this.buttonSettings;
    }

    public final String getCode() {
        return this.code;
    }

    public final List<String> getDescription() {
        return this.description;
    }

    public final String getName() {
        return this.name;
    }

    public final int getNameId() {
        return this.nameId;
    }

    public final List<SubscriptionOption> getOptions() {
        return this.options;
    }

    public final String getPeriodLabel() {
        return this.periodLabel;
    }

    public final PlanViewModel.PricesInfo getPricesInfo() {
        return this.pricesInfo;
    }

    public final int getShortDescriptionId() {
        return this.shortDescriptionId;
    }

    public final PlanViewModel.SubscriptionInfo getSubscriptionInfo() {
        return this.subscriptionInfo;
    }

    public final LoginProvider getSubscriptionSource() {
        return this.subscriptionSource;
    }

    public final PlanViewModel.TextStyle2 getTextStyle() {
        return this.textStyle;
    }

    public final String getTrialLabel() {
        return this.trialLabel;
    }

    public final boolean isLoading() {
        return this.isLoading;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof PlanViewModel)) {
            return false;
        } else {
            PlanViewModel that = (PlanViewModel)other;
            // Fields are compared in declaration order and the first mismatch returns false.
            // Nested objects use their own equals, and description and options compare element by
            // element in order, as List.equals does.
            if (!Intrinsics.areEqual(this.subscriptionInfo, that.subscriptionInfo)) {
                return false;
            } else if (this.isLoading != that.isLoading) {
                return false;
            } else if (!Intrinsics.areEqual(this.code, that.code)) {
                return false;
            } else if (this.backgroundCardColor != that.backgroundCardColor) {
                return false;
            } else if (!Intrinsics.areEqual(this.name, that.name)) {
                return false;
            } else if (this.nameId != that.nameId) {
                return false;
            } else if (this.shortDescriptionId != that.shortDescriptionId) {
                return false;
            } else if (!Intrinsics.areEqual(this.description, that.description)) {
                return false;
            } else if (!Intrinsics.areEqual(this.options, that.options)) {
                return false;
            } else if (!Intrinsics.areEqual(this.textStyle, that.textStyle)) {
                return false;
            } else if (!Intrinsics.areEqual(this.pricesInfo, that.pricesInfo)) {
                return false;
            } else if (!Intrinsics.areEqual(this.buttonSettings, that.buttonSettings)) {
                return false;
            } else if (!Intrinsics.areEqual(this.trialLabel, that.trialLabel)) {
                return false;
            } else if (!Intrinsics.areEqual(this.periodLabel, that.periodLabel)) {
                return false;
            } else if (!Intrinsics.areEqual(this.activeThruLabel, that.activeThruLabel)) {
                return false;
            } else {
                // Unlike the other object fields, subscriptionSource is compared by reference with
                // ==; two null sources count as equal.
                return this.subscriptionSource == that.subscriptionSource;
            }
        }
    }

    @Override
    public int hashCode() {
        // subscriptionInfo, code and the other checked fields are hashed without null tests
        // because the constructor guarantees them.
        int result = this.subscriptionInfo.hashCode() * 31;
        result = ((result + (this.isLoading ? 1 : 0)) * 31 + this.code.hashCode()) * 31 + this.backgroundCardColor;
        String name = this.name;
        // The nullable fields name, trialLabel, activeThruLabel and subscriptionSource add 0 when
        // null, matching the null-safe comparisons in equals.
        int nameHash = name == null ? 0 : name.hashCode();
        result = ((((((((result * 31 + nameHash) * 31 + this.nameId) * 31 + this.shortDescriptionId) * 31 + this.description.hashCode()) * 31 + this.options.hashCode()) * 31 + this.textStyle.hashCode()) * 31 + this.pricesInfo.hashCode()) * 31 + this.buttonSettings.hashCode()) * 31;
        String trialLabel = this.trialLabel;
        result = (result + (trialLabel == null ? 0 : trialLabel.hashCode())) * 31 + this.periodLabel.hashCode();
        String activeThruLabel = this.activeThruLabel;
        // The running value is multiplied by 31 both before and after the activeThruLabel hash is
        // added, and the source's hash is added last. This sequence only shapes the hash value:
        // equal objects still hash equally.
        result = (result * 31 + (activeThruLabel == null ? 0 : activeThruLabel.hashCode())) * 31;
        LoginProvider subscriptionSource = this.subscriptionSource;
        return result + (subscriptionSource != null ? subscriptionSource.hashCode() : 0);
    }

    /**
     * Prints every field in declaration order and nests the toString output of the child values; a
     * null label prints as the text null.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("PlanViewModel(subscriptionInfo=");
        sb.append(this.subscriptionInfo);
        sb.append(", isLoading=");
        sb.append(this.isLoading);
        sb.append(", code=");
        sb.append(this.code);
        sb.append(", backgroundCardColor=");
        sb.append(this.backgroundCardColor);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", nameId=");
        sb.append(this.nameId);
        sb.append(", shortDescriptionId=");
        sb.append(this.shortDescriptionId);
        sb.append(", description=");
        sb.append(this.description);
        sb.append(", options=");
        sb.append(this.options);
        sb.append(", textStyle=");
        sb.append(this.textStyle);
        sb.append(", pricesInfo=");
        sb.append(this.pricesInfo);
        sb.append(", buttonSettings=");
        sb.append(this.buttonSettings);
        sb.append(", trialLabel=");
        sb.append(this.trialLabel);
        sb.append(", periodLabel=");
        sb.append(this.periodLabel);
        sb.append(", activeThruLabel=");
        sb.append(this.activeThruLabel);
        sb.append(", subscriptionSource=");
        sb.append(this.subscriptionSource);
        sb.append(')');
        return sb.toString();
    }
}
