/*
 * Reads description HTML into a DescriptionContainer holding plain text and the last image address
 * found in a src attribute; write does nothing. The text comes from the part starting at the first
 * <p> when there is one, otherwise from the whole value, and it is rendered through fromHtml and
 * trimmed.
 */
package com.evrimex.threecommas.api.news.utils.converters;

import app.news.rss.DescriptionContainer;

import android.text.Spanned;

import androidx.compose.runtime.internal.StabilityInferred;

import com.evrimex.threecommas.presentation.utils.ExtensionsKt;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.simpleframework.xml.convert.Converter;

import org.simpleframework.xml.stream.OutputNode;
import org.simpleframework.xml.stream.InputNode;

import kotlin.text.StringsKt;

@StabilityInferred(parameters = 0)
public final class DescriptionConverter implements Converter<DescriptionContainer> {
	// Only reading is supported.
	@Override
	public void write(OutputNode writer, DescriptionContainer value) {
	}

	/**
	 * Extracts the last jpg/png image source and the plain text of the description.
	 */
	@Override
	public DescriptionContainer read(InputNode node) throws Exception {
		String valueString = node != null ? node.getValue() : null;
		if (valueString == null) valueString = "";
		String imageUrl = null;
		String description = null;
		Matcher imageMatcher = null;
		Matcher descriptionMatcher = null;
		try {
			imageMatcher = Pattern.compile("src=[\"']([^\"']*.(?:jpg|png))").matcher(valueString);
		} catch (NullPointerException ignore) { }
		while (imageMatcher != null && imageMatcher.find()) imageUrl = imageMatcher.group(1);
		try {
			// Without DOTALL, "." stops at a line break, so the group runs from the first <p> only
			// to the end of that line. For "<img>\n<p>Hi</p>\n<p>More", the group is "<p>Hi</p>".
			descriptionMatcher = Pattern.compile("(<p>.+)").matcher(valueString);
		} catch (NullPointerException ignore) { }
		if (descriptionMatcher != null && descriptionMatcher.find()) {
			description = descriptionMatcher.group(1);
		}
		Spanned htmlString = description != null ? ExtensionsKt.fromHtml(description) : null;
		// When no <p> was found, or fromHtml returned null, the whole raw value is rendered
		// instead, so the description falls back to all of the node's text.
		if (htmlString == null) htmlString = ExtensionsKt.fromHtml(valueString);
		description = StringsKt.trim(htmlString.toString()).toString();
		return new DescriptionContainer(description, imageUrl);
	}
}
