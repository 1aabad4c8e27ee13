/*
 * Wraps the static TwoFaSubmitBinding.inflate as a three-argument function object. The base
 * fragment takes it in its constructor and builds the view binding from an inflater, a parent and
 * an attach flag.
 */
package com.evrimex.threecommas.presentation.twofactorauth.submit;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import ui.binding.TwoFaSubmitBinding;

import kotlin.jvm.internal.FunctionReferenceImpl;

public final class BindingInflater extends FunctionReferenceImpl implements kotlin.jvm.functions.Function3 {
    /**
     * The object holds no state, so the fragment passes this one shared instance to its
     * superclass.
     */
    public static final BindingInflater INSTANCE = new BindingInflater();

    public BindingInflater() {
        super(3, TwoFaSubmitBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/evrimex/threecommas/databinding/FragmentTwoFaSubmitBinding;", 0);
    }

    public final TwoFaSubmitBinding inflate(LayoutInflater p0, ViewGroup p1, boolean p2) {
        return TwoFaSubmitBinding.inflate(p0, p1, p2);
    }

    @Override
    public Object invoke(Object p0, Object p1, Object p2) {
        // The untyped arguments are cast in order: inflater, parent, then the boxed attach flag.
        return inflate((LayoutInflater) p0, (ViewGroup) p1, (Boolean) p2);
    }
}
