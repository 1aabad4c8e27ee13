/*
 * Builds the adapter delegate that renders ArticleCardItem entries of a List<Identifiable> as news
 * preview rows. It wires four pieces together. NewsPreviewBindingInflater creates the binding,
 * ItemMatcher picks the items, ViewHolderInitializer attaches a NewsPreviewBinder to each new view
 * holder, and NewsPreviewInflater supplies the layout inflater. The caller's onClick is captured
 * once and shared by every row this delegate creates.
 */
package articles;

import adapter.Identifiable;

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate;
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;
import com.hannesdorfmann.adapterdelegates4.dsl.DslViewBindingListAdapterDelegate;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import ui.binding.ListItemNewsPreviewBinding;

public final class NewsPreviewDelegate {
    public static final <UiEvent extends Object> AdapterDelegate<List<Identifiable>> createNewsPreviewDelegate(Function1<? super UiEvent, Unit> onClick) {
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        // Runs when a view holder is created and only registers the bind block. The per-item work
        // happens later, in NewsPreviewBinder, on every bind.
        final class ViewHolderInitializer extends Lambda implements Function1 {
            ViewHolderInitializer() {
                super(1);
            }

            public final void invoke(AdapterDelegateViewBindingViewHolder<ArticleCardItem<UiEvent>, ListItemNewsPreviewBinding> adapterDelegateViewBinding) {
                Intrinsics.checkNotNullParameter(adapterDelegateViewBinding, "$this$adapterDelegateViewBinding");
                adapterDelegateViewBinding.bind(new NewsPreviewBinder(adapterDelegateViewBinding, onClick));
            }

            @Override
            public Unit invoke(Object obj) {
                invoke((AdapterDelegateViewBindingViewHolder) obj);
                return Unit.INSTANCE;
            }
        }
        // Tells whether an item of the list is rendered by this delegate.
        final class ItemMatcher extends Lambda implements Function3 {
            ItemMatcher() {
                super(3);
            }

            public final Boolean invoke(Object item, List<?> list, int position) {
                Intrinsics.checkNotNullParameter(list, "$noName_1");
                // Matching depends on the item's type alone. Items of any other type are left to
                // the other delegates of the adapter.
                return Boolean.valueOf(item instanceof ArticleCardItem);
            }

            @Override
            public Object invoke(Object item, Object list, Object position) {
                return invoke(item, (List<?>) list, ((Number) position).intValue());
            }
        }
        return new DslViewBindingListAdapterDelegate<>(NewsPreviewBindingInflater.INSTANCE, new ItemMatcher(), new ViewHolderInitializer(), NewsPreviewInflater.INSTANCE);
    }
}
