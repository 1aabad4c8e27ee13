/*
 * Function object that inflates FragmentBottomSheetContentBinding from a layout inflater, an
 * optional parent and an attach flag. It is passed as the single shared INSTANCE to a fragment
 * base class. The typed invoke does the work. The untyped invoke casts its three arguments and
 * unboxes the flag before delegating, so a null flag there would fail on unboxing.
 */
package com.evrimex.threecommas.presentation.priratro.terminal.dca.assistant;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import ui.binding.FragmentBottomSheetContentBinding;

public final class BindingInflater extends FunctionReferenceImpl implements Function3 {
  public static final BindingInflater INSTANCE = new BindingInflater();

  public BindingInflater() {
    super(3, FragmentBottomSheetContentBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/evrimex/threecommas/databinding/FragmentBottomSheetContentBinding;", 0);
  }

  /**
   * The inflater must not be null; the parent may be null.
   */
  public final FragmentBottomSheetContentBinding invoke(LayoutInflater p0, ViewGroup p1, boolean p2) {
    Intrinsics.checkNotNullParameter(p0, "p0");
    return FragmentBottomSheetContentBinding.inflate(p0, p1, p2);
  }

  @Override
  public FragmentBottomSheetContentBinding invoke(Object p0, Object p1, Object p2) {
    return invoke((LayoutInflater) p0, (ViewGroup) p1, ((Boolean) p2).booleanValue());
  }
}
