/*
 * Builds an AdapterDelegates list delegate that shows KeyDescImgItem entries as cards with a
 * title, a description and an image. createDelegate joins four pieces in a
 * DslViewBindingListAdapterDelegate: ItemMatcher picks the list entries it handles,
 * LayoutInflaterFactory and BindingInflater create the card binding, and ViewHolderInitializer
 * passes a new ItemBinder to each view holder. When ItemBinder is invoked it applies the margin
 * and tint fixed at creation, fills the text and image from the holder's current item, and
 * installs a click listener that passes that item's event to onClick. createDelegate$default swaps
 * in a default margin and colour when the matching mask bits are set.
 */
package app.ui.delegates;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.ColorRes;

import adapter.Identifiable;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import com.evrimex.threecommas.presentation.utils.ExtensionsKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import ui.binding.ListItemCardKeyDescriptionImageBinding;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

import java.util.List;

import kotlin.Unit;

public final class StepDelegatesKt {
    // Default-argument bridge: bit 0 of mask selects the default margin, bit 1 the default background colour
    public static com.hannesdorfmann.adapterdelegates4.AdapterDelegate createDelegate$default(int margin, int colorRes, Function1 onClick, int mask, Object marker) {
        // With mask 3 both arguments are ignored and the delegate gets dpToPx(14) with
        // background_tertiary; mask 1 keeps colorRes but replaces the margin; mask 0 passes both
        // through unchanged.
        return StepDelegatesKt.createDelegate((mask & 1) != 0 ? ExtensionsKt.dpToPx(14) : margin,
                (mask & 2) != 0 ? com.evrimex.threecommas.R.color.background_tertiary : colorRes, onClick);
    }

    /**
     * Each call builds a new delegate whose margin, colour and onClick are captured by that call's
     * initializer. onClick must be non-null, while margin and colorRes are used exactly as given.
     */
    public static final <UiEvent> com.hannesdorfmann.adapterdelegates4.AdapterDelegate<List<Identifiable>> createDelegate(final int margin, @ColorRes final int colorRes, final Function1<? super UiEvent, Unit> onClick) {
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        // A stateless singleton, so every delegate built here shares the same inflater object.
        BindingInflater bindingInflater = BindingInflater.INSTANCE;
        final class ViewHolderInitializer
        extends Lambda
        implements Function1 {
            public ViewHolderInitializer() {
                super(1);
            }

            /**
             * AdapterDelegates runs this initializer for each view holder the delegate creates,
             * and every holder receives its own ItemBinder carrying this call's margin, colour and
             * onClick.
             */
            public final void bind(AdapterDelegateViewBindingViewHolder<KeyDescImgItem<UiEvent>, ListItemCardKeyDescriptionImageBinding> adapterViewHolder) {
                Intrinsics.checkNotNullParameter(adapterViewHolder, "$this$adapterDelegateViewBinding");
                adapterViewHolder.a(new ItemBinder(adapterViewHolder, margin, colorRes, onClick));
            }

            @Override
            public Object invoke(Object object) {
                this.bind((AdapterDelegateViewBindingViewHolder) object);
                return Unit.INSTANCE;
            }
        }
        ViewHolderInitializer initializer = new ViewHolderInitializer();
        final class ItemMatcher
        extends Lambda
        implements Function3 {
            public ItemMatcher() {
                super(3);
            }

            /**
             * Claims an entry only when it is a KeyDescImgItem. The list is only null-checked and
             * the position is ignored, so such an item matches wherever it sits in the list.
             */
            public final Boolean invoke(Object object, List list, int position) {
                Intrinsics.checkNotNullParameter(list, "$noName_1");
                return object instanceof KeyDescImgItem;
            }

            @Override
            public Object invoke(Object object, Object list, Object position) {
                // The untyped bridge unboxes the position from a Number before delegating to the
                // typed check.
                return this.invoke(object, (List) list, ((Number) position).intValue());
            }
        }
        ItemMatcher itemMatcher = new ItemMatcher();
        LayoutInflaterFactory layoutInflaterFactory = LayoutInflaterFactory.INSTANCE;
        return new com.hannesdorfmann.adapterdelegates4.dsl.DslViewBindingListAdapterDelegate<>(bindingInflater, itemMatcher, initializer, layoutInflaterFactory);
    }

    public static final class LayoutInflaterFactory
    extends Lambda<LayoutInflater>
    implements Function1<ViewGroup, LayoutInflater> {
        public static final LayoutInflaterFactory INSTANCE = new LayoutInflaterFactory();

        public LayoutInflaterFactory() {
            super(1);
        }

        @Override
        public final LayoutInflater invoke(ViewGroup viewGroup) {
            Intrinsics.checkNotNullParameter(viewGroup, "parent");
            // The inflater comes from the parent's context, so the inflated card uses that
            // context.
            LayoutInflater layoutInflater = LayoutInflater.from(viewGroup.getContext());
            Intrinsics.checkNotNullExpressionValue(layoutInflater, "from(parent.context)");
            return layoutInflater;
        }
    }

