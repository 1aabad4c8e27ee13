/*
 * Gives injected classes access to app resources through one stored application context:
 * drawables, the current Configuration, colors and strings. getFormattedString passes a copy of
 * its varargs to Context.getString for format substitution, while getString returns the raw text.
 */
package com.evrimex.threecommas.helpers;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.drawable.Drawable;

import androidx.compose.runtime.internal.StabilityInferred;

import com.evrimex.threecommas.di.qualifiers.ForApp;
import com.evrimex.threecommas.di.scopes.RootScope;
import com.evrimex.threecommas.presentation.utils.ExtensionsKt;

import java.util.Arrays;

import javax.inject.Inject;

@RootScope
@StabilityInferred(parameters = 0)
public final class ResourcesProvider {

	public final Context ctx;

	@Inject
	public ResourcesProvider(@ForApp Context ctx) {

		this.ctx = ctx;
	}

	public final Drawable getDrawable(int id) {

		return ExtensionsKt.getDrawableCompat(ctx, id);
	}

	public final Configuration getConfiguration() {

		final Configuration config = ctx.getResources().getConfiguration();
		return config;
	}

	public final int getDimenPixels(int id) {

		// Returns whatever ExtensionsKt.resolveColor gives for id; no dimension lookup happens
		// here.
		return ExtensionsKt.resolveColor(ctx, id);
	}

	public final String getString(int id) {

		return ctx.getString(id);
	}

	public final String getFormattedString(int id, Object... args) {

		// With an empty args array this still goes through the formatting overload of
		// Context.getString.
		String formatted = ctx.getString(id, Arrays.copyOf(args, args.length));
		return formatted;
	}
}
