/*
 * Configures Glide so that SVG data read from an InputStream can be loaded and displayed as a
 * PictureDrawable. The parsing and the conversion are done by the registered decoder and
 * transcoder classes.
 */
package com.evrimex.threecommas.helpers;


import android.content.Context;
import android.graphics.drawable.PictureDrawable;

import androidx.compose.runtime.internal.StabilityInferred;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Registry;
import com.bumptech.glide.module.AppGlideModule;

import java.io.InputStream;

import app.bindings.SvgDecoder;
import app.bindings.SvgDrawableTranscoder;

import com.caverock.androidsvg.SVG;

@StabilityInferred(parameters = 0)
public final class SvgModule extends AppGlideModule {

	/**
	 * Because append adds the decoder after any decoders already registered for InputStream, it is
	 * tried only after those.
	 */
	@Override
	public void registerComponents(Context context, Glide glide, Registry registry) {

		// Registers a transcoder from SVG to PictureDrawable, and appends SvgDecoder, for
		// InputStream to SVG.
		registry
				.register(SVG.class, PictureDrawable.class, new SvgDrawableTranscoder())
				.append(InputStream.class, SVG.class, new SvgDecoder());
	}
}
