/*
 * Builds the accounts screen's view model from feature state. invoke gathers the display flags and
 * the sorted dashboard accounts into a ContentViewModel, then builds the connect-first-account
 * prompt as a FirstActionViewModel. All text comes through the injected resource formatter by way
 * of getString. sortedAccounts filters to dashboard accounts and picks an ordering from the sort
 * option and its direction, while isEmptyStateVisible sets the error flag. Apart from the
 * formatter, the mapper keeps nothing between calls and reads only its state argument.
 */
package com.evrimex.threecommas.presentation.accounts.viewpager;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import com.evrimex.threecommas.R;
import com.evrimex.threecommas.models.accounts.Account;

import kotlin.jvm.internal.Intrinsics;

import app.candles.ChartRange;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;

import app.billing.DocumentFormat;

import kotlin.collections.CollectionsKt;

import kotlin.comparisons.ComparisonsKt;

import app.accounts.common.SortOption;

import app.accounts.cards.AccountsViewModel;
import app.accounts.cards.ContentViewModel;
import app.accounts.cards.FirstActionViewModel;

@StabilityInferred(
        parameters = 0
)
public final class StateToViewModelMapper implements Function1<AccountsCardsFeature.State, AccountsViewModel> {
   /**
    * Takes a string resource id and format arguments and returns the finished text; it is set once
    * in the constructor.
    */
   public final Function2<Integer, Object[], String> resourceFormatter;

   public StateToViewModelMapper(Function2<? super Integer, ? super Object[], String> resToStr) {
      Intrinsics.checkNotNullParameter(resToStr, "resToStr");
      this.resourceFormatter = (Function2<Integer, Object[], String>)resToStr;
   }

   @Override
   public AccountsViewModel invoke(AccountsCardsFeature.State state) {
      Intrinsics.checkNotNullParameter(state, "state");
      // The title shows only when the user mode is DocumentFormat.REAL.
      boolean titleVisibility = state.getUserMode() == DocumentFormat.REAL;
      List<Account> sortedAccounts = this.sortedAccounts(state);
      Integer selectedAccIdOrNull = state.getSelectedAccId();
      // A null selected id becomes -1, so ContentViewModel always receives a plain int.
      int selectedAccId = selectedAccIdOrNull != null ? selectedAccIdOrNull : -1;
      boolean showError = this.isEmptyStateVisible(state);
      boolean showViewProfile = state.getUserMode() == DocumentFormat.REAL && !state.getAccounts().isEmpty();
      Iterable<Account> accounts = state.getAccounts();
      // visible only while no account is shown on the dashboard
      boolean connectButtonVisible;
      // An empty collection holds no shown account, so the button is visible without iterating.
      // Otherwise the loop stops at the first account that is shown on the dashboard.
      if (accounts instanceof Collection && ((Collection<Account>)accounts).isEmpty()) {
         connectButtonVisible = true;
      } else {
         Iterator<Account> iterator = accounts.iterator();

         while(true) {
            if (iterator.hasNext()) {
               Account it = iterator.next();
               if (!it.isShownOnDashboard()) {
                  continue;
               }

               connectButtonVisible = false;
               break;
            }

            connectButtonVisible = true;
            break;
         }
      }

      // This flag counts all accounts, hidden ones included, whereas sortedAccounts keeps only the
      // shown ones. If every account is hidden, showAccountsList is true while the list is empty
      // and connectButtonVisible is also true.
      boolean showAccountsList = !state.getAccounts().isEmpty();
      String vsCurrency = state.getVsCurrency();
      ChartRange interval = state.getInterval();
      ContentViewModel content = new ContentViewModel(titleVisibility, sortedAccounts, selectedAccId, showError, showViewProfile, connectButtonVisible, showAccountsList, vsCurrency, interval);
      int iconRes = R.drawable.bot_connect;
      String title = this.getString(R.string.accounts_connect_first_account_title);
      String description = this.getString(R.string.accounts_connect_first_account_desc);
      String action = this.getString(R.string.accounts_connect_first_account_action);
      ViewEvent clickEvent = (ViewEvent)ViewEvent.ConnectFirstAccountClicked.INSTANCE;
      // Requiring the first load to be finished keeps the prompt hidden while the list is still
      // empty during that load.
      boolean firstActionVisible = state.getAccounts().isEmpty() && state.isFirstLoadingFinished();
      FirstActionViewModel firstAction = new FirstActionViewModel(iconRes, title, description, action, clickEvent, firstActionVisible);
      return new AccountsViewModel(content, firstAction);
   }

