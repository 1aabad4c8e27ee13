/*
 * Binds one thread preview row each time the adapter binds it. It routes taps on the row and on
 * the title to the caller's onClick with the item's event, and shows the source logo on its tinted
 * frame. It starts an image load whose ThreadImageListener hides the logo on success, fills in the
 * title, source name and date, and highlights each search query in the title and the source.
 * Visibility is set again on every bind, since recycled rows carry the previous item's state.
 */
package articles;

import android.view.View;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.evrimex.threecommas.presentation.controls.EllipsizingTextView;
import com.evrimex.threecommas.presentation.utils.ExtensionsKt;
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

import feed.NewsSource;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import ui.binding.ListItemThreadPreviewBinding;

public final class ThreadBinder extends Lambda implements Function1 {
    public final AdapterDelegateViewBindingViewHolder<? extends ArticleItem<?>, ListItemThreadPreviewBinding> viewHolder;
    public final Function1 onClick;

    public ThreadBinder(AdapterDelegateViewBindingViewHolder<? extends ArticleItem<?>, ListItemThreadPreviewBinding> viewHolder, Function1 onClick) {
        super(1);
        this.viewHolder = viewHolder;
        this.onClick = onClick;
    }

    @Override
    public Object invoke(Object obj) {
        invoke((List) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(List<? extends Object> it) {
        Intrinsics.checkNotNullParameter(it, "it");
        ArticleItem<?> item = this.viewHolder.getItem();
        // The holder is copied to a final local so that the title click lambda can capture it.
        final AdapterDelegateViewBindingViewHolder<? extends ArticleItem<?>, ListItemThreadPreviewBinding> adapterViewHolder = this.viewHolder;
        final Function1 onClick = this.onClick;
        adapterViewHolder.itemView.setOnClickListener(view -> onItemClick(onClick, item, view));
        View listItemThreadLogoFrame = ((ListItemThreadPreviewBinding) this.viewHolder.getBinding()).threadLogoFrame;
        Intrinsics.checkNotNullExpressionValue(listItemThreadLogoFrame, "binding.listItemThreadLogoFrame");
        // Reset to visible on every bind, because ThreadImageListener may have hidden it for the
        // previous item shown in this recycled row.
        listItemThreadLogoFrame.setVisibility(View.VISIBLE);
        ((ListItemThreadPreviewBinding) this.viewHolder.getBinding()).threadLogo.setImageResource(item.getSourceLogo());
        ((ListItemThreadPreviewBinding) this.viewHolder.getBinding()).threadLogoFrame.setBackgroundTintList(ExtensionsKt.getColorStateListSafe(this.viewHolder.getContext(), item.getLogoBkgColor()));
        View listItemThreadImageFrame = ((ListItemThreadPreviewBinding) this.viewHolder.getBinding()).threadImageFrame;
        Intrinsics.checkNotNullExpressionValue(listItemThreadImageFrame, "binding.listItemThreadImageFrame");
        String imageUrl = item.getImageUrl();
        // The image frame takes space only for a non-null, non-blank URL; for example, "  " counts
        // as blank, so the frame is GONE. The load below still runs in that case. A null or
        // unusable URL ends in onLoadFailed, which keeps the logo visible.
        listItemThreadImageFrame.setVisibility(imageUrl != null && !StringsKt.isBlank(imageUrl) ? View.VISIBLE : View.GONE);
        ((RequestBuilder) Glide.with(this.viewHolder.getContext()).load(item.getImageUrl()).listener(new ThreadImageListener(this.viewHolder)).diskCacheStrategy(DiskCacheStrategy.RESOURCE)).into(((ListItemThreadPreviewBinding) this.viewHolder.getBinding()).threadImage);
        ((ListItemThreadPreviewBinding) this.viewHolder.getBinding()).threadTitle.setText(item.getTitle());
        // Highlighting runs after setText, so it works on this item's title. It is applied once
        // for each query, using the accent colour attribute.
        for (String query : item.getSearchQueries()) {
            EllipsizingTextView listItemThreadTitle = ((ListItemThreadPreviewBinding) this.viewHolder.getBinding()).threadTitle;
            Intrinsics.checkNotNullExpressionValue(listItemThreadTitle, "binding.threadTitle");
            ExtensionsKt.highlightText(listItemThreadTitle, query, com.evrimex.threecommas.R.attr.colorAccent);
        }
        ((ListItemThreadPreviewBinding) this.viewHolder.getBinding()).threadTitle.setOnClickListener(view -> onTitleClick(adapterViewHolder, view));
        TextView textView = ((ListItemThreadPreviewBinding) this.viewHolder.getBinding()).threadSource;
        // The source name and the border below share the sourceNameShown flag, so both appear or
        // vanish together.
        textView.setVisibility(item.isSourceNameShown() ? View.VISIBLE : View.GONE);
        NewsSource source = item.getSource();
        // A null source leaves the text empty, though the view stays visible if sourceNameShown is
        // true.
        textView.setText(source != null ? source.getLabel() : null);
        // The queries are highlighted a second time in the source line, after its text is set.
        for (String query : item.getSearchQueries()) {
            TextView listItemThreadSource = ((ListItemThreadPreviewBinding) this.viewHolder.getBinding()).threadSource;
            Intrinsics.checkNotNullExpressionValue(listItemThreadSource, "binding.listItemThreadSource");
            ExtensionsKt.highlightText(listItemThreadSource, query, com.evrimex.threecommas.R.attr.colorAccent);
        }
        View listItemThreadBorder = ((ListItemThreadPreviewBinding) this.viewHolder.getBinding()).threadBorder;
        Intrinsics.checkNotNullExpressionValue(listItemThreadBorder, "binding.listItemThreadBorder");
        // The date line below passes date.second both as the count and as the format argument; for
        // example, (id, 2) fills 2 into the form chosen for 2.
        listItemThreadBorder.setVisibility(item.isSourceNameShown() ? View.VISIBLE : View.GONE);
        ((ListItemThreadPreviewBinding) this.viewHolder.getBinding()).threadDate.setText(this.viewHolder.getContext().getResources().getQuantityString(((Number) item.getDate().getFirst()).intValue(), ((Number) item.getDate().getSecond()).intValue(), item.getDate().getSecond()));
    }

    // A tap on the title acts as a tap on the whole row.
    public static final void onTitleClick(AdapterDelegateViewBindingViewHolder<?, ?> viewHolder, View view) {
        Intrinsics.checkNotNullParameter(viewHolder, "$this_adapterDelegateViewBinding");
        // performClick runs the row listener set in invoke, which reports the item's event.
        // setPressed(false) then clears any pressed state left on the row.
        viewHolder.itemView.performClick();
        viewHolder.itemView.setPressed(false);
    }

    /**
     * Passes only the item's event to onClick. The item was captured when the row was bound.
     */
    public static final void onItemClick(Function1 onClick, ArticleItem<?> item, View view) {
        Intrinsics.checkNotNullParameter(onClick, "$onClick");
        Intrinsics.checkNotNullParameter(item, "$this_with");
        onClick.invoke(item.getUiEvent());
    }
}
