/*
 * Builds the list adapter delegate that shows BannerOneActionItem rows and routes their action
 * clicks to a caller callback. The returned delegate inflates the banner view binding from the
 * parent's context and accepts any BannerOneActionItem in the list. For each created view holder
 * it registers a binder. On every bind the binder reapplies margins, text and visibility from the
 * holder's current item and installs a fresh click listener, which forwards the item's event to
 * onClick only when that event is non-null.
 */
package app.banner;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.evrimex.threecommas.presentation.utils.ExtensionsKt;
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate;
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;
import com.hannesdorfmann.adapterdelegates4.dsl.DslViewBindingListAdapterDelegate;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

import ui.binding.ListItemBannerOneActionBinding;

import adapter.Identifiable;

public final class BannerOneActionItemDelegate {

    /**
     * The margins are pixel values applied to the row root, and onClick receives the item's
     * actionClickEvent.
     */
    public static <UiEvent> AdapterDelegate<List<Identifiable>> createAdapterDelegate(int horizontalMargin,
            int topMargin, int bottomMargin, Function1<? super UiEvent, Unit> onClick) {
        BannerBindingInflater bindingInflater = BannerBindingInflater.INSTANCE;

        final class Initializer extends Lambda implements Function1 {
            Initializer() {
                super(1);
            }

            public final void configure(
                    AdapterDelegateViewBindingViewHolder<BannerOneActionItem<UiEvent>, ListItemBannerOneActionBinding> holder) {
                // Runs once per view holder; the binder it registers runs on each later bind and
                // reads the holder's item at that moment rather than capturing one here.
                holder.bind(new BannerBinder(holder, horizontalMargin, topMargin, bottomMargin, onClick));
            }

            @Override
            public Object invoke(Object o) {
                configure((AdapterDelegateViewBindingViewHolder) o);
                return Unit.INSTANCE;
            }
        }
        Initializer initializer = new Initializer();

        final class ItemMatcher extends Lambda implements Function3 {
            ItemMatcher() {
                super(3);
            }

            public final Boolean matches(Object item, List items, int position) {
                // Matching depends only on the item's class. The list and position are ignored,
                // and the UiEvent type is not checked.
                return item instanceof BannerOneActionItem;
            }

            @Override
            public Object invoke(Object o, Object o1, Object o2) {
                // Unwraps the boxed position argument before delegating.
                return matches(o, (List) o1, ((Number) o2).intValue());
            }
        }
        ItemMatcher matcher = new ItemMatcher();

        ParentInflaterFactory parentInflaterFactory = ParentInflaterFactory.INSTANCE;
        return new DslViewBindingListAdapterDelegate<>(bindingInflater, matcher, initializer, parentInflaterFactory);
    }

    // Each set bit of defaultsMask replaces the matching margin with its default value.
    public static AdapterDelegate createAdapterDelegate$default(int horizontalMargin, int topMargin,
            int bottomMargin, Function1 onClick, int defaultsMask, Object marker) {
        // Example: mask 5 (bits 1 and 4) gives 16dp horizontal and 16dp bottom margins converted
        // to pixels and keeps the passed top margin, while mask 2 replaces only the top margin
        // with 24dp. onClick is never defaulted.
        return createAdapterDelegate((defaultsMask & 1) != 0 ? ExtensionsKt.dpToPx(16) : horizontalMargin,
                (defaultsMask & 2) != 0 ? ExtensionsKt.dpToPx(24) : topMargin,
                (defaultsMask & 4) != 0 ? ExtensionsKt.dpToPx(16) : bottomMargin, onClick);
    }

    public static final class BannerBindingInflater extends Lambda<ListItemBannerOneActionBinding>
            implements Function2<LayoutInflater, ViewGroup, ListItemBannerOneActionBinding> {
        public static final BannerBindingInflater INSTANCE = new BannerBindingInflater();

        public BannerBindingInflater() {
            super(2);
        }

        @Override
        public final ListItemBannerOneActionBinding invoke(LayoutInflater layoutInflater, ViewGroup root) {
            // Passes false for attachToRoot, so the parent is only used for layout parameters and
            // the list attaches the row itself.
            return ListItemBannerOneActionBinding.inflate(layoutInflater, root, false);
        }
    }

