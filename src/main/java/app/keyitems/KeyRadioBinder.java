package app.keyitems;

import android.view.View;
import android.widget.LinearLayout;

import com.evrimex.threecommas.presentation.utils.ExtensionsKt;

import adapter.UiTextKt;
import app.ui.group.GroupBackground;

import bu.Function1;

import cu.Intrinsics;
import cu.Lambda;

import java.util.List;

import pt.Unit;

import ui.binding.ListItemKeyChevronBinding;

/**
 * Bind step for one KeyChevronWithIconItem holder. It runs on every bind and resets the margin,
 * padding, background, texts, logo, button and stroke.
 */
public final class KeyRadioBinder extends Lambda implements Function1 {
    public final int backgroundRes;
    public final go.a_2 holder;
    public final int horizontalMargin;
    public final Function1 onClick;
    public final int paddingEnd;
    public final int paddingStart;

    @Override
    public Object invoke(Object o) {
        // The untyped Function1 entry. It always returns Unit.
        invoke((List) o);
        return Unit.INSTANCE;
    }

    public final void invoke(List it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // This cast relies on createKeyRadioDelegate accepting only KeyChevronWithIconItem.
        KeyChevronWithIconItem item = (KeyChevronWithIconItem) this.holder.d();
        LinearLayout container = ((ListItemKeyChevronBinding) this.holder.b()).container;
        ExtensionsKt.setHorizontalMargins(container, this.horizontalMargin);
        // The listener is replaced on each bind and captures the item read above, so a tap sends
        // the event of the item currently shown.
        container.setOnClickListener(v -> KeyRadioBinder.onItemClick(this.onClick, item, v));
        LinearLayout content = ((ListItemKeyChevronBinding) this.holder.b()).content;
        ExtensionsKt.setPaddingStart(content, this.paddingStart);
        ExtensionsKt.setPaddingEnd(content, this.paddingEnd);
        GroupBackground.applyGroupBackground(content, item.getConfig(), this.backgroundRes);
        // The resolved keyPrimary is also the name the logo placeholder is built from, in the next
        // call.
        KeyItemAdaptersKt.bindKeyValueEntry((ListItemKeyChevronBinding) this.holder.b(), UiTextKt.resolveInScreen(this.holder, item.getKeyPrimary()), item.getKeySecondary());
        KeyItemAdaptersKt.bindLogoEntry((ListItemKeyChevronBinding) this.holder.b(), item.getLogo(), UiTextKt.resolveInScreen(this.holder, item.getKeyPrimary()));
        // The button event is primary and the row event is the fallback; see onButtonClick.
        KeyItemAdaptersKt.bindButtonEntry((ListItemKeyChevronBinding) this.holder.b(), UiTextKt.resolveInScreen(this.holder, item.getButtonText()), item.getButtonEvent(), item.getEvent(), this.onClick);
        View view = ((ListItemKeyChevronBinding) this.holder.b()).bottomStroke;
        Intrinsics.checkNotNullExpressionValue(view, "binding.bottomStroke");
        // INVISIBLE (4), not GONE, on the last row of a group, so every row keeps the same height.
        view.setVisibility(item.getConfig().isLastInGroup() ? 4 : 0);
    }

    public KeyRadioBinder(go.a_2 holder, Function1 onClick, int horizontalMargin, int paddingStart, int paddingEnd, int backgroundRes) {
        super(1);
        this.holder = holder;
        this.onClick = onClick;
        this.horizontalMargin = horizontalMargin;
        this.paddingStart = paddingStart;
        this.paddingEnd = paddingEnd;
        this.backgroundRes = backgroundRes;
    }

    public static final <UiEvent> void onItemClick(Function1<? super UiEvent, Unit> onClick, KeyChevronWithIconItem<UiEvent> item, View view) {
        Intrinsics.checkNotNullParameter(onClick, "$onClick");
        Intrinsics.checkNotNullParameter(item, "$this_with");
        onClick.invoke(item.getEvent());
    }
}
