/*
 * Base fragment for screens shown as an expanding bottom sheet. It styles the sheet, status bar,
 * backdrop and list background as the sheet moves, and leaves through the router when the sheet is
 * hidden, back is pressed or the surroundings are tapped. A global layout listener added in
 * onViewCreated runs updateLayout on every pass. Each pass checks whether the sheet fills the
 * visible frame, applies the full-height or partial style once per change, and lazily captures the
 * sheet's CoordinatorLayout and BottomSheetBehavior. While the sheet is full height, slides
 * interpolate corner radius, dim alpha and sheet width over the top peekHeight pixels. The status
 * bar colour resource survives recreation through the saved-instance bundle.
 */
package com.evrimex.threecommas.presentation.base;

import android.app.Activity;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;

import androidx.annotation.ColorInt;
import androidx.compose.runtime.internal.StabilityInferred;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import com.evrimex.threecommas.R;
import com.evrimex.threecommas.presentation.controls.LinearLayoutManagerWithoutPredictiveItemAnimations;
import com.evrimex.threecommas.presentation.utils.ExtensionsKt;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import io.reactivex.disposables.Disposable;

import app.format.PriceFormatter;
import app.nav.ScreenRouter;
import transition.SharedElementTransition;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import javax.inject.Inject;

import binding.FragmentForBottomSheetBinding;

@StabilityInferred(parameters = 0)
public abstract class MviCoreOuterBottomSheetFragment<UiEvents, ViewModel> extends MviCoreBindingFragment<UiEvents, ViewModel, FragmentForBottomSheetBinding> {
    public static final int $stable;
    /**
     * Width in pixels given to the sheet view in the expanded style, and reached by updateWidth at
     * the top of a slide; converted from 52 dp when the class loads.
     */
    @Deprecated
    public static final float expandedWidth;
    /**
     * Height in pixels of the top band within which updateOnSlide interpolates corners, dim and
     * width; a sheet whose top is lower gets the plain partial look.
     */
    @Deprecated
    public static final float peekHeight;

    /**
     * Injected navigator that dismissSheet uses to go home.
     */
    @Inject
    public ScreenRouter router;

    /**
     * Sheet container and its behavior are captured lazily by the first layout passes and cleared
     * in onDestroyView, so every reader here tolerates null.
     */
    public CoordinatorLayout coordinatorLayout;
    public BottomSheetBehavior<CoordinatorLayout> bottomSheetBehavior;

    /**
     * When set, the close button stays fully transparent whatever the dim level.
     */
    public boolean shadowHidden;
    /**
     * True while the sheet's height equals the visible frame height; it picks the style and gates
     * the slide effects.
     */
    public boolean isFullHeight;
    /**
     * Once-per-mode guards: each style is applied only once until checkFullHeight sees the
     * full-height flag flip and clears both.
     */
    public boolean secondaryColorApplied;
    public boolean primaryColorApplied;
    public boolean isDismissing;
    /**
     * Status bar colour resource (attribute or colour id) returned by getLayoutRes; it is -1 until
     * onViewCreated restores or derives it.
     */
    public int statusBarColorId = -1;

    /**
     * Registered in onViewCreated and removed in onDestroyView, so it fires only while a view
     * exists.
     */
    public ViewTreeObserver.OnGlobalLayoutListener layoutListener = () -> updateLayout(this);
    /**
     * False while the last slide moved the sheet down; background taps dismiss only while it is
     * true.
     */
    public boolean isOnTop = true;
    public static final Companion companion = new Companion((DefaultConstructorMarker) null);

    static {
        $stable = 8;
        expandedWidth = ExtensionsKt.dpToPxFloat(52);
        peekHeight = ExtensionsKt.dpToPxFloat(50);
    }

    public MviCoreOuterBottomSheetFragment() {
        super(MviInflateFunction.INSTANCE);
    }

    /**
     * On the first pass the sheet layout is still null, so checkFullHeight reports partial height
     * and the partial style is applied before the layout and behavior are captured. Later passes
     * only re-check height and style, because the null checks stop re-initialisation. An
     * IllegalArgumentException from any step is swallowed, leaving the rest of that pass undone
     * until the next layout.
     */
    public static final void updateLayout(MviCoreOuterBottomSheetFragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        try {
            fragment.checkFullHeight();
            fragment.updateStyle();
            if (fragment.coordinatorLayout == null) {
                fragment.initSheetLayout();
            }

            if (fragment.bottomSheetBehavior == null) {
                fragment.initBehavior();
            }
        } catch (IllegalArgumentException e) {
        }

    }

