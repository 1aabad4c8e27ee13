/*
 * Wraps DcaBotsStatsBinding.inflate as a three-argument function value: invoke unboxes its
 * arguments and forwards them to that static method.
 */
package com.evrimex.threecommas.presentation.priratro.dcabots.stats;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import ui.binding.DcaBotsStatsBinding;

/**
 * Function reference to DcaBotsStatsBinding.inflate, used by the base fragment to create
 * the view binding.
 */
public final class BindingInflater extends FunctionReferenceImpl implements Function3 {
    /**
     * Shared instance that the fragment's constructor passes to its base class.
     */
    public static final BindingInflater INSTANCE = new BindingInflater();

    public BindingInflater() {
        super(3, DcaBotsStatsBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/evrimex/threecommas/databinding/DcaBotsStatsBinding;", 0);
    }

    public final DcaBotsStatsBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Only the inflater is checked; the parent group may be null.
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        return DcaBotsStatsBinding.inflate(layoutInflater, viewGroup, attachToParent);
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3) {
        // p3 must be a Boolean. A null or non-Boolean third argument fails on the cast or the
        // unboxing, before any inflation happens.
        return inflate((LayoutInflater) p1, (ViewGroup) p2, ((Boolean) p3).booleanValue());
    }
}
