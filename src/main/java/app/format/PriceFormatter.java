/*
 * Static helpers that turn BigDecimal amounts, percentages, dates, time spans, promo-code
 * discounts, strategy options and ARGB colors into display strings. Numbers go through one of two
 * DecimalFormat builders: createSpaceGroupedFormat, with a space as grouping separator and '.' as
 * decimal point, or createLocaleFormat, with separators chosen by the caller. Before that the
 * value is rounded and, for amounts and percents, may be scaled down by scaleForAbbreviation and
 * tagged with abbreviationSuffix. isRussian() is read from the default Locale on every call; it
 * picks date patterns, which side of the number a currency sign goes on, and whether discounts get
 * a leading minus. The only shared state is the constants set in the static block; each method
 * ending in $default fills omitted arguments from a bit mask and then calls its full form.
 */
package app.format;

import android.content.res.Resources;

import androidx.annotation.ColorInt;

import com.evrimex.threecommas.R;
import com.evrimex.threecommas.models.bots.DealStartConditionTemplate;

import app.billing.PlanTier;

import formatting.AmountFormatter;
import decimals.DecimalConstants;

import commas.api.monolith.models.user.Promocode;
import commas.api.monolith.models.user.PromocodeDiscount;
import commas.api.monolith.models.user.PromocodePlan;

import kotlin.jvm.internal.Intrinsics;

import indicator.IndicatorType;

import kotlin.ranges.RangesKt;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.time.Duration;
import java.time.Instant;
import java.time.OffsetDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import locale.LocaleUtils;

import numbers.NumberFormatter;

import promo.PromocodeType;

import kotlin.Pair;
import kotlin.TuplesKt;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

import kotlin.text.Regex;
import kotlin.text.StringsKt;

public final class PriceFormatter {
   /**
    * Thresholds shared by scaleForAbbreviation and abbreviationSuffix, set in the static block;
    * the two methods must agree on them so that a scaled value gets the matching M, B or T suffix.
    */
   public static final BigDecimal MILLION;
   public static final BigDecimal BILLION;
   public static final BigDecimal TRILLION;
   // lower-case currency code to its symbol
   public static final Map<String, String> CURRENCY_SYMBOLS;
   /**
    * Matches each upper-case letter that follows a letter, through a lookbehind, so a leading
    * capital or one after a digit or underscore is never matched.
    */
   public static final Regex CAMEL_CASE_BOUNDARY;
   /**
    * Matches an underscore followed by a letter, such as "_p" in "take_profit".
    */
   public static final Regex SNAKE_CASE_UNDERSCORE;

   /**
    * Reads Locale.getDefault() on every call rather than caching it, so a change of the default
    * locale affects all later formatting.
    */
   public static final boolean isRussian() {
      Locale locale = Locale.getDefault();
      Intrinsics.checkNotNullExpressionValue(locale, "getDefault()");
      return LocaleUtils.isRussian(locale);
   }

   /**
    * Russian output uses a 24-hour clock with day.month; any other locale gets day/month, a
    * 12-hour clock and an AM/PM marker from pattern letter "a". The offset already on the value is
    * used; formatDateTimeLocal converts to the device zone first.
    */
   public static final String formatDateTimeShort(OffsetDateTime $this$formatDateTimeShort) {
      Intrinsics.checkNotNullParameter($this$formatDateTimeShort, "<this>");
      if (isRussian()) {
         String formatted = $this$formatDateTimeShort.format(DateTimeFormatter.ofPattern("dd.MM HH:mm"));
         Intrinsics.checkNotNullExpressionValue(formatted, "{\n        this.format(Da\u2026TH_HOUR_MINUTE_RU))\n    }");
         return formatted;
      } else {
         String formatted = $this$formatDateTimeShort.format(DateTimeFormatter.ofPattern("dd/MM hh:mm a"));
         Intrinsics.checkNotNullExpressionValue(formatted, "{\n        this.format(Da\u2026MONTH_HOUR_MINUTE))\n    }");
         return formatted;
      }
   }

   public static final String formatDateTimeLocal(OffsetDateTime $this$formatDateTimeLocal) {
      Intrinsics.checkNotNullParameter($this$formatDateTimeLocal, "<this>");
      // Moves the instant to the system zone's offset before formatting, so the wall-clock time
      // shown is the device's local time.
      return formatDateTimeShort(toSystemZone($this$formatDateTimeLocal));
   }

   /**
    * Pattern letter MMMM gives the full month name in the default locale; only the order of day
    * and month differs between the two branches.
    */
   public static final String formatDateLong(OffsetDateTime $this$formatDateLong) {
      Intrinsics.checkNotNullParameter($this$formatDateLong, "<this>");
      if (isRussian()) {
         String formatted = $this$formatDateLong.format(DateTimeFormatter.ofPattern("dd MMMM yyyy"));
         Intrinsics.checkNotNullExpressionValue(formatted, "{\n        this.format(Da\u2026DAY_MONTH_YEAR_RU))\n    }");
         return formatted;
      } else {
         String formatted = $this$formatDateLong.format(DateTimeFormatter.ofPattern("MMMM dd yyyy"));
         Intrinsics.checkNotNullExpressionValue(formatted, "{\n        this.format(Da\u2026rn(DAY_MONTH_YEAR))\n    }");
         return formatted;
      }
   }

