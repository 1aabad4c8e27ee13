/*
 * Binds a loader row by showing one placeholder layout and hiding the rest, chosen by the item's
 * loader type. bindLoader registers a bind block on the view holder, and the adapter-delegates DSL
 * runs that block each time a LoaderItem is bound. invoke is the entry the DSL calls with each
 * holder. The eleven toggled views map one-to-one to the eleven LoaderType constants, and STANDARD
 * shows the plain progress bar.
 */
package app.ui.fullscreen;

import android.view.View;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import ui.binding.LoaderListItemBinding;

public final class LoaderDelegateBinder extends Lambda implements Function1 {

    public static final LoaderDelegateBinder INSTANCE = new LoaderDelegateBinder();

    public LoaderDelegateBinder() {
        super(1);
    }

    /**
     * Only registers the bind callback, and the item is read inside that callback, so each bind
     * sees the item the holder currently holds.
     */
    public final void bindLoader(com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder<LoaderItem, LoaderListItemBinding> viewHolder) {
        Intrinsics.checkNotNullParameter(viewHolder, "$this$adapterDelegateViewBinding");
        // Every visibility is set on each bind because holders are recycled. For example, a row
        // that showed the article preview and is rebound to a CURRENCY item must have the article
        // view set back to GONE. For any one non-null type, exactly one check below is true; a
        // null type would hide all eleven views.
        viewHolder.bind(it -> {
            View progressBar = viewHolder.getBinding().progressBar;
            Intrinsics.checkNotNullExpressionValue(progressBar, "binding.progressBar");
            // GONE rather than INVISIBLE, so hidden placeholders take no space and the row's
            // height comes from the one visible layout.
            progressBar.setVisibility(viewHolder.getItem().getLoaderType() == LoaderType.STANDARD ? View.VISIBLE : View.GONE);


            // Each preview below is an included layout, so its root view is the one that gets
            // toggled.
            View includeLoaderCurrencyPreview = viewHolder.getBinding().currencyPreview.getRoot();
            Intrinsics.checkNotNullExpressionValue(includeLoaderCurrencyPreview, "binding.includeLoaderCur\u2026iew.loaderCurrencyPreview");
            includeLoaderCurrencyPreview.setVisibility(viewHolder.getItem().getLoaderType() == LoaderType.CURRENCY ? View.VISIBLE : View.GONE);

            View includeLoaderLatestNewsPreview = viewHolder.getBinding().latestNewsPreview.getRoot();
            Intrinsics.checkNotNullExpressionValue(includeLoaderLatestNewsPreview, "binding.includeLoaderLat\u2026w.loaderLatestNewsPreview");
            includeLoaderLatestNewsPreview.setVisibility(viewHolder.getItem().getLoaderType() == LoaderType.LATEST_NEWS ? View.VISIBLE : View.GONE);

            View includeLoaderThreadPreview = viewHolder.getBinding().threadPreview.getRoot();
            Intrinsics.checkNotNullExpressionValue(includeLoaderThreadPreview, "binding.includeLoaderThr\u2026eview.loaderThreadPreview");
            includeLoaderThreadPreview.setVisibility(viewHolder.getItem().getLoaderType() == LoaderType.THREAD ? View.VISIBLE : View.GONE);

            View includeLoaderArticlePreview = viewHolder.getBinding().articlePreview.getRoot();
            Intrinsics.checkNotNullExpressionValue(includeLoaderArticlePreview, "binding.includeLoaderArt\u2026view.loaderArticlePreview");
            includeLoaderArticlePreview.setVisibility(viewHolder.getItem().getLoaderType() == LoaderType.ARTICLE ? View.VISIBLE : View.GONE);

            View includeGeneralLoaderListItem = viewHolder.getBinding().generalLoaderListItem.getRoot();
            Intrinsics.checkNotNullExpressionValue(includeGeneralLoaderListItem, "binding.includeGeneralLo\u2026tem.loaderGeneralListItem");
            includeGeneralLoaderListItem.setVisibility(viewHolder.getItem().getLoaderType() == LoaderType.GENERAL_LIST_ITEM ? View.VISIBLE : View.GONE);

            View includeLoaderInput = viewHolder.getBinding().input.getRoot();
            Intrinsics.checkNotNullExpressionValue(includeLoaderInput, "binding.includeLoaderInput.loaderInput");
            includeLoaderInput.setVisibility(viewHolder.getItem().getLoaderType() == LoaderType.INPUT ? View.VISIBLE : View.GONE);

            View includeInputOnCard = viewHolder.getBinding().inputOnCard.getRoot();
            Intrinsics.checkNotNullExpressionValue(includeInputOnCard, "binding.includeLoaderInputOnCard.loaderInputOnCard");
            includeInputOnCard.setVisibility(viewHolder.getItem().getLoaderType() == LoaderType.INPUT_ON_CARD ? View.VISIBLE : View.GONE);

            View includeValueDotted = viewHolder.getBinding().valueDotted.getRoot();
            Intrinsics.checkNotNullExpressionValue(includeValueDotted, "binding.includeLoaderValueDotted.loaderValueDotted");
            includeValueDotted.setVisibility(viewHolder.getItem().getLoaderType() == LoaderType.VALUE_DOTTED ? View.VISIBLE : View.GONE);

            View includeValueDottedOnCard = viewHolder.getBinding().valueDottedOnCard.getRoot();
            Intrinsics.checkNotNullExpressionValue(includeValueDottedOnCard, "binding.includeValueDott\u2026d.loaderValueDottedOnCard");
            includeValueDottedOnCard.setVisibility(viewHolder.getItem().getLoaderType() == LoaderType.VALUE_DOTTED_ON_CARD ? View.VISIBLE : View.GONE);

            // SUMMARY maps to the plain chart placeholder; the view name and the constant differ,
            // so go by the comparison, not the name.
            View includeLoaderSummaryPlainChart = viewHolder.getBinding().summaryPlainChart.getRoot();
            Intrinsics.checkNotNullExpressionValue(includeLoaderSummaryPlainChart, "binding.includeLoaderSum\u2026t.loaderSummaryPlainChart");
            includeLoaderSummaryPlainChart.setVisibility(viewHolder.getItem().getLoaderType() == LoaderType.SUMMARY ? View.VISIBLE : View.GONE);
            // The bind block is a Kotlin function that returns Unit, hence the explicit Unit
            // result.
            return Unit.INSTANCE;
        });
    }

    /**
     * Generic entry the DSL calls with the view holder. The raw cast takes it as the holder type
     * that bindLoader expects.
     */
    @Override
    public Object invoke(Object obj) {
        bindLoader((com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder) obj);
        return Unit.INSTANCE;
    }
}
