/*
 * Builds an AdapterDelegates list delegate that renders ArticleBigItem rows with the
 * ArticlePreviewBinding layout. The delegate is assembled from four functions. InflaterFactory
 * gets a LayoutInflater from the parent's context, BindingInflater inflates the binding,
 * ArticlePredicate claims only ArticleBigItem entries, and ArticleViewBinder registers an
 * ItemBinder as the bind block. On each bind, ItemBinder fills every view from the current item
 * and wires clicks to the caller's onClick, which receives the item's uiEvent. ImageLoadListener
 * reacts to the Glide load started during binding by hiding the logo frame.
 */
package articles;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import adapter.Identifiable;

import ui.binding.ArticlePreviewBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.GlideException;
import com.evrimex.threecommas.presentation.controls.EllipsizingTextView;
import com.evrimex.threecommas.presentation.utils.ExtensionsKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import feed.NewsSource;

import java.util.Iterator;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.Unit;

import kotlin.text.StringsKt;

public final class ArticleDelegates {
  /**
   * The returned delegate handles lists of Identifiable. onClick is shared by every row it binds
   * and may receive a null event when an item has no uiEvent.
   */
  public static final <UiEvent> com.hannesdorfmann.adapterdelegates4.AdapterDelegate<List<Identifiable>> createArticleDelegate(final Function1<? super UiEvent, Unit> onClick) {
    Intrinsics.checkNotNullParameter(onClick, "onClick");
    BindingInflater bindingInflater = BindingInflater.INSTANCE;
    final class ArticleViewBinder extends Lambda implements Function1 {

      public ArticleViewBinder() {
        super(1);
      }

      /**
       * Runs once for each created view holder; the bind block it registers then runs on every
       * bind of that holder.
       */
      public final void invoke2(@NotNull com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder<ArticleBigItem<UiEvent>, ArticlePreviewBinding> holder) {
        Intrinsics.checkNotNullParameter(holder, "$this$adapterDelegateViewBinding");

        // Each holder gets its own ItemBinder, which captures that holder and the shared onClick.
        holder.bind(new ItemBinder(holder, onClick));
      }

      @Override
      public Object invoke(Object p1) {
        invoke2((com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder) p1);
        return Unit.INSTANCE;
      }
    }

    Function1 viewBinder = new ArticleViewBinder();
    final class ArticlePredicate extends Lambda implements Function3 {

      public ArticlePredicate() {
        super(3);
      }

      @Nullable
      public final Boolean invoke2(Object item, @NotNull List items, int position) {
        Intrinsics.checkNotNullParameter(items, "$noName_1");

        return item instanceof ArticleBigItem;
      }

      @Override
      public Object invoke(Object item, Object items, Object position) {
        return invoke2(item, (List) items, ((Number) position).intValue());
      }
    }

    Function3 predicate = new ArticlePredicate();
    InflaterFactory inflaterFactory = InflaterFactory.INSTANCE;
    return new com.hannesdorfmann.adapterdelegates4.dsl.DslViewBindingListAdapterDelegate<>(
            bindingInflater,
            predicate,
            viewBinder,
            inflaterFactory);
  }

  /**
   * Stateless, so the one shared INSTANCE serves every delegate created.
   */
  public static final class BindingInflater extends Lambda<ArticlePreviewBinding> implements Function2<LayoutInflater, ViewGroup, ArticlePreviewBinding> {
    public static final ArticleDelegates.BindingInflater INSTANCE = new ArticleDelegates.BindingInflater();

    public BindingInflater() {
      super(2);
    }

    @NotNull
    @Override
    public final ArticlePreviewBinding invoke(@NotNull LayoutInflater layoutInflater, @NotNull ViewGroup root) {
      Intrinsics.checkNotNullParameter(layoutInflater, "layoutInflater");
      Intrinsics.checkNotNullParameter(root, "root");
      // attachToRoot is false because RecyclerView adds the item view to its parent itself; root
      // is only used for layout parameters.
      ArticlePreviewBinding binding = ArticlePreviewBinding.inflate(layoutInflater, root, false);
      Intrinsics.checkNotNullExpressionValue(binding, "inflate(layoutInflater, root, false)");
      return binding;
    }
  }

  /**
   * Stateless singleton; its INSTANCE is created in the static block below when the class is first
   * loaded.
   */
  public static final class InflaterFactory extends Lambda<LayoutInflater> implements Function1<ViewGroup, LayoutInflater> {
    public static final ArticleDelegates.InflaterFactory INSTANCE;

    public InflaterFactory() {
      super(1);
    }

    @NotNull
    @Override
    public final LayoutInflater invoke(@NotNull ViewGroup parent) {
      Intrinsics.checkNotNullParameter(parent, "parent");
      LayoutInflater inflater = LayoutInflater.from(parent.getContext());
      Intrinsics.checkNotNullExpressionValue(inflater, "from(parent.context)");
      return inflater;
    }