   /**
    * Rounds to round decimals with HALF_EVEN before formatting, then adds an optional "+" and the
    * currency code as given, neither upper-cased nor mapped to a symbol. Example: 1234.565 with
    * round 2 becomes 1234.56 (the 6 is even), grouped prints "1 234.56", and currencyCode "USD"
    * gives "1 234.56 USD".
    */
   public static final String formatValue(BigDecimal $this$formatValue, boolean signed, boolean grouped, int round, String currencyCode) {
      Intrinsics.checkNotNullParameter($this$formatValue, "<this>");
      DecimalFormat formatter = createSpaceGroupedFormat(round, grouped);
      String formatted = formatter.format($this$formatValue.setScale(round, RoundingMode.HALF_EVEN));
      // Only values above zero get "+"; zero stays unsigned and negatives keep the minus that
      // DecimalFormat writes.
      if (signed && $this$formatValue.compareTo(BigDecimal.ZERO) > 0) {
         formatted = "+" + formatted;
      }

      formatted = currencyCode != null ? formatted + " " + currencyCode : formatted;
      Intrinsics.checkNotNullExpressionValue(formatted, "setScale(round, BigDecim\u2026$currencyCode\") else it }");
      return formatted;
   }

   /**
    * Each mask bit stands for one omitted argument in declaration order: 1 signed (false), 2
    * grouped (true), 4 round (8), 8 currencyCode (null). Mask 4 alone therefore formats with 8
    * decimals.
    */
   public static String formatValue$default(BigDecimal value, boolean signed, boolean grouped, int round, String currencyCode, int mask, Object marker) {
      if ((mask & 1) != 0) {
         signed = false;
      }

      if ((mask & 2) != 0) {
         grouped = true;
      }

      if ((mask & 4) != 0) {
         round = 8;
      }

      if ((mask & 8) != 0) {
         currencyCode = null;
      }

      return formatValue(value, signed, grouped, round, currencyCode);
   }

   /**
    * Formats an amount with caller-chosen separators, optional M/B/T abbreviation and an optional
    * currency symbol or code; the sign is always placed in front of the symbol.
    */
   public static final String formatAmount(BigDecimal $this$formatAmount, boolean signed, int maxDecimals, boolean grouped, boolean abbreviate, char groupingSeparator, char decimalSeparator, String currencyCode, boolean keepDecimals) {
      Intrinsics.checkNotNullParameter($this$formatAmount, "<this>");
      // Abbreviation divides by a million, billion or trillion, so 2 500 000 is formatted as 2.5
      // with the suffix "M".
      BigDecimal workValue = abbreviate ? scaleForAbbreviation($this$formatAmount) : $this$formatAmount;
      // Values from -1 to 1 allow up to 8 decimals unless keepDecimals is set, so small prices
      // such as 0.00012345 are not cut to "0". The test uses the original value, not the
      // abbreviated one.
      int effectiveScale = !keepDecimals && $this$formatAmount.abs().compareTo(BigDecimal.ONE) <= 0 ? 8 : maxDecimals;
      // Never shows more decimals than the value carries: 1234.5678 with maxDecimals 2 gives scale
      // 2, while 0.123456789 gives min(9, 8) = 8. A value of scale 0 such as 5 takes the integer
      // pattern.
      int scale = Math.min(workValue.scale(), effectiveScale);
      String abbrevSuffix = abbreviate ? abbreviationSuffix($this$formatAmount) : "";
      // Mask 6 lets round$default fill its two boolean arguments with their defaults; only the
      // value and scale are passed through.
      BigDecimal roundedValue = NumberFormatter.round$default(workValue, scale, false, false, 6, (Object)null);
      DecimalFormat formatter = createLocaleFormat(scale, grouped, groupingSeparator, decimalSeparator);
      String formattedValue = formatter.format(roundedValue);
      String result;
      if (currencyCode != null) {
         String symbol = lookupCurrencySymbol(currencyCode);
         // With a known symbol it goes after the number and suffix in Russian ("2.5M$") and before
         // them otherwise ("$2.5M"); an unknown code yields null here so the fallback below runs.
         result = symbol != null ? (isRussian() ? formattedValue + abbrevSuffix + symbol : symbol + formattedValue + abbrevSuffix) : null;
         if (result == null) {
            // Fallback for codes missing from CURRENCY_SYMBOLS: the code is appended upper-cased
            // after a space, so "xrp" with 5 gives "5 XRP".
            result = formattedValue + abbrevSuffix;
            String upperCode = currencyCode.toUpperCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(upperCode, "this as java.lang.String).toUpperCase(Locale.ROOT)");
            result = result + " " + upperCode;
         }

         formattedValue = result;
      } else {
         formattedValue = formattedValue + abbrevSuffix;
      }

      if (signed && $this$formatAmount.compareTo(BigDecimal.ZERO) > 0) {
         result = "+" + formattedValue;
      } else {
         result = formattedValue;
         // Every '-' in the text is removed and one is put in front, so the minus lands before a
         // leading symbol: -5 in USD is first "$-5" and then "-$5".
         if ($this$formatAmount.compareTo(BigDecimal.ZERO) < 0) {
            result = "-" + StringsKt.replace(formattedValue, "-", "", false);
         }
      }

      return result;
   }

   /**
    * Mask bits in argument order: 1 signed, 2 maxDecimals (2), 4 grouped (true), 8 abbreviate
    * (false), 16 groupingSeparator (','), 32 decimalSeparator ('.'), 64 currencyCode (null), 128
    * keepDecimals (false).
    */
   public static String formatAmount$default(BigDecimal value, boolean signed, int maxDecimals, boolean grouped, boolean abbreviate, char groupingSeparator, char decimalSeparator, String currencyCode, boolean keepDecimals, int mask, Object marker) {
      if ((mask & 1) != 0) {
         signed = false;
      }

      if ((mask & 2) != 0) {
         maxDecimals = 2;
      }

      if ((mask & 4) != 0) {
         grouped = true;
      }

      if ((mask & 8) != 0) {
         abbreviate = false;
      }

      if ((mask & 16) != 0) {
         groupingSeparator = ',';
      }

      if ((mask & 32) != 0) {
         decimalSeparator = '.';
      }

      if ((mask & 64) != 0) {
         currencyCode = null;
      }

      if ((mask & 128) != 0) {
         keepDecimals = false;
      }

      return formatAmount(value, signed, maxDecimals, grouped, abbreviate, groupingSeparator, decimalSeparator, currencyCode, keepDecimals);
   }

