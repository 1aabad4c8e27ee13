/*
 * Function reference to SwapFragmentBinding.inflate, handed to SwapFragment's base-class
 * constructor; the generic three-argument invoke casts its arguments and calls the typed overload.
 */
package com.evrimex.threecommas.presentation.brisalio.feature;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import ui.binding.SwapFragmentBinding;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class SwapBindingInflater extends FunctionReferenceImpl implements Function3 {
    public static final SwapBindingInflater INSTANCE = new SwapBindingInflater();

    public SwapBindingInflater() {
        // Arity 3 together with owner class, method name and JVM signature describe the referenced
        // method; actual calls go through invoke.
        super(3, SwapFragmentBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/evrimex/threecommas/databinding/FragmentSwapBinding;", 0);
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3) {
        // Arguments are cast to their types, and p3 must be a non-null Boolean or unboxing throws.
        return invoke((LayoutInflater) p1, (ViewGroup) p2, ((Boolean) p3).booleanValue());
    }

    public final SwapFragmentBinding invoke(LayoutInflater p0, ViewGroup p2, boolean attachToParent) {
        // Only the inflater is null-checked; the parent group may be null.
        Intrinsics.checkNotNullParameter(p0, "p0");
        return SwapFragmentBinding.inflate(p0, p2, attachToParent);
    }
}