    public static final class BindingInflater
    extends Lambda<ListItemCardKeyDescriptionImageBinding>
    implements Function2<LayoutInflater, ViewGroup, ListItemCardKeyDescriptionImageBinding> {
        public static final BindingInflater INSTANCE = new BindingInflater();

        public BindingInflater() {
            super(2);
        }

        @Override
        public final ListItemCardKeyDescriptionImageBinding invoke(LayoutInflater layoutInflater, ViewGroup viewGroup) {
            Intrinsics.checkNotNullParameter(layoutInflater, "layoutInflater");
            Intrinsics.checkNotNullParameter(viewGroup, "root");
            // Passing false leaves the card unattached, because RecyclerView adds item views to
            // the parent itself.
            ListItemCardKeyDescriptionImageBinding binding = ListItemCardKeyDescriptionImageBinding.inflate(layoutInflater, viewGroup, false);
            Intrinsics.checkNotNullExpressionValue(binding, "inflate(\n               \u2026      false\n            )");
            return binding;
        }
    }

    // Binds key, description and image of the item to the card and forwards clicks with the item's event
    public static final class ItemBinder
    extends Lambda
    implements Function1 {
        /**
         * The holder plus the margin, colour and callback captured at creation; together they let
         * ItemBinder work without the enclosing call.
         */
        public final AdapterDelegateViewBindingViewHolder $this_adapterDelegateViewBinding;
        public final int $margin;
        public final Function1 $onClick;
        public final int $colorRes;

        public ItemBinder(AdapterDelegateViewBindingViewHolder adapterViewHolder, int margin, int colorRes, Function1 onClick) {
            super(1);
            this.$this_adapterDelegateViewBinding = adapterViewHolder;
            this.$margin = margin;
            this.$colorRes = colorRes;
            this.$onClick = onClick;
        }

        @Override
        public Object invoke(Object object) {
            this.invoke((List) object);
            return Unit.INSTANCE;
        }

        /**
         * Reads the holder's item when the click happens, not when the listener was set, so after
         * the holder is rebound a click reports the new item's event.
         */
        public static final void invoke$lambda$1$lambda$0(Function1 onClick, AdapterDelegateViewBindingViewHolder adapterViewHolder, View view) {
            Intrinsics.checkNotNullParameter(onClick, "$onClick");
            Intrinsics.checkNotNullParameter(adapterViewHolder, "$this_adapterDelegateViewBinding");
            onClick.invoke(((KeyDescImgItem) adapterViewHolder.getItem()).getEvent());
        }

        /**
         * Sets the listener, margins, tint, text and image again on each invocation, so a recycled
         * holder shows only its current item's data. The list argument is only null-checked.
         */
        public final void invoke(List list) {
            Intrinsics.checkNotNullParameter(list, "it");
            FrameLayout frameLayout = ((ListItemCardKeyDescriptionImageBinding) this.$this_adapterDelegateViewBinding.getBinding()).containerLayout;
            int margin = this.$margin;
            int colorRes = this.$colorRes;
            // Each invocation replaces the previous listener, so a holder never has more than one
            // listener on this view.
            frameLayout.setOnClickListener(view -> invoke$lambda$1$lambda$0(this.$onClick, this.$this_adapterDelegateViewBinding, view));
            Intrinsics.checkNotNullExpressionValue(frameLayout, "invoke$lambda$1");
            ExtensionsKt.setHorizontalMargins(frameLayout, margin);
            Context context = frameLayout.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "context");
            // The tint comes from colorRes, resolved against the card's own context.
            frameLayout.setBackgroundTintList(ExtensionsKt.getColorStateListSafe(context, colorRes));
            ((ListItemCardKeyDescriptionImageBinding) this.$this_adapterDelegateViewBinding.getBinding()).title.setText(((KeyDescImgItem) this.$this_adapterDelegateViewBinding.getItem()).getKey());
            ((ListItemCardKeyDescriptionImageBinding) this.$this_adapterDelegateViewBinding.getBinding()).description.setText(((KeyDescImgItem) this.$this_adapterDelegateViewBinding.getItem()).getDescription());
            ((ListItemCardKeyDescriptionImageBinding) this.$this_adapterDelegateViewBinding.getBinding()).image.setImageDrawable(ExtensionsKt.getDrawableCompat(this.$this_adapterDelegateViewBinding.getContext(), ((KeyDescImgItem) this.$this_adapterDelegateViewBinding.getItem()).getImageId()));
        }
    }
}