   /**
    * Appends "%" after the number and any abbreviation suffix. Without an explicit round, values
    * whose absolute value is above 5 get 0 decimals and the rest get 2, so 12.7 gives "13%" and
    * 3.456 gives "3.46%".
    */
   public static final String formatPercent(BigDecimal $this$formatPercent, boolean signed, Integer round, boolean abbreviate) {
      Intrinsics.checkNotNullParameter($this$formatPercent, "<this>");
      BigDecimal value = abbreviate ? scaleForAbbreviation($this$formatPercent) : $this$formatPercent;
      String suffix = abbreviate ? abbreviationSuffix($this$formatPercent) : "";
      // The decimal count is chosen from the original value even when abbreviating: 2 500 000
      // scales to 2.5 but is rounded to scale 0, giving "2M%" under HALF_EVEN.
      int scale = round != null ? round : ($this$formatPercent.abs().compareTo((new BigDecimal(5)).abs()) > 0 ? 0 : 2);
      // Grouped pattern, so the fraction digits are optional and trailing zeros drop: 2.50 prints
      // as "2.5%".
      DecimalFormat formatter = createSpaceGroupedFormat(scale, true);
      String formatted = formatter.format(value.setScale(scale, RoundingMode.HALF_EVEN));
      if (signed && $this$formatPercent.compareTo(BigDecimal.ZERO) > 0) {
         formatted = "+" + formatted;
      }

      StringBuilder builder = (new StringBuilder()).append(formatted).append(suffix);
      return builder.append('%').toString();
   }

   /**
    * Mask bits: 1 signed (false), 2 round (null, so the automatic 0 or 2 decimals), 4 abbreviate
    * (false).
    */
   public static String formatPercent$default(BigDecimal value, boolean signed, Integer round, boolean abbreviate, int mask, Object marker) {
      if ((mask & 1) != 0) {
         signed = false;
      }

      if ((mask & 2) != 0) {
         round = null;
      }

      if ((mask & 4) != 0) {
         abbreviate = false;
      }

      return formatPercent(value, signed, round, abbreviate);
   }

   /**
    * Like formatValue, but with an optional '$' instead of a currency code, placed after the
    * number in Russian and before it otherwise. A negative value gets its minus moved to the
    * front, so -3 with isDollar gives "-$3" rather than "$-3"; a positive value with signed gives
    * "+$3".
    */
   public static final String formatDollar(BigDecimal $this$formatDollar, boolean signed, int round, boolean isDollar, boolean grouped) {
      Intrinsics.checkNotNullParameter($this$formatDollar, "<this>");
      DecimalFormat formatter = createSpaceGroupedFormat(round, grouped);
      String formatted = formatter.format($this$formatDollar.setScale(round, RoundingMode.HALF_EVEN));
      if (isDollar) {
         formatted = isRussian() ? formatted + '$' : '$' + formatted;
      }

      if (signed && $this$formatDollar.compareTo(BigDecimal.ZERO) > 0) {
         formatted = "+" + formatted;
      } else if ($this$formatDollar.compareTo(BigDecimal.ZERO) < 0) {
         Intrinsics.checkNotNullExpressionValue(formatted, "it");
         formatted = "-" + StringsKt.replace(formatted, "-", "", false);
      }

      Intrinsics.checkNotNullExpressionValue(formatted, "setScale(round, BigDecim\u2026      } else it\n        }");
      return formatted;
   }

   /**
    * Mask bits: 1 signed (false), 2 round (2), 4 isDollar (false), 8 grouped (true).
    */
   public static String formatDollar$default(BigDecimal value, boolean signed, int round, boolean isDollar, boolean grouped, int mask, Object marker) {
      if ((mask & 1) != 0) {
         signed = false;
      }

      if ((mask & 2) != 0) {
         round = 2;
      }

      if ((mask & 4) != 0) {
         isDollar = false;
      }

      if ((mask & 8) != 0) {
         grouped = true;
      }

      return formatDollar(value, signed, round, isDollar, grouped);
   }

   /**
    * Any value that NumberFormatter.isNotZero rejects is replaced by BigDecimal.ZERO, so a zero
    * with a scale such as 0.000 prints as "0" and not "0.000". Other values print in plain
    * notation with their scale unchanged.
    */
   public static final String toPlainStringOrZero(BigDecimal $this$toPlainStringOrZero) {
      Intrinsics.checkNotNullParameter($this$toPlainStringOrZero, "<this>");
      BigDecimal nonZero = NumberFormatter.isNotZero($this$toPlainStringOrZero) ? $this$toPlainStringOrZero : null;
      if (nonZero == null) {
         nonZero = BigDecimal.ZERO;
      }

      String plain = nonZero.toPlainString();
      Intrinsics.checkNotNullExpressionValue(plain, "takeIf { it.isNotZero() \u2026mal.ZERO).toPlainString()");
      return plain;
   }

   /**
    * The value as it is written into an input field: plain digits without trailing zeros, so 1.50
    * becomes "1.5" and 1E+3 becomes "1000".
    */
   public static final String toEditableString(BigDecimal $this$toEditableString) {
      Intrinsics.checkNotNullParameter($this$toEditableString, "<this>");
      return $this$toEditableString.stripTrailingZeros().toPlainString();
   }

