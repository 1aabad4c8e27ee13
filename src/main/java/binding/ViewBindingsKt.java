/*
 * Holds the static helpers for header list rows. Each bind helper maps one optional field of a
 * HeaderItem onto one view, hiding the view when the field is null, and installs listeners that
 * forward the item's UI events to onEvent. The listeners capture the data given at bind time, so
 * each rebind replaces them with ones for the new item. createHeaderItemDelegate joins these
 * helpers to the adapter through ItemBinder, ItemBindingInflater and LayoutInflaterProvider.
 */
package binding;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.appcompat.widget.SwitchCompat;
import androidx.lifecycle.LifecycleOwner;

import adapter.ActionData;
import adapter.Identifiable;
import adapter.SwitchData;
import adapter.TooltipData;

import app.ui2.TooltipBalloonKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import com.evrimex.threecommas.R;
import com.evrimex.threecommas.presentation.controls.AccentPlateView;
import com.evrimex.threecommas.presentation.utils.ExtensionsKt;
import com.skydoves.balloon.Balloon;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.List;

import kotlin.Unit;

import kotlin.collections.MapsKt;

import ui.binding.ListItemHeaderBinding;

import kotlin.text.StringsKt;

public final class ViewBindingsKt {
    /**
     * Shows the plate only for a non-empty value: null and "" give GONE, while a whitespace-only
     * value such as " " stays VISIBLE, unlike bindOptionalTextView, which uses isBlank. A null
     * value is set as empty text.
     */
    public static final void bindAccentPlate(AccentPlateView accentPlateView, String value) {
        boolean visible = (value == null || value.length() == 0) ^ true;
        accentPlateView.setVisibility(visible ? View.VISIBLE : View.GONE);
        accentPlateView.setAccentText(value == null ? "" : value);
    }

    /**
     * Builds the adapter delegate for HeaderItem rows. The delegate calls HeaderItemCheck to claim
     * items, LayoutInflaterProvider and ItemBindingInflater to create each row, and
     * HolderInitializer to attach an ItemBinder that carries the arguments given here.
     */
    public static final <UiEvent> com.hannesdorfmann.adapterdelegates4.AdapterDelegate<List<Identifiable>> createHeaderItemDelegate(final LifecycleOwner lifecycleOwner, final Function1<? super UiEvent, Unit> onEvent, final int paddingHorizontal, @ColorRes final int backgroundColorRes, final Function0<Unit> onContainerClick) {
        Intrinsics.checkNotNullParameter(lifecycleOwner, "lifecycleOwner");
        Intrinsics.checkNotNullParameter(onEvent, "onEvent");
        Intrinsics.checkNotNullParameter(onContainerClick, "onContainerClick");
        // Installs the item binder on each created view holder
        final class HolderInitializer extends Lambda implements Function1 {
            HolderInitializer() {
                super(1);
            }

            /**
             * Runs once per created holder: it makes a fresh ItemBinder that captures this holder
             * and the delegate's arguments, and bind makes that binder run on every later bind.
             */
            public final void invoke(com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder<HeaderItem<UiEvent>, ListItemHeaderBinding> adapterViewHolder) {
                Intrinsics.checkNotNullParameter(adapterViewHolder, "$this$adapterDelegateViewBinding");
                adapterViewHolder.bind(new ItemBinder(adapterViewHolder, paddingHorizontal, backgroundColorRes, onContainerClick, lifecycleOwner, onEvent));
            }

            @Override
            public Object invoke(Object obj) {
                invoke((com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder) obj);
                return Unit.INSTANCE;
            }
        }
        // Accepts only header items for this delegate
        final class HeaderItemCheck extends Lambda implements Function3 {
            HeaderItemCheck() {
                super(3);
            }

            /**
             * Ignores the list and the position. The HeaderItem type argument cannot be checked at
             * run time, so any HeaderItem matches, whatever its event type.
             */
            public final Boolean invoke(Object obj, List list, int position) {
                Intrinsics.checkNotNullParameter(list, "$noName_1");
                return obj instanceof HeaderItem;
            }

            @Override
            public Object invoke(Object obj, Object list, Object position) {
                // The position arrives boxed as a Number and is unboxed before the typed overload
                // is called.
                return invoke(obj, (List) list, ((Number) position).intValue());
            }
        }
        // The constructor takes, in order, the binding inflater, the item check, the holder
        // initializer and the layout inflater source.
        return new com.hannesdorfmann.adapterdelegates4.dsl.DslViewBindingListAdapterDelegate<>(ItemBindingInflater.INSTANCE, new HeaderItemCheck(), new HolderInitializer(), LayoutInflaterProvider.INSTANCE);
    }