   /**
    * Returns true only when loading is in progress and the account list is empty. In that case the
    * inner scan for a dashboard account finds none, so loading with zero accounts gives true, and
    * a non-empty list or a finished load gives false.
    */
   public final boolean isEmptyStateVisible(AccountsCardsFeature.State state) {
      if (state.isLoading() && state.getAccounts().isEmpty()) {
         Iterable<Account> accounts = state.getAccounts();
         boolean anyShown;
         if (accounts instanceof Collection && ((Collection<Account>)accounts).isEmpty()) {
            anyShown = false;
         } else {
            Iterator<Account> iterator = accounts.iterator();

            while(true) {
               if (iterator.hasNext()) {
                  Account it = iterator.next();
                  if (!it.isShownOnDashboard()) {
                     continue;
                  }

                  anyShown = true;
                  break;
               }

               anyShown = false;
               break;
            }
         }

         if (!anyShown) {
            return true;
         }
      }

      return false;
   }

   /**
    * The varargs reach the formatter as an Object[]. With no arguments an empty array is passed,
    * so getString(id) invokes the formatter with (id, []).
    */
   public final String getString(int resId, Object... argFormat) {
      return (String)this.resourceFormatter.invoke(resId, argFormat);
   }

   // Accounts shown on the dashboard, ordered by the selected sort option.
   public final List<Account> sortedAccounts(AccountsCardsFeature.State state) {
      Iterable<Account> accounts = state.getAccounts();
      Collection<Account> shownAccounts = new ArrayList<>();
      Iterator<Account> iterator = accounts.iterator();

      while(iterator.hasNext()) {
         Account it = iterator.next();
         if (it.isShownOnDashboard()) {
            shownAccounts.add(it);
         }
      }

      // Each option and direction pair picks its own ordering: NAME by lowercased name, ACCOUNT by
      // market name then name, and BALANCE by amount then name. sortedWith returns a new
      // stable-sorted list, so accounts that tie on every key keep their order from the state.
      SortOption sortOption = state.getSort().getSortedBy();
      List<Account> sorted;
      switch (sortOption) {
         case NAME:
            sorted = state.getSort().isDescending() ? CollectionsKt.sortedWith(shownAccounts, new NameAscendingComparator<>()) : CollectionsKt.sortedWith(shownAccounts, new NameDescendingComparator<>());
            break;
         case ACCOUNT:
            if (state.getSort().isDescending()) {
               // compareBy tries the exchange key first and reaches the account-name key only on a
               // tie, both ascending. For example, exchange "a" with name "z" sorts before
               // exchange "b" with name "x".
               sorted = CollectionsKt.sortedWith(shownAccounts, ComparisonsKt.compareBy(LowerExchangeNameKeySelector.INSTANCE, LowerAccountNameKeySelector.INSTANCE));
               break;
            }

            // The other direction puts exchange names Z to A, and ThenByNameAscendingComparator
            // breaks ties by lowercased name A to Z.
            DescendingExchangeNameComparator exchangeComparator = new DescendingExchangeNameComparator<>();
            sorted = CollectionsKt.sortedWith(shownAccounts, new ThenByNameAscendingComparator<>(exchangeComparator));
            break;
         case BALANCE:
            if (state.getSort().isDescending()) {
               // Largest amount comes first. Accounts with equal amounts fall back to lowercased
               // names compared first against second.
               BalanceComparator balanceComparator = new BalanceComparator<>();
               sorted = CollectionsKt.sortedWith(shownAccounts, new ThenByNameDescendingComparator<>(balanceComparator));
               break;
            }

            // Smallest amount comes first, then lowercased name A to Z.
            sorted = CollectionsKt.sortedWith(shownAccounts, ComparisonsKt.compareBy(BalanceKeySelector.INSTANCE, LowerNameKeySelector.INSTANCE));
            break;
         default:
            // Reached only for a SortOption constant with no case above.
            throw new NoWhenBranchMatchedException();
      }

      return sorted;
   }
}
