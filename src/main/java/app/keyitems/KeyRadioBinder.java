/*
 * Binds one KeyChevronWithIconItem row each time the list binds its view holder.
 * createKeyRadioDelegate builds one binder per holder, with its sizes, background and click
 * callback fixed in final fields. Each run reads the holder's current item and passes it into the
 * binding through the KeyItemAdaptersKt entry points. A tap on the row sends the item's event,
 * while the button sends its button event and falls back to the item's event.
 */
package app.keyitems;

import android.view.View;
import android.widget.LinearLayout;

import com.evrimex.threecommas.presentation.utils.ExtensionsKt;

import adapter.UiTextKt;
import app.ui.group.GroupBackground;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.List;

import kotlin.Unit;

import ui.binding.ListItemKeyChevronBinding;

public final class KeyRadioBinder extends Lambda implements Function1 {
    public final int backgroundRes;
    public final com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder holder;
    public final int horizontalMargin;
    public final Function1 onClick;
    public final int paddingEnd;
    public final int paddingStart;

    @Override
    public Object invoke(Object o) {
        invoke((List) o);
        return Unit.INSTANCE;
    }

    public final void invoke(List it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // Read on every bind rather than in the constructor, because a recycled holder shows a
        // different item each time.
        KeyChevronWithIconItem item = (KeyChevronWithIconItem) this.holder.getItem();
        LinearLayout container = ((ListItemKeyChevronBinding) this.holder.getBinding()).container;
        ExtensionsKt.setHorizontalMargins(container, this.horizontalMargin);
        // The listener keeps this bind's item and replaces the previous listener, so a recycled
        // row never fires an old item's event.
        container.setOnClickListener(v -> KeyRadioBinder.onItemClick(this.onClick, item, v));
        LinearLayout content = ((ListItemKeyChevronBinding) this.holder.getBinding()).content;
        ExtensionsKt.setPaddingStart(content, this.paddingStart);
        ExtensionsKt.setPaddingEnd(content, this.paddingEnd);
        GroupBackground.applyGroupBackground(content, item.getConfig(), this.backgroundRes);
        // keyPrimary is resolved twice: once for the text and once as the display name whose first
        // character fills the logo placeholder.
        KeyItemAdaptersKt.bindKeyValueEntry((ListItemKeyChevronBinding) this.holder.getBinding(), UiTextKt.resolveInScreen(this.holder, item.getKeyPrimary()), item.getKeySecondary());
        KeyItemAdaptersKt.bindLogoEntry((ListItemKeyChevronBinding) this.holder.getBinding(), item.getLogo(), UiTextKt.resolveInScreen(this.holder, item.getKeyPrimary()));
        KeyItemAdaptersKt.bindButtonEntry((ListItemKeyChevronBinding) this.holder.getBinding(), UiTextKt.resolveInScreen(this.holder, item.getButtonText()), item.getButtonEvent(), item.getEvent(), this.onClick);
        View view = ((ListItemKeyChevronBinding) this.holder.getBinding()).bottomStroke;
        Intrinsics.checkNotNullExpressionValue(view, "binding.bottomStroke");
        // INVISIBLE, not GONE, on the last row of a group, so every row keeps the same height.
        view.setVisibility(item.getConfig().isLastInGroup() ? View.INVISIBLE : View.VISIBLE);
    }

    public KeyRadioBinder(com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder holder, Function1 onClick, int horizontalMargin, int paddingStart, int paddingEnd, int backgroundRes) {
        super(1);
        this.holder = holder;
        this.onClick = onClick;
        this.horizontalMargin = horizontalMargin;
        this.paddingStart = paddingStart;
        this.paddingEnd = paddingEnd;
        this.backgroundRes = backgroundRes;
    }

    /**
     * A tap on the row always sends item.getEvent(). A null onClick or item throws before the
     * callback runs.
     */
    public static final <UiEvent> void onItemClick(Function1<? super UiEvent, Unit> onClick, KeyChevronWithIconItem<UiEvent> item, View view) {
        Intrinsics.checkNotNullParameter(onClick, "$onClick");
        Intrinsics.checkNotNullParameter(item, "$this_with");
        onClick.invoke(item.getEvent());
    }
}
