/*
 * Gathers the views of the account screen, whose root is a ConstraintLayout, into one object. It
 * includes a line chart, a balance view and a nested binding for the shimmer view. inflate builds
 * the tree from the fragment_account layout and passes its root to bind. bind resolves each child
 * by id in a fixed order and either returns a fully filled instance or throws on the first id it
 * cannot find. contentLayout is never looked up: it is the root itself, so it and rootView always
 * refer to the same view.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrimex.threecommas.R;
import com.evrimex.threecommas.presentation.controls.balance.BalanceView;
import com.github.mikephil.charting.charts.LineChart;

public final class FragmentAccountBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button updateApiKeyButton;

  @NonNull
  public final BalanceView balanceView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final Group headerGroup;

  @NonNull
  public final ImageView marketLogo;

  @NonNull
  public final LineChart chart;

  @NonNull
  public final LinearLayout invalidApiKeyLayout;

  /**
   * This is the binding object built over the shimmerAccount view, not that view; the view is
   * reached through this binding.
   */
  @NonNull
  public final AccountShimmerBinding shimmer;

  @NonNull
  public final TextView accountName;

  @NonNull
  public final TextView accountPosition;

  @NonNull
  public final TextView apiErrorText;

  @NonNull
  public final TextView excludedFromSummary;

  @NonNull
  public final TextView marketName;

  /**
   * Copies each argument into its field without validation, so building one directly skips the
   * checks bind performs.
   */
  public FragmentAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button updateApiKeyButton, @NonNull BalanceView balanceView,
      @NonNull ConstraintLayout contentLayout, @NonNull Group headerGroup,
      @NonNull ImageView marketLogo, @NonNull LineChart chart,
      @NonNull LinearLayout invalidApiKeyLayout, @NonNull AccountShimmerBinding shimmer,
      @NonNull TextView accountName, @NonNull TextView accountPosition,
      @NonNull TextView apiErrorText, @NonNull TextView excludedFromSummary,
      @NonNull TextView marketName) {
    this.rootView = rootView;
    this.updateApiKeyButton = updateApiKeyButton;
    this.balanceView = balanceView;
    this.contentLayout = contentLayout;
    this.headerGroup = headerGroup;
    this.marketLogo = marketLogo;
    this.chart = chart;
    this.invalidApiKeyLayout = invalidApiKeyLayout;
    this.shimmer = shimmer;
    this.accountName = accountName;
    this.accountPosition = accountPosition;
    this.apiErrorText = apiErrorText;
    this.excludedFromSummary = excludedFromSummary;
    this.marketName = marketName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false still lets a non-null parent supply layout params for the root, while
    // the explicit addView below attaches it only when asked.
    View root = inflater.inflate(R.layout.fragment_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing child throws only after the root has already been
    // added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentAccountBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup leaves this block with id still naming the view just tried, which the
    // throw below reports.
    missingId: {
      id = R.id.bUpdateApiKey;
      Button updateApiKeyButton = ViewBindings.findChildViewById(rootView, id);
      if (updateApiKeyButton == null) {
        break missingId;
      }

      id = R.id.balanceViewAccount;
      BalanceView balanceView = ViewBindings.findChildViewById(rootView, id);
      if (balanceView == null) {
        break missingId;
      }

      // The root is reused here instead of a lookup, so this step cannot report a missing id; a
      // root that is not a ConstraintLayout throws ClassCastException here, after the two lookups
      // above.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.groupHeader;
      Group headerGroup = ViewBindings.findChildViewById(rootView, id);
      if (headerGroup == null) {
        break missingId;
      }

      id = R.id.ivMarketLogo;
      ImageView marketLogo = ViewBindings.findChildViewById(rootView, id);
      if (marketLogo == null) {
        break missingId;
      }

      id = R.id.lChartAccount;
      LineChart chart = ViewBindings.findChildViewById(rootView, id);
      if (chart == null) {
        break missingId;
      }

      id = R.id.llInvalidApiKey;
      LinearLayout invalidApiKeyLayout = ViewBindings.findChildViewById(rootView, id);
      if (invalidApiKeyLayout == null) {
        break missingId;
      }

      id = R.id.shimmerAccount;
      // Typed only as View because it is handed to AccountShimmerBinding.bind; the null check here
      // makes a missing shimmer view produce the same missing-id error as the other lookups.
      View shimmerAccount = ViewBindings.findChildViewById(rootView, id);
      if (shimmerAccount == null) {
        break missingId;
      }
      AccountShimmerBinding shimmer = AccountShimmerBinding.bind(shimmerAccount);

      id = R.id.tvAccountName;
      TextView accountName = ViewBindings.findChildViewById(rootView, id);
      if (accountName == null) {
        break missingId;
      }

      id = R.id.tvAccountPosition;
      TextView accountPosition = ViewBindings.findChildViewById(rootView, id);
      if (accountPosition == null) {
        break missingId;
      }

      id = R.id.tvApiErrorText;
      TextView apiErrorText = ViewBindings.findChildViewById(rootView, id);
      if (apiErrorText == null) {
        break missingId;
      }

      id = R.id.tvExcludedFromSummary;
      TextView excludedFromSummary = ViewBindings.findChildViewById(rootView, id);
      if (excludedFromSummary == null) {
        break missingId;
      }

      id = R.id.tvMarketName;
      TextView marketName = ViewBindings.findChildViewById(rootView, id);
      if (marketName == null) {
        break missingId;
      }

      // The root already passed this same cast above, so this second cast cannot fail at this
      // point.
      return new FragmentAccountBinding((ConstraintLayout) rootView, updateApiKeyButton,
          balanceView, contentLayout, headerGroup, marketLogo, chart, invalidApiKeyLayout, shimmer,
          accountName, accountPosition, apiErrorText, excludedFromSummary, marketName);
    }
    // Example: if groupHeader is absent, bUpdateApiKey and balanceViewAccount are found, id holds
    // R.id.groupHeader at the break, and the exception text ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
