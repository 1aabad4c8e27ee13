/*
 * A function reference to FragmentBottomSheetContentBinding.inflate, held as a shared singleton.
 * BotsFilterContentFragment passes it to its base class as the binding factory.
 */
package com.evrimex.threecommas.presentation.priratro.bots.filter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;

import ui.binding.FragmentBottomSheetContentBinding;

public final class Inflater extends FunctionReferenceImpl implements Function3 {
    public static final Inflater INSTANCE = new Inflater();

    public Inflater() {
        super(3, FragmentBottomSheetContentBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/evrimex/threecommas/databinding/FragmentBottomSheetContentBinding;", 0);
    }

    /**
     * Arguments arrive untyped and are cast to an inflater, a parent and an attach flag. A wrong
     * type throws ClassCastException, and a null flag throws NullPointerException.
     */
    @Override
    public FragmentBottomSheetContentBinding invoke(Object layoutInflater, Object viewGroup, Object bool) {
        return inflate((LayoutInflater) layoutInflater, (ViewGroup) viewGroup, ((Boolean) bool).booleanValue());
    }

    public final FragmentBottomSheetContentBinding inflate(LayoutInflater p0, ViewGroup p1, boolean p2) {
        // Only the inflater is checked for null. The parent is passed on as given.
        Intrinsics.checkNotNullParameter(p0, "p0");
        return FragmentBottomSheetContentBinding.inflate(p0, p1, p2);
    }
}