    public final void initSheetLayout() {
        FragmentForBottomSheetBinding binding = (FragmentForBottomSheetBinding) this.getBinding();
        CoordinatorLayout coordinatorLayout = binding.bottomSheet.coordinatorLayout;
        this.coordinatorLayout = coordinatorLayout;
    }

    public final void initBehavior() {
        FragmentForBottomSheetBinding binding = this.getBinding();
        // BottomSheetBehavior.from throws IllegalArgumentException when the view has no bottom
        // sheet behavior in a CoordinatorLayout parent; updateLayout catches it, the field stays
        // null and a later pass retries.
        BottomSheetBehavior<CoordinatorLayout> behavior = BottomSheetBehavior.from(binding.bottomSheet.coordinatorLayout);
        this.bottomSheetBehavior = behavior;
        if (this.bottomSheetBehavior != null) {
            // The field is assigned first because expandBehavior reads it to set skipCollapsed.
            this.expandBehavior(behavior);
            this.updateStyle();
            addSheetCallback(behavior);
        }
    }

    /**
     * Returns early while detached, since the style steps resolve colours from the context.
     */
    public final void updateStyle() {
        if (this.getContext() == null) {
            return;
        }

        if (this.isFullHeight) {
            this.applyExpandedStyle();
        } else {
            this.applyCollapsedStyle();
        }
    }

    /**
     * Full-height look: square top corners, transparent backdrop with opaque shadow, sheet at
     * expandedWidth and the secondary background on the status bar.
     */
    public final void applyExpandedStyle() {
        if (!this.secondaryColorApplied) {
            this.setCornersRounded(true);
            this.setDimmed(true);
            this.setSheetExpanded(true);
            this.setStatusBarColor(ExtensionsKt.resolveColor(this.requireNonNullContext(), R.attr.background_secondary));
            this.secondaryColorApplied = true;
        }

    }

    /**
     * Partial-height look, the mirror of applyExpandedStyle: default radius, opaque backdrop,
     * transparent shadow, zero sheet width and a status bar resolved from statusBarColorId.
     */
    public final void applyCollapsedStyle() {
        if (!this.primaryColorApplied) {
            this.setCornersRounded(false);
            this.setDimmed(false);
            this.setSheetExpanded(false);
            this.setStatusBarColor(ExtensionsKt.resolveColor(this.requireNonNullContext(), this.getLayoutRes()));
            this.primaryColorApplied = true;
        }

    }

    /**
     * Example: a visible frame of 2000 px and a sheet of 2000 px give full height; if the sheet
     * later measures 1500 px, the flag turns false and both guards reset so the next updateStyle
     * reapplies the partial style. A null sheet layout always counts as partial.
     */
    public final void checkFullHeight() {
        int rootHeight = ExtensionsKt.getVisibleFrameHeight(this.getActivity());
        boolean expandedCurrent = this.isFullHeight;
        CoordinatorLayout sheetLayout = this.coordinatorLayout;
        boolean expandedNew = sheetLayout != null && rootHeight == sheetLayout.getHeight();
        if (expandedCurrent != expandedNew) {
            this.secondaryColorApplied = false;
            this.primaryColorApplied = false;
        }

        this.isFullHeight = expandedNew;
    }

    public final void setupRecyclerView() {
        FragmentForBottomSheetBinding binding = (FragmentForBottomSheetBinding) this.getBinding();
        binding.bottomSheet.recyclerView.setLayoutManager(new LinearLayoutManagerWithoutPredictiveItemAnimations(this.requireNonNullContext()));
    }

