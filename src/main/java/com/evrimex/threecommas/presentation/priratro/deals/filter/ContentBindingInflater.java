/*
 * Wraps FragmentBottomSheetContentBinding.inflate as a three-argument function object. Code that
 * expects a Function3 of inflater, parent and attach flag can then create the bottom sheet content
 * binding, and INSTANCE is the shared reference to use.
 */
package com.evrimex.threecommas.presentation.priratro.deals.filter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import ui.binding.FragmentBottomSheetContentBinding;

public final class ContentBindingInflater extends FunctionReferenceImpl implements Function3 {
    public static final ContentBindingInflater INSTANCE = new ContentBindingInflater();

    public ContentBindingInflater() {
        super(3, FragmentBottomSheetContentBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/evrimex/threecommas/databinding/FragmentBottomSheetContentBinding;", 0);
    }

    public final FragmentBottomSheetContentBinding inflate(LayoutInflater p0, ViewGroup p1, boolean p2) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return FragmentBottomSheetContentBinding.inflate(p0, p1, p2);
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3) {
        // Casts each argument and unboxes the flag, so a null or non-Boolean third argument fails
        // before any inflation happens.
        return this.inflate((LayoutInflater)p1, (ViewGroup)p2, ((Boolean)p3).booleanValue());
    }
}
