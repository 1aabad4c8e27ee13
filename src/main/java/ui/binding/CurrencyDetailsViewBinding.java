/*
 * Holds typed references to the views of the fragment_currency_details_view layout, so callers can
 * reach them without repeated findViewById calls. inflate builds the view tree from that layout
 * and passes its root to bind. bind looks up each required child by id in a fixed order and passes
 * the found views to the constructor, which stores them in final fields. If any id has no matching
 * view under the root, bind throws a NullPointerException naming that id, so a binding returned by
 * bind has every field filled. getRoot returns the ConstraintLayout that bind was given.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrimex.threecommas.R;
import com.evrimex.threecommas.presentation.controls.TextViewShimmer;
import com.evrimex.threecommas.presentation.controls.button.ButtonWithImage;
import com.evrimex.threecommas.presentation.controls.button.ChartIntervalView;
import com.evrimex.threecommas.presentation.brabelio.currencies.details.views.ChartTypeSelectorView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.github.mikephil.charting.charts.CandleStickChart;
import com.github.mikephil.charting.charts.LineChart;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Instances cannot change after construction: the fields are final and there are no setters. A
 * binding therefore stays tied to the one view tree it was made from, and binding another tree
 * gives a new instance.
 */
public final class CurrencyDetailsViewBinding implements ViewBinding {
  /**
   * Holds the view passed to bind, cast to ConstraintLayout. Every other field is a view found
   * beneath it.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Each field below is set once by the constructor. When the binding comes from bind, each one
   * was checked for null first, so callers need no null checks of their own.
   */
  @NonNull
  public final AppBarLayout abl;

  @NonNull
  public final Button bSelectorQuote;

  /**
   * Held alongside lineChart. bind requires both chart views to exist in the layout at once, and
   * nothing in this class shows, hides or fills either of them.
   */
  @NonNull
  public final CandleStickChart candleChart;

  @NonNull
  public final ChartIntervalView chartInterval;

  @NonNull
  public final ChartTypeSelectorView chartTypeSelector;

  @NonNull
  public final LinearLayout containerChart;

  /**
   * convert and trade are typed as the project's ButtonWithImage class. If the view under either
   * id is some other class, the implicit cast on assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ButtonWithImage convert;

  @NonNull
  public final ConstraintLayout currencyInfoBlock;

  @NonNull
  public final FrameLayout flContainerPriceChangePercent;

  @NonNull
  public final ImageView ivCurrencyLowImage;

  @NonNull
  public final ImageView ivFavourite;

  @NonNull
  public final ImageView ivHighImage;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final LineChart lineChart;

  @NonNull
  public final ShimmerFrameLayout loaderChart;

  @NonNull
  public final SmartRefreshLayout refresh;

  /**
   * rvOtherCoins and rvTickers are separate RecyclerViews. This binding sets no adapter on either,
   * so callers must supply one before any rows appear.
   */
  @NonNull
  public final RecyclerView rvOtherCoins;

  @NonNull
  public final RecyclerView rvTickers;

  @NonNull
  public final NestedScrollView svCurrencyDetails;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ButtonWithImage trade;

  @NonNull
  public final TextView tvCodeTitle;

  @NonNull
  public final TextView tvCoinGeckoUrl;

  @NonNull
  public final TextView tvCurrencyInfoHeader;

  @NonNull
  public final TextView tvCurrencyMarketCapTitle;

  @NonNull
  public final TextView tvCurrencyVolumeTitle;

  @NonNull
  public final TextView tvGlobalAverage;

  @NonNull
  public final TextView tvHighTitle;

  @NonNull
  public final TextView tvLowTitle;

  @NonNull
  public final TextView tvMarketCapChange;

  @NonNull
  public final TextView tvMarketPairsViewAll;

  @NonNull
  public final TextView tvMarketParisHeader;

  @NonNull
  public final TextView tvNameTitle;

  /**
   * The field name mirrors the id R.id.tvOtherCoinsHeadaer used in bind. Renaming that id in the
   * layout also requires changing the lookup there, or bind will throw for a missing view.
   */
  @NonNull
  public final TextView tvOtherCoinsHeadaer;

  /**
   * The fields from here to the end are all TextViewShimmer views. bind requires each of them to
   * be present, just like the plain TextViews above.
   */
  @NonNull
  public final TextViewShimmer tvsCurrencyHighValue;

  @NonNull
  public final TextViewShimmer tvsCurrencyLowValue;

  @NonNull
  public final TextViewShimmer tvsCurrencyVolumeValue;

  @NonNull
  public final TextViewShimmer tvsMarketCapValue;

  @NonNull
  public final TextViewShimmer tvsPrice;

  @NonNull
  public final TextViewShimmer tvsPriceChange;

  @NonNull
  public final TextViewShimmer tvsPriceChangePercent;

