/*
 * Wraps FragmentBottomSheetContentBinding.inflate as a three-argument function object, so the
 * fragment base class can inflate this view binding. The signature string given to the super
 * constructor names that target method.
 */
package com.evrimex.threecommas.presentation.priratro.deals.details;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import ui.binding.FragmentBottomSheetContentBinding;

public final class BindingInflater extends FunctionReferenceImpl implements kotlin.jvm.functions.Function3 {

   public static final BindingInflater INSTANCE = new BindingInflater();

   public BindingInflater() {
      super(3, FragmentBottomSheetContentBinding.class, "inflate",
            "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/evrimex/threecommas/databinding/FragmentBottomSheetContentBinding;",
            0);
   }

   public final FragmentBottomSheetContentBinding inflateBinding(LayoutInflater p0, ViewGroup p1, boolean p2) {
      Intrinsics.checkNotNullParameter(p0, "p0");
      return FragmentBottomSheetContentBinding.inflate(p0, p1, p2);
   }

   @Override
   public Object invoke(Object inflater, Object parent, Object attachToParent) {
      // attachToParent is unboxed from Boolean, so a null there throws NullPointerException. Only
      // the inflater is null-checked, so parent may be null.
      return inflateBinding((LayoutInflater) inflater, (ViewGroup) parent, (Boolean) attachToParent);
   }
}
