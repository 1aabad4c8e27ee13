/*
 * Builds the list-adapter delegate that shows registration banner cards in a RecyclerView, and
 * binds each banner's card, texts, logo and action button. createBannerDelegate wires three pieces
 * and a shared inflater lookup into an AdapterDelegates DSL delegate: BindingInflater inflates the
 * item layout, ItemTypeCheck claims the items and ViewHolderInitializer attaches a BindBlock to
 * each new holder. Every bind then runs BindBlock, which calls bindCard, bindTextView twice and
 * bindActionButton, then sets the logo, with styling chosen from the item's isAccent flag. A
 * button tap goes through onButtonClick, which hands the item's uiEvent to the caller's onClick.
 */
package app.registration.banner;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import adapter.Identifiable;

import com.evrimex.threecommas.R;
import com.evrimex.threecommas.presentation.utils.ExtensionsKt;
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate;
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;
import com.hannesdorfmann.adapterdelegates4.dsl.DslViewBindingListAdapterDelegate;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import ui.binding.ListItemBannerBinding;

public final class RegistrationBannerBinder {

    /**
     * onClick receives a banner's uiEvent each time its button is tapped. One delegate serves
     * every banner in the list.
     */
    public static final <UiEvent> AdapterDelegate<List<Identifiable>> createBannerDelegate(final Function1<? super UiEvent, Unit> onClick) {
        // The inflater and the inflater lookup are stateless singletons, so every delegate created
        // here shares one instance of each.
        BindingInflater bindingInflater = BindingInflater.INSTANCE;
        // Registers the bind block on each created view holder
        final class ViewHolderInitializer extends Lambda implements Function1 {
            public ViewHolderInitializer() {
                super(1);
            }

            /**
             * Runs once for each view holder the delegate creates. The BindBlock it registers
             * keeps that holder and onClick and runs on every later bind, so a recycled holder is
             * restyled from whichever item it holds at that moment.
             */
            public final void initialize(AdapterDelegateViewBindingViewHolder<RegistrationBannerItem<UiEvent>, ListItemBannerBinding> viewHolder) {
                viewHolder.bind(new BindBlock(viewHolder, onClick));
            }

            @Override
            public Object invoke(Object o) {
                initialize((AdapterDelegateViewBindingViewHolder) o);
                return Unit.INSTANCE;
            }
        }
        ViewHolderInitializer initializer = new ViewHolderInitializer();
        // Decides whether an item is handled by this delegate
        final class ItemTypeCheck extends Lambda implements Function3 {
            public ItemTypeCheck() {
                super(3);
            }

            /**
             * The decision rests on the item alone. Any RegistrationBannerItem goes to this
             * delegate whatever its UiEvent type, because erasure hides that type at runtime.
             */
            public final Boolean isType(Object obj, List list, int i) {
                return obj instanceof RegistrationBannerItem;
            }

            @Override
            public Object invoke(Object obj, Object list, Object position) {
                return isType(obj, (List) list, ((Number) position).intValue());
            }
        }
        ItemTypeCheck itemTypeCheck = new ItemTypeCheck();
        InflaterProvider inflaterProvider = InflaterProvider.INSTANCE;
        // The arguments follow the library constructor's order: binding factory, type check,
        // initializer block, then the inflater lookup.
        return new DslViewBindingListAdapterDelegate<>(bindingInflater, itemTypeCheck, initializer, inflaterProvider);
    }

