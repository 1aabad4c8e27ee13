package com.evrimex.threecommas.helpers;

import app.glide.a_2;

import android.content.Context;
import android.graphics.drawable.PictureDrawable;

import androidx.compose.runtime.internal.StabilityInferred;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Registry;

import java.io.InputStream;

import app.bindings.SvgDecoder;
import app.bindings.SvgDrawableTranscoder;

import tc.SVG;

@StabilityInferred(parameters = 0)
public final class SvgModule extends a_2 {

	@Override
	public void registerComponents(Context context, Glide glide, Registry registry) {

		// Registers a transcoder from SVG to PictureDrawable, and passes SvgDecoder, for
		// InputStream to SVG, to a.
		registry
				.register(SVG.class, PictureDrawable.class, new SvgDrawableTranscoder())
				.a(InputStream.class, SVG.class, new SvgDecoder());
	}
}
