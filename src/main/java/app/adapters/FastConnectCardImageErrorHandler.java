package app.adapters;

import android.widget.ImageView;

import bu.Function1;

import com.bumptech.glide.load.engine.GlideException;

import cu.Intrinsics;
import cu.Lambda;

import pt.Unit;

    public final class FastConnectCardImageErrorHandler extends Lambda implements Function1 {
        public final ImageView $imageView;

        public FastConnectCardImageErrorHandler(ImageView imageView) {
            super(1);
            this.$imageView = imageView;
        }

        @Override
        public Object invoke(Object obj) {
            hideImageOnError((GlideException) obj);
            return Unit.a;
        }

        public final void hideImageOnError(GlideException glideException) {
            ImageView imageView = $imageView;
            Intrinsics.h(imageView, "invoke");
            // 4 is INVISIBLE: the icon disappears but keeps its space, so the card layout does not
            // shift. The next bind makes it visible again.
            imageView.setVisibility(4);
        }
    }
