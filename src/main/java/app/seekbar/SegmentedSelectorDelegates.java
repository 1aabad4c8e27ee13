/*
 * Builds a list adapter delegate that renders each SectionedSelectorItem as a segmented control
 * and forwards a user's pick as a UI event through onSelect. The delegate pairs the binding
 * inflater, a matcher that accepts any SectionedSelectorItem, and an initializer that registers a
 * bind block. Every bind tears down and rebuilds the control from the current item, so no control
 * state carries over between items. The default-argument variant fills in spacing and colour
 * resources before calling the main factory.
 */
package app.seekbar;

import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.ColorRes;

import adapter.Identifiable;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import com.evrimex.threecommas.presentation.controls.segmented.SegmentedControlButton;
import com.evrimex.threecommas.presentation.controls.segmented.SegmentedControlGroup;
import com.evrimex.threecommas.presentation.utils.ExtensionsKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate;

import com.hannesdorfmann.adapterdelegates4.dsl.DslViewBindingListAdapterDelegate;
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

import java.util.List;

import kotlin.Unit;

import ui.binding.SegmentedControlItemBinding;

public final class SegmentedSelectorDelegates {
    /**
     * horizontalMargin and paddingTop are pixel values and inset is handed to the group as a
     * float, while the two colour arguments are resource ids; only onSelect is null-checked.
     */
    public static final <T, UiEvent> AdapterDelegate<List<Identifiable>> createSegmentedDelegate(int horizontalMargin, int paddingTop, float inset, @ColorRes int sliderColor, @ColorRes int backgroundColor, Function1<? super UiEvent, Unit> onSelect) {
        Intrinsics.checkNotNullParameter(onSelect, "onSelect");
        SegmentedItemInflater segmentedItemInflater = SegmentedItemInflater.instance;
        final class BindingInitializer extends Lambda implements Function1 {
            BindingInitializer() {
                super(1);
            }

            /**
             * Runs once per created view holder and only registers the bind block, so the control
             * is built later for each bound item.
             */
            public final void bind(final AdapterDelegateViewBindingViewHolder<SectionedSelectorItem<T, UiEvent>, SegmentedControlItemBinding> adapterViewHolder) {
                Intrinsics.checkNotNullParameter(adapterViewHolder, "$this$adapterDelegateViewBinding");
                // Rebuilds the segmented control for the bound item.
                final class ItemBinder extends Lambda implements Function1 {
                    ItemBinder() {
                        super(1);
                    }

                    public final void invoke(List list) {
                        Intrinsics.checkNotNullParameter(list, "it");
                        // The item is read at bind time, so a recycled holder reflects the item it
                        // currently shows.
                        final SectionedSelectorItem sectionedSelectorItem = (SectionedSelectorItem) adapterViewHolder.getItem();
                        FrameLayout selectorBkg = ((SegmentedControlItemBinding) adapterViewHolder.getBinding()).segmentedControlRoot;
                        Intrinsics.checkNotNullExpressionValue(selectorBkg, "binding.selectorBkg");
                        ExtensionsKt.setHorizontalMargins(selectorBkg, horizontalMargin);
                        ((SegmentedControlItemBinding) adapterViewHolder.getBinding()).segmentedControlRoot.removeAllViews();
                        // The group gets a context themed with the secondary segmented-control
                        // style, while the buttons use the holder's plain context.
                        final SegmentedControlGroup segmentedControlGroup = new SegmentedControlGroup(new ContextThemeWrapper(adapterViewHolder.getContext(), com.evrimex.threecommas.R.style.Theme_CommasApp_SegmentedControl_Secondary), null, 0);
                        segmentedControlGroup.setLayoutParams(new LinearLayout.LayoutParams(-1, -2));
                        for (Object option : sectionedSelectorItem.getOptions()) {
                            SegmentedControlButton segmentedControlButton = new SegmentedControlButton(adapterViewHolder.getContext(), null, 0, 6, null);
                            Function1 optionToString = sectionedSelectorItem.getOptionToString();
                            String label;
                            // Falls back to String.valueOf when there is no mapper or the mapper
                            // returns null; a null option then shows as the text null.
                            if (optionToString == null || (label = (String) optionToString.invoke(option)) == null) {
                                label = String.valueOf(option);
                            }
                            segmentedControlButton.setText(label);
                            segmentedControlButton.setTextColor(ExtensionsKt.resolveColor(adapterViewHolder.getContext(), com.evrimex.threecommas.R.attr.label_primary));
                            segmentedControlButton.setGravity(Gravity.CENTER);
                            ExtensionsKt.setPaddingTop(segmentedControlButton, paddingTop);
                            // Zero width with weight 1 splits the row evenly, so three options
                            // each take a third of the group.
                            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(0, -2);
                            layoutParams.weight = 1.0f;
                            segmentedControlButton.setLayoutParams(layoutParams);
                            segmentedControlGroup.addView(segmentedControlButton);
                        }
                        Context context = segmentedControlGroup.getContext();
                        Intrinsics.checkNotNullExpressionValue(context, "context");
                        segmentedControlGroup.setBackgroundTintList(ExtensionsKt.getColorStateListSafe(context, backgroundColor));
                        // Emits the option's event when a different option than the selected one is picked.
                        final class OptionSelectedCallback extends Lambda implements Function1 {
                            OptionSelectedCallback() {
                                super(1);
                            }

                            public final void invoke(int index) {
                                // Picking the already-selected option emits nothing; with
                                // duplicate options, every entry equal to selected is ignored too.
                                if (!Intrinsics.areEqual(sectionedSelectorItem.getOptions().get(index), sectionedSelectorItem.getSelected())) {
                                    Function1 optionToEvent = sectionedSelectorItem.getOptionToEvent();
                                    if (optionToEvent != null) {
                                        Object event = optionToEvent.invoke(sectionedSelectorItem.getOptions().get(index));
                                        // A mapper may return null to mark an option that produces
                                        // no event.
                                        if (event != null) {
                                            onSelect.invoke((UiEvent) event);
                                        }
                                    }
                                }
                            }

                            @Override
                            public Object invoke(Object index) {
                                invoke(((Number) index).intValue());
                                return Unit.INSTANCE;
                            }
                        }
                        // The callback is attached before the initial selection is set; because it
                        // ignores the selected option, any callback fired for that initial index
                        // emits nothing.
                        segmentedControlGroup.setOnSelectedOptionChangeCallback(new OptionSelectedCallback());
                        // indexOf finds the first option equal to selected, so with duplicates the
                        // earliest one is highlighted.
                        segmentedControlGroup.setSelectedOption(sectionedSelectorItem.getOptions().indexOf(sectionedSelectorItem.getSelected()), true);
                        Context context2 = segmentedControlGroup.getContext();
                        Intrinsics.checkNotNullExpressionValue(context2, "context");
                        segmentedControlGroup.setSliderColor(ExtensionsKt.resolveColor(context2, sliderColor));
                        segmentedControlGroup.setInset(inset);
                        ((SegmentedControlItemBinding) adapterViewHolder.getBinding()).segmentedControlRoot.addView(segmentedControlGroup);
                        View view = adapterViewHolder.itemView;
                        Intrinsics.checkNotNullExpressionValue(view, "itemView");
                        // Applied last so the newly added buttons take on the item's enabled
                        // state; with enabled false, the whole row is disabled.
                        ExtensionsKt.setEnabledWithChildren(view, sectionedSelectorItem.isEnabled());
                    }

                    @Override
                    public Object invoke(Object list) {
                        invoke((List) list);
                        return Unit.INSTANCE;
                    }
                }
                adapterViewHolder.bind(new ItemBinder());
            }

            @Override
            public Object invoke(Object holder) {
                bind((AdapterDelegateViewBindingViewHolder) holder);
                return Unit.INSTANCE;
            }
        }
        BindingInitializer bindingInitializer = new BindingInitializer();
        final class ItemMatcher extends Lambda implements Function3 {
            ItemMatcher() {
                super(3);
            }

            /**
             * Checks only the runtime class, not its generic type arguments; the list and position
             * are ignored.
             */
            public final Boolean matches(Object item, List<? extends Object> list, int position) {
                Intrinsics.checkNotNullParameter(list, "$noName_1");
                return Boolean.valueOf(item instanceof SectionedSelectorItem);
            }

            @Override
            public Object invoke(Object item, Object list, Object position) {
                return matches(item, (List) list, ((Number) position).intValue());
            }
        }
        return new DslViewBindingListAdapterDelegate<>(segmentedItemInflater, new ItemMatcher(), bindingInitializer, LayoutInflaterProvider.instance);
    }

