/*
 * Draws the scanner's viewfinder: a dimmed layer over the whole canvas, a clear rounded square cut
 * out of its middle, and white corner brackets around that square. The square comes from the
 * overlay's createCenteredRect at its default 60 percent of the overlay width, so the window and
 * brackets follow the view's size on every draw. Paints and the bracket path are built once in the
 * constructor and reused on every frame.
 */
package com.evrimex.threecommas.presentation.qrcodereader.graphic_camera;

import android.graphics.Canvas;
import android.graphics.CornerPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;

import androidx.compose.runtime.internal.StabilityInferred;

import com.evrimex.threecommas.R;
import com.evrimex.threecommas.presentation.utils.ExtensionsKt;

@StabilityInferred(parameters = 0)
public final class BorderGraphic extends GraphicOverlay.Graphic {
    /**
     * Field initialisers run after super(overlay), so getContext already returns the overlay's
     * context here.
     */
    public final float cornerRadius = getContext().getResources().getDimensionPixelOffset(
            R.dimen.barcode_border_corner_radius
    );
    public final Paint strokePaint;
    public final Paint backgroundPaint;
    public final Paint clearPaint;
    public final Path cornerPath;

    public BorderGraphic(GraphicOverlay overlay) {
        super(overlay);
        Paint stroke = new Paint();
        // -1 is the ARGB int with every bit set, which is opaque white.
        stroke.setColor(-1);
        stroke.setStyle(Paint.Style.STROKE);
        stroke.setStrokeWidth(getContext().getResources()
                .getDimensionPixelOffset(R.dimen.barcode_border_stroke_width));
        // Rounds the bracket joints with the same radius as the cut-out window.
        stroke.setPathEffect(new CornerPathEffect(cornerRadius));
        strokePaint = stroke;
        Paint background = new Paint();
        background.setColor(ExtensionsKt.resolveColor(getContext(), R.color.barcode_border_background));
        backgroundPaint = background;
        Paint clear = new Paint();
        // Gives the clearing paint the same stroke width as the brackets. The stroked clear pass
        // then also erases half that width outside the window's edge.
        clear.setStrokeWidth(strokePaint.getStrokeWidth());
        // CLEAR erases pixels to transparent. This relies on the overlay drawing into its own
        // hardware layer, which GraphicOverlay sets in onDraw.
        clear.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        clearPaint = clear;
        cornerPath = new Path();
    }

    @Override
    public void draw(Canvas canvas) {
        RectF centeredRect = getOverlay().createCenteredRect(
                getOverlay().getWidth(),
                getOverlay().getHeight()
        );
        // The dim layer must be drawn before the clearing passes, or it would paint back over the
        // cut-out.
        canvas.drawRect(
                0.0F, 0.0F, canvas.getWidth(), canvas.getHeight(), backgroundPaint
        );
        // Cut out the scanning window from the dimmed background
        clearPaint.setStyle(Paint.Style.FILL);
        canvas.drawRoundRect(centeredRect, cornerRadius, cornerRadius, clearPaint);
        clearPaint.setStyle(Paint.Style.STROKE);
        canvas.drawRoundRect(centeredRect, cornerRadius, cornerRadius, clearPaint);

        float bottom = centeredRect.bottom;
        float top = centeredRect.top;
        // Each bracket arm is 15 percent of the square's height. For example, a 600 px square gets
        // 90 px arms.
        float cornerLength = (bottom - top) * 0.15F;

        // The path is reused on every draw, so it must be reset first or brackets from earlier
        // frames would build up.
        cornerPath.reset();
        // Four subpaths, each started by moveTo: top-left, top-right, bottom-right, bottom-left.
        // Each runs from one arm's end through the corner to the other arm's end.
        cornerPath.moveTo(centeredRect.left, top + cornerLength);
        cornerPath.lineTo(centeredRect.left, centeredRect.top);
        cornerPath.lineTo(centeredRect.left + cornerLength, centeredRect.top);
        cornerPath.moveTo(centeredRect.right - cornerLength, centeredRect.top);
        cornerPath.lineTo(centeredRect.right, centeredRect.top);
        cornerPath.lineTo(centeredRect.right, centeredRect.top + cornerLength);
        cornerPath.moveTo(centeredRect.right, centeredRect.bottom - cornerLength);
        cornerPath.lineTo(centeredRect.right, centeredRect.bottom);
        cornerPath.lineTo(centeredRect.right - cornerLength, centeredRect.bottom);
        cornerPath.moveTo(centeredRect.left + cornerLength, centeredRect.bottom);
        cornerPath.lineTo(centeredRect.left, centeredRect.bottom);
        cornerPath.lineTo(centeredRect.left, centeredRect.bottom - cornerLength);

        // Drawn last so the brackets sit on top of the cleared window edge.
        canvas.drawPath(cornerPath, strokePaint);
    }
}
