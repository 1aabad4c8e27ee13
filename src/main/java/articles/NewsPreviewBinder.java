/*
 * Binds one news preview row each time the adapter binds it. It routes a row tap to the caller's
 * onClick with the item's event, hides the card behind a loader, and starts an image load whose
 * NewsPreviewImageListener reveals the card when the load ends. It then sets the title. The item
 * is read from the view holder at bind time, so the click listener reports the item bound last.
 */
package articles;

import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import ui.binding.ListItemNewsPreviewBinding;

public final class NewsPreviewBinder extends Lambda implements Function1 {
    public final AdapterDelegateViewBindingViewHolder<? extends ArticleCardItem<?>, ListItemNewsPreviewBinding> viewHolder;
    public final Function1 onClick;

    public NewsPreviewBinder(AdapterDelegateViewBindingViewHolder<? extends ArticleCardItem<?>, ListItemNewsPreviewBinding> viewHolder, Function1 onClick) {
        super(1);
        this.viewHolder = viewHolder;
        this.onClick = onClick;
    }

    @Override
    public Object invoke(Object obj) {
        // Erased Function1 entry point that the adapter calls with the payload list. It delegates
        // to the typed overload and returns Unit.
        invoke((List) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(List<? extends Object> it) {
        Intrinsics.checkNotNullParameter(it, "it");
        ArticleCardItem<?> item = this.viewHolder.getItem();
        final Function1 onClick = this.onClick;
        // Each bind replaces the previous listener, so a recycled row does not report an earlier
        // item's event.
        this.viewHolder.itemView.setOnClickListener(view -> onItemClick(onClick, item, view));
        ((ListItemNewsPreviewBinding) this.viewHolder.getBinding()).card.setVisibility(View.INVISIBLE);
        // The content was just made INVISIBLE, which keeps its space so the row height does
        // not jump. The loader stays shown until NewsPreviewImageListener flips both.
        View loader = ((ListItemNewsPreviewBinding) this.viewHolder.getBinding()).loader.rootView2;
        Intrinsics.checkNotNullExpressionValue(loader, "binding.includeLoaderLat…w.loaderLatestNewsPreview");
        // Both visibility changes come before the load below. A memory-cache hit can call the
        // listener during into(), and setting them afterwards would leave the card hidden.
        // RESOURCE caching stores the decoded image on disk rather than the source data.
        loader.setVisibility(View.VISIBLE);
        ((RequestBuilder) Glide.with(this.viewHolder.getContext()).load(item.getImageUrl()).listener(new NewsPreviewImageListener(this.viewHolder)).diskCacheStrategy(DiskCacheStrategy.RESOURCE)).into(((ListItemNewsPreviewBinding) this.viewHolder.getBinding()).image);
        ((ListItemNewsPreviewBinding) this.viewHolder.getBinding()).title.setText(item.getTitle());
    }

    /**
     * Target of the click lambda. It passes the item's event, not the item itself, to onClick.
     */
    public static final void onItemClick(Function1 onClick, ArticleCardItem<?> item, View view) {
        Intrinsics.checkNotNullParameter(onClick, "$onClick");
        Intrinsics.checkNotNullParameter(item, "$this_with");
        onClick.invoke(item.getUiEvent());
    }
}