    public final void addSheetCallback(BottomSheetBehavior<CoordinatorLayout> behavior) {
        behavior.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            // Null until the first slide; each new offset is compared with it to tell the drag
            // direction.
            public Float lastSlideOffset;

            @Override
            public void onSlide(View view, float slideOffset) {
                Intrinsics.checkNotNullParameter(view, "view");
                if (MviCoreOuterBottomSheetFragment.this.getContext() == null) {
                    return;
                }

                // Repeated identical offsets are skipped, and the first call always passes because
                // null never equals a value. Example: 0.4 then 0.6 marks the sheet on top, 0.6
                // then 0.3 clears it, and the first offset is compared with 0.
                if (!Intrinsics.areEqual(lastSlideOffset, slideOffset)) {
                    setOnTop(MviCoreOuterBottomSheetFragment.this, slideOffset > (lastSlideOffset != null ? lastSlideOffset : 0.0F));
                    lastSlideOffset = slideOffset;
                    MviCoreOuterBottomSheetFragment.this.onSheetSlide(view, slideOffset);
                }

            }

            @Override
            public void onStateChanged(View view, int newState) {
                Intrinsics.checkNotNullParameter(view, "view");
                // Subclasses see every state before the base handling runs.
                MviCoreOuterBottomSheetFragment.this.onSheetStateChanged(view, newState);
                // 3 expanded, 4 collapsed, 5 hidden, 6 half expanded
                switch (newState) {
                    // Height is re-checked before styling, so a change in full-height state resets
                    // the guards first.
                    case 3:
                        onSheetExpanded(MviCoreOuterBottomSheetFragment.this);
                        onSheetSettled(MviCoreOuterBottomSheetFragment.this);
                        break;
                    // Settling collapsed or half expanded re-enables background tap dismissal.
                    case 4:
                        setOnTop(MviCoreOuterBottomSheetFragment.this, true);
                        break;
                    // Reaching the hidden state dismisses the screen through the router.
                    case 5:
                        onSheetHidden(MviCoreOuterBottomSheetFragment.this);
                        break;
                    case 6:
                        setOnTop(MviCoreOuterBottomSheetFragment.this, true);
                }

            }
        });
    }

    public static final void onSheetExpanded(MviCoreOuterBottomSheetFragment fragment) {
        fragment.checkFullHeight();
    }

    public static final void onSheetHidden(MviCoreOuterBottomSheetFragment fragment) {
        fragment.dismissSheet();
    }

    public static final void onSheetSettled(MviCoreOuterBottomSheetFragment fragment) {
        fragment.updateStyle();
    }

    /**
     * Slide effects run only in full-height mode; an override that skips super loses them.
     */
    public void onSheetSlide(View view, float slideOffset) {
        Intrinsics.checkNotNullParameter(view, "view");
        if (this.isFullHeight) {
            this.updateOnSlide(slideOffset);
        }
    }

    public void onSheetStateChanged(View view, int newState) {
        Intrinsics.checkNotNullParameter(view, "view");
    }

    /**
     * No-op when detached from an activity or without a window.
     */
    public final void setStatusBarColor(@ColorInt int color) {
        Activity activity = this.getActivity();
        Window window = activity != null ? activity.getWindow() : null;
        if (window != null) {
            window.setStatusBarColor(color);
        }

    }

    /**
     * Falls back to the resolved secondary background colour when there is no activity or window.
     */
    public final int getStatusBarColor() {
        Activity activity = this.getActivity();
        if (activity != null) {
            Window window = activity.getWindow();
            if (window != null) {
                return window.getStatusBarColor();
            }
        }
        return ExtensionsKt.resolveColor(this.requireNonNullContext(), R.attr.background_secondary);
    }

    @Override
    public void applyStatusBarColor() {
        // The secondary colour applies only when the sheet sits at y 0; any other position, or no
        // sheet yet, uses statusBarColorId.
        CoordinatorLayout sheetLayout = this.coordinatorLayout;
        int colorId = Intrinsics.areEqual(sheetLayout != null ? Float.valueOf(sheetLayout.getY()) : null, 0.0F)
                ? R.attr.background_secondary : this.getLayoutRes();
        this.setStatusBarColor(ExtensionsKt.resolveColor(this.requireNonNullContext(), colorId));
    }

    public final void updateOnSlide(float slideOffset) {
        CoordinatorLayout sheetLayout = this.coordinatorLayout;
        // With no sheet layout, the top is taken as just below peekHeight, forcing the partial
        // look.
        float sheetTop = sheetLayout != null ? sheetLayout.getY() : peekHeight + 1.0F;
        boolean expanding = sheetTop <= peekHeight;
        // Inside the top band the three effects are derived from the sheet's y; below it they snap
        // back to their partial values.
        if (expanding) {
            this.updateCornerRadius();
            this.updateAlpha();
            this.updateWidth();
        } else {
            this.setCornersRounded(false);
            this.setDimmed(false);
            this.setSheetExpanded(false);
        }

        // The secondary colour needs both a finished slide and a top of exactly 0; every other
        // case falls through to statusBarColorId.
        if (slideOffset == 1.0F) {
            CoordinatorLayout layout = this.coordinatorLayout;
            if (Intrinsics.areEqual(layout != null ? Float.valueOf(layout.getY()) : null, 0.0F)) {
                this.setStatusBarColor(ExtensionsKt.resolveColor(this.requireNonNullContext(), R.attr.background_secondary));
                return;
            }
        }

        this.setStatusBarColor(ExtensionsKt.resolveColor(this.requireNonNullContext(), this.getLayoutRes()));
    }

    public final void setCornerRadius(float cornerRadius) {
        // Shape 0 is a rectangle, and the eight radii are x/y pairs for top-left, top-right,
        // bottom-right and bottom-left, so only the top corners round. A new drawable is built on
        // each call, including every slide frame inside the band.
        GradientDrawable shape = new GradientDrawable();
        shape.setShape(0);
        shape.setCornerRadii(new float[]{cornerRadius, cornerRadius, cornerRadius, cornerRadius, 0.0F,
                0.0F, 0.0F, 0.0F});
        shape.setColor(ExtensionsKt.getColorStateListSafe(this.requireNonNullContext(), R.color.background_secondary));
        CoordinatorLayout sheetLayout = this.coordinatorLayout;
        if (sheetLayout != null) {
            sheetLayout.setBackground(shape);
        }

    }

    // true gives square top corners, false the default sheet radius
    public final void setCornersRounded(boolean expanded) {
        this.setCornerRadius(expanded ? 0.0F : ExtensionsKt.getDimensionFloat(this.requireNonNullContext(),
                R.dimen.bottom_sheet_radius));
    }

    /**
     * The backdrop takes alpha directly, while shadow, close button and list background follow 1 -
     * alpha; for example, alpha 0.25 gives backdrop 0.25 and shadow 0.75.
     */
    public final void setDimAlpha(float alpha) {
        FragmentForBottomSheetBinding binding = this.getBinding();
        binding.bottomSheet.backdrop.setAlpha(alpha);
        binding = this.getBinding();
        float backdropAlpha = 1 - alpha;
        View shadow = binding.bottomSheet.shadow;
        shadow.setAlpha(backdropAlpha);
        binding = this.getBinding();
        View closeButton = binding.bottomSheet.closeButton;
        closeButton.setAlpha(this.shadowHidden ? 0.0F : backdropAlpha);
        this.updateBackgroundColor(backdropAlpha);
    }

    public final void setDimmed(boolean dimmed) {
        this.setDimAlpha(dimmed ? 0.0F : 1.0F);
    }

    /**
     * Linear map from y to width with ratio peekHeight / expandedWidth: y = peekHeight gives 0 and
     * y = 0 gives expandedWidth. At 1 px per dp, y = 25 gives 25 / (50/52) = 26.
     */
    public final void updateWidth() {
        float ratio = peekHeight / expandedWidth;
        CoordinatorLayout sheetLayout = this.coordinatorLayout;
        float width = peekHeight - (sheetLayout != null ? sheetLayout.getY() : 0.0F);
        this.setSheetWidth(width / ratio);
    }

    /**
     * The radius shrinks from bottom_sheet_radius at y = peekHeight to 0 at the top. The ratio is
     * unitless, so dividing the top in dp yields dp; with a 16 dp radius, ratio 50/16 = 3.125, and
     * a top 25 dp down gives 8 dp. The int cast drops fractions of a dp.
     */
    public final void updateCornerRadius() {
        float corner = ExtensionsKt.getDimensionFloat(this.requireNonNullContext(),
                R.dimen.bottom_sheet_radius);
        float ratio = peekHeight / corner;
        CoordinatorLayout sheetLayout = this.coordinatorLayout;
        float sheetTopDp;
        if (sheetLayout != null) {
            sheetTopDp = ExtensionsKt.pxToDp(sheetLayout.getY());
        } else {
            sheetTopDp = 0.0F;
        }

        this.setCornerRadius(ExtensionsKt.dpToPxFloat((int) (sheetTopDp / ratio)));
    }

    /**
     * Dim alpha is y / peekHeight: 1 at the band's lower edge and 0 at the top.
     */
    public final void updateAlpha() {
        float fraction = peekHeight / 1.0F;
        CoordinatorLayout sheetLayout = this.coordinatorLayout;
        this.setDimAlpha((sheetLayout != null ? sheetLayout.getY() : 0.0F) / fraction);
    }

    /**
     * Receives 1 - dim alpha from setDimAlpha as the fraction for blending the secondary and
     * primary background colours of the list.
     */
    public final void updateBackgroundColor(float slideOffset) {
        int colorStart = ExtensionsKt.resolveColor(this.requireNonNullContext(),
                R.attr.background_secondary);
        int colorEnd = ExtensionsKt.resolveColor(this.requireNonNullContext(), R.attr.background_primary);
        int newColor = PriceFormatter.interpolateColor(slideOffset, colorStart, colorEnd);
        RecyclerView recyclerView = this.getBinding().bottomSheet.recyclerView;
        recyclerView.setBackgroundColor(newColor);
    }

    /**
     * Returns statusBarColorId, which the partial style and slide code resolve as the status bar
     * colour and onSaveInstanceState stores.
     */
    @Override
    public int getLayoutRes() {
        return this.statusBarColorId;
    }

    public final void setSheetExpanded(boolean expanded) {
        this.setSheetWidth(expanded ? expandedWidth : 0.0F);
    }

    /**
     * Truncates to whole pixels; setLayoutParams requests a new layout pass, so the layout
     * listener fires again.
     */
    public final void setSheetWidth(float width) {
        View sheet = this.getBinding().bottomSheet.sheet;
        ViewGroup.LayoutParams layoutParams = sheet.getLayoutParams();
        layoutParams.width = (int) width;
        sheet.setLayoutParams(layoutParams);
    }

    /**
     * isDismissing is set before navigating so onPause clears the root colour on the way out.
     */
    public final void dismissSheet() {
        this.isDismissing = true;
        this.getRouter().openHome();
    }

    @Override
    public boolean onBackPressed() {
        // Back presses are always consumed and close the sheet.
        this.dismissSheet();
        return true;
    }

    /**
     * The passed behavior is set to state 3 (expanded). skipCollapsed goes on the cached field,
     * which initBehavior already points at the same behavior, so hiding from expanded skips the
     * collapsed state.
     */
    public final void expandBehavior(BottomSheetBehavior<CoordinatorLayout> behavior) {
        BottomSheetBehavior<CoordinatorLayout> currentBehavior = this.bottomSheetBehavior;
        if (currentBehavior != null) {
            currentBehavior.setSkipCollapsed(true);
        }

        behavior.setState(3);
    }

    /**
     * The listener is removed first so no pass runs against the old binding; clearing the cached
     * views and guards lets updateLayout capture and style a recreated view from scratch.
     */
    @Override
    public void onDestroyView() {
        View view = this.getView();
        if (view != null) {
            ViewTreeObserver viewTreeObserver = view.getViewTreeObserver();
            if (viewTreeObserver != null) {
                viewTreeObserver.removeOnGlobalLayoutListener(this.layoutListener);
            }
        }

        this.coordinatorLayout = null;
        this.bottomSheetBehavior = null;
        this.secondaryColorApplied = false;
        this.primaryColorApplied = false;
        super.onDestroyView();
    }

    /**
     * The colour id is settled before the listener is attached, and the binding and list are set
     * up before updateLayout first runs.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        this.restoreStatusBarColor(savedInstanceState);
        this.setupBackClick();
        this.setupCloseClick();
        this.setupRecyclerView();
        view.getViewTreeObserver().addOnGlobalLayoutListener(this.layoutListener);
    }

    /**
     * A recreated fragment reuses the saved id, and Bundle.getInt yields 0 if the key is absent; a
     * fresh one derives it from the bar's current colour.
     */
    public final void restoreStatusBarColor(Bundle savedInstanceState) {
        this.setStatusBarColorId(savedInstanceState != null ?
                savedInstanceState.getInt("status_bar_color_id") : this.getDefaultStatusBarColor());
    }

    // Colour resource for the status bar while the sheet is shown
    public final int getDefaultStatusBarColor() {
        // Example: a bar already showing background_primary picks black_90; any colour outside the
        // three gives the background_secondary attribute.
        int currentStatusBar = this.getStatusBarColor();
        return currentStatusBar == ExtensionsKt.resolveColor(this.requireNonNullContext(), R.attr.background_secondary)
                || currentStatusBar == ExtensionsKt.resolveColor(this.requireNonNullContext(), R.attr.background_primary)
                || currentStatusBar == ExtensionsKt.resolveColor(this.requireNonNullContext(), R.color.black_90)
                ? R.color.black_90 : R.attr.background_secondary;
    }

    public final void setupBackClick() {
        FragmentForBottomSheetBinding binding = (FragmentForBottomSheetBinding) this.getBinding();
        binding.rootAlias.setOnClickListener((v) -> onBackgroundClicked(this, v));
    }

    public static final void onBackgroundClicked(MviCoreOuterBottomSheetFragment fragment, View view) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // A tap after a downward slide is ignored until the sheet settles collapsed or half
        // expanded, or slides upward again.
        if (fragment.isOnTop) {
            fragment.dismissSheet();
        }

    }

    public final void setupCloseClick() {
        FragmentForBottomSheetBinding binding = this.getBinding();
        // The shadow view carries the close listener.
        binding.bottomSheet.shadow.setOnClickListener((v) ->
                onCloseClicked(this, v));
    }

    public static final void onCloseClicked(MviCoreOuterBottomSheetFragment fragment, View view) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        fragment.dismissSheet();
    }

    @Override
    public void onResume() {
        super.onResume();
        FragmentForBottomSheetBinding binding = this.getBinding();
        // The root gets black_90 on every resume; onPause swaps it for transparent only when
        // leaving through dismissSheet.
        binding.rootAlias.setBackgroundColor(ExtensionsKt.resolveColor(this.requireNonNullContext(),
                R.color.black_90));
    }

    @Override
    public void onPause() {
        super.onPause();
        if (this.isDismissing) {
            FragmentForBottomSheetBinding binding = this.getBinding();
            binding.rootAlias.setBackgroundColor(ExtensionsKt.resolveColor(this.requireNonNullContext(),
                    R.color.transparent));
        }

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        Intrinsics.checkNotNullParameter(outState, "outState");
        super.onSaveInstanceState(outState);
        outState.putInt("status_bar_color_id", this.getLayoutRes());
    }

    public final void replaceChildFragment(Fragment newFragment) {
        Intrinsics.checkNotNullParameter(newFragment, "newFragment");
        // A child fragment with a view must already exist: get(0) throws on an empty list and
        // requireView throws without a view.
        Fragment fragment = (Fragment) this.getChildFragmentManager().getFragments().get(0);
        View toView = fragment.requireView();
        Intrinsics.checkNotNullExpressionValue(toView, "childFragmentManager.fragments[0].requireView()");
        // The old view is the shared element under its own transition name; reordering must be
        // allowed for fragment shared element transitions to run.
        FragmentTransaction transaction = this.getChildFragmentManager().beginTransaction().addSharedElement
                (toView, toView.getTransitionName());
        transaction.setReorderingAllowed(true);
        newFragment.setSharedElementEnterTransition(new SharedElementTransition());
        // commit schedules the replacement rather than running it immediately.
        transaction.replace(R.id.bottom_sheet_fragment_container, newFragment).commit();
    }

    public final ScreenRouter getRouter() {
        // Kotlin's lateinit check throws UninitializedPropertyAccessException when injection has
        // not set the router, so the null return is never reached.
        ScreenRouter router = this.router;
        if (router != null) {
            return router;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("router");
            return null;
        }
    }

    public final void setShadowHidden(boolean hidden) {
        this.shadowHidden = hidden;
    }

    public void setStatusBarColorId(int colorId) {
        this.statusBarColorId = colorId;
    }

    public final CoordinatorLayout getCoordinatorLayout() {
        return this.coordinatorLayout;
    }

    public final BottomSheetBehavior<CoordinatorLayout> getBottomSheetBehavior() {
        return this.bottomSheetBehavior;
    }

    /** The sheet's behavior under the name the sheets read; null until the first layout pass. */
    public final BottomSheetBehavior<CoordinatorLayout> getBehavior() {
        return this.bottomSheetBehavior;
    }

    /**
     * The sheet's feature, for sheets that hand it over here instead of overriding
     * featureDisposable; a sheet overrides one of the two.
     */
    protected Disposable provideFeature() {
        throw new IllegalStateException("Override featureDisposable or provideFeature");
    }

    /**
     * Delegates to provideFeature, so a sheet overriding neither fails with its
     * IllegalStateException.
     */
    @Override
    protected Disposable getFeatureDisposable() {
        return this.provideFeature();
    }

    /** Set-up steps that sheets override and call from their own onViewCreated; empty here. */
    protected void setupSheetViews() {
    }

    protected void setupContent() {
    }

    protected void bindResources() {
    }

    protected void subscribeEffects() {
    }

    /**
     * Shared by the slide and state callbacks to record whether background taps may dismiss.
     */
    public static final void setOnTop(MviCoreOuterBottomSheetFragment fragment, boolean onTop) {
        fragment.isOnTop = onTop;
    }

    public static final class Companion {
        public Companion() {

        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
