/*
 * Event types under DcaBotDetailsEvent: close, expand and collapse clicks, bot enable, disable,
 * edit and delete clicks, deal actions, refresh and load requests, and a view-created event. Each
 * event without data is a subclass with a shared INSTANCE. DcaBotDetailsViewCreated is a value
 * type whose equals, hashCode and toString cover its navigation data and saved state. Every
 * subclass reaches the base by passing null to the marker constructor.
 */
package com.evrimex.threecommas.presentation.priratro.dcabots.details;

import android.os.Bundle;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@StabilityInferred(
   parameters = 0
)
public abstract class DcaBotDetailsEvent {
   /**
    * The base holds no state; apart from the view-created event, subclasses differ only by type.
    */
   public DcaBotDetailsEvent() {
   }

   /**
    * The marker argument is ignored. Subclasses pass null here and end up in the no-argument
    * constructor.
    */
   public DcaBotDetailsEvent(DefaultConstructorMarker marker) {
      this();
   }

   @StabilityInferred(
      parameters = 0
   )
   public static final class CloseClicked extends DcaBotDetailsEvent {
      /**
       * The parameterless events do not override equals, so a separately built CloseClicked is not
       * equal to INSTANCE. Matching by type works for both.
       */
      public static final DcaBotDetailsEvent.CloseClicked INSTANCE = new DcaBotDetailsEvent.CloseClicked();

      public CloseClicked() {
         super(null);
      }
   }

   @StabilityInferred(
      parameters = 0
   )
   public static final class CancelDealsClicked extends DcaBotDetailsEvent {
      public static final DcaBotDetailsEvent.CancelDealsClicked INSTANCE = new DcaBotDetailsEvent.CancelDealsClicked();

      public CancelDealsClicked() {
         super(null);
      }
   }

   @StabilityInferred(
      parameters = 0
   )
   public static final class CollapseClicked extends DcaBotDetailsEvent {
      public static final DcaBotDetailsEvent.CollapseClicked INSTANCE = new DcaBotDetailsEvent.CollapseClicked();

      public CollapseClicked() {
         super(null);
      }
   }

   @StabilityInferred(
      parameters = 0
   )
   public static final class DeleteBotClicked extends DcaBotDetailsEvent {
      public static final DcaBotDetailsEvent.DeleteBotClicked INSTANCE = new DcaBotDetailsEvent.DeleteBotClicked();

      public DeleteBotClicked() {
         super(null);
      }
   }

   @StabilityInferred(
      parameters = 0
   )
   public static final class EditBotClicked extends DcaBotDetailsEvent {
      public static final DcaBotDetailsEvent.EditBotClicked INSTANCE = new DcaBotDetailsEvent.EditBotClicked();

      public EditBotClicked() {
         super(null);
      }
   }

   @StabilityInferred(
      parameters = 0
   )
   public static final class ExpandClicked extends DcaBotDetailsEvent {
      public static final DcaBotDetailsEvent.ExpandClicked INSTANCE = new DcaBotDetailsEvent.ExpandClicked();

      public ExpandClicked() {
         super(null);
      }
   }

   @StabilityInferred(
      parameters = 0
   )
   public static final class CloseDealsClicked extends DcaBotDetailsEvent {
      public static final DcaBotDetailsEvent.CloseDealsClicked INSTANCE = new DcaBotDetailsEvent.CloseDealsClicked();

      public CloseDealsClicked() {
         super(null);
      }
   }

   @StabilityInferred(
      parameters = 0
   )
   public static final class RefreshRequested extends DcaBotDetailsEvent {
      public static final DcaBotDetailsEvent.RefreshRequested INSTANCE = new DcaBotDetailsEvent.RefreshRequested();

      public RefreshRequested() {
         super(null);
      }
   }

   @StabilityInferred(
      parameters = 0
   )
   public static final class LoadRequested extends DcaBotDetailsEvent {
      public static final DcaBotDetailsEvent.LoadRequested INSTANCE = new DcaBotDetailsEvent.LoadRequested();

      public LoadRequested() {
         super(null);
      }
   }

   @StabilityInferred(
      parameters = 0
   )
   public static final class EnableBotClicked extends DcaBotDetailsEvent {
      public static final DcaBotDetailsEvent.EnableBotClicked INSTANCE = new DcaBotDetailsEvent.EnableBotClicked();

      public EnableBotClicked() {
         super(null);
      }
   }

   @StabilityInferred(
      parameters = 0
   )
   public static final class NewDealClicked extends DcaBotDetailsEvent {
      public static final DcaBotDetailsEvent.NewDealClicked INSTANCE = new DcaBotDetailsEvent.NewDealClicked();

      public NewDealClicked() {
         super(null);
      }
   }

   @StabilityInferred(
      parameters = 0
   )
   public static final class DisableBotClicked extends DcaBotDetailsEvent {
      public static final DcaBotDetailsEvent.DisableBotClicked INSTANCE = new DcaBotDetailsEvent.DisableBotClicked();

      public DisableBotClicked() {
         super(null);
      }
   }

   @StabilityInferred(
      parameters = 0
   )
   public static final class DcaBotDetailsViewCreated extends DcaBotDetailsEvent {
      public final DcaBotDetailsNavData nData;
      public final Bundle savedState;

      /**
       * Only nData is checked; a null savedState is accepted and counts as 0 in hashCode.
       */
      public DcaBotDetailsViewCreated(DcaBotDetailsNavData nData, Bundle savedState) {
         super(null);
         Intrinsics.checkNotNullParameter(nData, "nData");
         this.nData = nData;
         this.savedState = savedState;
      }

      public final DcaBotDetailsNavData getNData() {
         return this.nData;
      }

      public final Bundle getSavedState() {
         return this.savedState;
      }

      @Override
      public boolean equals(Object other) {
         if(this == other) {
            return true;
         } else if(!(other instanceof DcaBotDetailsEvent.DcaBotDetailsViewCreated)) {
            return false;
         } else {
            DcaBotDetailsEvent.DcaBotDetailsViewCreated event = (DcaBotDetailsEvent.DcaBotDetailsViewCreated)other;
            if(!Intrinsics.areEqual(this.nData, event.nData)) {
               return false;
            } else {
               // Bundle does not override equals, so two events match only when they hold the same
               // Bundle object or both hold null.
               return Intrinsics.areEqual(this.savedState, event.savedState);
            }
         }
      }

      @Override
      public int hashCode() {
         // The constructor rules out a null nData, so its hash is taken directly; only savedState
         // needs a null branch.
         int dataHash = this.nData.hashCode();
         Bundle state = this.savedState;
         int stateHash;
         if(state == null) {
            stateHash = 0;
         } else {
            stateHash = state.hashCode();
         }

         // For example, with an nData hash of 7 and no saved state, the result is 7 * 31 + 0 =
         // 217.
         return dataHash * 31 + stateHash;
      }

      @Override
      public String toString() {
         // The printed label is ViewCreated rather than the full class name, so logs show the
         // event under the shorter name.
         return "ViewCreated(nData=" + this.nData + ", savedState=" + this.savedState + ')';
      }
   }
}
