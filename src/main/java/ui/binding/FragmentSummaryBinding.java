/*
 * Binds the fragment_summary layout, a ConstraintLayout root holding a ripple view, a shimmer
 * view, an inner content ConstraintLayout, a line chart, a shimmer loader, a list and a title.
 * bind resolves seven children in order and throws with the resource name of the first one absent.
 * inflate is a shortcut that creates the layout first. The constructor receives the same root
 * object for both rootView and rootAlias, so getRoot and rootAlias return one view.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrimex.threecommas.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.github.mikephil.charting.charts.LineChart;

public final class FragmentSummaryBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Typed as a plain View, so any view class with this id satisfies the lookup; chartShimmer is
   * typed the same way.
   */
  @NonNull
  public final View bgRipple;

  @NonNull
  public final View chartShimmer;

  /**
   * Same object as rootView, because bind passes one root cast for both.
   */
  @NonNull
  public final ConstraintLayout rootAlias;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final LineChart lineChart;

  @NonNull
  public final ShimmerFrameLayout loaderChart;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView titleTxt;

  public FragmentSummaryBinding(@NonNull ConstraintLayout rootView, @NonNull View bgRipple,
      @NonNull View chartShimmer, @NonNull ConstraintLayout rootAlias,
      @NonNull ConstraintLayout content, @NonNull LineChart lineChart,
      @NonNull ShimmerFrameLayout loaderChart, @NonNull RecyclerView recycler,
      @NonNull TextView titleTxt) {
    this.rootView = rootView;
    this.bgRipple = bgRipple;
    this.chartShimmer = chartShimmer;
    this.rootAlias = rootAlias;
    this.content = content;
    this.lineChart = lineChart;
    this.loaderChart = loaderChart;
    this.recycler = recycler;
    this.titleTxt = titleTxt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSummaryBinding bind(@NonNull View rootView) {
    // Each lookup records its id; a missing child leaves the block to report that id.
    int id;
    missingId: {
      id = R.id.bg_ripple;
      View bgRipple = ViewBindings.findChildViewById(rootView, id);
      if (bgRipple == null) {
        break missingId;
      }

      id = R.id.chart_shimmer;
      View chartShimmer = ViewBindings.findChildViewById(rootView, id);
      if (chartShimmer == null) {
        break missingId;
      }

      // The cast runs only after two lookups succeed, so if either is absent the missing-id error
      // is thrown and no ClassCastException occurs.
      ConstraintLayout rootAlias = (ConstraintLayout) rootView;

      // This id comes from a different package's R class than the other ids, so the layout's
      // content view must carry exactly that id value.
      id = com.appsflyer.R.id.content;
      ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.line_chart;
      LineChart lineChart = ViewBindings.findChildViewById(rootView, id);
      if (lineChart == null) {
        break missingId;
      }

      id = R.id.loader_chart;
      ShimmerFrameLayout loaderChart = ViewBindings.findChildViewById(rootView, id);
      if (loaderChart == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.title_txt;
      TextView titleTxt = ViewBindings.findChildViewById(rootView, id);
      if (titleTxt == null) {
        break missingId;
      }

      // rootAlias also fills the root slot; it is the cast rootView, so getRoot returns the same
      // view either way.
      return new FragmentSummaryBinding(rootAlias, bgRipple, chartShimmer, rootAlias,
          content, lineChart, loaderChart, recycler, titleTxt);
    }
    // A layout without title_txt reaches here after six successful lookups, with id equal to
    // R.id.title_txt.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
