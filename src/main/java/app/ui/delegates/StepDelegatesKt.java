package app.ui.delegates;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.ColorRes;

import adapter.Identifiable;

import bu.l_2;
import bu.p_2;
import bu.q_2;

import com.evrimex.threecommas.presentation.utils.ExtensionsKt;

import cu.t_2;
import cu.v_2;

import ui.binding.ListItemCardKeyDescriptionImageBinding;

import go.a_2;

import java.util.List;

import pt.e0_2;

/**
 * Builds the delegate that renders KeyDescImgItem entries as cards. The margin and colour chosen
 * here apply to every row it binds.
 */
public final class StepDelegatesKt {
    // Default-argument bridge: bit 0 of mask selects the default margin, bit 1 the default background colour
    public static fo.b_2 createDelegate$default(int margin, int colorRes, l_2 onClick, int mask, Object marker) {
        // Example: mask 1 with colorRes X keeps X but uses dpToPx(14) in place of the margin
        // argument. With mask 3 both the margin and colorRes arguments are ignored.
        return StepDelegatesKt.createDelegate((mask & 1) != 0 ? ExtensionsKt.dpToPx(14) : margin,
                (mask & 2) != 0 ? com.evrimex.threecommas.R.color.background_tertiary : colorRes, onClick);
    }

    /**
     * margin is in pixels, not dp, and is applied to the left and right sides alike. colorRes must
     * be a colour resource id. onClick receives the item's event, never its position.
     */
    public static final <UiEvent> fo.b_2<List<Identifiable>> createDelegate(final int margin, @ColorRes final int colorRes, final l_2<? super UiEvent, e0_2> onClick) {
        t_2.i(onClick, "onClick");
        BindingInflater bindingInflater = BindingInflater.INSTANCE;
        final class ViewHolderInitializer
        extends v_2
        implements l_2 {
            public ViewHolderInitializer() {
                super(1);
            }

            /**
             * Each holder's binder captures the same margin, colorRes and onClick values, so all
             * rows look and act alike.
             */
            public final void bind(a_2<KeyDescImgItem<UiEvent>, ListItemCardKeyDescriptionImageBinding> adapterViewHolder) {
                t_2.i(adapterViewHolder, "$this$adapterDelegateViewBinding");
                adapterViewHolder.a(new ItemBinder(adapterViewHolder, margin, colorRes, onClick));
            }

            @Override
            public Object invoke(Object object) {
                this.bind((a_2) object);
                return e0_2.a;
            }
        }
        ViewHolderInitializer initializer = new ViewHolderInitializer();
        final class ItemMatcher
        extends v_2
        implements q_2 {
            public ItemMatcher() {
                super(3);
            }

            /**
             * Matching is by runtime type only; list and position play no part. The UiEvent type
             * argument cannot be checked here, so any KeyDescImgItem is accepted.
             */
            public final Boolean invoke(Object object, List list, int position) {
                t_2.i(list, "$noName_1");
                return object instanceof KeyDescImgItem;
            }

            @Override
            public Object invoke(Object object, Object list, Object position) {
                // position arrives boxed and is unboxed through Number before the typed overload
                // is called.
                return this.invoke(object, (List) list, ((Number) position).intValue());
            }
        }
        ItemMatcher itemMatcher = new ItemMatcher();
        LayoutInflaterFactory layoutInflaterFactory = LayoutInflaterFactory.INSTANCE;
        return new go.b_2<>(bindingInflater, itemMatcher, initializer, layoutInflaterFactory);
    }

    public static final class LayoutInflaterFactory
    extends v_2<LayoutInflater>
    implements l_2<ViewGroup, LayoutInflater> {
        public static final LayoutInflaterFactory INSTANCE = new LayoutInflaterFactory();

        public LayoutInflaterFactory() {
            super(1);
        }

        @Override
        public final LayoutInflater invoke(ViewGroup viewGroup) {
            t_2.i(viewGroup, "parent");
            // The inflater comes from the parent's context, so inflated rows take on the host's
            // theme.
            LayoutInflater layoutInflater = LayoutInflater.from(viewGroup.getContext());
            t_2.h(layoutInflater, "from(parent.context)");
            return layoutInflater;
        }
    }

