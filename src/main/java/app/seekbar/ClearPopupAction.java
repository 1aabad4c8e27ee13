/*
 * A no-argument callback that empties a shared popup holder. It tells SelectorBindAction that no
 * popup is stored, so the next click on that row may show a new one.
 */
package app.seekbar;

import com.evrimex.threecommas.presentation.controls.CustomPopupMenu;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class ClearPopupAction extends Lambda<Unit> implements Function0<Unit> {
    public final Ref.ObjectRef<CustomPopupMenu> popup;

    public ClearPopupAction(Ref.ObjectRef<CustomPopupMenu> popup) {
        super(0);
        this.popup = popup;
    }

    @Override
    public Unit invoke() {
        clear();
        return Unit.INSTANCE;
    }

    // Drops the stored popup reference.
    public final void clear() {
        // Nulling the holder is what lets showPopupOnClick show a popup again, since it only shows
        // one while the element is null.
        popup.element = null;
    }
}
