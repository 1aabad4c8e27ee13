/*
 * A function over SummaryStats that returns true only when the captured $available flag is set and
 * the USD month profit value, passed through NumberFormatter.orZero, compares greater than zero.
 */
package com.evrimex.threecommas.helpers;

import kotlin.jvm.functions.Function1;

import com.evrimex.threecommas.models.statistic.SummaryStats;

import kotlin.jvm.internal.Lambda;

import app.format.PriceFormatter;

import numbers.NumberFormatter;

public final class RatingPopupPredicate extends Lambda<Boolean> implements Function1<SummaryStats, Boolean> {
	public final boolean $available;

	@Override
	public final Boolean invoke(SummaryStats stats) {

		// The popup needs a positive USD result
		boolean profitPositive = NumberFormatter.orZero(stats.getUsd().getMonthProfit().getValue())
				.compareTo(PriceFormatter.toDecimalFromInt(0)) > 0;

		return $available && profitPositive;
	}

	public RatingPopupPredicate(boolean $available) {
		super(1);
		this.$available = $available;
	}
}
