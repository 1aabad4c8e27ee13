/*
 * Outlines a detected code on the overlay as a bold rounded square in a theme colour. The
 * constructor fixes the geometry once: the square keeps the given rectangle's top, bottom and
 * horizontal centre and uses its height as its width.
 */
package com.evrimex.threecommas.presentation.qrcodereader.graphic_camera;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import androidx.annotation.RequiresApi;
import androidx.compose.runtime.internal.StabilityInferred;

import com.evrimex.threecommas.R;
import com.evrimex.threecommas.presentation.utils.ExtensionsKt;

@StabilityInferred(parameters = 0)
public final class RoundedRectGraphic extends GraphicOverlay.Graphic {
    public final Paint paint;
    public final float cornerRadius;
    public final float halfHeight;
    public final float centerX;
    public final float left;
    public final float right;
    public final float top;
    public final float bottom;

    public RoundedRectGraphic(GraphicOverlay overlay, RectF rect) {
        super(overlay);
        Paint rectPaint = new Paint();
        // The colour comes from a theme attribute through resolveColor, not from a colour
        // resource.
        rectPaint.setColor(ExtensionsKt.resolveColor(getContext(), R.attr.green_transparent));
        rectPaint.setStyle(Paint.Style.STROKE);
        rectPaint.setStrokeWidth(getContext().getResources().getDimensionPixelOffset(
                R.dimen.barcode_border_stroke_width_bold
        ));
        paint = rectPaint;
        cornerRadius = getContext().getResources().getDimensionPixelOffset(
                R.dimen.barcode_border_corner_radius
        );
        // abs keeps the width positive even if the rectangle's top is below its bottom. For
        // example, a rect from (0,50) to (400,250) has height 200 and centre x 200, which gives
        // left 100 and right 300, a 200x200 square.
        halfHeight = Math.abs(rect.height() / 2);
        centerX = rect.centerX();
        left = centerX - halfHeight;
        right = centerX + halfHeight;
        top = rect.top;
        bottom = rect.bottom;
    }

    @Override
    @RequiresApi(api = 21)
    public void draw(Canvas canvas) {
        canvas.drawRoundRect(left, top, right, bottom, cornerRadius, cornerRadius, paint);
    }
}
