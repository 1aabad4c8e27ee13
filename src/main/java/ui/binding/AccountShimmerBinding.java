/*
 * Gives typed access to the placeholder views of an account shimmer layout. The class has bind but
 * no inflate, so callers must pass in a view tree that already exists. bind looks up eight
 * descendants by id in a fixed order. It either builds the binding or stops at the first one
 * missing and throws with that view's resource name.
 */
package ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrimex.threecommas.R;
import com.facebook.shimmer.ShimmerFrameLayout;

public final class AccountShimmerBinding implements ViewBinding {
  /**
   * Holds the view passed to bind, cast to ShimmerFrameLayout. If the layout root is another type,
   * the cast throws ClassCastException, but only after all eight lookups have succeeded.
   */
  @NonNull
  public final ShimmerFrameLayout rootView;

  @NonNull
  public final ImageView accountNameShimmer;

  @NonNull
  public final ImageView balanceChangePercentageShimmer;

  @NonNull
  public final ImageView balanceChangeShimmer;

  @NonNull
  public final ImageView balanceShimmer;

  @NonNull
  public final LinearLayout headerShimmer;

  @NonNull
  public final FrameLayout logoContainerShimmer;

  @NonNull
  public final ImageView marketLogoShimmer;

  @NonNull
  public final ImageView marketNameShimmer;

  /**
   * Stores the views as given, with no checks. bind is the path that ensures each one is non-null,
   * so code calling this constructor directly must keep the NonNull contract itself.
   */
  public AccountShimmerBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull ImageView accountNameShimmer,
      @NonNull ImageView balanceChangePercentageShimmer,
      @NonNull ImageView balanceChangeShimmer, @NonNull ImageView balanceShimmer,
      @NonNull LinearLayout headerShimmer, @NonNull FrameLayout logoContainerShimmer,
      @NonNull ImageView marketLogoShimmer, @NonNull ImageView marketNameShimmer) {
    this.rootView = rootView;
    this.accountNameShimmer = accountNameShimmer;
    this.balanceChangePercentageShimmer = balanceChangePercentageShimmer;
    this.balanceChangeShimmer = balanceChangeShimmer;
    this.balanceShimmer = balanceShimmer;
    this.headerShimmer = headerShimmer;
    this.logoContainerShimmer = logoContainerShimmer;
    this.marketLogoShimmer = marketLogoShimmer;
    this.marketNameShimmer = marketNameShimmer;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountShimmerBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so that after a break it still names the view that
    // was not found.
    int id;
    // Any failed lookup breaks out of this labeled block and skips the return. For example, if the
    // first four ImageViews are found but header_shimmer is absent, id is left at
    // R.id.header_shimmer and the message names that resource.
    missingId: {
      id = R.id.account_name_shimmer;
      ImageView accountNameShimmer = ViewBindings.findChildViewById(rootView, id);
      if (accountNameShimmer == null) {
        break missingId;
      }

      id = R.id.balance_change_percentage_shimmer;
      ImageView balanceChangePercentageShimmer = ViewBindings.findChildViewById(rootView, id);
      if (balanceChangePercentageShimmer == null) {
        break missingId;
      }

      id = R.id.balance_change_shimmer;
      ImageView balanceChangeShimmer = ViewBindings.findChildViewById(rootView, id);
      if (balanceChangeShimmer == null) {
        break missingId;
      }

      id = R.id.balance_shimmer;
      ImageView balanceShimmer = ViewBindings.findChildViewById(rootView, id);
      if (balanceShimmer == null) {
        break missingId;
      }

      id = R.id.header_shimmer;
      LinearLayout headerShimmer = ViewBindings.findChildViewById(rootView, id);
      if (headerShimmer == null) {
        break missingId;
      }

      id = R.id.logo_container_shimmer;
      FrameLayout logoContainerShimmer = ViewBindings.findChildViewById(rootView, id);
      if (logoContainerShimmer == null) {
        break missingId;
      }

      id = R.id.market_logo_shimmer;
      ImageView marketLogoShimmer = ViewBindings.findChildViewById(rootView, id);
      if (marketLogoShimmer == null) {
        break missingId;
      }

      id = R.id.market_name_shimmer;
      ImageView marketNameShimmer = ViewBindings.findChildViewById(rootView, id);
      if (marketNameShimmer == null) {
        break missingId;
      }

      // The root itself is never looked up by id, only cast.
      return new AccountShimmerBinding((ShimmerFrameLayout) rootView, accountNameShimmer,
          balanceChangePercentageShimmer, balanceChangeShimmer, balanceShimmer, headerShimmer,
          logoContainerShimmer, marketLogoShimmer, marketNameShimmer);
    }
    // Turns the numeric id into its full package:type/name resource name. getResourceName throws
    // Resources.NotFoundException if no resource matches the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
