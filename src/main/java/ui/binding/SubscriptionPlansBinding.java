/*
 * Binds the subscription plans screen. Its views are a coordinator layout root with an app bar and
 * toolbar, plan and option lists, a row of billing-period segmented buttons and their group, promo
 * code, header and feature blocks, loading, empty and error blocks with a retry button, a refresh
 * layout and an included payment sheet. inflate builds the layout and hands its root to bind. bind
 * looks up each child by id in a fixed order and wraps the included sheet in its own
 * PlanPaymentBinding. The first missing id ends the lookups and is reported in a
 * NullPointerException; otherwise every view lands in a final field of one holder.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrimex.threecommas.R;
import com.evrimex.threecommas.presentation.controls.segmented.SegmentedControlButton;
import com.evrimex.threecommas.presentation.controls.segmented.SegmentedControlGroup;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class SubscriptionPlansBinding implements ViewBinding {
    @NonNull
    public final CoordinatorLayout rootView;

    @NonNull
    public final AppBarLayout appBar;

    @NonNull
    public final Button btnRetry;

    @NonNull
    public final FrameLayout flEmptyBlock;

    @NonNull
    public final FrameLayout flLoadingBlock;

    /**
     * This field holds a nested binding rather than a view, so the included layout's views are
     * reached through it, not through fields of this class.
     */
    @NonNull
    public final PlanPaymentBinding includedBottomSheet;

    @NonNull
    public final LinearLayout llAvailablePromocode;

    @NonNull
    public final LinearLayout llErrorBlock;

    @NonNull
    public final LinearLayout llFeaturesList;

    @NonNull
    public final LinearLayout llHeader;

    @NonNull
    public final LinearLayout llPeriods;

    /**
     * This is another name for the root: bind fills it by casting rootView, so coordinator and
     * rootView are the same object.
     */
    @NonNull
    public final CoordinatorLayout coordinator;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final RecyclerView rvOptionList;

    @NonNull
    public final RecyclerView rvPlansList;

    @NonNull
    public final SegmentedControlButton scbAnnualPeriod;

    @NonNull
    public final SegmentedControlButton scbBiennialPeriod;

    @NonNull
    public final SegmentedControlButton scbMonthlyPeriod;

    @NonNull
    public final SegmentedControlButton scbQuarterPeriod;

    @NonNull
    public final SegmentedControlButton scbSemiAnnualPeriod;

    @NonNull
    public final SegmentedControlGroup scgSubsDuration;

    @NonNull
    public final SmartRefreshLayout srlPlans;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView tvAvailablePromocodeTitle;

    @NonNull
    public final TextView tvAvailablePromocodeValidThru;

    @NonNull
    public final TextView tvError;

    @NonNull
    public final TextView tvWarningFreePlan;

    /**
     * Arguments are matched by position, and many share a type: five SegmentedControlButton, five
     * LinearLayout and four TextView parameters. A swap in the call from bind would compile but
     * wire the wrong views to the fields.
     */
    public SubscriptionPlansBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appBar,
            @NonNull Button btnRetry, @NonNull FrameLayout flEmptyBlock, @NonNull FrameLayout flLoadingBlock,
            @NonNull PlanPaymentBinding includedBottomSheet, @NonNull LinearLayout llAvailablePromocode,
            @NonNull LinearLayout llErrorBlock, @NonNull LinearLayout llFeaturesList, @NonNull LinearLayout llHeader,
            @NonNull LinearLayout llPeriods, @NonNull CoordinatorLayout coordinator, @NonNull ProgressBar progressBar,
            @NonNull RecyclerView rvOptionList, @NonNull RecyclerView rvPlansList,
            @NonNull SegmentedControlButton scbAnnualPeriod, @NonNull SegmentedControlButton scbBiennialPeriod,
            @NonNull SegmentedControlButton scbMonthlyPeriod, @NonNull SegmentedControlButton scbQuarterPeriod,
            @NonNull SegmentedControlButton scbSemiAnnualPeriod, @NonNull SegmentedControlGroup scgSubsDuration,
            @NonNull SmartRefreshLayout srlPlans, @NonNull Toolbar toolbar,
            @NonNull TextView tvAvailablePromocodeTitle, @NonNull TextView tvAvailablePromocodeValidThru,
            @NonNull TextView tvError, @NonNull TextView tvWarningFreePlan) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.btnRetry = btnRetry;
        this.flEmptyBlock = flEmptyBlock;
        this.flLoadingBlock = flLoadingBlock;
        this.includedBottomSheet = includedBottomSheet;
        this.llAvailablePromocode = llAvailablePromocode;
        this.llErrorBlock = llErrorBlock;
        this.llFeaturesList = llFeaturesList;
        this.llHeader = llHeader;
        this.llPeriods = llPeriods;
        this.coordinator = coordinator;
        this.progressBar = progressBar;
        this.rvOptionList = rvOptionList;
        this.rvPlansList = rvPlansList;
        this.scbAnnualPeriod = scbAnnualPeriod;
        this.scbBiennialPeriod = scbBiennialPeriod;
        this.scbMonthlyPeriod = scbMonthlyPeriod;
        this.scbQuarterPeriod = scbQuarterPeriod;
        this.scbSemiAnnualPeriod = scbSemiAnnualPeriod;
        this.scgSubsDuration = scgSubsDuration;
        this.srlPlans = srlPlans;
        this.toolbar = toolbar;
        this.tvAvailablePromocodeTitle = tvAvailablePromocodeTitle;
        this.tvAvailablePromocodeValidThru = tvAvailablePromocodeValidThru;
        this.tvError = tvError;
        this.tvWarningFreePlan = tvWarningFreePlan;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SubscriptionPlansBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The layout is always inflated unattached so the parent still gives layout params, then
        // added by hand. When attachToParent is true, parent must be non-null, since addView is
        // called on it.
        View root = inflater.inflate(R.layout.fragment_subscription_plans, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SubscriptionPlansBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id for the error below.
        int id;
        missingId: {
            // Lookups follow field order and stop at the first miss. If appBar is present but
            // btnRetry and flEmptyBlock are both absent, the error reports btnRetry alone.
            id = R.id.appBar;
            // findChildViewById returns the view cast to the assigned type. A view of the wrong
            // class under a correct id therefore fails with ClassCastException, not with the
            // missing-id error below.
            AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
            if (appBar == null) {
                break missingId;
            }

            id = R.id.btnRetry;
            Button btnRetry = ViewBindings.findChildViewById(rootView, id);
            if (btnRetry == null) {
                break missingId;
            }

            id = R.id.flEmptyBlock;
            FrameLayout flEmptyBlock = ViewBindings.findChildViewById(rootView, id);
            if (flEmptyBlock == null) {
                break missingId;
            }

            id = R.id.flLoadingBlock;
            FrameLayout flLoadingBlock = ViewBindings.findChildViewById(rootView, id);
            if (flLoadingBlock == null) {
                break missingId;
            }

            id = R.id.includedBottomSheet;
            // This is found as a plain View because it is the root of an included layout, and only
            // its presence is checked here.
            View includedBottomSheet = ViewBindings.findChildViewById(rootView, id);
            if (includedBottomSheet == null) {
                break missingId;
            }
            // The included root is passed to PlanPaymentBinding.bind, and that binding, not the
            // view, is what the constructor receives. This call runs before any of the later
            // lookups.
            PlanPaymentBinding binding_includedBottomSheet = PlanPaymentBinding.bind(includedBottomSheet);

            id = R.id.llAvailablePromocode;
            LinearLayout llAvailablePromocode = ViewBindings.findChildViewById(rootView, id);
            if (llAvailablePromocode == null) {
                break missingId;
            }

            id = R.id.llErrorBlock;
            LinearLayout llErrorBlock = ViewBindings.findChildViewById(rootView, id);
            if (llErrorBlock == null) {
                break missingId;
            }

            id = R.id.llFeaturesList;
            LinearLayout llFeaturesList = ViewBindings.findChildViewById(rootView, id);
            if (llFeaturesList == null) {
                break missingId;
            }

            id = R.id.llHeader;
            LinearLayout llHeader = ViewBindings.findChildViewById(rootView, id);
            if (llHeader == null) {
                break missingId;
            }

            id = R.id.llPeriods;
            LinearLayout llPeriods = ViewBindings.findChildViewById(rootView, id);
            if (llPeriods == null) {
                break missingId;
            }

            // The coordinator is the root cast, with no id check. A root of another type fails
            // here with ClassCastException, after the lookups above succeeded.
            CoordinatorLayout coordinator = (CoordinatorLayout) rootView;

            // This id constant comes from com.evrimex.threecommas.R rather than the app's R. The
            // lookup succeeds only if the layout's progress bar carries that same id value.
            id = com.evrimex.threecommas.R.id.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.rvOptionList;
            RecyclerView rvOptionList = ViewBindings.findChildViewById(rootView, id);
            if (rvOptionList == null) {
                break missingId;
            }

            id = R.id.rvPlansList;
            RecyclerView rvPlansList = ViewBindings.findChildViewById(rootView, id);
            if (rvPlansList == null) {
                break missingId;
            }

            // Each of the five period buttons is required. Removing one from the layout makes bind
            // throw even if that button is never shown.
            id = R.id.scbAnnualPeriod;
            SegmentedControlButton scbAnnualPeriod = ViewBindings.findChildViewById(rootView, id);
            if (scbAnnualPeriod == null) {
                break missingId;
            }

            id = R.id.scbBiennialPeriod;
            SegmentedControlButton scbBiennialPeriod = ViewBindings.findChildViewById(rootView, id);
            if (scbBiennialPeriod == null) {
                break missingId;
            }

            id = R.id.scbMonthlyPeriod;
            SegmentedControlButton scbMonthlyPeriod = ViewBindings.findChildViewById(rootView, id);
            if (scbMonthlyPeriod == null) {
                break missingId;
            }

            id = R.id.scbQuarterPeriod;
            SegmentedControlButton scbQuarterPeriod = ViewBindings.findChildViewById(rootView, id);
            if (scbQuarterPeriod == null) {
                break missingId;
            }

            id = R.id.scbSemiAnnualPeriod;
            SegmentedControlButton scbSemiAnnualPeriod = ViewBindings.findChildViewById(rootView, id);
            if (scbSemiAnnualPeriod == null) {
                break missingId;
            }

            id = R.id.scgSubsDuration;
            // The group is a lookup separate from its buttons, and bind does not check that the
            // buttons sit inside it.
            SegmentedControlGroup scgSubsDuration = ViewBindings.findChildViewById(rootView, id);
            if (scgSubsDuration == null) {
                break missingId;
            }

            id = R.id.srlPlans;
            // The refresh layout is typed by an imported library class, so the view under this id
            // must be that class or a subclass.
            SmartRefreshLayout srlPlans = ViewBindings.findChildViewById(rootView, id);
            if (srlPlans == null) {
                break missingId;
            }

            // Like progressBar, this uses the com.evrimex.threecommas.R id constant, so the layout's
            // toolbar must carry that id value.
            id = com.evrimex.threecommas.R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tvAvailablePromocodeTitle;
            TextView tvAvailablePromocodeTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvAvailablePromocodeTitle == null) {
                break missingId;
            }

            id = R.id.tvAvailablePromocodeValidThru;
            TextView tvAvailablePromocodeValidThru = ViewBindings.findChildViewById(rootView, id);
            if (tvAvailablePromocodeValidThru == null) {
                break missingId;
            }

            id = R.id.tvError;
            // tvError is looked up on its own, apart from llErrorBlock, so both ids must be
            // present in the layout.
            TextView tvError = ViewBindings.findChildViewById(rootView, id);
            if (tvError == null) {
                break missingId;
            }

            id = R.id.tvWarningFreePlan;
            // The free-plan warning is the last lookup, so reaching the return means every
            // required view was found.
            TextView tvWarningFreePlan = ViewBindings.findChildViewById(rootView, id);
            if (tvWarningFreePlan == null) {
                break missingId;
            }

            // The root is cast again for the rootView field, giving the same object as
            // coordinator.
            return new SubscriptionPlansBinding((CoordinatorLayout) rootView, appBar, btnRetry, flEmptyBlock,
                    flLoadingBlock, binding_includedBottomSheet, llAvailablePromocode, llErrorBlock, llFeaturesList,
                    llHeader, llPeriods, coordinator, progressBar, rvOptionList, rvPlansList, scbAnnualPeriod,
                    scbBiennialPeriod, scbMonthlyPeriod, scbQuarterPeriod, scbSemiAnnualPeriod, scgSubsDuration,
                    srlPlans, toolbar, tvAvailablePromocodeTitle, tvAvailablePromocodeValidThru, tvError,
                    tvWarningFreePlan);
        }
        // This is reached only through a break, with id holding the constant of the lookup that
        // failed. For example, a missing tvError reaches here with id set to R.id.tvError, and its
        // resource name becomes the message text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
