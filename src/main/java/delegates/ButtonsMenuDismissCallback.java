/*
 * Clears the shared menu reference when a popup closes, so any popup button in that row can open a
 * menu again on its next tap.
 */
package delegates;

import com.evrimex.threecommas.presentation.controls.CustomPopupMenu;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Ref.ObjectRef;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class ButtonsMenuDismissCallback extends Lambda implements Function0 {
    public final ObjectRef<CustomPopupMenu> $menuRef;

    public ButtonsMenuDismissCallback(ObjectRef<CustomPopupMenu> menuRef) {
        super(0);
        this.$menuRef = menuRef;
    }

    public final void dismiss() {
        this.$menuRef.element = null;
    }

    @Override
    public Object invoke() {
        dismiss();
        return Unit.INSTANCE;
    }
}
