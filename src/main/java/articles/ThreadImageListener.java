/*
 * Glide request listener that switches a thread row between its image and its source logo. A
 * loaded image hides the logo frame, and a failed load shows it. It reads the binding from the
 * held view holder when the callback fires.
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

import ui.binding.ListItemThreadPreviewBinding;

public final class ThreadImageListener implements RequestListener<Drawable> {
    public final AdapterDelegateViewBindingViewHolder<? extends ArticleItem<?>, ListItemThreadPreviewBinding> viewHolder;

    public ThreadImageListener(AdapterDelegateViewBindingViewHolder<? extends ArticleItem<?>, ListItemThreadPreviewBinding> viewHolder) {
        this.viewHolder = viewHolder;
    }

    @Override
    public boolean onResourceReady(Drawable drawable, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        View listItemThreadLogoFrame = ((ListItemThreadPreviewBinding) this.viewHolder.getBinding()).threadLogoFrame;
        Intrinsics.checkNotNullExpressionValue(listItemThreadLogoFrame, "binding.listItemThreadLogoFrame");
        // GONE drops the logo frame from the layout once the real image is in place.
        listItemThreadLogoFrame.setVisibility(View.GONE);
        // false lets Glide set the drawable on the target.
        return false;
    }

    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        View listItemThreadLogoFrame = ((ListItemThreadPreviewBinding) this.viewHolder.getBinding()).threadLogoFrame;
        Intrinsics.checkNotNullExpressionValue(listItemThreadLogoFrame, "binding.listItemThreadLogoFrame");
        // The logo is shown as a fallback when no image arrives. false lets Glide still apply any
        // error drawable.
        listItemThreadLogoFrame.setVisibility(View.VISIBLE);
        return false;
    }
}
