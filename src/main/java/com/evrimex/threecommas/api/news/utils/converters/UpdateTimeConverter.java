package com.evrimex.threecommas.api.news.utils.converters;

import app.news.rss.UpdateTimeContainer;

import androidx.compose.runtime.internal.StabilityInferred;

import java.time.LocalDateTime;
import java.time.OffsetDateTime;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;

import org.simpleframework.xml.convert.Converter;

import org.simpleframework.xml.stream.OutputNode;
import org.simpleframework.xml.stream.InputNode;

@StabilityInferred(parameters = 0)
public final class UpdateTimeConverter implements Converter<UpdateTimeContainer> {
	// Only reading is supported.
	@Override
	public void write(OutputNode writer, UpdateTimeContainer value) {
	}

	/**
	 * Parses an ISO date-time and converts it to the system's current offset.
	 */
	@Override
	public UpdateTimeContainer read(InputNode node) throws Exception {
		String valueString = node != null ? node.getValue() : null;
		// ISO_DATE_TIME treats the offset as optional, but OffsetDateTime needs one. A value
		// without an offset throws, and nothing here catches it; a null value gives a null date.
		OffsetDateTime date = valueString == null ? null : OffsetDateTime.parse(valueString, DateTimeFormatter.ISO_DATE_TIME);
		// This is the offset in effect now, not at the parsed instant. The instant itself is
		// unchanged.
		ZoneOffset currentZoneOffset = ZoneId.systemDefault().getRules().getOffset(LocalDateTime.now());
		date = date != null ? date.withOffsetSameInstant(currentZoneOffset) : null;
		return new UpdateTimeContainer(date);
	}
}
