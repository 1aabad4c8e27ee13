/*
 * Base fragment for screens whose binding holds a bottom sheet with a tap-to-close shadow behind
 * it. onViewCreated starts the sheet hidden and inserts a hidden shadow view into the root just
 * below the sheet. It then adds a callback that shows the shadow when the sheet expands and hides
 * it when the sheet is hidden. expandSheet opens the sheet and shows the shadow at once, and a
 * shadow tap hides the sheet, which hides the shadow through the callback. The behavior is looked
 * up from getSheetLayout on every call, not cached.
 */
package com.evrimex.threecommas.presentation.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.viewbinding.ViewBinding;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import ui.binding.BgShadowBinding;

@StabilityInferred(parameters = 0)
public abstract class ShadowBottomSheetFragment<UiEvents, ViewModel, VB extends ViewBinding> extends MviCoreBindingFragment<UiEvents, ViewModel, VB> {
    /**
     * Null until setupShadow runs, and it stays null when the root is not a ViewGroup, which makes
     * showShadow and hideShadow no-ops.
     */
    public View shadowView;

    /**
     * Must return a direct child of the binding root that carries a BottomSheetBehavior.
     */
    public abstract ViewGroup getSheetLayout();

    public ShadowBottomSheetFragment(Function3<? super LayoutInflater, ? super ViewGroup, ? super
            Boolean, ? extends VB> bindingInflater) {
        super(bindingInflater);
        Intrinsics.checkNotNullParameter(bindingInflater, "bindingInflater");
    }

    public void showShadow() {
        View shadow = this.shadowView;
        if (shadow != null) {
            shadow.setVisibility(View.VISIBLE);
        }

    }

    public void hideShadow() {
        View shadow = this.shadowView;
        if (shadow != null) {
            shadow.setVisibility(View.GONE);
        }

    }

    public final void setupShadow() {
        View rootView = this.getBinding().getRoot();
        ViewGroup root = rootView instanceof ViewGroup ? (ViewGroup) rootView : null;
        if (root == null) {
            return;
        }

        BgShadowBinding binding = BgShadowBinding.inflate(LayoutInflater.from(this.requireNonNullContext()),
                root, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(LayoutInflater.from(ctx), root, false)");
        View shadow = binding.getRoot();
        shadow.setVisibility(View.GONE);
        shadow.setOnClickListener((v) -> onShadowClick(this, v));
        this.shadowView = shadow;
        // Inserting at the sheet's index puts the shadow just before it, so it draws underneath.
        // If the sheet is not a direct child, the index is -1 and addView appends the shadow on
        // top instead.
        int sheetIndex = root.indexOfChild(this.getSheetLayout());
        root.addView(this.shadowView, sheetIndex);
        // A clickable sheet consumes its own taps, so they do not fall through to the shadow and
        // close the sheet.
        this.getSheetLayout().setClickable(true);
        this.getSheetLayout().setFocusable(true);
    }

    public static final void onShadowClick(ShadowBottomSheetFragment fragment, View view) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        fragment.hideSheet();
    }

    public final void expandSheet() {
        this.getBottomSheetBehavior().setState(3);
        View shadow = this.shadowView;
        if (shadow != null) {
            shadow.setVisibility(View.VISIBLE);
        }

    }

    public final void hideSheet() {
        this.getBottomSheetBehavior().setState(5);
    }

    public final BottomSheetBehavior<ViewGroup> getBottomSheetBehavior() {
        // BottomSheetBehavior.from throws IllegalArgumentException if the sheet's layout params
        // are not CoordinatorLayout params holding a BottomSheetBehavior.
        BottomSheetBehavior<ViewGroup> behavior = BottomSheetBehavior.from(this.getSheetLayout());
        Intrinsics.checkNotNullExpressionValue(behavior, "from(sheetLayout)");
        return behavior;
    }

    public final void addSheetCallback() {
        BottomSheetBehavior<ViewGroup> behavior = this.getBottomSheetBehavior();
        behavior.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(View bottomSheet, int newState) {
                Intrinsics.checkNotNullParameter(bottomSheet, "bottomSheet");
                // 3 expanded, 5 hidden
                switch (newState) {
                    case 3:
                        showShadow();
                        break;
                    case 5:
                        hideShadow();
                }

            }

            @Override
            public void onSlide(View bottomSheet, float slideOffset) {
                Intrinsics.checkNotNullParameter(bottomSheet, "bottomSheet");
            }
        });
    }

    public final void setInitialState() {
        this.getBottomSheetBehavior().setState(5);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Hidden is set before the callback exists, so this first change does not touch the
        // shadow, which setupShadow leaves GONE anyway.
        this.setInitialState();
        this.setupShadow();
        this.addSheetCallback();
    }
}
