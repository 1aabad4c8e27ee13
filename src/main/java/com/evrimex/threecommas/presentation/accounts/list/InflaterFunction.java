/*
 * A single shared function object that lets the base fragment build AccountsListBinding through an
 * untyped three-argument call.
 */
package com.evrimex.threecommas.presentation.accounts.list;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import ui.binding.AccountsListBinding;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

/**
 * Function reference to AccountsListBinding.inflate, handed to the base fragment. It takes
 * the inflater, the parent and the attach-to-parent flag.
 */
public final class InflaterFunction extends FunctionReferenceImpl implements Function3 {
    
    /**
     * One instance serves every fragment, and the fragment constructor passes it to its base
     * class.
     */
    public static final InflaterFunction INSTANCE = new InflaterFunction();
    
    public InflaterFunction() {
        super(3, AccountsListBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lui/binding/AccountsListBinding;", 0);
    }
    
    public final AccountsListBinding inflate(LayoutInflater p0, ViewGroup p1, boolean p2) {
        // Only the inflater is checked for null; the parent is passed on and may be null.
        Intrinsics.checkNotNullParameter(p0, "p0");
        return AccountsListBinding.inflate(p0, p1, p2);
    }
    
    @Override
    public AccountsListBinding invoke(Object p0, Object p1, Object p2) {
        // A null third argument fails when it is unboxed to boolean, and wrong argument types fail
        // on the casts.
        return inflate((LayoutInflater) p0, (ViewGroup) p1, (Boolean) p2);
    }
}
