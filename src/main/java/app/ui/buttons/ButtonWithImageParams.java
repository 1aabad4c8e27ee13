package app.ui.buttons;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.cardview.widget.CardView;

import app.carousel.BaseCarouselParams;
import app.listitems.ButtonWithImageAdapters;
import app.listitems.ButtonWithImageValues;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import ui.binding.ButtonWithImageBinding;

/**
 * A carousel tile that is a button with an image and a label (the currencies list's "add to
 * portfolio" tile). Its event is the values' event; a click on the tile passes the card on.
 */
public final class ButtonWithImageParams<UiEvent> extends BaseCarouselParams<UiEvent> {
    public final int width;
    public final int height;
    public final ButtonWithImageValues<UiEvent> values;

    public ButtonWithImageParams(int width, int height, ButtonWithImageValues<UiEvent> values) {
        super(values.getEvent());
        this.width = width;
        this.height = height;
        this.values = values;
    }

    @Override
    public View createView(Context ctx, Function1<? super View, Unit> click) {
        Intrinsics.checkNotNullParameter(ctx, "ctx");
        Intrinsics.checkNotNullParameter(click, "onClick");
        final CardView cardView = createCardView(ctx, width, height);
        ButtonWithImageBinding binding = ButtonWithImageBinding.inflate(LayoutInflater.from(ctx));
        cardView.addView(ButtonWithImageAdapters.bindButtonWithImage(binding, values, () -> click.invoke(cardView)));
        return cardView;
    }

    @Override
    public String getId() {
        return "ButtonWithImageParams";
    }
}
