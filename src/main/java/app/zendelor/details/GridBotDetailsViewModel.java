/*
 * Immutable screen state for the grid bot details view: a title, the list rows and three flags
 * named for reloading, reload permission and progress. equals and hashCode cover all five fields,
 * so two states are equal only when title, rows and every flag match.
 */
package app.zendelor.details;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import adapter.Identifiable;

@StabilityInferred(
    parameters = 0
)
public final class GridBotDetailsViewModel {
   public final String title;
   /**
    * Holds the caller's list by reference.
    */
   public final List<Identifiable> items;
   public final boolean isReloading;
   public final boolean isReloadingAllowed;
   public final boolean isProgress;

   public GridBotDetailsViewModel(String title, List<? extends Identifiable> items, boolean isReloading, boolean isReloadingAllowed, boolean isProgress) {
      Intrinsics.checkNotNullParameter(title, "title");
      Intrinsics.checkNotNullParameter(items, "items");
      this.title = title;
      // The cast only widens the static element type to Identifiable; no copy is made.
      this.items = (List)items;
      this.isReloading = isReloading;
      this.isReloadingAllowed = isReloadingAllowed;
      this.isProgress = isProgress;
   }

   public final List<Identifiable> getItems() {
      return this.items;
   }

   public final String getTitle() {
      return this.title;
   }

   public final boolean isProgress() {
      return this.isProgress;
   }

   public final boolean isReloading() {
      return this.isReloading;
   }

   public final boolean isReloadingAllowed() {
      return this.isReloadingAllowed;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof GridBotDetailsViewModel)) {
         return false;
      } else {
         GridBotDetailsViewModel that = (GridBotDetailsViewModel)other;
         if (!Intrinsics.areEqual(this.title, that.title)) {
            return false;
         } else if (!Intrinsics.areEqual(this.items, that.items)) {
            return false;
         } else if (this.isReloading != that.isReloading) {
            return false;
         } else if (this.isReloadingAllowed != that.isReloadingAllowed) {
            return false;
         } else {
            return this.isProgress == that.isProgress;
         }
      }
   }

   @Override
   public int hashCode() {
      int result = this.title.hashCode();
      // With title hash t, items hash i and flags true, false, true, the result is
      // (((t*31+i)*31+1)*31+0)*31+1, wrapping on overflow.
      result = (result * 31 + this.items.hashCode()) * 31;
      result = (result + (this.isReloading ? 1 : 0)) * 31;
      result = (result + (this.isReloadingAllowed ? 1 : 0)) * 31;
      return result + (this.isProgress ? 1 : 0);
   }

   @Override
   public String toString() {
      // Printed with the short prefix "ViewModel" rather than the class name.
      return "ViewModel(title=" + this.title + ", " + "items=" + this.items + ", " + "isReloading=" + this.isReloading + ", " + "isReloadingAllowed=" + this.isReloadingAllowed + ", " + "isProgress=" + this.isProgress + ')';
   }
}
