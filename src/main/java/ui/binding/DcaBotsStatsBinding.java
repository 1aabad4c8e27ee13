/*
 * Gives typed access to the views of the fragment_dca_bots_stats layout: an app bar, a toolbar, a
 * refresh layout, a RecyclerView, three LinearLayout blocks, a shimmer loader, four StatsDotedView
 * views, two TextViews and a Button. inflate builds the layout and passes its root to bind. bind
 * looks up the fifteen children by id in a fixed order and then builds the binding from them. The
 * first absent child ends bind with a NullPointerException naming its id, so the later lookups
 * never run and no partial binding is returned.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrimex.threecommas.R;
import com.evrimex.threecommas.presentation.controls.StatsDotedView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class DcaBotsStatsBinding implements ViewBinding {
  /**
   * Typed as CoordinatorLayout because bind casts rootView to it, so a layout with another root
   * type fails there with a ClassCastException.
   */
  @NonNull
  public final CoordinatorLayout root;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final Button errorButton;

  @NonNull
  public final LinearLayout contentBlock;

  @NonNull
  public final LinearLayout errorBlock;

  @NonNull
  public final LinearLayout generalStats;

  @NonNull
  public final ShimmerFrameLayout generalStatsLoader;

  @NonNull
  public final TextView profitHeader;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SmartRefreshLayout refresh;

  /**
   * Each of the four StatsDotedView fields is looked up separately, so the layout must carry all
   * four ids.
   */
  @NonNull
  public final StatsDotedView reservedStats;

  @NonNull
  public final StatsDotedView todayStats;

  @NonNull
  public final StatsDotedView totalStats;

  @NonNull
  public final StatsDotedView upnlStats;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final Toolbar toolbar;

  public DcaBotsStatsBinding(@NonNull CoordinatorLayout root, @NonNull AppBarLayout appBar,
      @NonNull Button errorButton, @NonNull LinearLayout contentBlock,
      @NonNull LinearLayout errorBlock, @NonNull LinearLayout generalStats,
      @NonNull ShimmerFrameLayout generalStatsLoader, @NonNull TextView profitHeader,
      @NonNull RecyclerView recycler, @NonNull SmartRefreshLayout refresh,
      @NonNull StatsDotedView reservedStats, @NonNull StatsDotedView todayStats,
      @NonNull StatsDotedView totalStats, @NonNull StatsDotedView upnlStats,
      @NonNull TextView errorText, @NonNull Toolbar toolbar) {
    this.root = root;
    this.appBar = appBar;
    this.errorButton = errorButton;
    this.contentBlock = contentBlock;
    this.errorBlock = errorBlock;
    this.generalStats = generalStats;
    this.generalStatsLoader = generalStatsLoader;
    this.profitHeader = profitHeader;
    this.recycler = recycler;
    this.refresh = refresh;
    this.reservedStats = reservedStats;
    this.todayStats = todayStats;
    this.totalStats = totalStats;
    this.upnlStats = upnlStats;
    this.errorText = errorText;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return root;
  }

  @NonNull
  public static DcaBotsStatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated with attachToRoot false so the parent still generates its layout
    // params, then added explicitly. A true attachToParent therefore requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_dca_bots_stats, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookups run in field order and the first null leaves the block, so the error names the
   * earliest missing id in that order.
   */
  @NonNull
  public static DcaBotsStatsBinding bind(@NonNull View rootView) {
    // On a missing view, break out with id holding that view's id for the error message.
    int id;
    missingId: {
      id = R.id.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.button_error;
      Button errorButton = ViewBindings.findChildViewById(rootView, id);
      if (errorButton == null) {
        break missingId;
      }

      id = R.id.content_block;
      LinearLayout contentBlock = ViewBindings.findChildViewById(rootView, id);
      if (contentBlock == null) {
        break missingId;
      }

      id = R.id.error_block;
      LinearLayout errorBlock = ViewBindings.findChildViewById(rootView, id);
      if (errorBlock == null) {
        break missingId;
      }

      id = R.id.general_stats;
      LinearLayout generalStats = ViewBindings.findChildViewById(rootView, id);
      if (generalStats == null) {
        break missingId;
      }

      id = R.id.general_stats_loader;
      ShimmerFrameLayout generalStatsLoader = ViewBindings.findChildViewById(rootView, id);
      if (generalStatsLoader == null) {
        break missingId;
      }

      id = R.id.profit_in_crypto_header;
      TextView profitHeader = ViewBindings.findChildViewById(rootView, id);
      if (profitHeader == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.refresh;
      SmartRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.stats_reserved;
      StatsDotedView reservedStats = ViewBindings.findChildViewById(rootView, id);
      if (reservedStats == null) {
        break missingId;
      }

      id = R.id.stats_today;
      StatsDotedView todayStats = ViewBindings.findChildViewById(rootView, id);
      if (todayStats == null) {
        break missingId;
      }

      id = R.id.stats_total;
      StatsDotedView totalStats = ViewBindings.findChildViewById(rootView, id);
      if (totalStats == null) {
        break missingId;
      }

      id = R.id.stats_upnl;
      StatsDotedView upnlStats = ViewBindings.findChildViewById(rootView, id);
      if (upnlStats == null) {
        break missingId;
      }

      id = R.id.text_error;
      TextView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      // The toolbar id constant is read from com.evrimex.threecommas.R, so the layout's toolbar must
      // carry that id value.
      id = com.evrimex.threecommas.R.id.toolbar;
      // The fully qualified name refers to the same R class as the import, so this is the same
      // constant that a plain R.id.toolbar would give.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The arguments must follow the constructor's parameter order. Several share a type (three
      // LinearLayout, two TextView, four StatsDotedView), so a swap would still compile but would
      // mix up the views.
      return new DcaBotsStatsBinding((CoordinatorLayout) rootView, appBar, errorButton,
          contentBlock, errorBlock, generalStats, generalStatsLoader, profitHeader, recycler,
          refresh, reservedStats, todayStats, totalStats, upnlStats, errorText, toolbar);
    }
    // getResourceName turns the int id into its package:id/name form. For example, the message
    // ends in id/stats_today when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
