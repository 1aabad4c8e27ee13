package com.evrimex.threecommas.presentation.priratro.dcabots.details;

import android.os.Bundle;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Closed set of events for the DCA bot details screen. The events without arguments are
 * singletons, and ViewCreated carries the navigation data and the saved state.
 */
@StabilityInferred(
   parameters = 0
)
public abstract class PritaBexEvent {
   public PritaBexEvent() {
   }

   /**
    * Only delegates to the no-argument constructor. Nested subclasses pass null to reach it.
    */
   public PritaBexEvent(DefaultConstructorMarker marker) {
      this();
   }

   @StabilityInferred(
      parameters = 0
   )
   public static final class CloseClicked extends PritaBexEvent {
      /**
       * None of the singleton events override equals, so they compare by identity. An instance
       * made with the public constructor is not equal to INSTANCE, so always use INSTANCE.
       */
      public static final PritaBexEvent.CloseClicked INSTANCE = new PritaBexEvent.CloseClicked();

      public CloseClicked() {
         super(null);
      }
   }

   @StabilityInferred(
      parameters = 0
   )
   public static final class CancelDealsClicked extends PritaBexEvent {
      public static final PritaBexEvent.CancelDealsClicked INSTANCE = new PritaBexEvent.CancelDealsClicked();

      public CancelDealsClicked() {
         super(null);
      }
   }

   @StabilityInferred(
      parameters = 0
   )
   public static final class CollapseClicked extends PritaBexEvent {
      public static final PritaBexEvent.CollapseClicked INSTANCE = new PritaBexEvent.CollapseClicked();

      public CollapseClicked() {
         super(null);
      }
   }

   @StabilityInferred(
      parameters = 0
   )
   public static final class DeleteBotClicked extends PritaBexEvent {
      public static final PritaBexEvent.DeleteBotClicked INSTANCE = new PritaBexEvent.DeleteBotClicked();

      public DeleteBotClicked() {
         super(null);
      }
   }

   @StabilityInferred(
      parameters = 0
   )
   public static final class EditBotClicked extends PritaBexEvent {
      public static final PritaBexEvent.EditBotClicked INSTANCE = new PritaBexEvent.EditBotClicked();

      public EditBotClicked() {
         super(null);
      }
   }

   @StabilityInferred(
      parameters = 0
   )
   public static final class ExpandClicked extends PritaBexEvent {
      public static final PritaBexEvent.ExpandClicked INSTANCE = new PritaBexEvent.ExpandClicked();

      public ExpandClicked() {
         super(null);
      }
   }

   @StabilityInferred(
      parameters = 0
   )
   public static final class CloseDealsClicked extends PritaBexEvent {
      public static final PritaBexEvent.CloseDealsClicked INSTANCE = new PritaBexEvent.CloseDealsClicked();

      public CloseDealsClicked() {
         super(null);
      }
   }

   @StabilityInferred(
      parameters = 0
   )
   public static final class RefreshRequested extends PritaBexEvent {
      public static final PritaBexEvent.RefreshRequested INSTANCE = new PritaBexEvent.RefreshRequested();

      public RefreshRequested() {
         super(null);
      }
   }

   @StabilityInferred(
      parameters = 0
   )
   public static final class LoadRequested extends PritaBexEvent {
      public static final PritaBexEvent.LoadRequested INSTANCE = new PritaBexEvent.LoadRequested();

      public LoadRequested() {
         super(null);
      }
   }

   @StabilityInferred(
      parameters = 0
   )
   public static final class EnableBotClicked extends PritaBexEvent {
      public static final PritaBexEvent.EnableBotClicked INSTANCE = new PritaBexEvent.EnableBotClicked();

      public EnableBotClicked() {
         super(null);
      }
   }

   @StabilityInferred(
      parameters = 0
   )
   public static final class NewDealClicked extends PritaBexEvent {
      public static final PritaBexEvent.NewDealClicked INSTANCE = new PritaBexEvent.NewDealClicked();

      public NewDealClicked() {
         super(null);
      }
   }

   @StabilityInferred(
      parameters = 0
   )
   public static final class DisableBotClicked extends PritaBexEvent {
      public static final PritaBexEvent.DisableBotClicked INSTANCE = new PritaBexEvent.DisableBotClicked();

      public DisableBotClicked() {
         super(null);
      }
   }

   @StabilityInferred(
      parameters = 0
   )
   public static final class PritaBexViewCreated extends PritaBexEvent {
      public final PritaBexNavData nData;
      public final Bundle savedState;

      public PritaBexViewCreated(PritaBexNavData nData, Bundle savedState) {
         super(null);
         // nData must not be null. savedState may be null when nothing was saved.
         Intrinsics.checkNotNullParameter(nData, "nData");
         this.nData = nData;
         this.savedState = savedState;
      }

      public final PritaBexNavData getNData() {
         return this.nData;
      }

      public final Bundle getSavedState() {
         return this.savedState;
      }

      /**
       * Equal only when both nData and savedState are equal. savedState is compared with its own
       * equals.
       */
      @Override
      public boolean equals(Object other) {
         if(this == other) {
            return true;
         } else if(!(other instanceof PritaBexEvent.PritaBexViewCreated)) {
            return false;
         } else {
            PritaBexEvent.PritaBexViewCreated event = (PritaBexEvent.PritaBexViewCreated)other;
            if(!Intrinsics.areEqual(this.nData, event.nData)) {
               return false;
            } else {
               return Intrinsics.areEqual(this.savedState, event.savedState);
            }
         }
      }

      @Override
      public int hashCode() {
         int dataHash = this.nData.hashCode();
         Bundle state = this.savedState;
         int stateHash;
         if(state == null) {
            stateHash = 0;
         } else {
            stateHash = state.hashCode();
         }

         // A null savedState hashes as 0. For example, an nData hash of 3 with no saved state
         // gives 3 * 31 + 0 = 93.
         return dataHash * 31 + stateHash;
      }

      @Override
      public String toString() {
         // The text uses the short name ViewCreated, not the class name.
         return "ViewCreated(nData=" + this.nData + ", savedState=" + this.savedState + ')';
      }
   }
}
