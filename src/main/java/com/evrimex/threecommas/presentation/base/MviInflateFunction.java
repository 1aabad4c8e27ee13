/*
 * Kotlin function-reference singleton that lets the bottom-sheet base fragment pass
 * FragmentForBottomSheetBinding.inflate as a three-argument inflater; invoke casts its Object
 * arguments and forwards them.
 */
package com.evrimex.threecommas.presentation.base;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import binding.FragmentForBottomSheetBinding;

public final class MviInflateFunction extends FunctionReferenceImpl implements Function3 {
    public static final MviInflateFunction INSTANCE = new MviInflateFunction();

    public MviInflateFunction() {
        super(3, FragmentForBottomSheetBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/evrimex/threecommas/databinding/FragmentForBottomSheetBinding;", 0);
    }

    public final FragmentForBottomSheetBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        Intrinsics.checkNotNullParameter(inflater, "p0");
        return FragmentForBottomSheetBinding.inflate(inflater, parent, attachToParent);
    }

    @Override
    public Object invoke(Object inflater, Object parent, Object attachToParent) {
        // A wrong argument type throws ClassCastException, and a null third argument throws
        // NullPointerException when unboxed.
        return this.inflate((LayoutInflater) inflater, (ViewGroup) parent, ((Boolean) attachToParent).booleanValue());
    }
}
