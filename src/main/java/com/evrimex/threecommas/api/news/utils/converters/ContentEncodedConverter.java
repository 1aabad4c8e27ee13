/*
 * Reads an XML node's text and keeps only the first image address found in a src attribute,
 * wrapped in ContentEncoded; write does nothing.
 */
package com.evrimex.threecommas.api.news.utils.converters;

import app.news.rss.ContentEncoded;

import androidx.compose.runtime.internal.StabilityInferred;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.simpleframework.xml.convert.Converter;

import org.simpleframework.xml.stream.OutputNode;
import org.simpleframework.xml.stream.InputNode;

@StabilityInferred(parameters = 0)
public final class ContentEncodedConverter implements Converter<ContentEncoded> {
	// Only reading is supported.
	@Override
	public void write(OutputNode writer, ContentEncoded value) {
	}

	/**
	 * Extracts the first jpg/png image source from the node's content.
	 */
	@Override
	public ContentEncoded read(InputNode node) throws Exception {
		String valueString = node != null ? node.getValue() : null;
		// A null node or value becomes an empty string, so no match is found and ContentEncoded
		// receives null.
		if (valueString == null) valueString = "";
		// Group 1 leaves out "src=" and the opening quote; for src="x/y.png" the stored value is
		// x/y.png.
		Matcher matcher = Pattern.compile("src=[\"']([^\"']*.(?:jpg|png))").matcher(valueString);
		return new ContentEncoded(matcher.find() ? matcher.group(1) : null);
	}
}