   /**
    * The BigDecimal(double) constructor keeps the exact binary value of the double, so 0.1 becomes
    * 0.1000000000000000055511151231257827021181583404541015625, not 0.1.
    */
   public static final BigDecimal toDecimalFromDouble(double $this$toDecimalFromDouble) {
      return new BigDecimal($this$toDecimalFromDouble);
   }

   public static final BigDecimal toDecimalFromInt(int $this$toDecimalFromInt) {
      return new BigDecimal($this$toDecimalFromInt);
   }

   /**
    * Throws NumberFormatException when s is not a valid decimal number.
    */
   public static final BigDecimal toDecimalFromString(String s) {
      Intrinsics.checkNotNullParameter(s, "s");
      return new BigDecimal(s);
   }

   public static final BigDecimal toBigDecimal(double $this$toBigDecimal) {
      return toDecimalFromDouble($this$toBigDecimal);
   }

   public static final BigDecimal toBigDecimal(int $this$toBigDecimal) {
      return toDecimalFromInt($this$toBigDecimal);
   }

   public static final BigDecimal toBigDecimal(String $this$toBigDecimal) {
      Intrinsics.checkNotNullParameter($this$toBigDecimal, "<this>");
      return toDecimalFromString($this$toBigDecimal);
   }

   /**
    * Puts an underscore before each matched capital and then lower-cases the whole string:
    * "takeProfitType" becomes "take_Profit_Type" and then "take_profit_type"; "Hello" becomes
    * "hello" because its first letter has nothing before it.
    */
   public static final String toSnakeCase(String $this$toSnakeCase) {
      Intrinsics.checkNotNullParameter($this$toSnakeCase, "<this>");
      String snake = CAMEL_CASE_BOUNDARY.replace($this$toSnakeCase, UnderscorePrefix.INSTANCE).toLowerCase(Locale.ROOT);
      Intrinsics.checkNotNullExpressionValue(snake, "this as java.lang.String).toLowerCase(Locale.ROOT)");
      return snake;
   }

   /**
    * Divides by the largest of million, billion or trillion that does not exceed the absolute
    * value and returns values under a million unchanged. Example: -2 500 000 is divided by a
    * million to give -2.5.
    */
   public static final BigDecimal scaleForAbbreviation(BigDecimal $this$scaleForAbbreviation) {
      int sign = $this$scaleForAbbreviation.signum();
      BigDecimal abs = $this$scaleForAbbreviation.abs();
      BigDecimal scaled;
      if (abs.compareTo(MILLION) >= 0) {
         if (abs.compareTo(BILLION) < 0) {
            scaled = NumberFormatter.divide($this$scaleForAbbreviation, MILLION);
         } else if (abs.compareTo(TRILLION) < 0) {
            scaled = NumberFormatter.divide($this$scaleForAbbreviation, BILLION);
         } else {
            if (abs.compareTo(TRILLION) < 0) {
               return $this$scaleForAbbreviation;
            }

            // From a trillion up, the work is done on the absolute value, and the sign is restored
            // afterwards: 1.83E12 gives 1.83 ("1.83T"), not a value held at TRILLION ("1T").
            scaled = NumberFormatter.divide(abs, TRILLION).multiply(new BigDecimal(sign));
            Intrinsics.checkNotNullExpressionValue(scaled, "this.multiply(other)");
         }

         return scaled;
      } else {
         return $this$scaleForAbbreviation;
      }
   }

   /**
    * Picks the suffix from the same thresholds as scaleForAbbreviation, so 999 999 gives "" and 1
    * 000 000 gives "M"; call both on the same unscaled value.
    */
   public static final String abbreviationSuffix(BigDecimal $this$abbreviationSuffix) {
      String suffix;
      if ($this$abbreviationSuffix.abs().compareTo(MILLION) < 0) {
         suffix = "";
      } else if ($this$abbreviationSuffix.abs().compareTo(BILLION) < 0) {
         suffix = "M";
      } else if ($this$abbreviationSuffix.abs().compareTo(TRILLION) < 0) {
         suffix = "B";
      } else {
         suffix = $this$abbreviationSuffix.abs().compareTo(TRILLION) >= 0 ? "T" : "";
      }

      return suffix;
   }

   /**
    * The pattern always groups by three with a space; isGrouped only picks optional fraction
    * digits ("#", trailing zeros dropped) over fixed ones ("0", padded). With scale 2, 1234.5
    * prints "1 234.5" grouped and "1 234.50" otherwise. A scale of 0 or less prints no decimals.
    */
   public static final DecimalFormat createSpaceGroupedFormat(int scale, boolean isGrouped) {
      DecimalFormat formatter = new DecimalFormat();
      String pattern;
      if (isGrouped) {
         pattern = scale > 0 ? "###,##0." + StringsKt.repeat("#", scale) : "###,##0";
      } else {
         pattern = scale > 0 ? "###,##0." + StringsKt.repeat("0", scale) : "###,##0";
      }

      formatter.applyPattern(pattern);
      // The symbols are copied, changed and set back, because changing the returned copy alone
      // does not affect the formatter.
      DecimalFormatSymbols symbols = formatter.getDecimalFormatSymbols();
      symbols.setDecimalSeparator('.');
      symbols.setGroupingSeparator(' ');
      formatter.setDecimalFormatSymbols(symbols);
      return formatter;
   }

