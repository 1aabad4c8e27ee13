/*
 * Function reference to FeatureToggleBinding.inflate, which lets the base fragment create the
 * binding through a Function3.
 */
package com.evrimex.threecommas.presentation.settings.feature_toggle;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import ui.binding.FeatureToggleBinding;

/**
 * Function reference to FeatureToggleBinding.inflate, used by the base fragment to create
 * the binding.
 */
public final class InflaterFunction extends FunctionReferenceImpl implements Function3 {
    public static final InflaterFunction instance = new InflaterFunction();

    public InflaterFunction() {
        // Arity 3, with the owner class, method name and JVM signature of the referenced inflate.
        super(3, FeatureToggleBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lui/binding/FeatureToggleBinding;", 0);
    }

    public final FeatureToggleBinding inflate(LayoutInflater p0, ViewGroup viewGroup, boolean attachToParent) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return FeatureToggleBinding.inflate(p0, viewGroup, attachToParent);
    }

    @Override
    public Object invoke(Object layoutInflater, Object viewGroup, Object bool) {
        // The third argument is unboxed from Boolean, so it must not be null.
        return inflate((LayoutInflater) layoutInflater, (ViewGroup) viewGroup, (Boolean) bool);
    }
}
