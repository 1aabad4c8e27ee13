/*
 * Wraps the binding class's static inflate(LayoutInflater, ViewGroup, boolean) as a three-argument
 * Kotlin function object, so it can be passed wherever a Function3 is expected. One shared
 * INSTANCE serves all callers. invoke casts the untyped arguments and delegates to inflate, which
 * rejects a null inflater but passes the parent through unchecked.
 */
package com.evrimex.threecommas.presentation.obviren.details;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import ui.binding.FragmentBottomSheetContentBinding;

public final class Inflater extends FunctionReferenceImpl implements Function3 {

    public static final Inflater INSTANCE = new Inflater();

    public Inflater() {
        super(3, FragmentBottomSheetContentBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/evrimex/threecommas/databinding/FragmentBottomSheetContentBinding;", 0);
    }

    public final FragmentBottomSheetContentBinding inflate(LayoutInflater p0, ViewGroup p1, boolean p2) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return FragmentBottomSheetContentBinding.inflate(p0, p1, p2);
    }

    @Override
    public Object invoke(Object p0, Object p1, Object p2) {
        // A wrong argument type throws ClassCastException. A null third argument throws
        // NullPointerException when it is unboxed to boolean.
        return inflate((LayoutInflater) p0, (ViewGroup) p1, ((Boolean) p2).booleanValue());
    }
}