    /**
     * Sets the button label and colours from the item. An accent item gets dark_green text on an
     * always_white tint; otherwise the text is label_primary on a background_tertiary tint. Both
     * branches set both colours, so nothing carries over from the item a recycled button showed
     * before.
     */
    public static final <UiEvent> void bindActionButton(Button button, final RegistrationBannerItem<UiEvent> registrationBannerItem, final Function1<? super UiEvent, Unit> onClick) {
        button.setText(registrationBannerItem.getButtonText());
        Context context = button.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        button.setTextColor(ExtensionsKt.getColorCompat(context, registrationBannerItem.isAccent() ? R.color.dark_green : R.color.label_primary));
        // A new listener replaces the old one on each bind and closes over this bind's item, so a
        // tap reports the uiEvent of the banner currently shown.
        button.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public final void onClick(View view) {
                RegistrationBannerBinder.onButtonClick(onClick, registrationBannerItem, view);
            }
        });
        Context context2 = button.getContext();
        Intrinsics.checkNotNullExpressionValue(context2, "context");
        button.setBackgroundTintList(ExtensionsKt.getColorStateListSafe(context2, registrationBannerItem.isAccent() ? R.color.always_white : R.color.background_tertiary));
    }

    public static final <UiEvent> void bindCard(ConstraintLayout constraintLayout, RegistrationBannerItem<UiEvent> registrationBannerItem) {
        // The 16 dp value is converted to pixels for the current display density, then applied as
        // the left and right margins.
        ExtensionsKt.setHorizontalMargins(constraintLayout, ExtensionsKt.dpToPx(16));
        // An accent card gets a left-to-right gradient built in code; a plain card uses the
        // bg_card drawable tinted background_secondary. Each branch replaces the background, so a
        // recycled card can switch style without a reset.
        if (registrationBannerItem.isAccent()) {
            GradientDrawable.Orientation orientation = GradientDrawable.Orientation.LEFT_RIGHT;
            int[] iArr = new int[2];
            Context context = constraintLayout.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "context");
            iArr[0] = ExtensionsKt.getColorCompat(context, R.color.bg_button_gradient_start);
            Context context2 = constraintLayout.getContext();
            Intrinsics.checkNotNullExpressionValue(context2, "context");
            iArr[1] = ExtensionsKt.getColorCompat(context2, R.color.bg_button_gradient_end);
            GradientDrawable gradientDrawable = new GradientDrawable(orientation, iArr);
            // A GradientDrawable's corner radius is zero unless it is set, so this rounds the
            // accent card to card_radius.
            gradientDrawable.setCornerRadius(ExtensionsKt.getViewDimension(constraintLayout, R.dimen.card_radius));
            constraintLayout.setBackground(gradientDrawable);
        } else {
            Context context3 = constraintLayout.getContext();
            Intrinsics.checkNotNullExpressionValue(context3, "context");
            constraintLayout.setBackground(ExtensionsKt.getDrawableCompat(context3, R.drawable.bg_card));
            ExtensionsKt.setBackgroundTint(constraintLayout, R.color.background_secondary);
        }
    }

    /**
     * accent picks the text colour: true gives always_white, false gives label_primary. Both paths set
     * a colour, so a recycled view is always recoloured.
     */
    public static final void bindTextView(TextView textView, boolean accent, String text) {
        textView.setText(text);
        if (accent) {
            Context context = textView.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "context");
            textView.setTextColor(ExtensionsKt.resolveColor(context, R.color.always_white));
            return;
        }
        Context context2 = textView.getContext();
        Intrinsics.checkNotNullExpressionValue(context2, "context");
        textView.setTextColor(ExtensionsKt.resolveColor(context2, R.color.label_primary));
    }

    /**
     * Reads uiEvent from the item when the tap happens and passes it to onClick unchanged, null
     * included.
     */
    public static final <UiEvent> void onButtonClick(Function1<? super UiEvent, Unit> onClick, RegistrationBannerItem<UiEvent> registrationBannerItem, View view) {
        onClick.invoke(registrationBannerItem.getUiEvent());
    }

    /**
     * Builds a ListItemBannerBinding for a new holder from the inflater and the RecyclerView
     * parent.
     */
    public static final class BindingInflater extends Lambda<ListItemBannerBinding> implements Function2<LayoutInflater, ViewGroup, ListItemBannerBinding> {
        public static final BindingInflater INSTANCE = new BindingInflater();

        public BindingInflater() {
            super(2);
        }

        @Override
        
        public final ListItemBannerBinding invoke(LayoutInflater layoutInflater, ViewGroup viewGroup) {
            Intrinsics.checkNotNullParameter(layoutInflater, "layoutInflater");
            Intrinsics.checkNotNullParameter(viewGroup, "root");
            // attachToRoot is false because the RecyclerView adds item views itself. The parent is
            // still passed so that the root's layout params are made for it.
            ListItemBannerBinding inflate = ListItemBannerBinding.inflate(layoutInflater, viewGroup, false);
            Intrinsics.checkNotNullExpressionValue(inflate, "inflate(\n               \u2026      false\n            )");
            return inflate;
        }
    }

    /**
     * Supplies the LayoutInflater for new holders, taken from the parent's context so that the
     * parent's theme applies to the inflated views.
     */
    public static final class InflaterProvider extends Lambda<LayoutInflater> implements Function1<ViewGroup, LayoutInflater> {
        public static final InflaterProvider INSTANCE = new InflaterProvider();

        public InflaterProvider() {
            super(1);
        }

        @Override
        
        public final LayoutInflater invoke(ViewGroup viewGroup) {
            Intrinsics.checkNotNullParameter(viewGroup, "parent");
            LayoutInflater from = LayoutInflater.from(viewGroup.getContext());
            Intrinsics.checkNotNullExpressionValue(from, "from(parent.context)");
            return from;
        }
    }

    // Binds the holder's current banner item to its views
    public static final class BindBlock extends Lambda implements Function1 {
        /**
         * The holder is kept instead of its item, so each run reads the item bound at that moment.
         */
        public final AdapterDelegateViewBindingViewHolder viewHolder;
        public final Function1 onClick;

        public BindBlock(AdapterDelegateViewBindingViewHolder viewHolder, Function1 onClick) {
            super(1);
            this.viewHolder = viewHolder;
            this.onClick = onClick;
        }

        @Override
        public Object invoke(Object o) {
            invoke((List) o);
            return Unit.INSTANCE;
        }

        /**
         * Every view in the binding is set on each run, with title and description sharing the
         * card's accent flag, so no state from a previous item survives recycling. The logo takes
         * the drawable resource of the item's LogoDrawable.
         */
        public final void invoke(List list) {
            Object d = viewHolder.getItem();
            AdapterDelegateViewBindingViewHolder holder = viewHolder;
            Function1 function1 = onClick;
            RegistrationBannerItem item = (RegistrationBannerItem) d;
            RegistrationBannerBinder.bindCard(((ListItemBannerBinding) holder.getBinding()).getRoot(), (RegistrationBannerItem) holder.getItem());
            RegistrationBannerBinder.bindTextView(((ListItemBannerBinding) holder.getBinding()).title, ((RegistrationBannerItem) holder.getItem()).isAccent(), ((RegistrationBannerItem) holder.getItem()).getTitle());
            RegistrationBannerBinder.bindTextView(((ListItemBannerBinding) holder.getBinding()).description, ((RegistrationBannerItem) holder.getItem()).isAccent(), ((RegistrationBannerItem) holder.getItem()).getDescription());
            RegistrationBannerBinder.bindActionButton(((ListItemBannerBinding) holder.getBinding()).actionButton, (RegistrationBannerItem) holder.getItem(), function1);
            ExtensionsKt.setDrawableRes(((ListItemBannerBinding) holder.getBinding()).logo, item.getLogo().getDrawableRes());
        }
    }
}