    public static final class BindingInflater
    extends v_2<ListItemCardKeyDescriptionImageBinding>
    implements p_2<LayoutInflater, ViewGroup, ListItemCardKeyDescriptionImageBinding> {
        public static final BindingInflater INSTANCE = new BindingInflater();

        public BindingInflater() {
            super(2);
        }

        @Override
        public final ListItemCardKeyDescriptionImageBinding invoke(LayoutInflater layoutInflater, ViewGroup viewGroup) {
            t_2.i(layoutInflater, "layoutInflater");
            t_2.i(viewGroup, "root");
            // attachToRoot is false because the list attaches the row view itself.
            ListItemCardKeyDescriptionImageBinding binding = ListItemCardKeyDescriptionImageBinding.inflate(layoutInflater, viewGroup, false);
            t_2.h(binding, "inflate(\n               \u2026      false\n            )");
            return binding;
        }
    }

    // Binds key, description and image of the item to the card and forwards clicks with the item's event
    public static final class ItemBinder
    extends v_2
    implements l_2 {
        public final a_2 $this_adapterDelegateViewBinding;
        public final int $margin;
        public final l_2 $onClick;
        public final int $colorRes;

        public ItemBinder(a_2 adapterViewHolder, int margin, int colorRes, l_2 onClick) {
            super(1);
            this.$this_adapterDelegateViewBinding = adapterViewHolder;
            this.$margin = margin;
            this.$colorRes = colorRes;
            this.$onClick = onClick;
        }

        @Override
        public Object invoke(Object object) {
            this.invoke((List) object);
            return e0_2.a;
        }

        /**
         * The item is looked up inside the click handler rather than captured at bind time.
         */
        public static final void invoke$lambda$1$lambda$0(l_2 onClick, a_2 adapterViewHolder, View view) {
            t_2.i(onClick, "$onClick");
            t_2.i(adapterViewHolder, "$this_adapterDelegateViewBinding");
            onClick.invoke(((KeyDescImgItem) adapterViewHolder.d()).getEvent());
        }

        public final void invoke(List list) {
            t_2.i(list, "it");
            FrameLayout frameLayout = ((ListItemCardKeyDescriptionImageBinding) this.$this_adapterDelegateViewBinding.b()).containerLayout;
            int margin = this.$margin;
            int colorRes = this.$colorRes;
            // The listener sits on containerLayout, so the whole card is clickable. Each bind
            // replaces the previous listener.
            frameLayout.setOnClickListener(view -> invoke$lambda$1$lambda$0(this.$onClick, this.$this_adapterDelegateViewBinding, view));
            t_2.h(frameLayout, "invoke$lambda$1");
            ExtensionsKt.setHorizontalMargins(frameLayout, margin);
            Context context = frameLayout.getContext();
            t_2.h(context, "context");
            // A tint is applied instead of a new background, so the card's existing background
            // drawable keeps its shape.
            frameLayout.setBackgroundTintList(ExtensionsKt.getColorStateListSafe(context, colorRes));
            ((ListItemCardKeyDescriptionImageBinding) this.$this_adapterDelegateViewBinding.b()).title.setText(((KeyDescImgItem) this.$this_adapterDelegateViewBinding.d()).getKey());
            ((ListItemCardKeyDescriptionImageBinding) this.$this_adapterDelegateViewBinding.b()).description.setText(((KeyDescImgItem) this.$this_adapterDelegateViewBinding.d()).getDescription());
            ((ListItemCardKeyDescriptionImageBinding) this.$this_adapterDelegateViewBinding.b()).image.setImageDrawable(ExtensionsKt.getDrawableCompat(this.$this_adapterDelegateViewBinding.c(), ((KeyDescImgItem) this.$this_adapterDelegateViewBinding.d()).getImageId()));
        }
    }
}
