/*
 * Holds the data for one row of buttons: a tag used to build the list id, and the ordered
 * CardItems that ButtonsRowBinder turns into views. Equality and hashing cover both fields, so two
 * rows with the same tag and equal button lists compare equal.
 */
package delegates;

import adapter.Identifiable;

import androidx.compose.runtime.internal.StabilityInferred;

import app.ui.buttons.CardItem;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/**
 * Defines item for a row of buttons
 */
@StabilityInferred(parameters = 0)
public final class ButtonsRowFixedItem<UiEvent> implements Identifiable {

    public final String tag;

    public final List<CardItem<UiEvent>> buttonsParams;

    public ButtonsRowFixedItem(
            String tag,
            List<? extends CardItem<UiEvent>> buttonsParams
    ) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        Intrinsics.checkNotNullParameter(buttonsParams, "buttonsParams");

        this.tag = tag;
        // The double cast only changes the declared element type to CardItem<UiEvent>; the given
        // list object itself is stored, so later changes to it show through getButtonsParams.
        this.buttonsParams = (List<CardItem<UiEvent>>) (List) buttonsParams;
    }

    @Override
    public boolean hasSameContentAs(Identifiable other) {
        return Identifiable.DefaultImpls.hasSameContentAs(this, other);
    }

    public <T extends Identifiable> String buildTag(T item, String tag) {
        return Identifiable.DefaultImpls.buildTag(this, item, tag);
    }

    @Override
    public String getId() {
        // The id is whatever Identifiable's default buildTag makes of this item and its tag.
        return buildTag(this, this.tag);
    }

    public final List<CardItem<UiEvent>> getButtonsParams() {
        return this.buttonsParams;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ButtonsRowFixedItem)) {
            return false;
        }

        ButtonsRowFixedItem<?> otherButtonsRowFixedItem = (ButtonsRowFixedItem) o;

        if (!Intrinsics.areEqual(this.tag, otherButtonsRowFixedItem.tag)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.buttonsParams, otherButtonsRowFixedItem.buttonsParams)) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // Both fields are non-null because of the constructor checks, so no null branch is needed
        // when they are combined with the 31 multiplier.
        int result = this.tag.hashCode();
        result = 31 * result + this.buttonsParams.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "ButtonsRowFixedItem("
                + "tag=" + this.tag + ", "
                + "buttonsParams=" + this.buttonsParams
                + ")";
    }
}