  public CurrencyDetailsViewBinding(@NonNull ConstraintLayout rootView, @NonNull AppBarLayout abl,
      @NonNull Button bSelectorQuote, @NonNull CandleStickChart candleChart,
      @NonNull ChartIntervalView chartInterval, @NonNull ChartTypeSelectorView chartTypeSelector,
      @NonNull LinearLayout containerChart, @NonNull ButtonWithImage convert,
      @NonNull ConstraintLayout currencyInfoBlock,
      @NonNull FrameLayout flContainerPriceChangePercent,
      @NonNull ImageView ivCurrencyLowImage, @NonNull ImageView ivFavourite,
      @NonNull ImageView ivHighImage, @NonNull ImageView ivLogo, @NonNull LineChart lineChart,
      @NonNull ShimmerFrameLayout loaderChart, @NonNull SmartRefreshLayout refresh,
      @NonNull RecyclerView rvOtherCoins, @NonNull RecyclerView rvTickers,
      @NonNull NestedScrollView svCurrencyDetails, @NonNull Toolbar toolbar,
      @NonNull ButtonWithImage trade, @NonNull TextView tvCodeTitle,
      @NonNull TextView tvCoinGeckoUrl, @NonNull TextView tvCurrencyInfoHeader,
      @NonNull TextView tvCurrencyMarketCapTitle, @NonNull TextView tvCurrencyVolumeTitle,
      @NonNull TextView tvGlobalAverage, @NonNull TextView tvHighTitle,
      @NonNull TextView tvLowTitle, @NonNull TextView tvMarketCapChange,
      @NonNull TextView tvMarketPairsViewAll, @NonNull TextView tvMarketParisHeader,
      @NonNull TextView tvNameTitle, @NonNull TextView tvOtherCoinsHeadaer,
      @NonNull TextViewShimmer tvsCurrencyHighValue, @NonNull TextViewShimmer tvsCurrencyLowValue,
      @NonNull TextViewShimmer tvsCurrencyVolumeValue, @NonNull TextViewShimmer tvsMarketCapValue,
      @NonNull TextViewShimmer tvsPrice, @NonNull TextViewShimmer tvsPriceChange,
      @NonNull TextViewShimmer tvsPriceChangePercent) {
    this.rootView = rootView;
    this.abl = abl;
    this.bSelectorQuote = bSelectorQuote;
    this.candleChart = candleChart;
    this.chartInterval = chartInterval;
    this.chartTypeSelector = chartTypeSelector;
    this.containerChart = containerChart;
    this.convert = convert;
    this.currencyInfoBlock = currencyInfoBlock;
    this.flContainerPriceChangePercent = flContainerPriceChangePercent;
    this.ivCurrencyLowImage = ivCurrencyLowImage;
    this.ivFavourite = ivFavourite;
    this.ivHighImage = ivHighImage;
    this.ivLogo = ivLogo;
    this.lineChart = lineChart;
    this.loaderChart = loaderChart;
    this.refresh = refresh;
    this.rvOtherCoins = rvOtherCoins;
    this.rvTickers = rvTickers;
    this.svCurrencyDetails = svCurrencyDetails;
    this.toolbar = toolbar;
    this.trade = trade;
    this.tvCodeTitle = tvCodeTitle;
    this.tvCoinGeckoUrl = tvCoinGeckoUrl;
    this.tvCurrencyInfoHeader = tvCurrencyInfoHeader;
    this.tvCurrencyMarketCapTitle = tvCurrencyMarketCapTitle;
    this.tvCurrencyVolumeTitle = tvCurrencyVolumeTitle;
    this.tvGlobalAverage = tvGlobalAverage;
    this.tvHighTitle = tvHighTitle;
    this.tvLowTitle = tvLowTitle;
    this.tvMarketCapChange = tvMarketCapChange;
    this.tvMarketPairsViewAll = tvMarketPairsViewAll;
    this.tvMarketParisHeader = tvMarketParisHeader;
    this.tvNameTitle = tvNameTitle;
    this.tvOtherCoinsHeadaer = tvOtherCoinsHeadaer;
    this.tvsCurrencyHighValue = tvsCurrencyHighValue;
    this.tvsCurrencyLowValue = tvsCurrencyLowValue;
    this.tvsCurrencyVolumeValue = tvsCurrencyVolumeValue;
    this.tvsMarketCapValue = tvsMarketCapValue;
    this.tvsPrice = tvsPrice;
    this.tvsPriceChange = tvsPriceChange;
    this.tvsPriceChangePercent = tvsPriceChangePercent;
  }