   /**
    * Same pattern logic as createSpaceGroupedFormat, but with the caller's separators; grouping is
    * in the pattern whether or not isGrouped is set.
    */
   public static final DecimalFormat createLocaleFormat(int scale, boolean isGrouped, char groupingSeparator, char decimalSeparator) {
      DecimalFormat formatter = new DecimalFormat();
      String pattern;
      if (scale > 0) {
         pattern = isGrouped ? "###,##0." + StringsKt.repeat("#", scale) : "###,##0." + StringsKt.repeat("0", scale);
      } else {
         pattern = "###,##0";
      }

      formatter.applyPattern(pattern);
      DecimalFormatSymbols symbols = formatter.getDecimalFormatSymbols();
      symbols.setDecimalSeparator(decimalSeparator);
      symbols.setGroupingSeparator(groupingSeparator);
      formatter.setDecimalFormatSymbols(symbols);
      return formatter;
   }

   /**
    * Lower-cases with Locale.ROOT so that "USD" and "usd" both match; returns null for codes not
    * in the map.
    */
   public static final String lookupCurrencySymbol(String code) {
      Map<String, String> symbols = CURRENCY_SYMBOLS;
      String lowerCode = code.toLowerCase(Locale.ROOT);
      Intrinsics.checkNotNullExpressionValue(lowerCode, "this as java.lang.String).toLowerCase(Locale.ROOT)");
      return symbols.get(lowerCode);
   }

   /**
    * Maps the four PlanTier codes to subscription-history titles; the STARTER tier uses the
    * "basic" string. Any other code yields null.
    */
   public static final Integer planTitleResId(String subPlanCode) {
      Intrinsics.checkNotNullParameter(subPlanCode, "subPlanCode");
      return Intrinsics.areEqual(subPlanCode, PlanTier.FREE.getCode()) ? Integer.valueOf(R.string.sub_history_plan_free) : (Intrinsics.areEqual(subPlanCode, PlanTier.STARTER.getCode()) ? Integer.valueOf(R.string.sub_history_plan_basic) : (Intrinsics.areEqual(subPlanCode, PlanTier.ADVANCED.getCode()) ? Integer.valueOf(R.string.sub_history_plan_advanced) : (Intrinsics.areEqual(subPlanCode, PlanTier.PRO.getCode()) ? Integer.valueOf(R.string.sub_history_plan_pro) : null)));
   }

   /**
    * True only when the plan codes present include all three paid plans; discounts without a plan
    * or code are skipped, and extra or repeated codes do not matter. An empty list gives false.
    */
   public static final boolean containsAllPlans(List<PromocodeDiscount> $this$containsAllPlans) {
      List<String> allPlans = kotlin.collections.CollectionsKt.listOf(new String[]{"basic_subscription", "advanced_subscription", "professional_subscription"});
      List<String> planCodes = new ArrayList<>();

      for (PromocodeDiscount it : $this$containsAllPlans) {
         PromocodePlan plan = it.getPlan();
         String code = plan != null ? plan.getCode() : null;
         if (code != null) {
            planCodes.add(code);
         }
      }

      return planCodes.containsAll(allPlans);
   }

   /**
    * stripTrailingZeros makes 10 and 10.00 count as one value, since BigDecimal.equals also
    * compares scale. Null values are skipped, so [10, 10.0, null] gives true, while an empty list
    * or one with only nulls gives false.
    */
   public static final boolean allSameDiscountValue(List<PromocodeDiscount> $this$allSameDiscountValue) {
      Collection<BigDecimal> values = new ArrayList<>();

      for (PromocodeDiscount it : $this$allSameDiscountValue) {
         BigDecimal value = it.getValue();
         BigDecimal stripped = value != null ? value.stripTrailingZeros() : null;
         if (stripped != null) {
            values.add(stripped);
         }
      }

      return CollectionsKt.distinct(values).size() == 1;
   }

   /**
    * Expresses seconds in the largest of days, hours, minutes or seconds that divides them evenly:
    * 7200 leaves a remainder by 86400 but none by 3600, so it becomes (2, HOURS); 90 leaves 30 by
    * 60 and stays (90, SECONDS). A value equal to DecimalConstants.getZero() keeps the caller's
    * defTimeUnit.
    */
   public static final Pair<BigDecimal, TimeUnit> toLargestTimeUnit(BigDecimal sec, TimeUnit defTimeUnit) {
      Intrinsics.checkNotNullParameter(sec, "sec");
      Intrinsics.checkNotNullParameter(defTimeUnit, "defTimeUnit");
      BigDecimal minutes = new BigDecimal(60);
      BigDecimal hours = new BigDecimal(3600);
      BigDecimal days = new BigDecimal(86400);
      Pair<BigDecimal, TimeUnit> result;
      if (!Intrinsics.areEqual(sec, DecimalConstants.getZero())) {
         BigDecimal remainder = sec.remainder(days);
         Intrinsics.checkNotNullExpressionValue(remainder, "this.remainder(other)");
         if (NumberFormatter.isZero(remainder)) {
            result = TuplesKt.to(NumberFormatter.divide(sec, days), TimeUnit.DAYS);
         } else {
            remainder = sec.remainder(hours);
            Intrinsics.checkNotNullExpressionValue(remainder, "this.remainder(other)");
            if (NumberFormatter.isZero(remainder)) {
               result = TuplesKt.to(NumberFormatter.divide(sec, hours), TimeUnit.HOURS);
            } else {
               remainder = sec.remainder(minutes);
               Intrinsics.checkNotNullExpressionValue(remainder, "this.remainder(other)");
               result = NumberFormatter.isZero(remainder) ? TuplesKt.to(NumberFormatter.divide(sec, minutes), TimeUnit.MINUTES) : TuplesKt.to(sec, TimeUnit.SECONDS);
            }
         }
      } else {
         result = TuplesKt.to(sec, defTimeUnit);
      }

      return result;
   }

