/*
 * Translates each UI event from the accounts card pager into an intent for AccountsCardsFeature,
 * with one branch per ViewEvent subtype. Events that carry a payload pass it straight through. An
 * interval code is resolved into a ChartRange by fromCode. RetryClicked and
 * ConnectFirstAccountClicked both become the same ConnectableExchangesClicked singleton, and an
 * event of any subtype not listed ends in NoWhenBranchMatchedException.
 */
package com.evrimex.threecommas.presentation.accounts.viewpager;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import app.candles.ChartRange;

import java.util.NoSuchElementException;

import kotlin.NoWhenBranchMatchedException;

@StabilityInferred(
        parameters = 0
)
public final class ActionMapper implements Function1<ViewEvent, AccountsCardsFeature.Intent> {
   /**
    * The mapper keeps no state, so one instance can serve every event, and the same event always
    * yields an equal intent.
    */
   @Override
   public AccountsCardsFeature.Intent invoke(ViewEvent event) {
      Intrinsics.checkNotNullParameter(event, "event");
      AccountsCardsFeature.Intent intent;
      if (event instanceof ViewEvent.ViewCreated) {
         intent = new AccountsCardsFeature.Intent.RestoreState(((ViewEvent.ViewCreated)event).getSavedState());
      } else if (event instanceof ViewEvent.AccountSelected) {
         intent = new AccountsCardsFeature.Intent.AccountSelected(((ViewEvent.AccountSelected)event).getId());
      } else if (event instanceof ViewEvent.CreateAccountClicked) {
         // CreateAccountClicked and RetryNavigateToAccountConnection both end as ExchangeClicked,
         // but this code may be null, because CreateAccountClicked allows a null accountCode.
         intent = new AccountsCardsFeature.Intent.ExchangeClicked(((ViewEvent.CreateAccountClicked)event).getAccountCode());
      } else if (!(event instanceof ViewEvent.RetryClicked) && !(event instanceof ViewEvent.ConnectFirstAccountClicked)) {
         if (event instanceof ViewEvent.IntervalSelected) {
            intent = new AccountsCardsFeature.Intent.IntervalSelected(this.fromCode(((ViewEvent.IntervalSelected)event).getInterval()));
         } else if (event instanceof ViewEvent.QuoteSelected) {
            intent = new AccountsCardsFeature.Intent.VsCurrencySelected(((ViewEvent.QuoteSelected)event).getQuote());
         } else {
            if (!(event instanceof ViewEvent.RetryNavigateToAccountConnection)) {
               throw new NoWhenBranchMatchedException();
            }

            intent = new AccountsCardsFeature.Intent.ExchangeClicked(((ViewEvent.RetryNavigateToAccountConnection)event).getExchangeCode());
         }
      } else {
         // Reached only for RetryClicked and ConnectFirstAccountClicked, whose negated test above
         // skips the inner block.
         intent = AccountsCardsFeature.Intent.ConnectableExchangesClicked.INSTANCE;
      }

      return intent;
   }

   /**
    * Scans ChartRange.values() in declaration order, comparing each getCode() to code with equals,
    * and returns the first match. A null code, or a code that matches no range (the
    * NoSuchElementException thrown below is caught), yields D1.
    */
   public final ChartRange fromCode(String code) {
      if (code != null) {
         try {
            ChartRange[] ranges = ChartRange.values();
            int index = 0;

            int size;
            for(size = ranges.length; index < size; ++index) {
               ChartRange it = ranges[index];
               if (Intrinsics.areEqual(it.getCode(), code)) {
                  return it;
               }
            }

            throw new NoSuchElementException("Array contains no element matching the predicate.");
         } catch (Exception e) {
            // unknown codes fall back to the default range
         }
      }

      return ChartRange.D1;
   }
}
