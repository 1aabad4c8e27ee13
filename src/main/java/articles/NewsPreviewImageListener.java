/*
 * Glide request listener that ends the loading state of a news preview row. On success and on
 * failure alike, it makes the card visible and removes the loader. It holds the view holder and
 * reads the binding when the callback fires, so it acts on the views that holder has at that
 * moment.
 */
package articles;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

import kotlin.jvm.internal.Intrinsics;

import ui.binding.ListItemNewsPreviewBinding;

public final class NewsPreviewImageListener implements RequestListener<Drawable> {
    public final AdapterDelegateViewBindingViewHolder<? extends ArticleCardItem<?>, ListItemNewsPreviewBinding> viewHolder;

    public NewsPreviewImageListener(AdapterDelegateViewBindingViewHolder<? extends ArticleCardItem<?>, ListItemNewsPreviewBinding> viewHolder) {
        this.viewHolder = viewHolder;
    }

    @Override
    public boolean onResourceReady(Drawable drawable, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        View listItemNewsPreviewLayout = ((ListItemNewsPreviewBinding) this.viewHolder.getBinding()).card;
        Intrinsics.checkNotNullExpressionValue(listItemNewsPreviewLayout, "binding.card");
        listItemNewsPreviewLayout.setVisibility(View.VISIBLE);
        View loader = ((ListItemNewsPreviewBinding) this.viewHolder.getBinding()).loader.rootView2;
        Intrinsics.checkNotNullExpressionValue(loader, "binding.includeLoaderLat…w.loaderLatestNewsPreview");
        // GONE rather than INVISIBLE, so the loader stops taking space once the card is shown.
        loader.setVisibility(View.GONE);
        // false lets Glide go on to put the drawable into the ImageView.
        return false;
    }

    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        // A failed load still reveals the card, so the title shows without an image instead of the
        // row staying on the loader.
        View listItemNewsPreviewLayout = ((ListItemNewsPreviewBinding) this.viewHolder.getBinding()).card;
        Intrinsics.checkNotNullExpressionValue(listItemNewsPreviewLayout, "binding.card");
        listItemNewsPreviewLayout.setVisibility(View.VISIBLE);
        View loader = ((ListItemNewsPreviewBinding) this.viewHolder.getBinding()).loader.rootView2;
        Intrinsics.checkNotNullExpressionValue(loader, "binding.includeLoaderLat…w.loaderLatestNewsPreview");
        loader.setVisibility(View.GONE);
        // false keeps Glide's own failure handling, such as an error drawable if the request sets
        // one.
        return false;
    }
}
