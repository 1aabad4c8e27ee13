/*
 * Defines the closed set of user actions for a coin selection screen: back, close, confirm, a coin
 * click carrying its code, a search text change and a view-created event carrying navigation data
 * and an optional saved-state bundle. Actions without data are singletons exposed as INSTANCE and
 * compare by identity. Actions with data compare, hash and print by their fields, so two actions
 * with the same values are equal. SwapSelectionStateMapper attaches an OnCoinClicked with the
 * coin's code to each list item it builds.
 */
package com.evrimex.threecommas.presentation.brisalio.coinselection;

import android.os.Bundle;

import androidx.compose.runtime.internal.StabilityInferred;

import commas.api.monolith.presentation.base.nav.NavigationData;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@StabilityInferred(parameters = 0)
public abstract class SwapSelectionAction {

   /**
    * Every subclass construction ends here, reached through the marker constructor below.
    */
   public SwapSelectionAction() {
   }

   /**
    * Subclasses call this with null; the marker is ignored and construction goes on to the
    * no-argument constructor.
    */
   public SwapSelectionAction(DefaultConstructorMarker constructorMarker) {
      this();
   }

   @StabilityInferred(
      parameters = 0
   )
   public static final class OnBackPressed extends SwapSelectionAction {

      /**
       * OnBackPressed does not override equals, so a separately constructed instance is not equal
       * to INSTANCE; compare against INSTANCE only with objects taken from it.
       */
      public static final SwapSelectionAction.OnBackPressed INSTANCE = new SwapSelectionAction.OnBackPressed();


      public OnBackPressed() {
         super(null);
      }
   }

   @StabilityInferred(
      parameters = 0
   )
   public static final class OnCloseClicked extends SwapSelectionAction {

      public static final SwapSelectionAction.OnCloseClicked INSTANCE = new SwapSelectionAction.OnCloseClicked();


      public OnCloseClicked() {
         super(null);
      }
   }

   @StabilityInferred(
      parameters = 0
   )
   public static final class OnCoinClicked extends SwapSelectionAction {

      /**
       * Holds the coin code taken from SwapCoinModel.getCode() when the mapper builds each item.
       */
      public final String code;


      public OnCoinClicked(String code) {
         super(null);
         // A null code is rejected with an exception before the field is set, so hashCode can call
         // code.hashCode() without a check.
         Intrinsics.checkNotNullParameter(code, "code");
         this.code = code;
      }

      public final String getCode() {
         return this.code;
      }

      @Override
      public boolean equals(Object other) {
         if (this == other) {
            return true;
         } else if (!(other instanceof OnCoinClicked)) {
            return false;
         } else {
            OnCoinClicked other1 = (OnCoinClicked)other;
            // Equality rests on the code alone, so two clicks on the same coin give equal actions.
            return Intrinsics.areEqual(this.code, other1.code);
         }
      }

      @Override
      public int hashCode() {
         return this.code.hashCode();
      }

      @Override
      public String toString() {
         String codeValue = this.code;
         return "OnCoinClicked(code=" + codeValue + ")";
      }
   }

   @StabilityInferred(
      parameters = 0
   )
   public static final class OnConfirmClicked extends SwapSelectionAction {

      public static final SwapSelectionAction.OnConfirmClicked INSTANCE = new SwapSelectionAction.OnConfirmClicked();


      public OnConfirmClicked() {
         super(null);
      }
   }

   @StabilityInferred(
      parameters = 0
   )
   public static final class SearchInput extends SwapSelectionAction {

      /**
       * Holds the raw search text; an empty string is accepted.
       */
      public final String searchInput;


      public SearchInput(String searchInput) {
         super(null);
         Intrinsics.checkNotNullParameter(searchInput, "searchInput");
         this.searchInput = searchInput;
      }

      public final String getSearchInput() {
         return this.searchInput;
      }

      @Override
      public boolean equals(Object other) {
         if (this == other) {
            return true;
         } else if (!(other instanceof SearchInput)) {
            return false;
         } else {
            SearchInput other1 = (SearchInput)other;
            return Intrinsics.areEqual(this.searchInput, other1.searchInput);
         }
      }

      @Override
      public int hashCode() {
         return this.searchInput.hashCode();
      }

      @Override
      public String toString() {
         String input = this.searchInput;
         return "SearchInput(searchInput=" + input + ")";
      }
   }

   @StabilityInferred(
      parameters = 0
   )
   public static final class ViewCreated extends SwapSelectionAction {

      public final NavigationData navData;
      /**
       * The only field not null-checked, so it may be null when there is no saved state.
       */
      public final Bundle savedState;


      public ViewCreated(NavigationData nData, Bundle savedState) {
         super(null);
         Intrinsics.checkNotNullParameter(nData, "nData");
         this.navData = nData;
         this.savedState = savedState;
      }

      public final NavigationData getNavData() {
         return this.navData;
      }

      public final Bundle getSavedState() {
         return this.savedState;
      }

      @Override
      public boolean equals(Object other) {
         if (this == other) {
            return true;
         } else if (!(other instanceof ViewCreated)) {
            return false;
         } else {
            ViewCreated other1 = (ViewCreated)other;
            if (!Intrinsics.areEqual(this.navData, other1.navData)) {
               return false;
            } else {
               // areEqual treats two nulls as equal, so two actions with the same navigation data
               // and no saved state are equal.
               return Intrinsics.areEqual(this.savedState, other1.savedState);
            }
         }
      }

      @Override
      public int hashCode() {
         int navHash = this.navData.hashCode();
         // A null bundle adds 0; for example, a navigation hash of 2 with no bundle gives 2 * 31 +
         // 0 = 62.
         int stateHash = 0;
         int result = navHash * 31;
         Bundle state = this.savedState;
         if (state != null) {
            stateHash = state.hashCode();
         }

         return result + stateHash;
      }

      @Override
      public String toString() {
         NavigationData data = this.navData;
         Bundle state = this.savedState;
         // The navigation data is printed under the label nData, which is the constructor
         // parameter's name.
         return "ViewCreated(nData=" + data + ", savedState=" + state + ")";
      }
   }
}