   /**
    * Returns a plurals resource and its quantity for the time left until this moment.
    */
   public static final Pair<Integer, Integer> remainingTimePlural(OffsetDateTime $this$remainingTimePlural) {
      Intrinsics.checkNotNullParameter($this$remainingTimePlural, "<this>");
      BigDecimal minutesInDay = BigDecimal.valueOf(1440);
      Intrinsics.checkNotNullExpressionValue(minutesInDay, "valueOf(this.toLong())");
      BigDecimal daysInMonth = BigDecimal.valueOf(30);
      Intrinsics.checkNotNullExpressionValue(daysInMonth, "valueOf(this.toLong())");
      BigDecimal minutesTotal = BigDecimal.valueOf(Duration.between(OffsetDateTime.now(), $this$remainingTimePlural).toMinutes());
      Intrinsics.checkNotNullExpressionValue(minutesTotal, "valueOf(this)");
      // RoundingMode.UP at scale 0 counts any part of a day as a whole day, so 1441 minutes gives
      // 2 days; months are derived from days in the same way, so 45 days gives 2 months.
      BigDecimal daysTotal = minutesTotal.divide(minutesInDay, RoundingMode.UP);
      BigDecimal monthsTotal = daysTotal.divide(daysInMonth, RoundingMode.UP);
      Pair<Integer, Integer> plural;
      // Up to 30 days is shown in days, anything longer in months. A moment already past gives a
      // day count of zero or less, which is raised to 1.
      if (daysTotal.intValue() <= 30) {
         plural = TuplesKt.to(Integer.valueOf(R.plurals.reminder_days), Integer.valueOf(RangesKt.coerceAtLeast(daysTotal.intValue(), 1)));
      } else {
         plural = TuplesKt.to(Integer.valueOf(R.plurals.reminder_months), Integer.valueOf(RangesKt.coerceAtLeast(monthsTotal.intValue(), 1)));
      }

      return plural;
   }

   public static final OffsetDateTime toSystemZone(OffsetDateTime $this$toSystemZone) {
      Intrinsics.checkNotNullParameter($this$toSystemZone, "<this>");
      // The offset used is the one the system zone has at this value's instant, so a time on the
      // other side of a daylight-saving change is shown with the offset valid at that time.
      OffsetDateTime converted = $this$toSystemZone.withOffsetSameInstant(ZoneId.systemDefault().getRules().getOffset($this$toSystemZone.toInstant()));
      Intrinsics.checkNotNullExpressionValue(converted, "withOffsetSameInstant(offset)");
      return converted;
   }

   /**
    * The result carries the offset that the system zone has at that instant.
    */
   public static final OffsetDateTime fromEpochSeconds(int epochSec) {
      OffsetDateTime time = OffsetDateTime.ofInstant(Instant.ofEpochSecond((long)epochSec), ZoneId.systemDefault());
      Intrinsics.checkNotNullExpressionValue(time, "ofInstant(instantOfEpoch\u2026neOffset.systemDefault())");
      return time;
   }

   /**
    * Builds a one-line summary of an indicator and its options: a title, then one text per option
    * in the map's iteration order, joined with single spaces. The Bollinger Bands code is shown as
    * "BB%"; any other code has underscores turned into spaces and goes through
    * AmountFormatter.capitalize, and a null code gives an empty title.
    */
   public static final String formatStrategyOptions(String code, Map<String, String> options, DealStartConditionTemplate template) {
      Intrinsics.checkNotNullParameter(options, "options");
      String title;
      if (Intrinsics.areEqual(code, IndicatorType.BOLLINGER_BANDS.getCode())) {
         title = "BB%";
      } else {
         String spacedCode;
         if (code != null && (spacedCode = StringsKt.replace(code, "_", " ", false)) != null) {
            title = AmountFormatter.capitalize(spacedCode);
         } else {
            title = null;
         }

         if (title == null) {
            title = "";
         }
      }

      Collection<String> values = new ArrayList<>(options.size());
      for (Map.Entry<String, String> entry : options.entrySet()) {
         String key = entry.getKey();
         String value = entry.getValue();
         Map<String, Map<String, String>> optionLabels;
         Map<String, String> valueLabels;
         // Labels come from the template's options, keyed first by option name and then by raw
         // value; without a template or a match, the raw value is used.
         if (template != null && (optionLabels = template.getOptions()) != null) {
            valueLabels = optionLabels.get(key);
         } else {
            valueLabels = null;
         }

         String label = valueLabels != null ? valueLabels.get(value) : null;
         boolean isNumeric = false;
         // A value counts as numeric if BigDecimal can parse it; a null value also counts as
         // numeric and ends up as "".
         if (value != null) {
            try {
               new BigDecimal(value);
               isNumeric = true;
            } catch (NumberFormatException e) {
               // not a number, shown through its label
            }
         } else {
            isNumeric = true;
         }

         String text;
         // With no label, a numeric value is printed: a value equal to DecimalConstants.getZero()
         // gives "", the "percent" option goes through formatPercent with its defaults, and any
         // other number prints in plain notation. Example: {"period": "14", "percent": "2.5"}
         // gives "14 2.5%" after the title.
         if (label == null && isNumeric) {
            if (value != null) {
               BigDecimal number = new BigDecimal(value);
               if (Intrinsics.areEqual(number, DecimalConstants.getZero())) {
                  number = null;
               }

               if (number != null) {
                  if (Intrinsics.areEqual(key, "percent")) {
                     text = formatPercent$default(number, false, null, false, 7, null);
                  } else {
                     text = number.toPlainString();
                  }
               } else {
                  text = null;
               }
            } else {
               text = null;
            }

            if (text == null) {
               text = "";
            }
         } else {
            String spacedLabel;
            // A labelled value has underscores turned into spaces and is capitalized; a value that
            // is neither labelled nor numeric gives "".
            if (label != null && (spacedLabel = StringsKt.replace(label, "_", " ", false)) != null) {
               text = AmountFormatter.capitalize(spacedLabel);
            } else {
               text = null;
            }

            if (text == null) {
               text = "";
            }
         }

         values.add(text);
      }

      // Empty texts are still joined, so an option that prints nothing leaves an extra space in
      // the line.
      return title + " " + CollectionsKt.joinToString(values, " ", "", "", -1, "...", null);
   }

