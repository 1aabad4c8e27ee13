/*
 * Builds a list-adapter delegate that renders ButtonWithImageItem rows as a card with a text
 * label, an image and a coloured background, and reports taps as UI events. createAdapterDelegate
 * gives DslViewBindingListAdapterDelegate four pieces. An inflater comes from the parent's
 * context, ButtonWithImageBindingFactory builds the binding, an instanceof check picks the items
 * this delegate handles, and a bind callback copies each item's ButtonWithImageValues onto the
 * views. bindButtonWithImage does the styling and sets a click listener that goes through
 * dispatchClick into the caller's onEvent.
 */
package app.listitems;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import adapter.Identifiable;

import androidx.cardview.widget.CardView;

import com.evrimex.threecommas.presentation.utils.ExtensionsKt;
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate;
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;
import com.hannesdorfmann.adapterdelegates4.dsl.DslViewBindingListAdapterDelegate;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import ui.binding.ButtonWithImageBinding;

public final class ButtonWithImageAdapters {

    /**
     * The returned delegate claims every ButtonWithImageItem. On each bind it applies
     * paddingHorizontal as both horizontal margins of the card root, and a tap hands
     * values.getEvent() to onEvent. A null onEvent throws before anything is built.
     */
    public static final <UiEvent> AdapterDelegate<List<Identifiable>> createAdapterDelegate(final int paddingHorizontal, final Function1<? super UiEvent, Unit> onEvent) {
        Intrinsics.checkNotNullParameter(onEvent, "onEvent");
        return new DslViewBindingListAdapterDelegate<>(
                ButtonWithImageBindingFactory.instance,
                new Function3() {
                    // Only the item's runtime class decides; the list and position are ignored,
                    // though the list must still be non-null.
                    public final Boolean matches(Object item, List list, int position) {
                        Intrinsics.checkNotNullParameter(list, "$noName_1");
                        return item instanceof ButtonWithImageItem;
                    }

                    public Object invoke(Object item, Object list, Object position) {
                        return this.matches(item, (List) list, ((Number) position).intValue());
                    }
                },
                new Function1() {
                    // Runs once per created view holder and only registers the bind callback; no
                    // view is touched until that callback fires.
                    public final void invoke(final AdapterDelegateViewBindingViewHolder<ButtonWithImageItem<UiEvent>, ButtonWithImageBinding> $this$adapterDelegateViewBinding) {
                        Intrinsics.checkNotNullParameter($this$adapterDelegateViewBinding, "$this$adapterDelegateViewBinding");
                        $this$adapterDelegateViewBinding.bind(new Function1() {
                            // Runs on every bind, including rebinds of a recycled card, so
                            // margins, styling and the listener are all reapplied from the current
                            // item. Payloads are only null-checked, so a partial update redraws
                            // the whole card.
                            public final void invoke(List<? extends Object> it) {
                                Intrinsics.checkNotNullParameter(it, "it");
                                // The item is read at bind time and captured by the click lambda
                                // below; the next bind installs a fresh listener for whatever item
                                // then occupies the holder.
                                final ButtonWithImageItem<UiEvent> item = $this$adapterDelegateViewBinding.getItem();
                                CardView root = $this$adapterDelegateViewBinding.getBinding().getRoot();
                                Intrinsics.checkNotNullExpressionValue(root, "binding.root");
                                ExtensionsKt.setHorizontalMargins(root, paddingHorizontal);
                                ButtonWithImageAdapters.bindButtonWithImage($this$adapterDelegateViewBinding.getBinding(), item.getValues(), new Function0() {
                                    public final Object invoke() {
                                        onEvent.invoke(item.getValues().getEvent());
                                        return Unit.INSTANCE;
                                    }
                                });
                            }

                            public Object invoke(Object payloads) {
                                this.invoke((List) payloads);
                                return Unit.INSTANCE;
                            }
                        });
                    }

                    public Object invoke(Object holder) {
                        this.invoke((AdapterDelegateViewBindingViewHolder) holder);
                        return Unit.INSTANCE;
                    }
                },
                ButtonWithImageParentInflater.instance);
    }

