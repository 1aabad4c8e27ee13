/*
 * Gives typed access to the child views of the fragment_account_view layout, so callers read
 * fields instead of searching by id. inflate builds the view tree from that layout, attaches it to
 * a parent if asked, and hands the root to bind. bind looks up each required id under the root in
 * a fixed order and passes the views it finds to the constructor, which only stores them. One
 * child, itemUpdateApiKeys, is wrapped in its own ListItemWarningActionBinding instead of being
 * kept as a raw view. If any lookup returns null, bind stops at that id and throws a
 * NullPointerException that names it, so bind never returns a binding with an unfound view.
 * getRoot returns the same root view that bind received.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrimex.threecommas.R;
import com.evrimex.threecommas.presentation.controls.segmented.SegmentedControlButton;
import com.evrimex.threecommas.presentation.controls.segmented.SegmentedControlGroup;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.PieChart;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Every field is public and final and there are no setters, so a binding stays tied to the one
 * view tree it was bound from. A new tree needs a new call to bind or inflate.
 */
public final class AccountViewBinding implements ViewBinding {
  /**
   * This is the top of the layout, cast to CoordinatorLayout in bind. If the view passed to bind
   * is not a CoordinatorLayout, that cast throws ClassCastException, but only after all the child
   * lookups have succeeded.
   */
  @NonNull
  public final CoordinatorLayout rootView;

  /**
   * Looked up under R.id.bSelectorQuote. Like every field here, it holds the view bind found, with
   * no further setup applied.
   */
  @NonNull
  public final Button bSelectorQuote;

  @NonNull
  public final LinearLayout balanceChangeBlock;

  /**
   * Bound from R.id.button_error, so the field name and the layout id use different word order.
   * Search the layout for button_error, not error_button, when changing it.
   */
  @NonNull
  public final Button errorButton;

  @NonNull
  public final Button buyCryptoButton;

  /**
   * Bound from R.id.chart_balances. The pie chart of the same screen is kept in the separate
   * piechart field.
   */
  @NonNull
  public final LineChart balancesChart;

  @NonNull
  public final AppBarLayout collapsingViewContainer;

  @NonNull
  public final FrameLayout containerAssetsCharts;

  /**
   * Bound from R.id.container_charts. It is a different view from containerAssetsCharts, which
   * comes from container_assets_charts, even though the names are close.
   */
  @NonNull
  public final FrameLayout chartsContainer;

  @NonNull
  public final LinearLayout containerLinechart;

  @NonNull
  public final LinearLayout containerMarketPairsHeader;

  @NonNull
  public final LinearLayout containerName;

  @NonNull
  public final LinearLayout containerPiechart;

  @NonNull
  public final RelativeLayout containerPrice;

  @NonNull
  public final LinearLayout containerSmallBalances;

  @NonNull
  public final Button depositBigButton;

  @NonNull
  public final Button depositSmallButton;

  @NonNull
  public final LinearLayout emptyBalanceButtons;

  @NonNull
  public final ImageView emptyBalanceImg;

  @NonNull
  public final LinearLayout emptyBalanceMsg;

  @NonNull
  public final FrameLayout emptyBalanceMsgBlock;

  @NonNull
  public final TextView emptyBalanceMsgDesc;

  @NonNull
  public final TextView emptyBalanceMsgTitle;

  @NonNull
  public final LinearLayout errorBlock;

  @NonNull
  public final FrameLayout flContainerPriceChangePercent;

  @NonNull
  public final LinearLayout headerAssetAmount;

  @NonNull
  public final ImageView headerAssetAmountArrow;

  @NonNull
  public final LinearLayout headerAssetName;

  @NonNull
  public final ImageView headerAssetNameArrow;

  @NonNull
  public final LinearLayout headerAssetPrice;

  @NonNull
  public final ImageView headerAssetPriceArrow;

  @NonNull
  public final TextView highlightedPieName;

  @NonNull
  public final TextView highlightedPieShare;

  @NonNull
  public final TextView highlightedPieValue;

  /**
   * Not a plain view. bind finds the view under R.id.itemUpdateApiKeys, passes it to
   * ListItemWarningActionBinding.bind and stores the binding that call returns, so access to that
   * item goes through this object.
   */
  @NonNull
  public final ListItemWarningActionBinding itemUpdateApiKeys;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final LinearLayout linechartAssetsButtons;

