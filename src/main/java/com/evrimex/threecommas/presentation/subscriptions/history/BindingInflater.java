/*
 * Adapts SubscriptionHistoryBinding.inflate to Kotlin's three-argument function type, so the
 * fragment can hand one shared object to its base class to inflate the screen's views.
 */
package com.evrimex.threecommas.presentation.subscriptions.history;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import ui.binding.SubscriptionHistoryBinding;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Function reference to SubscriptionHistoryBinding.inflate(inflater, parent,
 * attachToParent), shared as one instance.
 */
public final class BindingInflater extends FunctionReferenceImpl implements Function3 {
    public static final BindingInflater INSTANCE = new BindingInflater();

    public BindingInflater() {
        // Reports arity 3 together with the target class, method name and JVM signature that this
        // function reference describes.
        super(3, SubscriptionHistoryBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/evrimex/threecommas/databinding/SubscriptionHistoryBinding;", 0);
    }

    public final SubscriptionHistoryBinding invoke(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        return SubscriptionHistoryBinding.inflate(layoutInflater, viewGroup, z);
    }

    /**
     * Generic entry reached through Function3. It casts each argument and unboxes the Boolean, so
     * a null third argument throws before any inflation happens.
     */
    @Override
    public SubscriptionHistoryBinding invoke(Object layoutInflater, Object viewGroup, Object z) {
        return invoke((LayoutInflater) layoutInflater, (ViewGroup) viewGroup, ((Boolean) z).booleanValue());
    }
}
