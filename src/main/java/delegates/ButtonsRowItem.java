/*
 * Carries a tag and an ordered list of CardItems for a row of buttons, and builds its id with
 * Identifiable's default buildTag. Unlike ButtonsRowFixedItem, it overrides neither equals nor
 * hashCode, so two instances are equal only when they are the same object. ButtonsRowDelegate's
 * type check does not claim it.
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
public final class ButtonsRowItem<UiEvent> implements Identifiable {

    public final String tag;

    public final List<CardItem<UiEvent>> buttonsParams;

    public ButtonsRowItem(
            String tag,
            List<? extends CardItem<UiEvent>> buttonsParams
    ) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        Intrinsics.checkNotNullParameter(buttonsParams, "buttonsParams");

        this.tag = tag;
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
        return buildTag(this, this.tag);
    }

    public final List<CardItem<UiEvent>> getButtonsParams() {
        return this.buttonsParams;
    }

}
