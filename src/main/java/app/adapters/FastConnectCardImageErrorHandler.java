package app.adapters;

import android.view.View;
import android.widget.ImageView;

import kotlin.jvm.functions.Function1;

import com.bumptech.glide.load.engine.GlideException;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

    public final class FastConnectCardImageErrorHandler extends Lambda implements Function1 {
        public final ImageView $imageView;

        public FastConnectCardImageErrorHandler(ImageView imageView) {
            super(1);
            this.$imageView = imageView;
        }

        @Override
        public Object invoke(Object obj) {
            hideImageOnError((GlideException) obj);
            return Unit.INSTANCE;
        }

        public final void hideImageOnError(GlideException glideException) {
            ImageView imageView = $imageView;
            Intrinsics.checkNotNullExpressionValue(imageView, "invoke");
            // INVISIBLE: the icon disappears but keeps its space, so the card layout does not
            // shift. The next bind makes it visible again.
            imageView.setVisibility(View.INVISIBLE);
        }
    }
