/*
 * Defines the set of events the grid bot details screen emits, one nested subclass per event. Only
 * ViewCreated and NoteChanged carry data; the rest are payload-free markers, each with a shared
 * INSTANCE. GridBotDetailsEventMapper tells them apart by instanceof, so a new subclass needs a
 * matching branch there or the mapper throws.
 */
package com.evrimex.threecommas.presentation.priratro.zendelor.details;

import android.os.Bundle;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@StabilityInferred(parameters = 0)
public abstract class GridBotDetailsEvent {

	@StabilityInferred(parameters = 0)
	public static final class ViewCreated extends GridBotDetailsEvent {
		/**
		 * Never null, as the constructor checks; hashCode calls it without a null guard.
		 */
		public final GridBotDetailsNavData navData;
		/**
		 * May be null; equals and hashCode both handle that case.
		 */
		public final Bundle savedState;

		public ViewCreated(GridBotDetailsNavData nData, Bundle savedState) {
			super(null);
			Intrinsics.checkNotNullParameter(nData, "nData");
			this.navData = nData;
			this.savedState = savedState;
		}

		public final GridBotDetailsNavData getNavData() {
			return this.navData;
		}

		public final Bundle getSavedState() {
			return this.savedState;
		}

		@Override
		public boolean equals(Object other) {
			if(this == other) {
				return true;
			}
			if(!(other instanceof ViewCreated)) {
				return false;
			}
			ViewCreated viewCreated = (ViewCreated) other;
			if(!Intrinsics.areEqual(this.navData, viewCreated.navData)) {
				return false;
			}
			if(!Intrinsics.areEqual(this.savedState, viewCreated.savedState)) {
				return false;
			}
			return true;
		}

		@Override
		public int hashCode() {
			// Hash is navData's hash times 31 plus the bundle's hash, with a null bundle counting
			// as 0; with botId 7 and no saved state the result is 7 * 31 + 0 = 217.
			int hashCode = this.navData.hashCode() * 31;
			Bundle bundle = this.savedState;
			return hashCode + (bundle == null ? 0 : bundle.hashCode());
		}

		@Override
		public String toString() {
			return "ViewCreated(nData=" + this.navData + ", savedState=" + this.savedState + ")";
		}
	}

	@StabilityInferred(parameters = 0)
	public static final class Edit extends GridBotDetailsEvent {
		/**
		 * Shared instance, but the constructor stays public and equality is Object identity, so
		 * the mapper matches by instanceof rather than by comparing with INSTANCE.
		 */
		public static final Edit INSTANCE = new Edit();

		public Edit() {
			super(null);
		}
	}

	@StabilityInferred(parameters = 0)
	public static final class Delete extends GridBotDetailsEvent {
		public static final Delete INSTANCE = new Delete();

		public Delete() {
			super(null);
		}
	}

	@StabilityInferred(parameters = 0)
	public static final class Close extends GridBotDetailsEvent {
		public static final Close INSTANCE = new Close();

		public Close() {
			super(null);
		}
	}

	@StabilityInferred(parameters = 0)
	public static final class Back extends GridBotDetailsEvent {
		public static final Back INSTANCE = new Back();

		public Back() {
			super(null);
		}
	}

	@StabilityInferred(parameters = 0)
	public static final class Hidden extends GridBotDetailsEvent {
		public static final Hidden INSTANCE = new Hidden();

		public Hidden() {
			super(null);
		}
	}

	@StabilityInferred(parameters = 0)
	public static final class Shown extends GridBotDetailsEvent {
		public static final Shown INSTANCE = new Shown();

		public Shown() {
			super(null);
		}
	}

	@StabilityInferred(parameters = 0)
	public static final class Refresh extends GridBotDetailsEvent {
		public static final Refresh INSTANCE = new Refresh();

		public Refresh() {
			super(null);
		}
	}

	@StabilityInferred(parameters = 0)
	public static final class NoteChanged extends GridBotDetailsEvent {
		public final String note;

		public NoteChanged(String note) {
			super(null);
			// Null is rejected here; an empty string is kept as is.
			Intrinsics.checkNotNullParameter(note, "note");
			this.note = note;
		}

		public final String getNote() {
			return this.note;
		}
	}
	public GridBotDetailsEvent() {
	}

	/**
	 * Subclasses call super(null), which picks this constructor as the only one-argument one; it
	 * just forwards to the no-argument constructor.
	 */
	public GridBotDetailsEvent(DefaultConstructorMarker marker) {
		this();
	}

}
