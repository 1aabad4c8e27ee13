package delegates;

import com.evrimex.threecommas.presentation.controls.CustomPopupMenu;

import bu.a_2;

import cu.m0_2;
import cu.v_2;

import pt.e0_2;

public final class ButtonsMenuDismissCallback extends v_2 implements a_2 {
    public final m0_2<CustomPopupMenu> $menuRef;

    public ButtonsMenuDismissCallback(m0_2<CustomPopupMenu> menuRef) {
        super(0);
        this.$menuRef = menuRef;
    }

    /**
     * Clears the shared menu field, so a later click on a popup button can open a new menu.
     */
    public final void dismiss() {
        this.$menuRef.a = null;
    }

    @Override
    public Object invoke() {
        dismiss();
        return e0_2.a;
    }
}
