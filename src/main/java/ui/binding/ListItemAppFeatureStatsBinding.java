/*
 * Wraps a stats list item made of LinearLayout blocks and text views for today and total figures,
 * with separate horizontal and vertical variants of each figure. The root LinearLayout doubles as
 * rootContainer, and every other view is looked up by id beneath it. inflate builds the item and
 * passes the root to bind. bind either returns a binding that holds all fifteen child views or
 * throws a NullPointerException that names the first id it could not resolve.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrimex.threecommas.R;

public final class ListItemAppFeatureStatsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Same object as rootView, because bind fills it by casting the root rather than by an id
   * lookup.
   */
  @NonNull
  public final LinearLayout rootContainer;

  @NonNull
  public final LinearLayout llStatsVertical;

  @NonNull
  public final LinearLayout llTodayProfitBlock;

  @NonNull
  public final LinearLayout llTotalProfitBlock;

  @NonNull
  public final LinearLayout llTradesStatsCard;

  @NonNull
  public final LinearLayout statsHorizontal;

  @NonNull
  public final TextView tvToday;

  @NonNull
  public final TextView tvTodayProfitBtc;

  /**
   * The Vertical text views are separate views from their plain counterparts. The binding holds
   * both, and the layout must contain both for bind to succeed.
   */
  @NonNull
  public final TextView tvTodayProfitBtcVertical;

  @NonNull
  public final TextView tvTodayProfitPrimaryCoin;

  @NonNull
  public final TextView tvTodayProfitPrimaryCoinVertical;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvTotalProfitBtc;

  @NonNull
  public final TextView tvTotalProfitBtcVertical;

  @NonNull
  public final TextView tvTotalProfitPrimaryCoin;

  @NonNull
  public final TextView tvTotalProfitPrimaryCoinVertical;

  /**
   * Takes the seventeen references in the order bind supplies them and keeps them as they are.
   * Callers that construct the binding directly must keep the same argument order, because several
   * neighbouring parameters share a type and a swap would compile.
   */
  public ListItemAppFeatureStatsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout rootContainer, @NonNull LinearLayout llStatsVertical,
      @NonNull LinearLayout llTodayProfitBlock, @NonNull LinearLayout llTotalProfitBlock,
      @NonNull LinearLayout llTradesStatsCard, @NonNull LinearLayout statsHorizontal,
      @NonNull TextView tvToday, @NonNull TextView tvTodayProfitBtc,
      @NonNull TextView tvTodayProfitBtcVertical, @NonNull TextView tvTodayProfitPrimaryCoin,
      @NonNull TextView tvTodayProfitPrimaryCoinVertical, @NonNull TextView tvTotal,
      @NonNull TextView tvTotalProfitBtc, @NonNull TextView tvTotalProfitBtcVertical,
      @NonNull TextView tvTotalProfitPrimaryCoin,
      @NonNull TextView tvTotalProfitPrimaryCoinVertical) {
    this.rootView = rootView;
    this.rootContainer = rootContainer;
    this.llStatsVertical = llStatsVertical;
    this.llTodayProfitBlock = llTodayProfitBlock;
    this.llTotalProfitBlock = llTotalProfitBlock;
    this.llTradesStatsCard = llTradesStatsCard;
    this.statsHorizontal = statsHorizontal;
    this.tvToday = tvToday;
    this.tvTodayProfitBtc = tvTodayProfitBtc;
    this.tvTodayProfitBtcVertical = tvTodayProfitBtcVertical;
    this.tvTodayProfitPrimaryCoin = tvTodayProfitPrimaryCoin;
    this.tvTodayProfitPrimaryCoinVertical = tvTodayProfitPrimaryCoinVertical;
    this.tvTotal = tvTotal;
    this.tvTotalProfitBtc = tvTotalProfitBtc;
    this.tvTotalProfitBtcVertical = tvTotalProfitBtcVertical;
    this.tvTotalProfitPrimaryCoin = tvTotalProfitPrimaryCoin;
    this.tvTotalProfitPrimaryCoinVertical = tvTotalProfitPrimaryCoinVertical;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemAppFeatureStatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the item's LinearLayout root rather than parent, since attachToRoot is false.
    View root = inflater.inflate(R.layout.list_item_app_feature_stats, parent, false);
    // Precondition: parent must be non-null when attachToParent is true, since it is used directly
    // here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemAppFeatureStatsBinding bind(@NonNull View rootView) {
    // Any lookup that finds no view breaks out to report the missing id.
    int id;
    missingId: {
      // This cast runs before id is first assigned. A root that is not a LinearLayout therefore
      // throws ClassCastException ahead of any missing-id check. findChildViewById would not match
      // the root anyway, because it only searches children.
      LinearLayout rootContainer = (LinearLayout) rootView;

      id = R.id.llStatsVertical;
      // Each result is cast to the declared type on assignment, so a matching id on a view of
      // another class throws ClassCastException rather than breaking out.
      LinearLayout llStatsVertical = ViewBindings.findChildViewById(rootView, id);
      if (llStatsVertical == null) {
        break missingId;
      }

      id = R.id.llTodayProfitBlock;
      LinearLayout llTodayProfitBlock = ViewBindings.findChildViewById(rootView, id);
      if (llTodayProfitBlock == null) {
        break missingId;
      }

      id = R.id.llTotalProfitBlock;
      LinearLayout llTotalProfitBlock = ViewBindings.findChildViewById(rootView, id);
      if (llTotalProfitBlock == null) {
        break missingId;
      }

      id = R.id.llTradesStatsCard;
      LinearLayout llTradesStatsCard = ViewBindings.findChildViewById(rootView, id);
      if (llTradesStatsCard == null) {
        break missingId;
      }

      id = R.id.stats_horizontal;
      LinearLayout statsHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (statsHorizontal == null) {
        break missingId;
      }

      // The layout blocks are resolved before the text views. If a block and some text views are
      // both absent, the block's id is the one reported.
      id = R.id.tvToday;
      TextView tvToday = ViewBindings.findChildViewById(rootView, id);
      if (tvToday == null) {
        break missingId;
      }

      id = R.id.tvTodayProfitBtc;
      TextView tvTodayProfitBtc = ViewBindings.findChildViewById(rootView, id);
      if (tvTodayProfitBtc == null) {
        break missingId;
      }

      id = R.id.tvTodayProfitBtcVertical;
      TextView tvTodayProfitBtcVertical = ViewBindings.findChildViewById(rootView, id);
      if (tvTodayProfitBtcVertical == null) {
        break missingId;
      }

      id = R.id.tvTodayProfitPrimaryCoin;
      TextView tvTodayProfitPrimaryCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvTodayProfitPrimaryCoin == null) {
        break missingId;
      }

      id = R.id.tvTodayProfitPrimaryCoinVertical;
      TextView tvTodayProfitPrimaryCoinVertical = ViewBindings.findChildViewById(rootView, id);
      if (tvTodayProfitPrimaryCoinVertical == null) {
        break missingId;
      }

      id = R.id.tvTotal;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.tvTotalProfitBtc;
      TextView tvTotalProfitBtc = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalProfitBtc == null) {
        break missingId;
      }

      id = R.id.tvTotalProfitBtcVertical;
      TextView tvTotalProfitBtcVertical = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalProfitBtcVertical == null) {
        break missingId;
      }

      id = R.id.tvTotalProfitPrimaryCoin;
      TextView tvTotalProfitPrimaryCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalProfitPrimaryCoin == null) {
        break missingId;
      }

      id = R.id.tvTotalProfitPrimaryCoinVertical;
      TextView tvTotalProfitPrimaryCoinVertical = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalProfitPrimaryCoinVertical == null) {
        break missingId;
      }

      // Reaching this point means all fifteen lookups returned non-null, so every @NonNull field
      // of the result holds a real view.
      return new ListItemAppFeatureStatsBinding((LinearLayout) rootView, rootContainer,
          llStatsVertical, llTodayProfitBlock, llTotalProfitBlock, llTradesStatsCard,
          statsHorizontal, tvToday, tvTodayProfitBtc, tvTodayProfitBtcVertical,
          tvTodayProfitPrimaryCoin, tvTodayProfitPrimaryCoinVertical, tvTotal, tvTotalProfitBtc,
          tvTotalProfitBtcVertical, tvTotalProfitPrimaryCoin, tvTotalProfitPrimaryCoinVertical);
    }
    // For example, if both block and today views are found but tvTotal is not, id is R.id.tvTotal
    // and the exception message ends with that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
