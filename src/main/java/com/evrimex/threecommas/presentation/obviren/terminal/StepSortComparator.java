/*
 * Sorts elements by TradeStep position via compareValues, which puts a null before non-null; each
 * element is cast to TradeStep, so a non-step element throws ClassCastException.
 */
package com.evrimex.threecommas.presentation.obviren.terminal;

import com.evrimex.threecommas.models.trades.TradeStep;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class StepSortComparator<T> implements Comparator<T> {
  @Override
  public final int compare(T a, T b) {
    return ComparisonsKt.compareValues(((TradeStep) a).getPosition(), ((TradeStep) b).getPosition());
  }
}
