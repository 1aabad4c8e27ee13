/*
 * Function reference to FragmentAccountsBinding.inflate, which the fragment passes to its base
 * class to inflate the screen's layout binding. The generic three-argument invoke casts its
 * arguments and unboxes the attach flag before delegating. Only the inflater is null-checked; the
 * parent is passed through as given.
 */
package com.evrimex.threecommas.presentation.accounts.viewpager;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import ui.binding.FragmentAccountsBinding;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class ViewBindingInflater extends FunctionReferenceImpl implements Function3 {
    /**
     * A single shared instance, passed in by the fragment's constructor.
     */
    public static final ViewBindingInflater instance = new ViewBindingInflater();

    public ViewBindingInflater() {
        super(3, FragmentAccountsBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/evrimex/threecommas/databinding/FragmentAccountsBinding;", 0);
    }

    public final FragmentAccountsBinding inflate(LayoutInflater p1, ViewGroup p2, boolean p3) {
        Intrinsics.checkNotNullParameter(p1, "p0");
        return FragmentAccountsBinding.inflate(p1, p2, p3);
    }

    @Override
    public Object invoke(Object inflater, Object parent, Object attachToParent) {
        return inflate((LayoutInflater) inflater, (ViewGroup) parent, (Boolean) attachToParent);
    }
}