   public static final boolean isRussianLocale() {
      return isRussian();
   }

   /**
    * Keeps only discounts that have a value and groups them by period in order of first
    * appearance; a null period forms its own group. Each group gives one phrase, and the phrases
    * are joined with ", ".
    */
   public static final String describeDiscounts(Promocode $this$describeDiscounts, Resources res) {
      Intrinsics.checkNotNullParameter($this$describeDiscounts, "<this>");
      Intrinsics.checkNotNullParameter(res, "res");
      List<PromocodeDiscount> withValue = new ArrayList<>();
      for (PromocodeDiscount discount : $this$describeDiscounts.getDiscounts()) {
         if (discount.getValue() != null) {
            withValue.add(discount);
         }
      }

      // discounts grouped by period, in order of first appearance
      Map<String, List<PromocodeDiscount>> groups = new LinkedHashMap<>();
      for (PromocodeDiscount discount : withValue) {
         String period = discount.getPeriod();
         List<PromocodeDiscount> group = groups.get(period);
         if (group == null) {
            group = new ArrayList<>();
            groups.put(period, group);
         }

         group.add(discount);
      }

      Collection<String> parts = new ArrayList<>(groups.size());
      for (Map.Entry<String, List<PromocodeDiscount>> entry : groups.entrySet()) {
         String period = entry.getKey();
         List<PromocodeDiscount> group = entry.getValue();
         String part;
         // A group covering all three paid plans with one shared value collapses into a single
         // phrase without a plan name; otherwise every discount in the group gets its own "value
         // plan-and-period" phrase.
         if (containsAllPlans(group) && allSameDiscountValue(group)) {
            // same value for every plan: describe the period only
            BigDecimal value = ((PromocodeDiscount) CollectionsKt.first(group)).getValue();
            // Cannot fail here, since discounts without a value were filtered out above.
            Intrinsics.checkNotNull(value);
            part = formatDiscountValue(value, $this$describeDiscounts.getType(), res) + " " + localizedPlanWithPeriod((PromocodePlan)null, period, res);
         } else {
            Collection<String> planParts = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(group, 10));
            for (PromocodeDiscount discount : group) {
               BigDecimal value = discount.getValue();
               Intrinsics.checkNotNull(value);
               planParts.add(formatDiscountValue(value, $this$describeDiscounts.getType(), res) + " " + localizedPlanWithPeriod(discount.getPlan(), period, res));
            }

            part = CollectionsKt.joinToString(planParts, ", ", "", "", -1, "...", null);
         }

         parts.add(part);
      }