  /**
   * Bound from R.id.list_assets. The field name reverses the words of the id.
   */
  @NonNull
  public final RecyclerView assetsList;

  /**
   * Bound from R.id.loaderChart, one of the few ids here written in camel case instead of with
   * underscores.
   */
  @NonNull
  public final ShimmerFrameLayout chartsLoader;

  /**
   * Bound from R.id.loader_price.
   */
  @NonNull
  public final ShimmerFrameLayout priceLoader;

  /**
   * Bound from R.id.loader_price_change. The id has no "percent" in it, unlike the field name.
   */
  @NonNull
  public final ShimmerFrameLayout priceChangePercentLoader;

  @NonNull
  public final FrameLayout logoContainer;

  /**
   * Looked up with an id named message that comes from a different R class than the other lookups.
   * The layout must carry that exact id for bind to find this view.
   */
  @NonNull
  public final LinearLayout messageLayout;

  @NonNull
  public final FrameLayout messageBlock;

  @NonNull
  public final ImageView messageChevron;

  @NonNull
  public final ImageView messageIcon;

  @NonNull
  public final ShimmerFrameLayout messageLoader;

  @NonNull
  public final TextView messageText;

  /**
   * Bound from R.id.piechart_assets, not from an id named piechart.
   */
  @NonNull
  public final PieChart piechart;

  @NonNull
  public final LinearLayout piechartAssetsButtons;

  @NonNull
  public final LinearLayout portfolioActionsBlock;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final SegmentedControlGroup selector;

  @NonNull
  public final Button selectorInterval;

  @NonNull
  public final SegmentedControlButton selectorLinechart;

  @NonNull
  public final SegmentedControlButton selectorPiechart;

  @NonNull
  public final FrameLayout sellAllToBtc;

  @NonNull
  public final FrameLayout sellAllToUsdt;

  @NonNull
  public final LinearLayout supportedMarketsContainer;

  @NonNull
  public final SwitchCompat switchSmallBalances;

  @NonNull
  public final TextView textBalance;

  @NonNull
  public final TextView textBalanceChange;

  @NonNull
  public final TextView textBalanceChangeTitle;

  @NonNull
  public final TextView textBalanceTitle;

  @NonNull
  public final TextView textError;

  /**
   * Bound from R.id.text_exchange. The field puts the words in the opposite order to its neighbour
   * textExchangeTitle, which keeps the id's order.
   */
  @NonNull
  public final TextView exchangeText;

  @NonNull
  public final TextView textExchangeTitle;

  @NonNull
  public final TextView textName;

  @NonNull
  public final LinearLayout titleBalance;

  @NonNull
  public final LinearLayout titleName;

