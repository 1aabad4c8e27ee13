/*
 * Turns an item's date text into a DateContainer shifted to the device's current offset; write
 * does nothing. A null node or value gives a container holding null.
 */
package com.evrimex.threecommas.api.news.utils.converters;

import app.news.rss.DateContainer;

import androidx.compose.runtime.internal.StabilityInferred;

import java.time.LocalDateTime;
import java.time.OffsetDateTime;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.Locale;

import org.simpleframework.xml.convert.Converter;

import org.simpleframework.xml.stream.OutputNode;
import org.simpleframework.xml.stream.InputNode;

@StabilityInferred(parameters = 0)
public final class DateConverter implements Converter<DateContainer> {
	// Only reading is supported.
	@Override
	public void write(OutputNode writer, DateContainer value) {
	}

	/**
	 * Parses an RFC 1123 style date and converts it to the system's current offset.
	 */
	@Override
	public DateContainer read(InputNode node) throws Exception {
		String valueString = node != null ? node.getValue() : null;
		OffsetDateTime date = null;
		try {
			// The pattern is tried first with Locale.ROOT, so day and month names parse the same
			// on any device locale. Z accepts offsets such as +0000, and d accepts one or two
			// digits.
			date = valueString == null ? null : OffsetDateTime.parse(valueString, DateTimeFormatter.ofPattern("E, d MMM yyyy HH:mm:ss Z", Locale.ROOT));
		} catch (DateTimeParseException ignore) {
			// Only reached when the first pattern fails. RFC_1123_DATE_TIME also accepts forms
			// such as GMT. If this parse fails too, its exception leaves read uncaught.
			date = OffsetDateTime.parse(valueString, DateTimeFormatter.RFC_1123_DATE_TIME);
		}
		// The offset in force now is used, not the one at the parsed instant, so a date from
		// before a daylight-saving change gets today's offset; the instant itself is unchanged.
		ZoneOffset currentZoneOffset = ZoneId.systemDefault().getRules().getOffset(LocalDateTime.now());
		date = date != null ? date.withOffsetSameInstant(currentZoneOffset) : null;
		return new DateContainer(date);
	}
}
