/*
 * Exposes FragmentBottomSheetContentBinding.inflate as a three-argument function.
 * AccountsFilterContentFragment passes the single static instance to its superclass to build its
 * view binding.
 */
package com.evrimex.threecommas.presentation.accounts.filter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import ui.binding.FragmentBottomSheetContentBinding;

public final class BindingInflater extends FunctionReferenceImpl implements Function3 {
    public static final BindingInflater instance = new BindingInflater();

    public BindingInflater() {
        super(3, FragmentBottomSheetContentBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/evrimex/threecommas/databinding/FragmentBottomSheetContentBinding;", 0);
    }

    public final FragmentBottomSheetContentBinding inflate(LayoutInflater p0, ViewGroup p1, boolean p2) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return FragmentBottomSheetContentBinding.inflate(p0, p1, p2);
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        // The untyped arguments are cast to inflater, parent and attach flag; a null flag fails on
        // unboxing, while a null parent is passed through.
        return inflate((LayoutInflater) obj, (ViewGroup) obj2, ((Boolean) obj3).booleanValue());
    }
}
