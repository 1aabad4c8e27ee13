/*
 * Immutable state made of five boolean flags, the selected BotType and a list of Identifiable
 * items. Instances compare by value over all seven fields, so two states with the same flags, the
 * same type and equal item lists are equal. hashCode folds the same seven fields, and toString
 * prints them all.
 */
package bots.screen;

import androidx.compose.runtime.internal.StabilityInferred;

import adapter.Identifiable;

import bot.model.BotType;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

@StabilityInferred(
   parameters = 0
)
public final class BotsViewState {
   public final boolean statsIconVisible;
   public final boolean sortMarked;
   public final boolean filterMarked;
   /**
    * Compared by identity in equals, which is exact for enum constants, and dereferenced in
    * hashCode, so it must be non-null.
    */
   public final BotType selectedBotType;
   public final boolean isRefreshing;
   public final boolean navigationToDealsAvailable;
   /**
    * Holds the list passed to the constructor, not a copy, so later changes to that list show
    * through this state and its hash.
    */
   public final List<Identifiable> items;

   public BotsViewState(boolean statsIconVisible, boolean sortMarked, boolean filterMarked, BotType selectedBotType,
         boolean isRefreshing, boolean navigationToDealsAvailable, List<? extends Identifiable> items) {
      this.statsIconVisible = statsIconVisible;
      this.sortMarked = sortMarked;
      this.filterMarked = filterMarked;
      this.selectedBotType = selectedBotType;
      this.isRefreshing = isRefreshing;
      this.navigationToDealsAvailable = navigationToDealsAvailable;
      // The cast only narrows the static type from List<? extends Identifiable>; every element is
      // already an Identifiable, so reads through items stay well typed.
      this.items = (List<Identifiable>)items;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof BotsViewState)) {
         return false;
      } else {
         BotsViewState that = (BotsViewState)other;
         // The flags are checked one by one in declaration order, and the first difference returns
         // false before the list is compared.
         if (this.statsIconVisible != that.statsIconVisible) {
            return false;
         } else if (this.sortMarked != that.sortMarked) {
            return false;
         } else if (this.filterMarked != that.filterMarked) {
            return false;
         } else if (this.selectedBotType != that.selectedBotType) {
            return false;
         } else if (this.isRefreshing != that.isRefreshing) {
            return false;
         } else if (this.navigationToDealsAvailable != that.navigationToDealsAvailable) {
            return false;
         } else {
            // List equality is element by element and depends on order, so the same items in a
            // different order make two states unequal.
            return Intrinsics.areEqual(this.items, that.items);
         }
      }
   }

   public final boolean getFilterMarked() {
      return this.filterMarked;
   }

   public final List<Identifiable> getItems() {
      return this.items;
   }

   public final boolean getNavigationToDealsAvailable() {
      return this.navigationToDealsAvailable;
   }

   public final BotType getSelectedBotType() {
      return this.selectedBotType;
   }

   public final boolean getSortMarked() {
      return this.sortMarked;
   }

   public final boolean getStatsIconVisible() {
      return this.statsIconVisible;
   }

   @Override
   public int hashCode() {
      // Booleans hash as 1 or 0 and are folded with 31 in declaration order, with selectedBotType
      // placed between filterMarked and isRefreshing. items is dereferenced directly, so it must
      // be non-null when hashing.
      int statsIconVisibleHash = this.statsIconVisible ? 1 : 0;
      int sortMarkedHash = this.sortMarked ? 1 : 0;
      int filterMarkedHash = this.filterMarked ? 1 : 0;
      int isRefreshingHash = this.isRefreshing ? 1 : 0;
      int navigationToDealsAvailableHash = this.navigationToDealsAvailable ? 1 : 0;
      BotType selectedBotType = this.selectedBotType;
      return (((((statsIconVisibleHash * 31 + sortMarkedHash) * 31 + filterMarkedHash) * 31
            + selectedBotType.hashCode()) * 31 + isRefreshingHash) * 31 + navigationToDealsAvailableHash) * 31
            + this.items.hashCode();
   }

   public final boolean isRefreshing() {
      return this.isRefreshing;
   }

   @Override
   public String toString() {
      // The output starts with "ViewModel(" rather than the class name, and the items are printed
      // with the list's own toString.
      return "ViewModel(statsIconVisible=" + this.statsIconVisible + ", sortMarked=" + this.sortMarked + ", filterMarked="
            + this.filterMarked + ", selectedBotType=" + this.selectedBotType + ", isRefreshing=" + this.isRefreshing
            + ", navigationToDealsAvailable=" + this.navigationToDealsAvailable + ", items=" + this.items + ")";
   }
}