    /**
     * Bits of mask replace arguments with defaults: 4 sets paddingHorizontal to dpToPx(16), 8 sets
     * backgroundColorRes to transparent, and 16 sets onContainerClick to EmptyClickAction. For
     * example, mask 12 replaces padding and colour but keeps the given click callback.
     */
    public static com.hannesdorfmann.adapterdelegates4.AdapterDelegate createHeaderItemDelegate$default(LifecycleOwner lifecycleOwner, Function1 onEvent, int paddingHorizontal, int backgroundColorRes, Function0 onContainerClick, int mask, Object unused) {
        if ((mask & 4) != 0) {
            paddingHorizontal = ExtensionsKt.dpToPx(16);
        }
        if ((mask & 8) != 0) {
            backgroundColorRes = R.color.transparent;
        }
        if ((mask & 16) != 0) {
            onContainerClick = EmptyClickAction.INSTANCE;
        }
        return createHeaderItemDelegate(lifecycleOwner, onEvent, paddingHorizontal, backgroundColorRes, onContainerClick);
    }

    public static final void bindTextView(TextView textView, String value) {
        textView.setText(value);
    }

    /**
     * The view is GONE when value is null or when isBlank(value) is true. Otherwise it is VISIBLE,
     * and null text is set as "".
     */
    public static final void bindOptionalTextView(TextView textView, String value) {
        boolean visible = (value == null || StringsKt.isBlank(value)) ^ true;
        textView.setVisibility(visible ? View.VISIBLE : View.GONE);
        textView.setText(value == null ? "" : value);
    }