      return CollectionsKt.joinToString(parts, ", ", "", "", -1, "...", null);
   }

   /**
    * Switching on hashCode and then checking equals maps "annual", "semiannual" and "month" to
    * their strings; null or any other period gives the empty string resource.
    */
   public static final String localizedPeriod(String $this$localizedPeriod, Resources r) {
      String text;
      if ($this$localizedPeriod != null) {
         switch($this$localizedPeriod.hashCode()) {
         case -1412959777:
            if ($this$localizedPeriod.equals("annual")) {
               text = r.getString(R.string.sub_localized_period_annual);
               Intrinsics.checkNotNullExpressionValue(text, "getString(R.string.sub_localized_period_annual)");
               return text;
            }
            break;
         case -720111923:
            if ($this$localizedPeriod.equals("semiannual")) {
               text = r.getString(R.string.sub_localized_period_semiannual);
               Intrinsics.checkNotNullExpressionValue(text, "getString(R.string.sub_l\u2026alized_period_semiannual)");
               return text;
            }
            break;
         case 104080000:
            if ($this$localizedPeriod.equals("month")) {
               text = r.getString(R.string.sub_localized_period_month);
               Intrinsics.checkNotNullExpressionValue(text, "getString(R.string.sub_localized_period_month)");
               return text;
            }
         }
      }

      text = r.getString(R.string.empty);
      Intrinsics.checkNotNullExpressionValue(text, "getString(R.string.empty)");
      return text;
   }

   /**
    * A null plan, a null code or an unknown code gives the empty string resource;
    * "basic_subscription" is shown with the starter string.
    */
   public static final String localizedPlan(PromocodePlan $this$localizedPlan, Resources r) {
      String code = $this$localizedPlan != null ? $this$localizedPlan.getCode() : null;
      String text;
      if (code != null) {
         switch(code.hashCode()) {
         case -1358455755:
            if (code.equals("professional_subscription")) {
               text = r.getString(R.string.sub_localized_plan_pro);
               Intrinsics.checkNotNullExpressionValue(text, "getString(R.string.sub_localized_plan_pro)");
               return text;
            }
            break;
         case -1299439078:
            if (code.equals("advanced_subscription")) {
               text = r.getString(R.string.sub_localized_plan_advanced);
               Intrinsics.checkNotNullExpressionValue(text, "getString(R.string.sub_localized_plan_advanced)");
               return text;
            }
            break;
         case -277501554:
            if (code.equals("basic_subscription")) {
               text = r.getString(R.string.sub_localized_plan_starter);
               Intrinsics.checkNotNullExpressionValue(text, "getString(R.string.sub_localized_plan_starter)");
               return text;
            }
         }
      }

      text = r.getString(R.string.empty);
      Intrinsics.checkNotNullExpressionValue(text, "getString(R.string.empty)");
      return text;
   }

   /**
    * A null plan selects the format string that takes only the period; otherwise the period and
    * then the plan name are passed as format arguments.
    */
   public static final String localizedPlanWithPeriod(PromocodePlan $this$localizedPlanWithPeriod, String period, Resources r) {
      String text;
      if ($this$localizedPlanWithPeriod == null) {
         text = r.getString(R.string.sub_localized_plan_with_period_no_plan, localizedPeriod(period, r));
         Intrinsics.checkNotNullExpressionValue(text, "{\n            getString(\u2026)\n            )\n        }");
      } else {
         text = r.getString(R.string.sub_localized_plan_with_period, localizedPeriod(period, r), localizedPlan($this$localizedPlanWithPeriod, r));
         Intrinsics.checkNotNullExpressionValue(text, "{\n            getString(\u2026)\n            )\n        }");
      }

      return text;
   }

   /**
    * type must be non-null, because a switch on a null enum throws NullPointerException. In
    * Russian every type except DAYS gets a leading "-". Example: 20.00 as PERCENTS in Russian
    * gives "-20" plus the percent unit string. stripTrailingZeros turns 100 into 1E+2, but
    * toPlainString prints it back as "100".
    */
   public static final String formatDiscountValue(BigDecimal $this$formatDiscountValue, PromocodeType type, Resources res) {
      String negative = isRussian() && type != PromocodeType.DAYS ? "-" : "";
      String unit;
      switch(type) {
      case PERCENTS:
         unit = res.getString(R.string.sub_value_string_percent);
         break;
      case AMOUNT:
         unit = res.getString(R.string.sub_value_string_amount);
         break;
      case DAYS:
         unit = res.getString(R.string.sub_value_string_days);
         break;
      default:
         unit = res.getString(R.string.empty);
      }

      Intrinsics.checkNotNullExpressionValue(unit, "res.run {\n        when (\u2026ng.empty)\n        }\n    }");
      String plain = $this$formatDiscountValue.stripTrailingZeros().toPlainString();
      return negative + plain + unit;
   }

   /**
    * Blends each ARGB channel separately as c1 + (int)(fraction × (c2 − c1)), truncating toward
    * zero: halfway from red 0 to 255 gives 127. Masking with 255 after the shift pulls out the
    * right byte even when the alpha bit makes the int negative. There is no clamping, so only a
    * fraction from 0 to 1 keeps every channel within 0 to 255.
    */
   public static final int interpolateColor(float fraction, int color1, int color2) {
      int a1 = color1 >> 24 & 255;
      int r1 = color1 >> 16 & 255;
      int g1 = color1 >> 8 & 255;
      int b1 = color1 & 255;
      int a2 = color2 >> 24 & 255;
      int r2 = color2 >> 16 & 255;
      int g2 = color2 >> 8 & 255;
      int b2 = color2 & 255;
      int a = a1 + (int)(fraction * (float)(a2 - a1));
      int r = r1 + (int)(fraction * (float)(r2 - r1));
      int g = g1 + (int)(fraction * (float)(g2 - g1));
      int b = b1 + (int)(fraction * (float)(b2 - b1));
      return a << 24 | r << 16 | g << 8 | b;
   }

   /**
    * With alpha, the int is widened to an unsigned long so a color with a high alpha byte prints
    * as 8 hex digits, such as 0xFF112233 giving "#FF112233"; without alpha, only the low 24 bits
    * print, giving "#112233".
    */
   public static final String toHexColor(@ColorInt int $this$toHexColor, boolean withAlpha) {
      String hex;
      if (withAlpha) {
         hex = String.format("#%08X", Long.valueOf(0xffffffffL & $this$toHexColor));
         Intrinsics.checkNotNullExpressionValue(hex, "format(\"#%08X\", 0xFFFFFFFF and color.toLong())");
      } else {
         hex = String.format("#%06X", Integer.valueOf($this$toHexColor & 0xffffff));
         Intrinsics.checkNotNullExpressionValue(hex, "format(\"#%06X\", 0xFFFFFF and color)");
      }

      return hex;
   }

   /**
    * Mask bit 2 stands for the omitted withAlpha argument, which then defaults to false.
    */
   public static String toHexColor(int color, boolean withAlpha, int mask, Object marker) {
      if ((mask & 2) != 0) {
         withAlpha = false;
      }

      return toHexColor(color, withAlpha);
   }

   static {
      MILLION = new BigDecimal(1000000);
      BILLION = new BigDecimal(1000000000);
      TRILLION = new BigDecimal(1000000000000L);
      // Several codes share a symbol: usd, aud and sgd all map to "$", and cny and jpy to "¥", so
      // the symbol alone does not show which currency it is.
      CURRENCY_SYMBOLS = MapsKt.mapOf(TuplesKt.to("usd", "$"), TuplesKt.to("eur", "€"), TuplesKt.to("gbp", "£"), TuplesKt.to("rub", "₽"), TuplesKt.to("aud", "$"), TuplesKt.to("cny", "¥"), TuplesKt.to("jpy", "¥"), TuplesKt.to("sgd", "$"), TuplesKt.to("btc", "₿"));
      CAMEL_CASE_BOUNDARY = new Regex("(?<=[a-zA-Z])[A-Z]");
      SNAKE_CASE_UNDERSCORE = new Regex("_[a-zA-Z]");
   }

   public static final BigDecimal getMillion() {
      return MILLION;
   }

   public static final BigDecimal getTrillion() {
      return TRILLION;
   }
}