    static {
      InflaterFactory factory = new InflaterFactory();
      INSTANCE = factory;
    }
  }

  /**
   * Bind block for one view holder. It holds that holder and the click callback, and it reads the
   * holder's current item again on every call.
   */
  public static final class ItemBinder extends Lambda implements Function1 {
    public final com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder viewHolder;
    public final Function1 onClick;

    @Override
    public Object invoke(Object o) {
      // The argument is the payload list, which invoke ignores, so every bind redoes the full
      // binding.
      invoke((List) o);
      return Unit.INSTANCE;
    }

    public ItemBinder(com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder viewHolder, Function1 onClick) {
      super(1);
      this.viewHolder = viewHolder;
      this.onClick = onClick;
    }

    /**
     * Passes the item's uiEvent, which may be null, to the caller's handler.
     */
    public static final void notifyClick(Function1 clickHandler, ArticleBigItem item, View view) {
      Intrinsics.checkNotNullParameter(clickHandler, "$onClick");
      Intrinsics.checkNotNullParameter(item, "$this_with");
      clickHandler.invoke(item.getUiEvent());
    }

    // Forwards a click on the title to the whole item and leaves it unpressed.
    public static final void performItemClick(com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder holder, View view) {
      Intrinsics.checkNotNullParameter(holder, "$this_adapterDelegateViewBinding");
      holder.itemView.performClick();
      holder.itemView.setPressed(false);
    }

    public final void invoke(@NotNull List items) {
      Intrinsics.checkNotNullParameter(items, "it");
      // getItem returns the item now bound to this holder; the predicate ensures that only
      // ArticleBigItem reaches this delegate, so the cast holds.
      Object item = this.viewHolder.getItem();
      com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder holder = this.viewHolder;
      Function1 clickHandler = this.onClick;
      ArticleBigItem article = (ArticleBigItem) item;
      // A new listener is installed on each bind, so clicks report the item currently bound and
      // not the one the recycled view showed first.
      holder.itemView.setOnClickListener(new View.OnClickListener() {
        @Override
        public final void onClick(View view) {
          ArticleDelegates.ItemBinder.notifyClick(clickHandler, article, view);
        }

      });
      View logoFrame = ((ArticlePreviewBinding) holder.getBinding()).logoFrame;
      Intrinsics.checkNotNullExpressionValue(logoFrame, "binding.listItemArticleLogoFrame");
      // Reset to visible on every bind: ImageLoadListener hides the frame after a successful
      // load, and a recycled view would otherwise keep it hidden.
      logoFrame.setVisibility(View.VISIBLE);
      ((ArticlePreviewBinding) holder.getBinding()).logoFrame.setBackgroundTintList(ExtensionsKt.getColorStateListSafe(holder.getContext(), article.getLogoBkgColor()));
      ((ArticlePreviewBinding) holder.getBinding()).logo.setImageResource(article.getSourceLogo());
      // A URL of only spaces counts as blank, so the image becomes GONE; any other non-null text
      // makes it VISIBLE.
      View image = ((ArticlePreviewBinding) holder.getBinding()).image;
      Intrinsics.checkNotNullExpressionValue(image, "binding.listItemArticleImage");
      String url = article.getImageUrl();
      boolean urlBlank;
      // The image is shown only when the URL is non-null and isBlank returns false; otherwise it
      // is gone.
      if (url == null || StringsKt.isBlank(url)) {
        urlBlank = true;
      } else {
        urlBlank = false;
      }

      // View.GONE is kept in a byte and reused below for the description, source and border
      // visibility.
      byte gone = View.GONE;
      int imageVisibility;
      // urlBlank ^ true is simply the negation of urlBlank.
      if (urlBlank ^ true) {
        imageVisibility = View.VISIBLE;
      } else {
        imageVisibility = View.GONE;
      }

      image.setVisibility(imageVisibility);
      url = article.getImageUrl();
      // The load starts whenever the URL is non-null, including a blank URL whose image view is
      // already GONE. The RESOURCE disk cache strategy stores the decoded resource rather than the
      // source data.
      if (url != null) {
        // ImageLoadListener receives this holder so that a successful load can hide that row's
        // logo frame.
        RequestBuilder request = (RequestBuilder) com.bumptech.glide.Glide.with(holder.getContext()).load(url).listener(new ImageLoadListener(holder)).diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.RESOURCE);
        request.into(((ArticlePreviewBinding) holder.getBinding()).image);
      }

      ((ArticlePreviewBinding) holder.getBinding()).title.setText(article.getTitle());
      // Runs once per search query, in list order, after the title text is set; an empty list
      // leaves the title unhighlighted.
      Iterator titleQueries = article.getSearchQueries().iterator();
      while (titleQueries.hasNext()) {
        String inputQuery = (String) titleQueries.next();
        EllipsizingTextView titleView = ((ArticlePreviewBinding) holder.getBinding()).title;
        Intrinsics.checkNotNullExpressionValue(titleView, "binding.listItemArticleTitle");
        ExtensionsKt.highlightText(titleView, inputQuery, com.evrimex.threecommas.R.attr.colorAccent);
      }