    /**
     * A null action makes the view INVISIBLE rather than GONE, so it still takes its space in the
     * row. The click listener is set even then, and onActionClick ignores the tap.
     */
    public static final <UiEvent> void bindClickableTextView(TextView textView, final ActionData<? extends UiEvent> actionData, final Function1<? super UiEvent, Unit> onEvent) {
        textView.setVisibility(actionData == null ? View.INVISIBLE : View.VISIBLE);
        int viewDimensionPixels = ExtensionsKt.getViewDimensionPixels(textView, R.dimen.clickable_header_padding_horizontal);
        String text = actionData != null ? actionData.getText() : null;
        // Text such as "Edit" gets the clickable_header_padding_horizontal dimension on both
        // sides; null or empty text gets 0, so no padded empty area remains.
        ExtensionsKt.setPaddingHorizontal(textView, !(text == null || text.length() == 0) ? viewDimensionPixels : 0);
        String label = actionData != null ? actionData.getText() : null;
        textView.setText(label == null ? "" : label);
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                ViewBindingsKt.onActionClick(actionData, onEvent, view);
            }
        });
    }

    /**
     * Forwards the event only when both actionData and its event are non-null; otherwise the tap
     * does nothing.
     */
    public static final void onActionClick(ActionData actionData, Function1 onEvent, View view) {
        Intrinsics.checkNotNullParameter(onEvent, "$onEvent");
        if (actionData != null) {
            Object event = actionData.getEvent();
            if (event == null) {
                return;
            }
            onEvent.invoke(event);
        }
    }

    public static final <UiEvent> void bindSwitchView(final SwitchCompat switchCompat, final SwitchData<? extends UiEvent> switchData, final Function1<? super UiEvent, Unit> onEvent) {
        switchCompat.setVisibility(switchData != null ? View.VISIBLE : View.GONE);
        // Move events are consumed so the thumb cannot be dragged; the state changes on click only
        switchCompat.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public final boolean onTouch(View view, MotionEvent motionEvent) {
                return ViewBindingsKt.consumeMoveEvent(view, motionEvent);
            }
        });
        // Without data the switch is only hidden; its checked state and click listener are set
        // only when data exists.
        if (switchData == null) {
            return;
        }
        switchCompat.setChecked(switchData.getChecked());
        switchCompat.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                ViewBindingsKt.onSwitchClick(switchCompat, switchData, onEvent, view);
            }
        });
    }

    /**
     * Action 2 is MotionEvent.ACTION_MOVE, and only that returns true. Down and up return false,
     * so the switch still handles them and fires clicks.
     */
    public static final boolean consumeMoveEvent(View view, MotionEvent event) {
        return event.getActionMasked() == 2;
    }

    /**
     * The click has already toggled the switch, so it is set back to the bound value and only new
     * bound data changes what it shows. For example, with checked false a tap flips it to true,
     * this resets it to false, and then the event is sent.
     */
    public static final void onSwitchClick(SwitchCompat switchCompat, SwitchData switchData, Function1 onEvent, View view) {
        Intrinsics.checkNotNullParameter(switchCompat, "$this_bindSwitch");
        Intrinsics.checkNotNullParameter(onEvent, "$onEvent");
        switchCompat.setChecked(switchData.getChecked());
        onEvent.invoke((Object) switchData.getEvent());
    }

    /**
     * Hides the icon when there is no tooltip; the click listener is attached in both cases.
     */
    public static final <UiEvent> void bindTooltipView(final ImageView imageView, final TooltipData<? extends UiEvent> tooltipData, final LifecycleOwner lifecycleOwner, final Function1<? super UiEvent, Unit> onEvent) {
        imageView.setVisibility(tooltipData != null ? View.VISIBLE : View.GONE);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                ViewBindingsKt.onTooltipClick(tooltipData, imageView, lifecycleOwner, onEvent, view);
            }
        });
    }

    /**
     * Each click builds a new balloon from the tooltip's text, its CDATA flag and its links map
     * turned into a list of key/value pairs. The balloon is shown below the tapped view, and
     * onEvent receives events from link taps.
     */
    public static final void onTooltipClick(TooltipData tooltipData, ImageView imageView, LifecycleOwner lifecycleOwner, Function1 onEvent, View view) {
        Intrinsics.checkNotNullParameter(imageView, "$this_bindTooltip");
        Intrinsics.checkNotNullParameter(lifecycleOwner, "$lifecycleOwner");
        Intrinsics.checkNotNullParameter(onEvent, "$onEvent");
        if (tooltipData == null) {
            return;
        }
        Context context = imageView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        Balloon createLinkTooltipBalloon = TooltipBalloonKt.createLinkTooltipBalloon(context, lifecycleOwner, tooltipData.getText(), tooltipData.isTextCdata(), MapsKt.toList(tooltipData.getTextLinks()), onEvent);
        Intrinsics.checkNotNullExpressionValue(view, "ivTooltip");
        createLinkTooltipBalloon.showAlignBottom(view);
    }

    /**
     * Applies the colour as a background tint, not as a new background, and calls onContainerClick
     * on every tap of the container.
     */
    public static final void bindContainerView(LinearLayout linearLayout, int paddingHorizontal, int backgroundColorRes, final Function0<Unit> onContainerClick) {
        ExtensionsKt.setPaddingHorizontal(linearLayout, paddingHorizontal);
        Context context = linearLayout.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        linearLayout.setBackgroundTintList(ExtensionsKt.getColorStateListSafe(context, backgroundColorRes));
        linearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                ViewBindingsKt.onContainerClicked(onContainerClick, view);
            }
        });
    }

    public static final void onContainerClicked(Function0 onContainerClick, View view) {
        Intrinsics.checkNotNullParameter(onContainerClick, "$onContainerClick");
        onContainerClick.invoke();
    }
}
