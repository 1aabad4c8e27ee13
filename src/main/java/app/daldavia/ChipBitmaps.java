/*
 * Static helpers that turn text or images into round, chip-sized bitmaps and tint icons. Each
 * square output takes both sides from the chip_height dimension, cut to whole pixels. An image
 * fills a chip best when it goes through cropToSquare, then scaleToChipSize, then cropToCircle,
 * because cropToCircle only samples the top-left chip-sized square of its input. The methods keep
 * no state.
 */
package app.daldavia;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.evrimex.threecommas.R;

import kotlin.jvm.internal.Intrinsics;

public final class ChipBitmaps {
    public static final ChipBitmaps INSTANCE = new ChipBitmaps();

    public final Bitmap createTextChip(Context context, String text, int fill, int textColor) {
        Paint mainPaint;
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(text, "text");
        int width = (int) context.getResources().getDimension(R.dimen.chip_height);
        Bitmap output = Bitmap.createBitmap(width, width, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);
        Paint paint = new Paint();
        mainPaint = new Paint();
        Rect rect = new Rect(0, 0, width, width);
        RectF rectF = new RectF(rect);
        paint.setAntiAlias(true);
        canvas.drawARGB(0, 0, 0, 0);
        paint.setColor(fill);
        canvas.drawOval(rectF, paint);
        mainPaint.setColor(textColor);
        mainPaint.setStrokeWidth(30.0f);
        mainPaint.setTextSize(50.0f);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_OVER));
        // SRC_ATOP draws text only where the canvas already has alpha, so glyph parts outside the
        // filled oval are dropped.
        mainPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_ATOP));
        canvas.drawBitmap(output, rect, rect, paint);
        // Baseline y is half the height minus the mean of descent and ascent, which centres the
        // text on the middle line. x is width/1.9 for one character and width/2.7 for longer text,
        // moved by the same font offset and cut to an int. For example, with width 100 and an
        // offset of -18, one character starts at 52.6 - 18, drawn at 34, and two characters at
        // 37.0 - 18, drawn at 19.
        canvas.drawText(text, text.length() == 1 ? (int) ((((double) canvas.getWidth()) / 1.9d) + ((double) ((mainPaint.descent() + mainPaint.ascent()) / 2))) : (int) ((((double) canvas.getWidth()) / 2.7d) + ((double) ((mainPaint.descent() + mainPaint.ascent()) / 2))), (int) (((float) (canvas.getHeight() / 2)) - ((mainPaint.descent() + mainPaint.ascent()) / 2)), mainPaint);
        Intrinsics.checkNotNullExpressionValue(output, "output");
        return output;
    }

    public final Bitmap cropToSquare(Bitmap bitmap) {
        Bitmap result;
        Intrinsics.checkNotNullParameter(bitmap, "bitmap");
        // Takes the centre square along the longer side, and equal sides also take this branch
        // with offset 0. For example, 400x300 starts at x = 200 - 150 = 50 and keeps 300x300.
        if (bitmap.getWidth() >= bitmap.getHeight()) {
            result = Bitmap.createBitmap(bitmap, (bitmap.getWidth() / 2) - (bitmap.getHeight() / 2), 0, bitmap.getHeight(), bitmap.getHeight());
            Intrinsics.checkNotNullExpressionValue(result, "createBitmap(\n          …tmap.height\n            )");
        } else {
            // Portrait case: for example, 300x500 starts at y = 250 - 150 = 100 and keeps 300x300.
            result = Bitmap.createBitmap(bitmap, 0, (bitmap.getHeight() / 2) - (bitmap.getWidth() / 2), bitmap.getWidth(), bitmap.getWidth());
            Intrinsics.checkNotNullExpressionValue(result, "createBitmap(\n          …itmap.width\n            )");
        }
        return result;
    }

    public final Bitmap cropToCircle(Context context, Bitmap bitmap) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(bitmap, "bitmap");
        int width = (int) context.getResources().getDimension(R.dimen.chip_height);
        Bitmap output = Bitmap.createBitmap(width, width, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);
        Paint paint = new Paint();
        Rect rect = new Rect(0, 0, width, width);
        RectF rectF = new RectF(rect);
        paint.setAntiAlias(true);
        canvas.drawARGB(0, 0, 0, 0);
        // -65536 is opaque red, and only its full alpha matters here: SRC_IN keeps bitmap pixels
        // just where the oval was drawn.
        paint.setColor(-65536);
        canvas.drawOval(rectF, paint);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        // Source and destination are the same chip square, so only the input's top-left chip-sized
        // region is used, unscaled.
        canvas.drawBitmap(bitmap, rect, rect, paint);
        Intrinsics.checkNotNullExpressionValue(output, "output");
        return output;
    }

    public final Bitmap scaleToChipSize(Context context, Bitmap bitmap) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(bitmap, "bitmap");
        int width = (int) context.getResources().getDimension(R.dimen.chip_height);
        // Stretches to a square without keeping the aspect ratio, and filter false takes nearest
        // pixels without smoothing. Cropping to a square first avoids distortion.
        Bitmap createScaledBitmap = Bitmap.createScaledBitmap(bitmap, width, width, false);
        Intrinsics.checkNotNullExpressionValue(createScaledBitmap, "createScaledBitmap(bitmap, width, width, false)");
        return createScaledBitmap;
    }

    public final void tintIcon(ImageView icon, int color) {
        Intrinsics.checkNotNullParameter(icon, "icon");
        Drawable drawable = icon.getDrawable();
        // SRC_ATOP paints the colour only over the icon's non-transparent pixels, so the shape
        // stays and its colours are replaced.
        icon.setColorFilter(new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_ATOP));
        icon.setImageDrawable(drawable);
    }
}
