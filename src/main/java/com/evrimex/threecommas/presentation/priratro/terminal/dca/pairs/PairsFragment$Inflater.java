/*
 * Function reference to the binding class's static inflate, building the pairs screen binding from
 * an inflater, a parent and an attach flag; one shared INSTANCE serves every use.
 */
package com.evrimex.threecommas.presentation.priratro.terminal.dca.pairs;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import ui.binding.FragmentBotTerminalPairsBinding;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class PairsFragment$Inflater extends FunctionReferenceImpl implements Function3 {
    public static final PairsFragment$Inflater INSTANCE = new PairsFragment$Inflater();

    public PairsFragment$Inflater() {
        // Arity 3 matches the inflater, parent and attach flag; the descriptor names the inflate
        // method for Kotlin's reference metadata.
        super(3, FragmentBotTerminalPairsBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/evrimex/threecommas/databinding/FragmentBotTerminalPairsBinding;", 0);
    }

    public final FragmentBotTerminalPairsBinding inflateBinding(LayoutInflater p0, ViewGroup parent, boolean z) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return FragmentBotTerminalPairsBinding.inflate(p0, parent, z);
    }

    @Override
    public Object invoke(Object p0, Object p1, Object p2) {
        // The third argument arrives boxed and is unboxed to boolean before inflate runs; only the
        // inflater is null-checked, so parent may be null.
        return inflateBinding((LayoutInflater) p0, (ViewGroup) p1, ((Boolean) p2).booleanValue());
    }
}