  /**
   * Returns the same object on every call: the root that bind received, typed as ConstraintLayout
   * so callers can use it without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with attachToRoot false but still passes parent, so LayoutInflater can build layout
   * params for the root from the parent. The root is then added to parent by hand only when
   * attachToParent is true. In that case parent must be non-null, or addView throws.
   */
  @NonNull
  public static CurrencyDetailsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_currency_details_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If a view is missing, bind's exception propagates out of inflate. By then the root may
    // already have been added to parent.
    return bind(root);
  }

  /**
   * Works on any view tree, not only one built by inflate, as long as its root is a
   * ConstraintLayout. Each lookup searches below rootView for one id. On the first null it breaks
   * out of the labeled block, which skips the constructor call and falls through to the throw.
   */
  @NonNull
  public static CurrencyDetailsViewBinding bind(@NonNull View rootView) {
    // id is assigned before each lookup, so after a break it still holds the id that was not
    // found. The error message built after the block relies on this.
    int id;
    // Lookups run in the order written, so when several views are missing only the first is
    // reported. For example, if both tvHighTitle and tvLowTitle are absent, the break happens at
    // tvHighTitle and the exception names that id alone.
    missingId: {
      id = R.id.abl;
      // findChildViewById searches the children of rootView and their descendants, but not
      // rootView itself. It returns null when no view has the id.
      AppBarLayout abl = ViewBindings.findChildViewById(rootView, id);
      if (abl == null) {
        break missingId;
      }

      id = R.id.bSelectorQuote;
      Button bSelectorQuote = ViewBindings.findChildViewById(rootView, id);
      if (bSelectorQuote == null) {
        break missingId;
      }

      id = R.id.candleChart;
      CandleStickChart candleChart = ViewBindings.findChildViewById(rootView, id);
      if (candleChart == null) {
        break missingId;
      }

      id = R.id.chartInterval;
      ChartIntervalView chartInterval = ViewBindings.findChildViewById(rootView, id);
      if (chartInterval == null) {
        break missingId;
      }

      id = R.id.chartTypeSelector;
      ChartTypeSelectorView chartTypeSelector = ViewBindings.findChildViewById(rootView, id);
      if (chartTypeSelector == null) {
        break missingId;
      }

      id = R.id.containerChart;
      LinearLayout containerChart = ViewBindings.findChildViewById(rootView, id);
      if (containerChart == null) {
        break missingId;
      }

      id = R.id.convert;
      ButtonWithImage convert = ViewBindings.findChildViewById(rootView, id);
      if (convert == null) {
        break missingId;
      }

      id = R.id.currencyInfoBlock;
      ConstraintLayout currencyInfoBlock = ViewBindings.findChildViewById(rootView, id);
      if (currencyInfoBlock == null) {
        break missingId;
      }

      id = R.id.flContainerPriceChangePercent;
      FrameLayout flContainerPriceChangePercent = ViewBindings.findChildViewById(rootView, id);
      if (flContainerPriceChangePercent == null) {
        break missingId;
      }

      id = R.id.ivCurrencyLowImage;
      ImageView ivCurrencyLowImage = ViewBindings.findChildViewById(rootView, id);
      if (ivCurrencyLowImage == null) {
        break missingId;
      }

      id = R.id.ivFavourite;
      ImageView ivFavourite = ViewBindings.findChildViewById(rootView, id);
      if (ivFavourite == null) {
        break missingId;
      }

      id = R.id.ivHighImage;
      ImageView ivHighImage = ViewBindings.findChildViewById(rootView, id);
      if (ivHighImage == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.lineChart;
      LineChart lineChart = ViewBindings.findChildViewById(rootView, id);
      if (lineChart == null) {
        break missingId;
      }

      id = R.id.loaderChart;
      ShimmerFrameLayout loaderChart = ViewBindings.findChildViewById(rootView, id);
      if (loaderChart == null) {
        break missingId;
      }

      id = R.id.refresh;
      SmartRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.rvOtherCoins;
      RecyclerView rvOtherCoins = ViewBindings.findChildViewById(rootView, id);
      if (rvOtherCoins == null) {
        break missingId;
      }

      id = R.id.rvTickers;
      RecyclerView rvTickers = ViewBindings.findChildViewById(rootView, id);
      if (rvTickers == null) {
        break missingId;
      }

      id = R.id.svCurrencyDetails;
      NestedScrollView svCurrencyDetails = ViewBindings.findChildViewById(rootView, id);
      if (svCurrencyDetails == null) {
        break missingId;
      }

      // The R class is written out in full here, but it is the same class as the import, so this
      // lookup behaves like all the others.
      id = com.evrimex.threecommas.R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.trade;
      ButtonWithImage trade = ViewBindings.findChildViewById(rootView, id);
      if (trade == null) {
        break missingId;
      }

      id = R.id.tvCodeTitle;
      TextView tvCodeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCodeTitle == null) {
        break missingId;
      }

      id = R.id.tvCoinGeckoUrl;
      TextView tvCoinGeckoUrl = ViewBindings.findChildViewById(rootView, id);
      if (tvCoinGeckoUrl == null) {
        break missingId;
      }

      id = R.id.tvCurrencyInfoHeader;
      TextView tvCurrencyInfoHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrencyInfoHeader == null) {
        break missingId;
      }

      id = R.id.tvCurrencyMarketCapTitle;
      TextView tvCurrencyMarketCapTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrencyMarketCapTitle == null) {
        break missingId;
      }

      id = R.id.tvCurrencyVolumeTitle;
      TextView tvCurrencyVolumeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrencyVolumeTitle == null) {
        break missingId;
      }

      id = R.id.tvGlobalAverage;
      TextView tvGlobalAverage = ViewBindings.findChildViewById(rootView, id);
      if (tvGlobalAverage == null) {
        break missingId;
      }

      id = R.id.tvHighTitle;
      TextView tvHighTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHighTitle == null) {
        break missingId;
      }

      id = R.id.tvLowTitle;
      TextView tvLowTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLowTitle == null) {
        break missingId;
      }

      id = R.id.tvMarketCapChange;
      TextView tvMarketCapChange = ViewBindings.findChildViewById(rootView, id);
      if (tvMarketCapChange == null) {
        break missingId;
      }

      id = R.id.tvMarketPairsViewAll;
      TextView tvMarketPairsViewAll = ViewBindings.findChildViewById(rootView, id);
      if (tvMarketPairsViewAll == null) {
        break missingId;
      }

      id = R.id.tvMarketParisHeader;
      TextView tvMarketParisHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvMarketParisHeader == null) {
        break missingId;
      }

      id = R.id.tvNameTitle;
      TextView tvNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNameTitle == null) {
        break missingId;
      }

      id = R.id.tvOtherCoinsHeadaer;
      TextView tvOtherCoinsHeadaer = ViewBindings.findChildViewById(rootView, id);
      if (tvOtherCoinsHeadaer == null) {
        break missingId;
      }

      id = R.id.tvsCurrencyHighValue;
      TextViewShimmer tvsCurrencyHighValue = ViewBindings.findChildViewById(rootView, id);
      if (tvsCurrencyHighValue == null) {
        break missingId;
      }

      id = R.id.tvsCurrencyLowValue;
      TextViewShimmer tvsCurrencyLowValue = ViewBindings.findChildViewById(rootView, id);
      if (tvsCurrencyLowValue == null) {
        break missingId;
      }

      id = R.id.tvsCurrencyVolumeValue;
      TextViewShimmer tvsCurrencyVolumeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvsCurrencyVolumeValue == null) {
        break missingId;
      }

      id = R.id.tvsMarketCapValue;
      TextViewShimmer tvsMarketCapValue = ViewBindings.findChildViewById(rootView, id);
      if (tvsMarketCapValue == null) {
        break missingId;
      }

      id = R.id.tvsPrice;
      TextViewShimmer tvsPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvsPrice == null) {
        break missingId;
      }

      id = R.id.tvsPriceChange;
      TextViewShimmer tvsPriceChange = ViewBindings.findChildViewById(rootView, id);
      if (tvsPriceChange == null) {
        break missingId;
      }

      id = R.id.tvsPriceChangePercent;
      TextViewShimmer tvsPriceChangePercent = ViewBindings.findChildViewById(rootView, id);
      if (tvsPriceChangePercent == null) {
        break missingId;
      }

      // The cast of rootView to ConstraintLayout comes last. A root of another type therefore
      // throws ClassCastException only after every child lookup has succeeded.
      return new CurrencyDetailsViewBinding((ConstraintLayout) rootView, abl, bSelectorQuote,
          candleChart, chartInterval, chartTypeSelector, containerChart, convert,
          currencyInfoBlock, flContainerPriceChangePercent, ivCurrencyLowImage, ivFavourite,
          ivHighImage, ivLogo, lineChart, loaderChart, refresh, rvOtherCoins, rvTickers,
          svCurrencyDetails, toolbar, trade, tvCodeTitle, tvCoinGeckoUrl, tvCurrencyInfoHeader,
          tvCurrencyMarketCapTitle, tvCurrencyVolumeTitle, tvGlobalAverage, tvHighTitle,
          tvLowTitle, tvMarketCapChange, tvMarketPairsViewAll, tvMarketParisHeader, tvNameTitle,
          tvOtherCoinsHeadaer, tvsCurrencyHighValue, tvsCurrencyLowValue, tvsCurrencyVolumeValue,
          tvsMarketCapValue, tvsPrice, tvsPriceChange, tvsPriceChangePercent);
    }
    // getResourceName turns the int id into a package:type/entry string; for example, the name
    // ends in id/tvsPrice if that lookup failed. It throws Resources.NotFoundException for an id
    // the resources do not know.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, rather than returning null, means callers never receive a partly filled
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
