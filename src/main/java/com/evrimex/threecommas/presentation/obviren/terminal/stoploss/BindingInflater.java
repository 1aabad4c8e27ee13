/*
 * Adapts the static binding inflate method to a three-argument Kotlin function, so one shared
 * instance can be handed to a fragment base class as its view binding factory.
 */
package com.evrimex.threecommas.presentation.obviren.terminal.stoploss;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import kotlin.jvm.internal.FunctionReferenceImpl;

import ui.binding.TerminalStoplossBinding;

public final class BindingInflater extends FunctionReferenceImpl implements kotlin.jvm.functions.Function3 {
    public static final BindingInflater INSTANCE = new BindingInflater();

    public BindingInflater() {
        super(3, TerminalStoplossBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/evrimex/threecommas/databinding/FragmentTerminalStoplossBinding;", 0);
    }

    public final TerminalStoplossBinding inflate(LayoutInflater p0, ViewGroup p1, boolean p2) {
        return TerminalStoplossBinding.inflate(p0, p1, p2);
    }

    @Override
    public Object invoke(Object inflater, Object parent, Object attachToParent) {
        // Casts the first two arguments and unboxes the Boolean attach flag; an argument of
        // another type fails with ClassCastException.
        return inflate((LayoutInflater) inflater, (ViewGroup) parent, (Boolean) attachToParent);
    }
}