    /**
     * Each set mask bit replaces one argument with its default: bit 1 gives a 14dp margin, bit 2 a
     * 6dp padding, bit 4 a 2dp inset, bit 8 the slider colour and bit 16 the background colour.
     * onSelect has no default, and the marker is ignored. Example: mask 5 uses the 14dp margin and
     * the 2dp inset but keeps the caller's padding and colours.
     */
    public static AdapterDelegate createSegmentedDelegateWithDefaults$default(int horizontalMargin, int paddingTop, float inset, int sliderColor, int backgroundColor, Function1 onSelect, int mask, Object marker) {
        if ((mask & 1) != 0) {
            horizontalMargin = ExtensionsKt.dpToPx(14);
        }
        if ((mask & 2) != 0) {
            paddingTop = ExtensionsKt.dpToPx(6);
        }
        if ((mask & 4) != 0) {
            inset = ExtensionsKt.dpToPxFloat(2);
        }
        if ((mask & 8) != 0) {
            sliderColor = com.evrimex.threecommas.R.color.segmented_button_color;
        }
        if ((mask & 16) != 0) {
            backgroundColor = com.evrimex.threecommas.R.color.background_secondary;
        }
        return createSegmentedDelegate(horizontalMargin, paddingTop, inset, sliderColor, backgroundColor, onSelect);
    }
}
