/*
 * Function reference to TerminalTickerBinding.inflate, exposing its three arguments (inflater,
 * optional parent and attach flag) as a Function3 shared through one INSTANCE.
 */
package com.evrimex.threecommas.presentation.obviren.terminal.tradingpair;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import ui.binding.TerminalTickerBinding;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class TradingPairFragment$Inflater extends FunctionReferenceImpl implements Function3 {
    public static final TradingPairFragment$Inflater INSTANCE = new TradingPairFragment$Inflater();

    public TradingPairFragment$Inflater() {
        super(3, TerminalTickerBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/evrimex/threecommas/databinding/FragmentTerminalTickerBinding;", 0);
    }

    public final TerminalTickerBinding inflate(LayoutInflater p0, ViewGroup p1, boolean p2) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return TerminalTickerBinding.inflate(p0, p1, p2);
    }

    /**
     * Each argument is cast; unboxing the third as Boolean means a null attach flag throws
     * NullPointerException, while a null parent passes straight to inflate.
     */
    @Override
    public Object invoke(Object o, Object o1, Object o2) {
        return inflate((LayoutInflater) o, (ViewGroup) o1, (Boolean) o2);
    }
}
