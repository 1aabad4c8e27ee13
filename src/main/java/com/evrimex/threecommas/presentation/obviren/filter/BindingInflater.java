/*
 * Wraps the binding's static three-argument inflate as a Kotlin Function3, so it can be passed
 * where a (LayoutInflater, ViewGroup, Boolean) to binding function is expected. invoke casts and
 * unboxes its untyped arguments, then delegates to the typed inflate.
 */
package com.evrimex.threecommas.presentation.obviren.filter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import ui.binding.FragmentBottomSheetContentBinding;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

/**
 * Function reference to {@code FragmentBottomSheetContentBinding.inflate}.
 */
public final class BindingInflater extends FunctionReferenceImpl implements Function3 {
    /**
     * The reference holds no receiver or state, so one shared instance serves all callers.
     */
    public static final BindingInflater INSTANCE = new BindingInflater();

    public BindingInflater() {
        super(3, FragmentBottomSheetContentBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/evrimex/threecommas/databinding/FragmentBottomSheetContentBinding;", 0);
    }

    public final FragmentBottomSheetContentBinding inflate(LayoutInflater inflater, ViewGroup viewGroup, boolean attachToParent) {
        // A null inflater fails here with the parameter name p0, while a null viewGroup is passed
        // through to the binding.
        Intrinsics.checkNotNullParameter(inflater, "p0");
        return FragmentBottomSheetContentBinding.inflate(inflater, viewGroup, attachToParent);
    }

    @Override
    public Object invoke(Object inflater, Object viewGroup, Object attachToParent) {
        // A null third argument throws NullPointerException on unboxing, and arguments of the
        // wrong type throw ClassCastException.
        return inflate((LayoutInflater) inflater, (ViewGroup) viewGroup, ((Boolean) attachToParent).booleanValue());
    }
}
