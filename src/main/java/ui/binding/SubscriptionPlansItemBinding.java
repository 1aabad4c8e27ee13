/*
 * Binds the subscription-plan item layout, whose ConstraintLayout root holds a button holder, a
 * ShimmerFrameLayout and a set of text views. inflate inflates the layout and defers to bind,
 * which resolves each child by id in a fixed order and passes them positionally to the
 * constructor. Several text views come in pairs named with and without a Shimmer suffix, such as
 * tvPlanName and tvPlanNameShimmer; the binding only stores both and sets nothing on either.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrimex.threecommas.R;
import com.facebook.shimmer.ShimmerFrameLayout;

public final class SubscriptionPlansItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Cast from the root in bind, so it and rootView refer to the same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final FrameLayout flButtonHolder;

  /**
   * The Facebook Shimmer library type; the assignment in bind casts to ShimmerFrameLayout, so the
   * view under this id must be one or a ClassCastException follows.
   */
  @NonNull
  public final ShimmerFrameLayout sflSubsPlan;

  @NonNull
  public final TextView tvActiveThruDate;

  @NonNull
  public final TextView tvPlanName;

  @NonNull
  public final TextView tvPlanNameShimmer;

  @NonNull
  public final TextView tvPlanOriginalPrice;

  @NonNull
  public final TextView tvPlanPrice;

  @NonNull
  public final TextView tvPlanPricePerLabel;

  @NonNull
  public final TextView tvPlanPriceShimmer;

  @NonNull
  public final TextView tvShortDescription;

  @NonNull
  public final TextView tvShortDescriptionShimmer;

  @NonNull
  public final TextView tvSpecialOffer;

  @NonNull
  public final TextView tvTrialLabel;

  @NonNull
  public final TextView tvTrialLabelShimmer;

  /**
   * Twelve parameters are TextViews and the first two are both ConstraintLayouts, so a swap in
   * this list or in the call in bind compiles and silently mixes up views.
   */
  public SubscriptionPlansItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull FrameLayout flButtonHolder,
      @NonNull ShimmerFrameLayout sflSubsPlan, @NonNull TextView tvActiveThruDate,
      @NonNull TextView tvPlanName, @NonNull TextView tvPlanNameShimmer,
      @NonNull TextView tvPlanOriginalPrice, @NonNull TextView tvPlanPrice,
      @NonNull TextView tvPlanPricePerLabel, @NonNull TextView tvPlanPriceShimmer,
      @NonNull TextView tvShortDescription, @NonNull TextView tvShortDescriptionShimmer,
      @NonNull TextView tvSpecialOffer, @NonNull TextView tvTrialLabel,
      @NonNull TextView tvTrialLabelShimmer) {
    this.rootView = rootView;
    this.container = container;
    this.flButtonHolder = flButtonHolder;
    this.sflSubsPlan = sflSubsPlan;
    this.tvActiveThruDate = tvActiveThruDate;
    this.tvPlanName = tvPlanName;
    this.tvPlanNameShimmer = tvPlanNameShimmer;
    this.tvPlanOriginalPrice = tvPlanOriginalPrice;
    this.tvPlanPrice = tvPlanPrice;
    this.tvPlanPricePerLabel = tvPlanPricePerLabel;
    this.tvPlanPriceShimmer = tvPlanPriceShimmer;
    this.tvShortDescription = tvShortDescription;
    this.tvShortDescriptionShimmer = tvShortDescriptionShimmer;
    this.tvSpecialOffer = tvSpecialOffer;
    this.tvTrialLabel = tvTrialLabel;
    this.tvTrialLabelShimmer = tvTrialLabelShimmer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate subscription plans item binding.
   *
   * @param inflater       the LayoutInflater used to inflate the layout
   * @param parent         the parent view used to generate the layout params
   * @param attachToParent whether the inflated view is added to {@code parent}
   * @return the subscription plans item binding
   */
  @NonNull
  public static SubscriptionPlansItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach off and adds the root to parent only when attachToParent is true; in
    // that case parent must not be null.
    View root = inflater.inflate(R.layout.fragment_subscription_plans_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after the optional addView, so a missing child still leaves the root
    // attached to parent when bind throws.
    return bind(root);
  }

  /**
   * Bind subscription plans item binding.
   *
   * @param rootView the root view of the layout
   * @return the subscription plans item binding
   */
  @NonNull
  public static SubscriptionPlansItemBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    ConstraintLayout container = (ConstraintLayout) rootView;

    // The cast on the line above runs first, so a root that is not a ConstraintLayout fails with
    // ClassCastException before any id is tried.
    int id;
    missingId:
    {
      // id is updated before every lookup, and breaking from the block keeps the id of the failed
      // lookup for the message below. For example, if tvPlanPrice is absent, id is
      // R.id.tvPlanPrice when control reaches getResourceName, and the later lookups are skipped.
      id = R.id.flButtonHolder;
      FrameLayout flButtonHolder = ViewBindings.findChildViewById(rootView, id);
      if (flButtonHolder == null) {
        break missingId;
      }

      id = R.id.sflSubsPlan;
      ShimmerFrameLayout sflSubsPlan = ViewBindings.findChildViewById(rootView, id);
      if (sflSubsPlan == null) {
        break missingId;
      }

      id = R.id.tvActiveThruDate;
      TextView tvActiveThruDate = ViewBindings.findChildViewById(rootView, id);
      if (tvActiveThruDate == null) {
        break missingId;
      }

      id = R.id.tvPlanName;
      TextView tvPlanName = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanName == null) {
        break missingId;
      }

      id = R.id.tvPlanNameShimmer;
      TextView tvPlanNameShimmer = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanNameShimmer == null) {
        break missingId;
      }

      id = R.id.tvPlanOriginalPrice;
      TextView tvPlanOriginalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanOriginalPrice == null) {
        break missingId;
      }

      id = R.id.tvPlanPrice;
      TextView tvPlanPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanPrice == null) {
        break missingId;
      }

      id = R.id.tvPlanPricePerLabel;
      TextView tvPlanPricePerLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanPricePerLabel == null) {
        break missingId;
      }

      id = R.id.tvPlanPriceShimmer;
      TextView tvPlanPriceShimmer = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanPriceShimmer == null) {
        break missingId;
      }

      id = R.id.tvShortDescription;
      TextView tvShortDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvShortDescription == null) {
        break missingId;
      }

      id = R.id.tvShortDescriptionShimmer;
      TextView tvShortDescriptionShimmer = ViewBindings.findChildViewById(rootView, id);
      if (tvShortDescriptionShimmer == null) {
        break missingId;
      }

      id = R.id.tvSpecialOffer;
      TextView tvSpecialOffer = ViewBindings.findChildViewById(rootView, id);
      if (tvSpecialOffer == null) {
        break missingId;
      }

      id = R.id.tvTrialLabel;
      TextView tvTrialLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTrialLabel == null) {
        break missingId;
      }

      id = R.id.tvTrialLabelShimmer;
      TextView tvTrialLabelShimmer = ViewBindings.findChildViewById(rootView, id);
      if (tvTrialLabelShimmer == null) {
        break missingId;
      }

      // Argument order mirrors the constructor; container and the cast rootView are the same
      // object.
      return new SubscriptionPlansItemBinding((ConstraintLayout) rootView, container, flButtonHolder,
          sflSubsPlan, tvActiveThruDate, tvPlanName, tvPlanNameShimmer, tvPlanOriginalPrice,
          tvPlanPrice, tvPlanPricePerLabel, tvPlanPriceShimmer, tvShortDescription,
          tvShortDescriptionShimmer, tvSpecialOffer, tvTrialLabel, tvTrialLabelShimmer);
    }
    // The id is turned into its resource name for a readable message; an id with no resource entry
    // would make getResourceName throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
