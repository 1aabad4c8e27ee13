/*
 * Shared two-argument callback that SelectorBindAction hands to CustomPopupMenu.show. It receives
 * the menu and an anchor view and calls showBelow on the menu with that anchor.
 */
package app.seekbar;

import android.view.View;

import kotlin.jvm.functions.Function2;

import com.evrimex.threecommas.presentation.controls.CustomPopupMenu;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class ShowOptionsAction extends Lambda implements Function2 {
    public static final ShowOptionsAction INSTANCE = new ShowOptionsAction();

    public ShowOptionsAction() {
        super(2);
    }

    @Override
    public Object invoke(Object customPopupMenu, Object view) {
        invoke((CustomPopupMenu) customPopupMenu, (View) view);
        return Unit.INSTANCE;
    }

    public final void invoke(CustomPopupMenu $this$showOptions, View anchor) {
        Intrinsics.checkNotNullParameter($this$showOptions, "$this$showOptions");
        Intrinsics.checkNotNullParameter(anchor, "anchor");
        // Both arguments are checked first, so a null menu or anchor throws before anything is
        // shown.
        $this$showOptions.showBelow(anchor);
    }
}