      TextView titleText = ((ArticlePreviewBinding) holder.getBinding()).title;
      View.OnClickListener titleClickListener = new View.OnClickListener() {
        @Override
        public final void onClick(View view) {
          performItemClick(holder, view);
        }

      };
      // Title clicks are forwarded to the item view, so they reach the item listener set above.
      titleText.setOnClickListener(titleClickListener);
      TextView descriptionView = ((ArticlePreviewBinding) holder.getBinding()).description;
      Intrinsics.checkNotNullExpressionValue(descriptionView, "invoke$lambda$7$lambda$4");
      String description = article.getDescription();
      boolean descriptionBlank;
      // Same rule as the image: gone when null or when isBlank is true. The text is still set while
      // hidden.
      if (description != null && !StringsKt.isBlank(description)) {
        descriptionBlank = false;
      } else {
        descriptionBlank = true;
      }

      int descriptionVisibility;
      if (descriptionBlank ^ true) {
        descriptionVisibility = View.VISIBLE;
      } else {
        descriptionVisibility = gone;
      }

      descriptionView.setVisibility(descriptionVisibility);
      // A null description clears any text left over from a recycled row.
      descriptionView.setText(article.getDescription());
      TextView sourceView = ((ArticlePreviewBinding) holder.getBinding()).source;
      Intrinsics.checkNotNullExpressionValue(sourceView, "invoke$lambda$7$lambda$5");
      byte sourceVisibility;
      // The source label and the border share the sourceNameShown flag, so they always appear or
      // disappear together.
      if (article.isSourceNameShown()) {
        sourceVisibility = View.VISIBLE;
      } else {
        sourceVisibility = gone;
      }

      sourceView.setVisibility(sourceVisibility);
      NewsSource source = article.getSource();
      // A null source sets null text, which TextView shows as empty.
      sourceView.setText(source != null ? source.getLabel() : null);
      // Highlighting is applied after the label text is set, once for each query.
      Iterator sourceQueries = article.getSearchQueries().iterator();
      while (sourceQueries.hasNext()) {
        String inputQuery = (String) sourceQueries.next();
        TextView sourceText = ((ArticlePreviewBinding) holder.getBinding()).source;
        Intrinsics.checkNotNullExpressionValue(sourceText, "binding.listItemArticleSource");
        ExtensionsKt.highlightText(sourceText, inputQuery, com.evrimex.threecommas.R.attr.colorAccent);
      }

      View border = ((ArticlePreviewBinding) holder.getBinding()).border;
      Intrinsics.checkNotNullExpressionValue(border, "binding.listItemArticleBorder");
      byte borderVisibility;
      if (article.isSourceNameShown()) {
        borderVisibility = View.VISIBLE;
      } else {
        borderVisibility = gone;
      }

      border.setVisibility(borderVisibility);
      ((ArticlePreviewBinding) holder.getBinding()).date.setText(holder.getContext().getResources().getQuantityString((Integer) article.getDate().getFirst(), (Integer) article.getDate().getSecond(), new Object[]{article.getDate().getSecond()}));
    }

    // Hides the source logo frame once the article image has been loaded.
    public static final class ImageLoadListener implements com.bumptech.glide.request.RequestListener {
      /**
       * The holder is kept so the listener can reach the binding of the row it was created for.
       */
      public final com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder holder;

      public ImageLoadListener(com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder holder) {
        this.holder = holder;
      }

      @Override
      public boolean onLoadFailed(@Nullable GlideException e, @Nullable Object model, @NotNull com.bumptech.glide.request.target.Target target, boolean isFirstResource) {
        return false;
      }

      /**
       * Returning false lets Glide still set the drawable on the image view after the frame is
       * hidden.
       */
      public boolean hideLogoFrame(@NotNull Drawable resource, @NotNull Object model, com.bumptech.glide.request.target.Target target, @NotNull com.bumptech.glide.load.DataSource dataSource, boolean isFirstResource) {
        View logoFrame = ((ArticlePreviewBinding) this.holder.getBinding()).logoFrame;
        Intrinsics.checkNotNullExpressionValue(logoFrame, "binding.listItemArticleLogoFrame");
        logoFrame.setVisibility(View.GONE);
        return false;
      }

      @Override
      public boolean onResourceReady(Object resource, Object model, com.bumptech.glide.request.target.Target target, com.bumptech.glide.load.DataSource dataSource, boolean isFirstResource) {
        // The cast holds because a request started with load(url) from Glide.with delivers
        // Drawable resources.
        return hideLogoFrame((Drawable) resource, model, target, dataSource, isFirstResource);
      }
    }

  }
}
