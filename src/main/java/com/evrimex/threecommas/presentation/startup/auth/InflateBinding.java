/*
 * Wraps AuthFragmentBinding.inflate in a shared three-argument Kotlin function object, which
 * AuthFragment hands to its base class. invoke casts the inflater, parent and attach flag, then
 * delegates.
 */
package com.evrimex.threecommas.presentation.startup.auth;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import ui.binding.AuthFragmentBinding;

public final class InflateBinding extends FunctionReferenceImpl implements Function3 {
    public static final InflateBinding INSTANCE = new InflateBinding();

    public InflateBinding() {
        // Arity 3 plus the inflate name and signature describe the target for Kotlin reflection.
        super(3, AuthFragmentBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/evrimex/threecommas/databinding/FragmentAuthBinding;", 0);
    }

    public final AuthFragmentBinding inflate(LayoutInflater p0, ViewGroup p1, boolean p2) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return AuthFragmentBinding.inflate(p0, p1, p2);
    }

    @Override
    public Object invoke(Object p0, Object p1, Object p2) {
        return inflate((LayoutInflater) p0, (ViewGroup) p1, (Boolean) p2);
    }
}
