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
   public static final class PritaBexEventA extends PritaBexEvent {
      /**
       * None of the singleton events override equals, so they compare by identity. An instance
       * made with the public constructor is not equal to INSTANCE, so always use INSTANCE.
       */
      public static final PritaBexEvent.PritaBexEventA INSTANCE = new PritaBexEvent.PritaBexEventA();

      public PritaBexEventA() {
         super(null);
      }
   }

   @StabilityInferred(
      parameters = 0
   )
   public static final class PritaBexEventB extends PritaBexEvent {
      public static final PritaBexEvent.PritaBexEventB INSTANCE = new PritaBexEvent.PritaBexEventB();

      public PritaBexEventB() {
         super(null);
      }
   }

   @StabilityInferred(
      parameters = 0
   )
   public static final class PritaBexEventC extends PritaBexEvent {
      public static final PritaBexEvent.PritaBexEventC INSTANCE = new PritaBexEvent.PritaBexEventC();

      public PritaBexEventC() {
         super(null);
      }
   }

   @StabilityInferred(
      parameters = 0
   )
   public static final class PritaBexEventD extends PritaBexEvent {
      public static final PritaBexEvent.PritaBexEventD INSTANCE = new PritaBexEvent.PritaBexEventD();

      public PritaBexEventD() {
         super(null);
      }
   }

   @StabilityInferred(
      parameters = 0
   )
   public static final class PritaBexEventE extends PritaBexEvent {
      public static final PritaBexEvent.PritaBexEventE INSTANCE = new PritaBexEvent.PritaBexEventE();

      public PritaBexEventE() {
         super(null);
      }
   }

   @StabilityInferred(
      parameters = 0
   )
   public static final class PritaBexEventF extends PritaBexEvent {
      public static final PritaBexEvent.PritaBexEventF INSTANCE = new PritaBexEvent.PritaBexEventF();

      public PritaBexEventF() {
         super(null);
      }
   }

   @StabilityInferred(
      parameters = 0
   )
   public static final class PritaBexEventG extends PritaBexEvent {
      public static final PritaBexEvent.PritaBexEventG INSTANCE = new PritaBexEvent.PritaBexEventG();

      public PritaBexEventG() {
         super(null);
      }
   }

   @StabilityInferred(
      parameters = 0
   )
   public static final class PritaBexEventH extends PritaBexEvent {
      public static final PritaBexEvent.PritaBexEventH INSTANCE = new PritaBexEvent.PritaBexEventH();

      public PritaBexEventH() {
         super(null);
      }
   }

   @StabilityInferred(
      parameters = 0
   )
   public static final class PritaBexEventI extends PritaBexEvent {
      public static final PritaBexEvent.PritaBexEventI INSTANCE = new PritaBexEvent.PritaBexEventI();

      public PritaBexEventI() {
         super(null);
      }
   }

   @StabilityInferred(
      parameters = 0
   )
   public static final class PritaBexEventJ extends PritaBexEvent {
      public static final PritaBexEvent.PritaBexEventJ INSTANCE = new PritaBexEvent.PritaBexEventJ();

      public PritaBexEventJ() {
         super(null);
      }
   }

   @StabilityInferred(
      parameters = 0
   )
   public static final class PritaBexEventK extends PritaBexEvent {
      public static final PritaBexEvent.PritaBexEventK INSTANCE = new PritaBexEvent.PritaBexEventK();

      public PritaBexEventK() {
         super(null);
      }
   }

   @StabilityInferred(
      parameters = 0
   )
   public static final class PritaBexEventL extends PritaBexEvent {
      public static final PritaBexEvent.PritaBexEventL INSTANCE = new PritaBexEvent.PritaBexEventL();

      public PritaBexEventL() {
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
