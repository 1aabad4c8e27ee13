/*
 * Sends an explicit broadcast to SummaryWidgetProvider with the widget clear action, using the
 * injected application context. What clearing does is decided by the receiver.
 */
package com.evrimex.threecommas.helpers;

import android.content.Context;
import android.content.Intent;

import androidx.compose.runtime.internal.StabilityInferred;

import com.evrimex.threecommas.di.qualifiers.ForApp;
import com.evrimex.threecommas.di.scopes.RootScope;
import com.evrimex.threecommas.presentation.widgets.summary.SummaryWidgetProvider;

import javax.inject.Inject;

@RootScope
@StabilityInferred(parameters = 0)
public final class SummaryWidgetCommunicator {

	public final Context ctx;

	@Inject
	public SummaryWidgetCommunicator(@ForApp Context ctx) {

		this.ctx = ctx;
	}

	public final void sendClearBroadcast() {

		// Naming the component class makes the intent explicit, so it goes only to that receiver.
		final Intent intent = new Intent(ctx, SummaryWidgetProvider.class);
		intent.setAction("com.evrimex.threecommas.widget.Clear");
		ctx.sendBroadcast(intent);
	}

}