    public static final class ParentInflaterFactory extends Lambda<LayoutInflater>
            implements Function1<ViewGroup, LayoutInflater> {
        public static final ParentInflaterFactory INSTANCE = new ParentInflaterFactory();

        public ParentInflaterFactory() {
            super(1);
        }

        @Override
        public final LayoutInflater invoke(ViewGroup parent) {
            // Uses the parent's context, so the inflated row picks up that context's theme.
            return LayoutInflater.from(parent.getContext());
        }
    }

    public static final class BannerBinder extends Lambda implements Function1 {
        public final AdapterDelegateViewBindingViewHolder holder;
        public final int horizontalMargin;
        public final int topMargin;
        public final int bottomMargin;
        public final Function1 onClick;

        public BannerBinder(AdapterDelegateViewBindingViewHolder holder, int horizontalMargin, int topMargin,
                int bottomMargin, Function1 onClick) {
            super(1);
            this.holder = holder;
            this.horizontalMargin = horizontalMargin;
            this.topMargin = topMargin;
            this.bottomMargin = bottomMargin;
            this.onClick = onClick;
        }

        @Override
        public Object invoke(Object o) {
            invoke((List) o);
            return Unit.INSTANCE;
        }

        /**
         * The payloads list is not read, so partial-update binds redo the full binding.
         */
        public final void invoke(List payloads) {
            BannerOneActionItem item = (BannerOneActionItem) holder.getItem();
            ConstraintLayout root = ((ListItemBannerOneActionBinding) holder.getBinding()).getRoot();
            // Margins are set on every bind because holders are recycled between rows.
            ExtensionsKt.setHorizontalMargins(root, horizontalMargin);
            ExtensionsKt.setMarginTop(root, topMargin);
            ExtensionsKt.setMarginBottom(root, bottomMargin);

            TextView header = ((ListItemBannerOneActionBinding) holder.getBinding()).header;
            CharSequence headerText = item.getHeader();
            // Null or empty text hides the view with GONE, so it takes no space. The text is still
            // set, so a recycled view never keeps another row's string.
            header.setVisibility(headerText != null && headerText.length() != 0 ? View.VISIBLE : View.GONE);
            header.setText(item.getHeader());

            TextView message = ((ListItemBannerOneActionBinding) holder.getBinding()).message;
            CharSequence messageText = item.getMessage();
            message.setVisibility(messageText != null && messageText.length() != 0 ? View.VISIBLE : View.GONE);
            message.setText(item.getMessage());

            Button actionButton = ((ListItemBannerOneActionBinding) holder.getBinding()).actionButton;
            CharSequence actionLabel = item.getActionLabel();
            actionButton.setVisibility(actionLabel != null && actionLabel.length() != 0 ? View.VISIBLE : View.GONE);
            actionButton.setText(item.getActionLabel());
            // A new listener on each bind captures this bind's item, so a recycled button fires
            // the event of the row it now shows.
            ExtensionsKt.setOnClickListenerOrNull(actionButton, new ActionClickListener(item, onClick));
        }
    }

    public static final class ActionClickListener extends Lambda implements Function1 {
        public final BannerOneActionItem item;
        public final Function1 onClick;

        public ActionClickListener(BannerOneActionItem item, Function1 onClick) {
            super(1);
            this.item = item;
            this.onClick = onClick;
        }

        @Override
        public Object invoke(Object o) {
            invoke((View) o);
            return Unit.INSTANCE;
        }

        public final void invoke(View view) {
            // Items built with no event, such as those from the no-argument constructor, make the
            // button click a no-op.
            Object event = item.getActionClickEvent();
            if (event != null) {
                onClick.invoke(event);
            }
        }
    }
}
