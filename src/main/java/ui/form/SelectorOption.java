package ui.form;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * One entry of a selector popup (CustomPopupMenu): its text and what picking it does, given the
 * entry's position.
 */
public final class SelectorOption<T> {
    public final String text;
    public final Function1<Integer, Unit> onSelect;

    public SelectorOption(String text, Function1<Integer, Unit> onSelect) {
        this.text = text;
        this.onSelect = onSelect;
    }

    public final String getText() {
        return text;
    }

    public final Function1<Integer, Unit> getOnSelect() {
        return onSelect;
    }
}
