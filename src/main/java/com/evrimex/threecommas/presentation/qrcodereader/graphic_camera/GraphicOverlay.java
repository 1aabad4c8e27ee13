/*
 * View that draws a list of Graphic objects over the camera preview and converts preview
 * coordinates to view coordinates. A lock guards the list, so graphics can be added or cleared
 * from other threads while onDraw iterates it. clear also posts a redraw, but add does not. The
 * scale factors are view size divided by preview size. They are set when the preview size arrives
 * and recomputed on each draw, so they follow layout changes.
 */
package com.evrimex.threecommas.presentation.qrcodereader.graphic_camera;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.compose.runtime.internal.StabilityInferred;

import java.util.ArrayList;

import io.fotoapparat.parameter.Size;

@StabilityInferred(parameters = 0)
public final class GraphicOverlay extends View {
    public final Object lock = new Object();

    public int previewWidth;
    public int previewHeight;
    /**
     * Stays at 1 until a positive preview size is known, so the translate methods return
     * coordinates unchanged until then.
     */
    public float scaleX = 1.0F;
    public float scaleY = 1.0F;

    public final ArrayList<Graphic> graphics = new ArrayList<>();

    public GraphicOverlay(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @StabilityInferred(parameters = 0)
    public abstract static class Graphic {
        public final GraphicOverlay overlay;
        public final Context context;

        public Graphic(GraphicOverlay overlay) {
            this.overlay = overlay;
            this.context = overlay.getContext();
        }

        public abstract void draw(Canvas canvas);

        public final Context getContext() {
            return context;
        }

        public final GraphicOverlay getOverlay() {
            return overlay;
        }
    }

    /**
     * Does not trigger a redraw, so the graphic appears on the next invalidation.
     */
    public final void add(Graphic graphic) {
        synchronized (lock) {
            graphics.add(graphic);
        }
    }

    public final void clear() {
        synchronized (lock) {
            graphics.clear();
        }
        // postInvalidate is used so clear can be called from any thread.
        postInvalidate();
    }

    /**
     * For example, a 480x640 preview on a 1080x1440 view gives scale 2.25 on both axes, so a left
     * of 100 becomes 225.
     */
    public final RectF translateRect(Rect rect) {
        return new RectF(
                scaleXValue(rect.left),
                scaleYValue(rect.top),
                scaleXValue(rect.right),
                scaleYValue(rect.bottom)
        );
    }

    public final RectF translateRectF(RectF rectF) {
        return new RectF(
                scaleXValue(rectF.left),
                scaleYValue(rectF.top),
                scaleXValue(rectF.right),
                scaleYValue(rectF.bottom)
        );
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Gives the view its own hardware layer. PorterDuff CLEAR drawing by graphics then erases
        // only within this view.
        setLayerType(LAYER_TYPE_HARDWARE, null);
        // The guard avoids dividing by zero before a preview size has been set.
        if (previewWidth > 0 && previewHeight > 0) {
            // constantly refreshing values
            scaleX = (float) getWidth() / previewWidth;
            scaleY = (float) getHeight() / previewHeight;
        }
        synchronized (lock) {
            for (Graphic graphic : graphics) {
                graphic.draw(canvas);
            }
        }
    }

    /**
     * Before layout, getWidth and getHeight are 0, so the scales become 0 until onDraw recomputes
     * them.
     */
    public final void setPreviewSizeAndScaleFactor(Size size) {
        previewWidth = size.width;
        previewHeight = size.height;

        if (previewWidth > 0 && previewHeight > 0) {
            scaleX = (float) getWidth() / previewWidth;
            scaleY = (float) getHeight() / previewHeight;
        }
    }

    public final RectF createCenteredRect(float rectWidth, float rectHeight) {
        // Uses 60 percent when no percentage is given.
        return createCenteredRect(rectWidth, rectHeight, 60);
    }

    // Square centred in the given area; its side is the given percentage of the width
    public final RectF createCenteredRect(float rectWidth, float rectHeight, int percent) {
        float divider = 2;
        float halfWidth = rectWidth / divider;
        float halfHeight = rectHeight / divider;
        // Half the square's side, taken from the width only. For example, width 1000, height 2000
        // and 60 percent give halfWidth 500, halfHeight 1000 and 300 here, so RectF(200, 700, 800,
        // 1300). If the height is smaller than the side, the square extends past it.
        float horizontalPartition = percent * rectWidth / 100 / divider;
        return new RectF(
                halfWidth - horizontalPartition,
                halfHeight - horizontalPartition,
                halfWidth + horizontalPartition,
                halfHeight + horizontalPartition
        );
    }

    /**
     * Converts a preview x coordinate to view space with the latest scale.
     */
    public final float scaleXValue(float horizontal) {
        return horizontal * scaleX;
    }

    public final float scaleYValue(float vertical) {
        return vertical * scaleY;
    }
}