    // Uses the default horizontal padding when bit 1 of mask is set.
    public static AdapterDelegate createAdapterDelegateWithDefaults(int paddingHorizontal, Function1 onEvent, int mask, Object marker) {
        // Example: mask = 1 discards the passed paddingHorizontal and uses 14 dp converted to
        // pixels; mask = 0 keeps the caller's value. The marker argument is never read.
        if ((mask & 1) != 0) {
            paddingHorizontal = ExtensionsKt.dpToPx(14);
        }

        return createAdapterDelegate(paddingHorizontal, onEvent);
    }

    /**
     * Resolves every field of values through the root's context and applies it to the label, image
     * and background. It then sets a tap listener on the card root that calls onEvent, and returns
     * that root. getText, getFont and getDrawable throw for an id the context cannot resolve.
     */
    public static final <UiEvent> View bindButtonWithImage(ButtonWithImageBinding $this$bindButtonWithImage, ButtonWithImageValues<UiEvent> values, final Function0<Unit> onEvent) {
        Intrinsics.checkNotNullParameter($this$bindButtonWithImage, "<this>");
        Intrinsics.checkNotNullParameter(values, "values");
        Intrinsics.checkNotNullParameter(onEvent, "onEvent");
        Context context = $this$bindButtonWithImage.getRoot().getContext();
        $this$bindButtonWithImage.tvBtnText.setText(context.getText(values.getTextRes()));
        // TextView.setTextSize(float) reads the value as scaled pixels, so a textSize of 16 shows
        // as 16 sp.
        $this$bindButtonWithImage.tvBtnText.setTextSize(values.getTextSize());
        TextView label = $this$bindButtonWithImage.tvBtnText;
        Intrinsics.checkNotNullExpressionValue(context, "context");
        label.setTextColor(ExtensionsKt.resolveColor(context, values.getTextColorRes()));
        $this$bindButtonWithImage.tvBtnText.setTypeface(context.getResources().getFont(values.getFontFamilyRes()));
        $this$bindButtonWithImage.ivBtnImage.setImageDrawable(context.getDrawable(values.getImageRes()));
        $this$bindButtonWithImage.clBtnBackground.setBackgroundColor(ExtensionsKt.resolveColor(context, values.getBgColorRes()));
        // Set on every call, which replaces any listener left on the same card by an earlier bind.
        $this$bindButtonWithImage.getRoot().setOnClickListener((new View.OnClickListener() {
            public final void onClick(View view) {
                dispatchClick(onEvent, view);
            }
        }));
        CardView root = $this$bindButtonWithImage.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "root");
        return (View) root;
    }

    public static final void dispatchClick(Function0 $onEvent, View it) {
        Intrinsics.checkNotNullParameter($onEvent, "$onEvent");
        $onEvent.invoke();
    }

    /**
     * Hands the delegate a LayoutInflater built from the parent's context; it keeps no state, so
     * one shared instance serves every call.
     */
    public static final class ButtonWithImageParentInflater extends Lambda<LayoutInflater> implements Function1<ViewGroup, LayoutInflater> {
        public static final ButtonWithImageParentInflater instance = new ButtonWithImageParentInflater();

        public ButtonWithImageParentInflater() {
            super(1);
        }

        @Override
        public final LayoutInflater invoke(ViewGroup parent) {
            Intrinsics.checkNotNullParameter(parent, "parent");
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            Intrinsics.checkNotNullExpressionValue(inflater, "from(parent.context)");
            return inflater;
        }
    }

    /**
     * Inflates with attachToParent false because RecyclerView adds item views to the parent
     * itself, and attaching here would add the view twice.
     */
    public static final class ButtonWithImageBindingFactory extends Lambda<ButtonWithImageBinding> implements Function2<LayoutInflater, ViewGroup, ButtonWithImageBinding> {
        public static final ButtonWithImageBindingFactory instance = new ButtonWithImageBindingFactory();

        public ButtonWithImageBindingFactory() {
            super(2);
        }

        @Override
        public final ButtonWithImageBinding invoke(LayoutInflater inflater, ViewGroup root) {
            Intrinsics.checkNotNullParameter(inflater, "inflater");
            Intrinsics.checkNotNullParameter(root, "root");
            ButtonWithImageBinding binding = ButtonWithImageBinding.inflate(inflater, root, false);
            Intrinsics.checkNotNullExpressionValue(binding, "inflate(inflater, root, false)");
            return binding;
        }
    }
}
