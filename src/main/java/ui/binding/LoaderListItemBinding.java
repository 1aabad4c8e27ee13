/*
 * Binds the loader list-item layout, whose children are mostly included sub-layouts, each wrapped
 * in its own binding class, plus a progress bar. inflate builds the tree from
 * R.layout.list_item_loader and passes it to bind. bind finds each include by id and hands that
 * view to the matching class's bind, then casts the root and finds the progress bar before
 * constructing the instance. Lookups run in a fixed order, and the first missing id stops the
 * process with an exception that names it.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrimex.threecommas.R;

public final class LoaderListItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * The fields from generalLoaderListItem through valueDottedOnCard hold nested binding objects,
   * not views; the views inside each include are reached through that object's own fields.
   */
  @NonNull
  public final ExchangeLogoBinding generalLoaderListItem;

  @NonNull
  public final FrameContainerBinding articlePreview;

  @NonNull
  public final CurrencyPreviewBinding currencyPreview;

  @NonNull
  public final PlainFrameBinding input;

  @NonNull
  public final FrameContainerBinding2 inputOnCard;

  @NonNull
  public final FrameItemBinding latestNewsPreview;

  @NonNull
  public final ShimmerLogosBinding summaryPlainChart;

  @NonNull
  public final NewsLoaderPreviewBinding threadPreview;

  @NonNull
  public final FrameContainerBinding3 valueDotted;

  @NonNull
  public final FrameLayoutBinding valueDottedOnCard;

  /**
   * Same object as rootView; both come from casting the root to RelativeLayout.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final ProgressBar progressBar;

  public LoaderListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ExchangeLogoBinding generalLoaderListItem,
      @NonNull FrameContainerBinding articlePreview,
      @NonNull CurrencyPreviewBinding currencyPreview, @NonNull PlainFrameBinding input,
      @NonNull FrameContainerBinding2 inputOnCard, @NonNull FrameItemBinding latestNewsPreview,
      @NonNull ShimmerLogosBinding summaryPlainChart, @NonNull NewsLoaderPreviewBinding threadPreview,
      @NonNull FrameContainerBinding3 valueDotted,
      @NonNull FrameLayoutBinding valueDottedOnCard, @NonNull RelativeLayout rootLayout,
      @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.generalLoaderListItem = generalLoaderListItem;
    this.articlePreview = articlePreview;
    this.currencyPreview = currencyPreview;
    this.input = input;
    this.inputOnCard = inputOnCard;
    this.latestNewsPreview = latestNewsPreview;
    this.summaryPlainChart = summaryPlainChart;
    this.threadPreview = threadPreview;
    this.valueDotted = valueDotted;
    this.valueDottedOnCard = valueDottedOnCard;
    this.rootLayout = rootLayout;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoaderListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root so bind can cast it; attaching is
    // left to the branch below, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.list_item_loader, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each include is handled in two steps: a null check on the include's view, which breaks to the
   * error path with its id, and then the nested class's bind called on that view.
   */
  @NonNull
  public static LoaderListItemBinding bind(@NonNull View rootView) {
    // Breaking out of missingId reports the id of the first view not found.
    int id;
    missingId: {
      // If, for example, include_loader_input is absent, the first three includes are bound, id
      // holds R.id.include_loader_input, and the exception names it; the includes after it are
      // never looked up.
      id = R.id.include_general_loader_list_item;
      View generalLoaderListItem = ViewBindings.findChildViewById(rootView, id);
      if (generalLoaderListItem == null) {
        break missingId;
      }
      ExchangeLogoBinding binding_generalLoaderListItem = ExchangeLogoBinding.bind(generalLoaderListItem);

      id = R.id.include_loader_article_preview;
      View articlePreview = ViewBindings.findChildViewById(rootView, id);
      if (articlePreview == null) {
        break missingId;
      }
      FrameContainerBinding binding_articlePreview = FrameContainerBinding.bind(articlePreview);

      id = R.id.include_loader_currency_preview;
      View currencyPreview = ViewBindings.findChildViewById(rootView, id);
      if (currencyPreview == null) {
        break missingId;
      }
      CurrencyPreviewBinding binding_currencyPreview = CurrencyPreviewBinding.bind(currencyPreview);

      id = R.id.include_loader_input;
      View input = ViewBindings.findChildViewById(rootView, id);
      if (input == null) {
        break missingId;
      }
      PlainFrameBinding binding_input = PlainFrameBinding.bind(input);

      id = R.id.include_loader_input_on_card;
      View inputOnCard = ViewBindings.findChildViewById(rootView, id);
      if (inputOnCard == null) {
        break missingId;
      }
      FrameContainerBinding2 binding_inputOnCard = FrameContainerBinding2.bind(inputOnCard);

      id = R.id.include_loader_latest_news_preview;
      View latestNewsPreview = ViewBindings.findChildViewById(rootView, id);
      if (latestNewsPreview == null) {
        break missingId;
      }
      FrameItemBinding binding_latestNewsPreview = FrameItemBinding.bind(latestNewsPreview);

      id = R.id.include_loader_summary_plain_chart;
      View summaryPlainChart = ViewBindings.findChildViewById(rootView, id);
      if (summaryPlainChart == null) {
        break missingId;
      }
      ShimmerLogosBinding binding_summaryPlainChart = ShimmerLogosBinding.bind(summaryPlainChart);

      id = R.id.include_loader_thread_preview;
      View threadPreview = ViewBindings.findChildViewById(rootView, id);
      if (threadPreview == null) {
        break missingId;
      }
      NewsLoaderPreviewBinding binding_threadPreview = NewsLoaderPreviewBinding.bind(threadPreview);

      id = R.id.include_loader_value_dotted;
      View valueDotted = ViewBindings.findChildViewById(rootView, id);
      if (valueDotted == null) {
        break missingId;
      }
      FrameContainerBinding3 binding_valueDotted = FrameContainerBinding3.bind(valueDotted);

      id = R.id.include_value_dotted_on_card;
      View valueDottedOnCard = ViewBindings.findChildViewById(rootView, id);
      if (valueDottedOnCard == null) {
        break missingId;
      }
      FrameLayoutBinding binding_valueDottedOnCard = FrameLayoutBinding.bind(valueDottedOnCard);

      // The root is cast to RelativeLayout before the progress bar lookup, so a root of another
      // type throws ClassCastException even when every include was found.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // Reached only with every include bound and the progress bar found; rootView and rootLayout
      // receive the same cast object.
      return new LoaderListItemBinding((RelativeLayout) rootView, binding_generalLoaderListItem,
          binding_articlePreview, binding_currencyPreview, binding_input, binding_inputOnCard,
          binding_latestNewsPreview, binding_summaryPlainChart, binding_threadPreview,
          binding_valueDotted, binding_valueDottedOnCard, rootLayout, progressBar);
    }
    // Resolves the integer id to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Surfaces any missing view as NullPointerException with that name instead of returning a
    // partly built binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