  /**
   * Its id is written with the fully qualified name of the same R class that is imported, so it
   * resolves in the same way as the unqualified ids.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvNameTitle;

  @NonNull
  public final TextView tvsPriceChangePercent;

  public AccountViewBinding(@NonNull CoordinatorLayout rootView, @NonNull Button bSelectorQuote,
      @NonNull LinearLayout balanceChangeBlock, @NonNull Button errorButton,
      @NonNull Button buyCryptoButton, @NonNull LineChart balancesChart,
      @NonNull AppBarLayout collapsingViewContainer, @NonNull FrameLayout containerAssetsCharts,
      @NonNull FrameLayout chartsContainer, @NonNull LinearLayout containerLinechart,
      @NonNull LinearLayout containerMarketPairsHeader, @NonNull LinearLayout containerName,
      @NonNull LinearLayout containerPiechart, @NonNull RelativeLayout containerPrice,
      @NonNull LinearLayout containerSmallBalances, @NonNull Button depositBigButton,
      @NonNull Button depositSmallButton, @NonNull LinearLayout emptyBalanceButtons,
      @NonNull ImageView emptyBalanceImg, @NonNull LinearLayout emptyBalanceMsg,
      @NonNull FrameLayout emptyBalanceMsgBlock, @NonNull TextView emptyBalanceMsgDesc,
      @NonNull TextView emptyBalanceMsgTitle, @NonNull LinearLayout errorBlock,
      @NonNull FrameLayout flContainerPriceChangePercent, @NonNull LinearLayout headerAssetAmount,
      @NonNull ImageView headerAssetAmountArrow, @NonNull LinearLayout headerAssetName,
      @NonNull ImageView headerAssetNameArrow, @NonNull LinearLayout headerAssetPrice,
      @NonNull ImageView headerAssetPriceArrow, @NonNull TextView highlightedPieName,
      @NonNull TextView highlightedPieShare, @NonNull TextView highlightedPieValue,
      @NonNull ListItemWarningActionBinding itemUpdateApiKeys, @NonNull ImageView ivLogo,
      @NonNull LinearLayout linechartAssetsButtons, @NonNull RecyclerView assetsList,
      @NonNull ShimmerFrameLayout chartsLoader, @NonNull ShimmerFrameLayout priceLoader,
      @NonNull ShimmerFrameLayout priceChangePercentLoader, @NonNull FrameLayout logoContainer,
      @NonNull LinearLayout messageLayout, @NonNull FrameLayout messageBlock,
      @NonNull ImageView messageChevron, @NonNull ImageView messageIcon,
      @NonNull ShimmerFrameLayout messageLoader, @NonNull TextView messageText,
      @NonNull PieChart piechart, @NonNull LinearLayout piechartAssetsButtons,
      @NonNull LinearLayout portfolioActionsBlock, @NonNull SmartRefreshLayout refresh,
      @NonNull SegmentedControlGroup selector, @NonNull Button selectorInterval,
      @NonNull SegmentedControlButton selectorLinechart,
      @NonNull SegmentedControlButton selectorPiechart, @NonNull FrameLayout sellAllToBtc,
      @NonNull FrameLayout sellAllToUsdt, @NonNull LinearLayout supportedMarketsContainer,
      @NonNull SwitchCompat switchSmallBalances, @NonNull TextView textBalance,
      @NonNull TextView textBalanceChange, @NonNull TextView textBalanceChangeTitle,
      @NonNull TextView textBalanceTitle, @NonNull TextView textError,
      @NonNull TextView exchangeText, @NonNull TextView textExchangeTitle,
      @NonNull TextView textName, @NonNull LinearLayout titleBalance,
      @NonNull LinearLayout titleName, @NonNull Toolbar toolbar, @NonNull TextView tvNameTitle,
      @NonNull TextView tvsPriceChangePercent) {
    this.rootView = rootView;
    this.bSelectorQuote = bSelectorQuote;
    this.balanceChangeBlock = balanceChangeBlock;
    this.errorButton = errorButton;
    this.buyCryptoButton = buyCryptoButton;
    this.balancesChart = balancesChart;
    this.collapsingViewContainer = collapsingViewContainer;
    this.containerAssetsCharts = containerAssetsCharts;
    this.chartsContainer = chartsContainer;
    this.containerLinechart = containerLinechart;
    this.containerMarketPairsHeader = containerMarketPairsHeader;
    this.containerName = containerName;
    this.containerPiechart = containerPiechart;
    this.containerPrice = containerPrice;
    this.containerSmallBalances = containerSmallBalances;
    this.depositBigButton = depositBigButton;
    this.depositSmallButton = depositSmallButton;
    this.emptyBalanceButtons = emptyBalanceButtons;
    this.emptyBalanceImg = emptyBalanceImg;
    this.emptyBalanceMsg = emptyBalanceMsg;
    this.emptyBalanceMsgBlock = emptyBalanceMsgBlock;
    this.emptyBalanceMsgDesc = emptyBalanceMsgDesc;
    this.emptyBalanceMsgTitle = emptyBalanceMsgTitle;
    this.errorBlock = errorBlock;
    this.flContainerPriceChangePercent = flContainerPriceChangePercent;
    this.headerAssetAmount = headerAssetAmount;
    this.headerAssetAmountArrow = headerAssetAmountArrow;
    this.headerAssetName = headerAssetName;
    this.headerAssetNameArrow = headerAssetNameArrow;
    this.headerAssetPrice = headerAssetPrice;
    this.headerAssetPriceArrow = headerAssetPriceArrow;
    this.highlightedPieName = highlightedPieName;
    this.highlightedPieShare = highlightedPieShare;
    this.highlightedPieValue = highlightedPieValue;
    // Receives the nested binding built in bind, not the raw View found under
    // R.id.itemUpdateApiKeys.
    this.itemUpdateApiKeys = itemUpdateApiKeys;
    this.ivLogo = ivLogo;
    this.linechartAssetsButtons = linechartAssetsButtons;
    this.assetsList = assetsList;
    this.chartsLoader = chartsLoader;
    this.priceLoader = priceLoader;
    this.priceChangePercentLoader = priceChangePercentLoader;
    this.logoContainer = logoContainer;
    this.messageLayout = messageLayout;
    this.messageBlock = messageBlock;
    this.messageChevron = messageChevron;
    this.messageIcon = messageIcon;
    this.messageLoader = messageLoader;
    this.messageText = messageText;
    this.piechart = piechart;
    this.piechartAssetsButtons = piechartAssetsButtons;
    this.portfolioActionsBlock = portfolioActionsBlock;
    this.refresh = refresh;
    this.selector = selector;
    this.selectorInterval = selectorInterval;
    this.selectorLinechart = selectorLinechart;
    this.selectorPiechart = selectorPiechart;
    this.sellAllToBtc = sellAllToBtc;
    this.sellAllToUsdt = sellAllToUsdt;
    this.supportedMarketsContainer = supportedMarketsContainer;
    this.switchSmallBalances = switchSmallBalances;
    this.textBalance = textBalance;
    this.textBalanceChange = textBalanceChange;
    this.textBalanceChangeTitle = textBalanceChangeTitle;
    this.textBalanceTitle = textBalanceTitle;
    this.textError = textError;
    this.exchangeText = exchangeText;
    this.textExchangeTitle = textExchangeTitle;
    this.textName = textName;
    this.titleBalance = titleBalance;
    this.titleName = titleName;
    this.toolbar = toolbar;
    this.tvNameTitle = tvNameTitle;
    this.tvsPriceChangePercent = tvsPriceChangePercent;
  }

  /**
   * Returns the CoordinatorLayout stored at construction. The return type is narrowed from the
   * View of the ViewBinding interface, so callers can use CoordinatorLayout methods without a
   * cast. Repeated calls return the same instance.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates a fresh view tree on every call, so two calls give two independent bindings over
   * separate views. When attachToParent is true, parent must be non-null, because parent.addView
   * is called on it directly.
   */
  @NonNull
  public static AccountViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot set to false lets LayoutInflater build the root's layout
    // params from the parent, while the actual attach is left to the step below. With a null
    // parent, the root gets no layout params derived from a parent.
    View root = inflater.inflate(R.layout.fragment_account_view, parent, false);
    // The root is attached only on request. When attachToParent is false, the caller must add
    // getRoot() to a container itself before it shows.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional attach. If bind throws for a missing child, the root has
    // already been added to parent whenever attachToParent was true.
    return bind(root);
  }

  /**
   * Works on a tree that is already inflated and neither inflates nor attaches anything itself. A
   * child whose id matches but whose class does not fit the local's declared type fails at the
   * assignment with ClassCastException, because the generic result of findChildViewById is cast to
   * that declared type there.
   */
  @NonNull
  public static AccountViewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // Each break missingId leaves this labelled block and jumps to the error code after it, with
    // id still holding the value set just before the failed lookup. The block ends in a return, so
    // reaching the code after it without a break cannot happen.
    missingId: {
      // id is set before each lookup, not after, so at any break it names the view that was not
      // found. Example: if bSelectorQuote resolves but balance_change_block does not, id equals
      // R.id.balance_change_block when the break runs.
      id = R.id.bSelectorQuote;
      // findChildViewById returns null when no view with this id is found under rootView. Its type
      // parameter is inferred from the Button local on the left.
      Button bSelectorQuote = ViewBindings.findChildViewById(rootView, id);
      if (bSelectorQuote == null) {
        break missingId;
      }

      // The order of these steps decides which id is reported when several views are missing: only
      // the first one in this sequence is named.
      id = R.id.balance_change_block;
      LinearLayout balanceChangeBlock = ViewBindings.findChildViewById(rootView, id);
      if (balanceChangeBlock == null) {
        break missingId;
      }

      // The id here is button_error, while the local and the field are named errorButton.
      id = R.id.button_error;
      Button errorButton = ViewBindings.findChildViewById(rootView, id);
      if (errorButton == null) {
        break missingId;
      }

      id = R.id.buy_crypto_button;
      Button buyCryptoButton = ViewBindings.findChildViewById(rootView, id);
      if (buyCryptoButton == null) {
        break missingId;
      }

      // The local is declared as LineChart, so a view under chart_balances of another class fails
      // the implicit cast at this line.
      id = R.id.chart_balances;
      LineChart balancesChart = ViewBindings.findChildViewById(rootView, id);
      if (balancesChart == null) {
        break missingId;
      }

      id = R.id.collapsing_view_container;
      AppBarLayout collapsingViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (collapsingViewContainer == null) {
        break missingId;
      }

      id = R.id.container_assets_charts;
      FrameLayout containerAssetsCharts = ViewBindings.findChildViewById(rootView, id);
      if (containerAssetsCharts == null) {
        break missingId;
      }

      id = R.id.container_charts;
      FrameLayout chartsContainer = ViewBindings.findChildViewById(rootView, id);
      if (chartsContainer == null) {
        break missingId;
      }

      id = R.id.container_linechart;
      LinearLayout containerLinechart = ViewBindings.findChildViewById(rootView, id);
      if (containerLinechart == null) {
        break missingId;
      }

      id = R.id.container_market_pairs_header;
      LinearLayout containerMarketPairsHeader = ViewBindings.findChildViewById(rootView, id);
      if (containerMarketPairsHeader == null) {
        break missingId;
      }

      id = R.id.container_name;
      LinearLayout containerName = ViewBindings.findChildViewById(rootView, id);
      if (containerName == null) {
        break missingId;
      }

      id = R.id.container_piechart;
      LinearLayout containerPiechart = ViewBindings.findChildViewById(rootView, id);
      if (containerPiechart == null) {
        break missingId;
      }

      // A RelativeLayout, unlike the LinearLayout and FrameLayout containers around it. Changing
      // that tag in the layout means changing the declared type here, in the field and in the
      // constructor.
      id = R.id.container_price;
      RelativeLayout containerPrice = ViewBindings.findChildViewById(rootView, id);
      if (containerPrice == null) {
        break missingId;
      }

      id = R.id.container_small_balances;
      LinearLayout containerSmallBalances = ViewBindings.findChildViewById(rootView, id);
      if (containerSmallBalances == null) {
        break missingId;
      }

      id = R.id.deposit_big_button;
      Button depositBigButton = ViewBindings.findChildViewById(rootView, id);
      if (depositBigButton == null) {
        break missingId;
      }

      id = R.id.deposit_small_button;
      Button depositSmallButton = ViewBindings.findChildViewById(rootView, id);
      if (depositSmallButton == null) {
        break missingId;
      }

      id = R.id.empty_balance_buttons;
      LinearLayout emptyBalanceButtons = ViewBindings.findChildViewById(rootView, id);
      if (emptyBalanceButtons == null) {
        break missingId;
      }

      id = R.id.empty_balance_img;
      ImageView emptyBalanceImg = ViewBindings.findChildViewById(rootView, id);
      if (emptyBalanceImg == null) {
        break missingId;
      }

      id = R.id.empty_balance_msg;
      LinearLayout emptyBalanceMsg = ViewBindings.findChildViewById(rootView, id);
      if (emptyBalanceMsg == null) {
        break missingId;
      }

      id = R.id.empty_balance_msg_block;
      FrameLayout emptyBalanceMsgBlock = ViewBindings.findChildViewById(rootView, id);
      if (emptyBalanceMsgBlock == null) {
        break missingId;
      }

      id = R.id.empty_balance_msg_desc;
      TextView emptyBalanceMsgDesc = ViewBindings.findChildViewById(rootView, id);
      if (emptyBalanceMsgDesc == null) {
        break missingId;
      }

      id = R.id.empty_balance_msg_title;
      TextView emptyBalanceMsgTitle = ViewBindings.findChildViewById(rootView, id);
      if (emptyBalanceMsgTitle == null) {
        break missingId;
      }

      id = R.id.error_block;
      LinearLayout errorBlock = ViewBindings.findChildViewById(rootView, id);
      if (errorBlock == null) {
        break missingId;
      }

      // This id uses camel case and keeps the fl prefix of the field name, so the field name and
      // the id are identical here.
      id = R.id.flContainerPriceChangePercent;
      FrameLayout flContainerPriceChangePercent = ViewBindings.findChildViewById(rootView, id);
      if (flContainerPriceChangePercent == null) {
        break missingId;
      }

      id = R.id.header_asset_amount;
      LinearLayout headerAssetAmount = ViewBindings.findChildViewById(rootView, id);
      if (headerAssetAmount == null) {
        break missingId;
      }

      id = R.id.header_asset_amount_arrow;
      ImageView headerAssetAmountArrow = ViewBindings.findChildViewById(rootView, id);
      if (headerAssetAmountArrow == null) {
        break missingId;
      }

      id = R.id.header_asset_name;
      LinearLayout headerAssetName = ViewBindings.findChildViewById(rootView, id);
      if (headerAssetName == null) {
        break missingId;
      }

      id = R.id.header_asset_name_arrow;
      ImageView headerAssetNameArrow = ViewBindings.findChildViewById(rootView, id);
      if (headerAssetNameArrow == null) {
        break missingId;
      }

      id = R.id.header_asset_price;
      LinearLayout headerAssetPrice = ViewBindings.findChildViewById(rootView, id);
      if (headerAssetPrice == null) {
        break missingId;
      }

      id = R.id.header_asset_price_arrow;
      ImageView headerAssetPriceArrow = ViewBindings.findChildViewById(rootView, id);
      if (headerAssetPriceArrow == null) {
        break missingId;
      }

      id = R.id.highlighted_pie_name;
      TextView highlightedPieName = ViewBindings.findChildViewById(rootView, id);
      if (highlightedPieName == null) {
        break missingId;
      }

      id = R.id.highlighted_pie_share;
      TextView highlightedPieShare = ViewBindings.findChildViewById(rootView, id);
      if (highlightedPieShare == null) {
        break missingId;
      }

      id = R.id.highlighted_pie_value;
      TextView highlightedPieValue = ViewBindings.findChildViewById(rootView, id);
      if (highlightedPieValue == null) {
        break missingId;
      }

      // itemUpdateApiKeys is reported like any other id if it is absent, before any nested binding
      // is attempted.
      id = R.id.itemUpdateApiKeys;
      // Declared as a plain View because it is not stored. It is only the input to the nested bind
      // on the next step.
      View itemUpdateApiKeys = ViewBindings.findChildViewById(rootView, id);
      if (itemUpdateApiKeys == null) {
        break missingId;
      }
      // Runs only after the null check above, so the nested bind always receives a view that was
      // found. Any exception it throws passes out of this method unchanged and skips the missingId
      // report below.
      ListItemWarningActionBinding binditemUpdateApiKeys = ListItemWarningActionBinding.bind(itemUpdateApiKeys);

      // Lookups continue under rootView itself, not inside the itemUpdateApiKeys view.
      id = R.id.ivLogo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.linechart_assets_buttons;
      LinearLayout linechartAssetsButtons = ViewBindings.findChildViewById(rootView, id);
      if (linechartAssetsButtons == null) {
        break missingId;
      }

      id = R.id.list_assets;
      RecyclerView assetsList = ViewBindings.findChildViewById(rootView, id);
      if (assetsList == null) {
        break missingId;
      }

      // The id is loaderChart, while the local is chartsLoader, with the words reversed and
      // pluralised.
      id = R.id.loaderChart;
      ShimmerFrameLayout chartsLoader = ViewBindings.findChildViewById(rootView, id);
      if (chartsLoader == null) {
        break missingId;
      }

      id = R.id.loader_price;
      ShimmerFrameLayout priceLoader = ViewBindings.findChildViewById(rootView, id);
      if (priceLoader == null) {
        break missingId;
      }

      id = R.id.loader_price_change;
      ShimmerFrameLayout priceChangePercentLoader = ViewBindings.findChildViewById(rootView, id);
      if (priceChangePercentLoader == null) {
        break missingId;
      }

      id = R.id.logo_container;
      FrameLayout logoContainer = ViewBindings.findChildViewById(rootView, id);
      if (logoContainer == null) {
        break missingId;
      }

      // This lookup's id comes from a different R class than the others. If the view is missing,
      // the error below reports this id's resource name just as for any other id.
      id = com.appsflyer.R.id.message;
      LinearLayout messageLayout = ViewBindings.findChildViewById(rootView, id);
      if (messageLayout == null) {
        break missingId;
      }

      id = R.id.message_block;
      FrameLayout messageBlock = ViewBindings.findChildViewById(rootView, id);
      if (messageBlock == null) {
        break missingId;
      }

      id = R.id.message_chevron;
      ImageView messageChevron = ViewBindings.findChildViewById(rootView, id);
      if (messageChevron == null) {
        break missingId;
      }

      id = R.id.message_icon;
      ImageView messageIcon = ViewBindings.findChildViewById(rootView, id);
      if (messageIcon == null) {
        break missingId;
      }

      id = R.id.message_loader;
      ShimmerFrameLayout messageLoader = ViewBindings.findChildViewById(rootView, id);
      if (messageLoader == null) {
        break missingId;
      }

      id = R.id.message_text;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      // The id is piechart_assets. The neighbouring piechart_assets_buttons id belongs to a
      // separate LinearLayout.
      id = R.id.piechart_assets;
      PieChart piechart = ViewBindings.findChildViewById(rootView, id);
      if (piechart == null) {
        break missingId;
      }

      id = R.id.piechart_assets_buttons;
      LinearLayout piechartAssetsButtons = ViewBindings.findChildViewById(rootView, id);
      if (piechartAssetsButtons == null) {
        break missingId;
      }

      id = R.id.portfolio_actions_block;
      LinearLayout portfolioActionsBlock = ViewBindings.findChildViewById(rootView, id);
      if (portfolioActionsBlock == null) {
        break missingId;
      }

      id = R.id.refresh;
      SmartRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.selector;
      SegmentedControlGroup selector = ViewBindings.findChildViewById(rootView, id);
      if (selector == null) {
        break missingId;
      }

      id = R.id.selector_interval;
      Button selectorInterval = ViewBindings.findChildViewById(rootView, id);
      if (selectorInterval == null) {
        break missingId;
      }

      // selectorLinechart and selectorPiechart on the next step are separate views with their own
      // ids. bind does not link either of them to selector.
      id = R.id.selector_linechart;
      SegmentedControlButton selectorLinechart = ViewBindings.findChildViewById(rootView, id);
      if (selectorLinechart == null) {
        break missingId;
      }

      id = R.id.selector_piechart;
      SegmentedControlButton selectorPiechart = ViewBindings.findChildViewById(rootView, id);
      if (selectorPiechart == null) {
        break missingId;
      }

      id = R.id.sell_all_to_btc;
      FrameLayout sellAllToBtc = ViewBindings.findChildViewById(rootView, id);
      if (sellAllToBtc == null) {
        break missingId;
      }

      id = R.id.sell_all_to_usdt;
      FrameLayout sellAllToUsdt = ViewBindings.findChildViewById(rootView, id);
      if (sellAllToUsdt == null) {
        break missingId;
      }

      id = R.id.supported_markets_container;
      LinearLayout supportedMarketsContainer = ViewBindings.findChildViewById(rootView, id);
      if (supportedMarketsContainer == null) {
        break missingId;
      }

      // Declared as the AppCompat SwitchCompat, so the layout's view under switch_small_balances
      // has to be that class or a subclass.
      id = R.id.switch_small_balances;
      SwitchCompat switchSmallBalances = ViewBindings.findChildViewById(rootView, id);
      if (switchSmallBalances == null) {
        break missingId;
      }

      id = R.id.text_balance;
      TextView textBalance = ViewBindings.findChildViewById(rootView, id);
      if (textBalance == null) {
        break missingId;
      }

      id = R.id.text_balance_change;
      TextView textBalanceChange = ViewBindings.findChildViewById(rootView, id);
      if (textBalanceChange == null) {
        break missingId;
      }

      id = R.id.text_balance_change_title;
      TextView textBalanceChangeTitle = ViewBindings.findChildViewById(rootView, id);
      if (textBalanceChangeTitle == null) {
        break missingId;
      }

      id = R.id.text_balance_title;
      TextView textBalanceTitle = ViewBindings.findChildViewById(rootView, id);
      if (textBalanceTitle == null) {
        break missingId;
      }

      id = R.id.text_error;
      TextView textError = ViewBindings.findChildViewById(rootView, id);
      if (textError == null) {
        break missingId;
      }

      // The id is text_exchange, bound to the local exchangeText, with the words reversed.
      id = R.id.text_exchange;
      TextView exchangeText = ViewBindings.findChildViewById(rootView, id);
      if (exchangeText == null) {
        break missingId;
      }

      id = R.id.text_exchange_title;
      TextView textExchangeTitle = ViewBindings.findChildViewById(rootView, id);
      if (textExchangeTitle == null) {
        break missingId;
      }

      id = R.id.text_name;
      TextView textName = ViewBindings.findChildViewById(rootView, id);
      if (textName == null) {
        break missingId;
      }

      id = R.id.title_balance;
      LinearLayout titleBalance = ViewBindings.findChildViewById(rootView, id);
      if (titleBalance == null) {
        break missingId;
      }

      id = R.id.title_name;
      LinearLayout titleName = ViewBindings.findChildViewById(rootView, id);
      if (titleName == null) {
        break missingId;
      }

      // The id is spelled with the fully qualified R class that the import already names, so it
      // matches the other R.id references.
      id = com.evrimex.threecommas.R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvNameTitle;
      TextView tvNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNameTitle == null) {
        break missingId;
      }

      // This is the last check. Reaching the return below means every local declared above was
      // found.
      id = R.id.tvsPriceChangePercent;
      TextView tvsPriceChangePercent = ViewBindings.findChildViewById(rootView, id);
      if (tvsPriceChangePercent == null) {
        break missingId;
      }

      // The cast to CoordinatorLayout happens only here, after all lookups have passed. The
      // arguments follow the constructor's parameter list position by position, with
      // binditemUpdateApiKeys in the itemUpdateApiKeys slot.
      return new AccountViewBinding((CoordinatorLayout) rootView, bSelectorQuote,
          balanceChangeBlock, errorButton, buyCryptoButton, balancesChart,
          collapsingViewContainer, containerAssetsCharts, chartsContainer, containerLinechart,
          containerMarketPairsHeader, containerName, containerPiechart, containerPrice,
          containerSmallBalances, depositBigButton, depositSmallButton, emptyBalanceButtons,
          emptyBalanceImg, emptyBalanceMsg, emptyBalanceMsgBlock, emptyBalanceMsgDesc,
          emptyBalanceMsgTitle, errorBlock, flContainerPriceChangePercent, headerAssetAmount,
          headerAssetAmountArrow, headerAssetName, headerAssetNameArrow, headerAssetPrice,
          headerAssetPriceArrow, highlightedPieName, highlightedPieShare, highlightedPieValue,
          binditemUpdateApiKeys, ivLogo, linechartAssetsButtons, assetsList, chartsLoader,
          priceLoader, priceChangePercentLoader, logoContainer, messageLayout, messageBlock,
          messageChevron, messageIcon, messageLoader, messageText, piechart,
          piechartAssetsButtons, portfolioActionsBlock, refresh, selector, selectorInterval,
          selectorLinechart, selectorPiechart, sellAllToBtc, sellAllToUsdt,
          supportedMarketsContainer, switchSmallBalances, textBalance, textBalanceChange,
          textBalanceChangeTitle, textBalanceTitle, textError, exchangeText, textExchangeTitle,
          textName, titleBalance, titleName, toolbar, tvNameTitle, tvsPriceChangePercent);
    }
    // Reached only through a break. getResourceName turns the numeric id into the
    // package:type/entry form, so a missing text_error gives a name that ends in id/text_error.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers see a plain NullPointerException for a layout that lacks a required view. Its
    // message is the fixed prefix followed by the resource name from the step above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
