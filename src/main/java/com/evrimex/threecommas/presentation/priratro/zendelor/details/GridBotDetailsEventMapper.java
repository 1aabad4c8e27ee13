/*
 * Turns each GridBotDetailsEvent into the GridBotDetailsFeature.Wish the feature consumes, testing
 * the event's subclass in turn and returning the first match. Events with data copy it into the
 * wish; marker events map to shared wish instances or to new wishes built with fixed arguments.
 */
package com.evrimex.threecommas.presentation.priratro.zendelor.details;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.NoWhenBranchMatchedException;

@StabilityInferred(parameters = 0)
public final class GridBotDetailsEventMapper implements Function1<GridBotDetailsEvent, GridBotDetailsFeature.Wish> {
	@Override
	public GridBotDetailsFeature.Wish invoke(GridBotDetailsEvent event) {
		Intrinsics.checkNotNullParameter(event, "event");
		// Nav data and saved state go into InitFeature unchanged, a null saved state included.
		if(event instanceof GridBotDetailsEvent.ViewCreated) {
			return new GridBotDetailsFeature.Wish.InitFeature(((GridBotDetailsEvent.ViewCreated) event).getNavData(), ((GridBotDetailsEvent.ViewCreated) event).getSavedState());
		}
		if(event instanceof GridBotDetailsEvent.Edit) {
			return GridBotDetailsFeature.Wish.EnableClick.INSTANCE;
		}
		if(event instanceof GridBotDetailsEvent.Delete) {
			return GridBotDetailsFeature.Wish.DisableClick.INSTANCE;
		}
		if(event instanceof GridBotDetailsEvent.Close) {
			return GridBotDetailsFeature.Wish.Edit.INSTANCE;
		}
		if(event instanceof GridBotDetailsEvent.Back) {
			return GridBotDetailsFeature.Wish.DeleteClick.INSTANCE;
		}
		if(event instanceof GridBotDetailsEvent.Hidden) {
			return new GridBotDetailsFeature.Wish.LoadData(false);
		}
		if(event instanceof GridBotDetailsEvent.Shown) {
			return new GridBotDetailsFeature.Wish.LoadData(true);
		}
		if(event instanceof GridBotDetailsEvent.Refresh) {
			return new GridBotDetailsFeature.Wish.Home();
		}
		if(event instanceof GridBotDetailsEvent.NoteChanged) {
			// The note is passed on as is, so the wish gets the same non-null string the event
			// checked.
			return new GridBotDetailsFeature.Wish.SaveNote(((GridBotDetailsEvent.NoteChanged) event).getNote());
		}
		// Reached only by an event subclass with no branch above; it fails loudly instead of
		// returning null.
		throw new NoWhenBranchMatchedException();
	}
}
