/*
 * Compares raw objects by casting both to PairItem, so any other type fails with
 * ClassCastException. compareValues ranks a null base before any non-null one.
 */
package com.evrimex.threecommas.presentation.priratro.terminal.dca.pairs;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

import ui.pairs.PairItem;

// Orders pair items by their base coin.
public final class NoteOrderComparator<T> implements Comparator {
   @Override
   public final int compare(Object a, Object b) {
      return ComparisonsKt.compareValues(((PairItem) a).getBase(), ((PairItem) b).getBase());
   }
}
