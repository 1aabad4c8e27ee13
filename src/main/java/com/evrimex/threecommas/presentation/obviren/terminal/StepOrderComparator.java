/*
 * Orders elements by TradeStep position using Kotlin compareValues, which ranks a null before any
 * non-null value; each element is cast to TradeStep, so other types fail.
 */
package com.evrimex.threecommas.presentation.obviren.terminal;

import com.evrimex.threecommas.models.trades.TradeStep;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class StepOrderComparator<T> implements Comparator<T> {
  @Override
  public final int compare(T a, T b) {
    return ComparisonsKt.compareValues(((TradeStep) a).getPosition(), ((TradeStep) b).getPosition());
  }
}
